/*
 * Shows one day's workout as a one-column list of six exercises, under a header, an image and a
 * toolbar titled with the dia10 string, with a banner ad and a menu of share and store links.
 * onCreate binds the views, loads the banner, sets up the toolbar and attaches AdapterRutina to
 * wordsList before filling that list. A tapped row calls itemClicked, which saves that exercise's
 * fields to the "spWords" preferences and then opens DetailRutinasActivity. No intent extras are
 * sent, so those preference keys carry the selection. The banner follows the activity's resume,
 * pause and destroy callbacks.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R2.Dias;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Datos.DetailRutinasActivity;
import jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Datos.Word;
import jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R1.AdapterRutina;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class R2Dia10Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;
    /**
     * Opened in onCreate on the private "spWords" file; itemClicked writes the chosen exercise
     * into it.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken on every click, so this field only matters between edit() and
     * commit().
     */
    private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * The same list goes to the adapter and is indexed by itemClicked, so a row's position is its
     * index here.
     */
    private List<Word> wordsList;

    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_2);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Hard-coded count that matches the six entries added in prepareWordsList; it has to be
        // edited along with that list.
        t_nEjercicios.setText("6");

        ImageView intro = (ImageView) findViewById(R.id.image);
        intro.setImageResource(R.drawable.est4_rutina_2);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The AdView is looked up before setUpBottomBanner runs, since that method loads into this
        // field.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Relies on setSupportActionBar having run just above; getSupportActionBar is read only
        // after the toolbar is installed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia10);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registers this activity so row taps reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The only place entries are added, and it runs after the adapter is attached.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position is used directly as a list index, so it must lie from 0 to 5 here; any
        // other value throws IndexOutOfBoundsException.
        Word info = wordsList.get(position);

        int titulo, cantidad, texto, series;
        String cantidad_a, series_a, gif, video;

        titulo = info.getTitulo();
        cantidad = info.getCantidad();
        series = info.getSeries();
        cantidad_a = info.getCantidad_a();
        series_a = info.getSeries_a();
        gif = info.getGif();
        video = info.getVideo();
        texto = info.getTexto();

        // Every tap writes the same eight keys, so only the most recently chosen exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so the values are stored before DetailRutinasActivity is
        // started below.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // Row order is click order: this first entry is position 0. Each entry passes the same
        // string resource twice and a gif named after that resource.
        Word word = new Word("THWOmmaZbug", R.string.est_45, R.string.est_45, "est_45.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("nUxyg0ewsiE", R.string.est_21, R.string.est_21, "est_21.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.est_52, "est_52.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50, "est_50.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        // Sixth and last entry; adding or removing one also requires changing the "6" set in
        // onCreate.
        word = new Word("sp28oU5Iiac", R.string.est_41, R.string.est_41, "est_41.gif", R.string.hint_secs, "15", R.string.hint_secs, "30 Min");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Sends the app's store link as plain text through a chooser and reports the item as
            // handled.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String story = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";
            sendIntent.putExtra(Intent.EXTRA_TEXT, story);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // Names a package other than this app's own, used to build its store page address.
            final String appName = "jalmefen.tallerexercise.increaseheightworkoutpro";//your application package name i.e play store application url
            Intent iGold = new Intent(Intent.ACTION_VIEW);
            iGold.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                    + appName));
            // No return follows, so after starting the store page, control passes the later checks
            // and returns the super call's result.
            startActivity(iGold);
        }

        if (id == R.id.otrasapps) {

            // Opens a developer page on the store; like the branch above, it then falls through to
            // the super call.
            Intent iGold = new Intent(Intent.ACTION_VIEW);
            iGold.setData(Uri
                    .parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(iGold);
        }

        // The up arrow enabled in onCreate closes this screen with finish() rather than navigating
        // to a parent activity.
        if (item.getItemId() == android.R.id.home)
        {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Reached by ids not matched above and by the two store-link branches.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // The ad is requested before the listener is attached; both callbacks are empty, so load
        // results change nothing on this screen.
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding resume and pause lets the banner stop and restart with the screen; onDestroy
        // below releases it.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows one day's workout as a one-column list of seven exercises, under a header, an image and a
 * toolbar titled with the dia11 string, with a banner ad and a menu of share and store links.
 * onCreate binds the views, starts the banner, installs the toolbar and attaches AdapterRutina to
 * wordsList, which it fills last. Tapping a row runs itemClicked, which copies that exercise into
 * the "spWords" preferences and opens DetailRutinasActivity without intent extras, so the stored
 * keys carry the choice. The banner is paused, resumed and destroyed along with the activity.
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

/**
 * Serves as the adapter's click listener once setListener(this) runs in onCreate.
 */
public class R2Dia11Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;
    /**
     * Private "spWords" preferences, opened in onCreate and written on each row tap.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a fresh editor on each click; it holds nothing between taps.
     */
    private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Shared by the adapter and itemClicked, so an adapter position indexes straight into this
     * list.
     */
    private List<Word> wordsList;

    private AdView mBottomBanner;
    /**
     * Handed to addTestDevice when the banner request is built.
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
        // Matches the seven entries added in prepareWordsList, which include one exercise twice;
        // the count shows rows, not distinct exercises.
        t_nEjercicios.setText("7");

        ImageView intro = (ImageView) findViewById(R.id.image);
        intro.setImageResource(R.drawable.est4_rutina_2);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Runs after the AdView lookup so the banner field is set before an ad is loaded into it.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Works only because the toolbar was installed as the action bar on the previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia11);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Without this, taps on rows would not reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span, so each exercise takes a full-width row in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list after the adapter is attached; nothing else adds entries.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions run from 0 to 6; a position outside that range throws
        // IndexOutOfBoundsException.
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

        // The keys are fixed, so each tap replaces what the previous tap stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() finishes writing before returning, so the detail screen starts after the values
        // are saved.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // The list order is the row order, so this entry is position 0 and the one passing "30
        // Min" is position 6.
        Word word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "20", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("zKWQrkvFf54", R.string.est_02, R.string.est_02, "est_02.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34, "est_34.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("THWOmmaZbug", R.string.est_45, R.string.est_45, "est_45.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("Xwr91DKy9-k", R.string.est_54, R.string.est_54, "est_54.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        // Repeats the est_34 entry at position 2; both rows exist, and a tap on either stores
        // identical values.
        word = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34, "est_34.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        // Seventh and last entry; changing the number of entries also means changing the "7" in
        // onCreate.
        word = new Word("-5gda_AtYeU", R.string.est_42, R.string.est_42, "est_42.gif", R.string.hint_secs, "15", R.string.hint_secs, "30 Min");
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
            // Shares the app's store link as plain text through a chooser and returns true as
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
            // A different package name from this app's, used only to build a store page address.
            final String appName = "jalmefen.tallerexercise.increaseheightworkoutpro";//your application package name i.e play store application url
            Intent iGold = new Intent(Intent.ACTION_VIEW);
            iGold.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                    + appName));
            // With no return here, control continues through the remaining checks and ends at the
            // super call.
            startActivity(iGold);
        }

        if (id == R.id.otrasapps) {

            // Opens a developer page on the store and then also falls through to the super call.
            Intent iGold = new Intent(Intent.ACTION_VIEW);
            iGold.setData(Uri
                    .parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(iGold);
        }

        // The up arrow, enabled in onCreate, closes this activity with finish().
        if (item.getItemId() == android.R.id.home)
        {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Reached by unmatched ids and by the two store-link branches above.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // The listener is attached after the load is requested, and its empty callbacks leave the
        // screen unchanged whether or not an ad arrives.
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
        // Resume and pause are passed on to the banner, and onDestroy releases it when the
        // activity ends.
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

/*
 * Shows another day's routine as a single-column list of seven exercises built in code, with a
 * level label, an image, an ad banner and a share menu. onCreate sets up the views and the banner,
 * creates wordsList, gives it to AdapterRutina with this activity as listener, and then fills it
 * through prepareWordsList. itemClicked copies the tapped exercise's fields into the "spWords"
 * preferences and then opens DetailRutinasActivity. The menu handler starts share or view intents
 * or finishes the screen, and the lifecycle callbacks pass resume, pause and destroy on to the
 * banner.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R1.Dias;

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

import jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R1.AdapterRutina;
import jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Datos.DetailRutinasActivity;
import jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Datos.Word;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered on the adapter as its click listener, so taps come back through itemClicked with an
 * index into wordsList.
 */
public class R1Dia23Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Row order here is the display order, and an index into this list is the position that
     * itemClicked gets.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken on each tap, so this field only matters during itemClicked.
     */
    private SharedPreferences.Editor mEditor;

    private Context mContext;

    TextView t_level, t_nEjercicios;

    private Toolbar mToolBar;

    private AdView mBottomBanner;
    /**
     * The ad request registers this device for test ads.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        //No existe el Level
        t_level = (TextView) findViewById(R.id.t_level);
        // The level text is a fixed resource and not something computed from the exercises.
        t_level.setText(R.string.appname_est4_rutina_1);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // A literal count that does not follow wordsList.size(); it matches the seven entries that
        // prepareWordsList adds and must be edited along with them.
        t_nEjercicios.setText("7");

        //Imagen del Dia
        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.app_name_4);

        // Assigned before setUpBottomBanner, which calls loadAd on it right away.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Configure ads
        setUpBottomBanner();

        //Enable Show ActionBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Without this call, getSupportActionBar on the following lines would have no toolbar to
        // return.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia23);

        // itemClicked writes into this preferences file under fixed key names.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Declares that the view's size does not depend on its content, so RecyclerView can skip
        // some layout work.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid behave as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // This fills the list object that the adapter already holds a reference to.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The adapter supplies position; any value outside 0..6 would make get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int id = word.getTitulo();
        int id_cantidad = word.getCantidad();
        int id_series = word.getSeries();
        String id_cantidad_a = word.getCantidad_a();
        String id_series_a = word.getSeries_a();
        String gif = word.getGif();
        String link = word.getVideo();
        int id_texto = word.getTexto();
        // No extras go into the intent, so these entries are where the chosen row is stored, and
        // each tap replaces the last one.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", id);
        mEditor.putInt("cantidad", id_cantidad);
        mEditor.putInt("series", id_series);
        mEditor.putString("cantidad_a", id_cantidad_a);
        mEditor.putString("series_a", id_series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", link);
        mEditor.putInt("texto", id_texto);
        // commit is synchronous, so the preferences are written before the detail screen is
        // started.
        mEditor.commit();
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // Entries are added in display order, so moving a call here changes the position that maps
        // to that exercise in itemClicked.
        Word word = new Word("DZ3IEME3gsA", R.string.est_03, R.string.est_03, "est_03.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("zKWQrkvFf54", R.string.est_02, R.string.est_02, "est_02.gif", R.string.hint_secs, "12", R.string.hint_series , "2");
        wordsList.add(word);

        word = new Word("THWOmmaZbug", R.string.est_45, R.string.est_45, "est_45.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.est_01, "est_01.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Return true to display menu
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share returns true at once, while the next two branches fall through to the home check
        // and then to the super call, whose result is returned.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW); // We are firing new Intent, WITH ACTION_VIEW, which will fire up the browser
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro");
            intent.setData(uri);
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent1 = new Intent(Intent.ACTION_VIEW); // We are firing new Intent, WITH ACTION_VIEW, which will fire up the browser
            Uri uri1 = Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907");
            intent1.setData(uri1);
            startActivity(intent1);
        }
        // This is the Up arrow enabled in onCreate, and finish returns the user to the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates one request that includes the test device, starts loading it, and sets a listener
     * whose callbacks are empty.
     */
    private void setUpBottomBanner() {
        // Build an ad request. Check logcat for the hashed device ID to
        // get test ads on a physical device. e.g.
        // "Use AdRequest.Builder.addTestDevice("ABCDE0123") to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);
        //  Attach a lister to the AdView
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
        // This guard and the ones in onPause and onDestroy skip the call when the banner field is
        // still null.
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

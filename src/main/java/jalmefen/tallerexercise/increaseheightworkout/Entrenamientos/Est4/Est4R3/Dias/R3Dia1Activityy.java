/*
 * Shows one day of a workout routine as a single-column list of eight hard-coded exercises, with a
 * header, a toolbar and a bottom banner ad. onCreate builds the views, attaches the adapter and
 * then fills wordsList. Tapping a row copies that exercise's fields into the "spWords" preferences
 * and opens DetailRutinasActivity with a bare Intent, so the preferences are the only channel
 * between the two screens. The options menu launches share and store intents, and the lifecycle
 * overrides pass resume, pause and destroy on to the banner.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R3.Dias;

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
 * Registered as the adapter's click listener in onCreate, so row taps arrive in itemClicked
 * together with the adapter position.
 */
public class R3Dia1Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to the ad request as a test device id, so that device is served test ads instead of
     * live ones.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    TextView t_level;
    TextView t_nEjercicios;

    private AdView mBottomBanner;
    private Toolbar mToolBar;

    private RecyclerView mRecyclerView;
    /**
     * Exercises in display order; itemClicked indexes it by adapter position, so its order must
     * match what the list shows.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    /**
     * Replaced on every click and only used inside itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Private "spWords" store opened in onCreate; it must be set before any click, because
     * itemClicked calls edit() on it.
     */
    private SharedPreferences mSharedPreferences;

    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        //TEXTO
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_3);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded count that matches the eight entries added in prepareWordsList; if the list
        // changes, this must change with it.
        t_nEjercicios.setText("8");


        //GOOGLE ADS BANNER BOTTOM
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Called right after mBottomBanner is looked up, because setUpBottomBanner dereferences
        // the field.
        setUpBottomBanner();


        //IMAGENES
        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.est4_rutina_3);

        //BARRA DE NAVEGACION
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia1);

        //MULTIUSOS EDITOR Y SHAREPREFERENCES
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //PREPARACION RECICLER VIEW
        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(R3Dia1Activityy.this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last, after the adapter is attached; the list starts out empty and gets all its
        // entries here.
        prepareWordsList();

    }


    @Override
    public void itemClicked(View view, int position) {

        // position must lie in 0..7 for this eight-entry list; anything else makes get throw
        // IndexOutOfBoundsException.
        Word current = wordsList.get(position);
        int titulo = current.getTitulo();
        int cantidad = current.getCantidad();
        int series = current.getSeries();
        String cantidad_a = current.getCantidad_a();
        String series_a = current.getSeries_a();
        String gif = current.getGif();
        String video = current.getVideo();
        int texto = current.getTexto();


        // Every click writes the same eight keys, so the store only ever holds the most recent
        // selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before the next line starts the
        // detail screen.
        mEditor.commit();

        // The Intent carries no extras; the chosen exercise reaches the detail screen only through
        // the keys written above.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);

    }


    /**
     * Appends the day's exercises in display order, so each row's adapter position is its index
     * here. Each Word gets an identifier string, one string resource passed twice, a GIF file
     * name, and two label/value pairs: hint_secs with "12" and hint_series with "4". The
     * exceptions are the seventh row, which uses "2" series, and the last, which uses "18" and
     * "2".
     */
    private void prepareWordsList() {

        Word word;
        word = new Word("U01a8u2M8yw", R.string.est_35,
                R.string.est_35, "est_35.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("sp28oU5Iiac", R.string.est_41,
                R.string.est_41, "est_41.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("d5MZ8qV73pU", R.string.est_51,
                R.string.est_51, "est_51.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("6yqLkZbxQzc", R.string.est_47,
                R.string.est_47, "est_47.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("DtLXSt0iyjA", R.string.est_50,
                R.string.est_50, "est_50.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("d5MZ8qV73pU", R.string.est_51,
                R.string.est_51, "est_51.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("mAmGvYBPGTQ", R.string.est_48,
                R.string.est_48, "est_48.gif", R.string.hint_secs,"12",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("GvLas8jRofU", R.string.est_40,
                R.string.est_40, "est_40.gif", R.string.hint_secs,"18",R.string.hint_series,"2");
        wordsList.add(word);
    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the toolbar with the share, pro-version and other-apps items from menu_share;
        // returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The id is checked against each menu item in turn; the share and home branches return
        // true to mark the event as handled.
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            return true;
        }

        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(i);
        }

        // The toolbar's up arrow closes this screen and goes back to whatever started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds an ad request, loads it into the banner and then attaches a listener whose two
     * callbacks do nothing.
     */
    private void setUpBottomBanner() {
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Optionally populate the ad request builder.
        adRequestBuilder.addTestDevice(DEVICE_ID);

        // Start loading the ad.
        mBottomBanner.loadAd(adRequestBuilder.build());

        // Set an AdListener on the AdView to respond to lifecylce events for the banner ad.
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
        // Resume the AdView.
        if (mBottomBanner != null) {
            // The null check skips the call if the banner was never assigned.
            mBottomBanner.resume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroy the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

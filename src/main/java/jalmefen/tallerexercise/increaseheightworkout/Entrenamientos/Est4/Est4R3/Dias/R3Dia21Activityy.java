/*
 * Same screen layout as the day-one routine, here for day 21: a header and image for the same
 * routine, a single-column list of nine hard-coded exercises, a toolbar and a bottom banner ad.
 * onCreate wires up the views and adapter and then fills wordsList. A row tap writes that
 * exercise's fields to the "spWords" preferences and starts DetailRutinasActivity without extras,
 * so the shared preferences carry the selection. Menu items send share or store intents, and the
 * lifecycle callbacks pass resume, pause and destroy on to the banner.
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
 * Acts as the adapter's click listener, set in onCreate, so taps are delivered to itemClicked with
 * the adapter position.
 */
public class R3Dia21Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Added to each ad request as a test device id, so that device is served test ads rather than
     * live ones.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    TextView t_level;
    TextView t_nEjercicios;

    AdapterRutina mRecyclerAdapter;
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    /**
     * Holds the exercises in the order shown; itemClicked reads it by position, so the two orders
     * must stay aligned.
     */
    private List<Word> wordsList;
    /**
     * A fresh editor is taken on each click; the field is only used inside itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Opened on the private "spWords" file in onCreate; it must exist before the first tap,
     * because itemClicked calls edit() on it.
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
        // Matches the nine entries appended in prepareWordsList; editing the list means updating
        // this text as well.
        t_nEjercicios.setText("9");


        //IMAGENES
        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.est4_rutina_3);

        //GOOGLE ADS BANNER BOTTOM
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Runs right after the banner lookup, since setUpBottomBanner uses mBottomBanner directly.
        setUpBottomBanner();

        //BARRA DE NAVEGACION
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title differs from the day-one screen; the header text and the image above are the
        // same.
        getSupportActionBar().setTitle(R.string.dia21);

        //MULTIUSOS EDITOR Y SHAREPREFERENCES
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //PREPARACION RECICLER VIEW
        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(R3Dia21Activityy.this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the initially empty list after the adapter and listener are in place.
        prepareWordsList();

    }





    @Override
    public void itemClicked(View view, int position) {

        // Valid positions are 0..8 for the nine entries; anything outside that makes get throw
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


        // Each tap overwrites the same eight keys, so only the last chosen exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit blocks until the write is done, so the values are in place before the detail
        // screen is started below.
        mEditor.commit();

        // No extras are attached; the detail screen gets the selection only from the preference
        // keys written above.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);

    }


    /**
     * Appends nine exercises in display order, so each row's position is its index here. Each Word
     * takes an identifier string, one string resource passed twice, a GIF file name and two
     * label/value pairs. Most rows use hint_secs with "12" and hint_series with "4"; the sixth
     * uses "15" seconds. The est_41 exercise appears twice, at index 1 and as the final row.
     */
    private void prepareWordsList() {

        Word word;
        word = new Word("v72avoBpAAE", R.string.est_57,
                R.string.est_57, "est_57.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("sp28oU5Iiac", R.string.est_41,
                R.string.est_41, "est_41.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("ln7hxwKSUqw", R.string.est_53,
                R.string.est_53, "est_53.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("odv9Dx2dkv0", R.string.est_16,
                R.string.est_16, "est_16.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("ydIw8LBEdWA", R.string.est_04,
                R.string.est_04, "est_04.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("nUxyg0ewsiE", R.string.est_21,
                R.string.est_21, "est_21.gif", R.string.hint_secs,"15",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("1IJZq3W32Dw", R.string.est_52,
                R.string.est_52, "est_52.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("4G_cnf3oEUk", R.string.est_49,
                R.string.est_49, "est_49.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);



        // The closing row gives both of its labels as hint_secs, paired with "15" and "30 Min",
        // instead of a seconds and series pair.
        word = new Word("sp28oU5Iiac", R.string.est_41,
                R.string.est_41, "est_41.gif", R.string.hint_secs,"15",R.string.hint_secs,"30 Min");
        wordsList.add(word);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share, pro-version and other-apps items from menu_share.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Return true so that the menu is displayed in the Toolbar
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Checked against each menu id in turn; the share and home branches return true to mark
        // the event as handled.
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

        // The toolbar's up arrow ends this activity and goes back to the screen that opened it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests an ad with the test device registered, loads it into the banner and then attaches a
     * listener with empty callbacks.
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
            // The guard skips the call if the banner field was never set.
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

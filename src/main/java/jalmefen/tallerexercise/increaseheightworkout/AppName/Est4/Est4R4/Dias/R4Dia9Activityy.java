/*
 * Shows the day-9 exercise routine as a single-column list and sends the tapped exercise to a
 * detail screen. onCreate sets the header, banner ad and toolbar, then fills the list through
 * prepareWordsList. A tap calls itemClicked through the adapter listener. itemClicked writes the
 * chosen exercise into the shared "spWords" preferences and opens DetailRutinasActivity without
 * extras, so those preferences are the only hand-off. Menu handling and the banner's pause, resume
 * and destroy calls follow the activity lifecycle.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R4.Dias;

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

public class R4Dia9Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Test-device value for the ad request in setUpBottomBanner; the day-7 screen uses the same
     * value.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private AdView mBottomBanner;
    TextView t_level, t_nEjercicios;
    private Toolbar mToolBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which all look inside this layout.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Añadir textos iniciales
        t_level = (TextView)  findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_4);
        //señala el número de ejercicios que debe de tene
        t_nEjercicios = (TextView)  findViewById(R.id.t_nEjercicios);
        // Must equal the six entries prepareWordsList adds; the text is not computed from the
        // list.
        t_nEjercicios.setText("6");
        ImageView logoGuy = (ImageView) findViewById(R.id.image);
        logoGuy.setImageResource(R.drawable.est4_rutina_4);

        //ANunciOOOO
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner assigned first, since setUpBottomBanner calls loadAd on it directly.
        setUpBottomBanner();

        //ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null right after setSupportActionBar. The up arrow enabled
        // here is what produces the android.R.id.home item handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia9);

        // The day-7 screen opens this same store, so whichever screen was tapped last decides the
        // stored exercise.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        //Recycler View
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Span count 1 gives a single column.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setHasFixedSize(true);
        // Routes list taps to itemClicked below.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list the adapter already received, still within onCreate and before the first
        // layout.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {

        // position is used as a list index, so it has to lie between 0 and 5 for these six
        // entries.
        Word selectWord = wordsList.get(position);
        int titulo = selectWord.getTitulo();
        int cantidad = selectWord.getCantidad();
        int series = selectWord.getSeries();
        String cantidad_a = selectWord.getCantidad_a();
        String series_a = selectWord.getSeries_a();
        String gif = selectWord.getGif();
        String video = selectWord.getVideo();
        int texto = selectWord.getTexto();

        // The eight puts replace whatever the previous tap stored under the same keys.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit returns only after the write, so the detail screen starts after the values are
        // stored.
        mEditor.commit();
        startActivity(new Intent (getApplication(), DetailRutinasActivity.class));

    }

    /**
     * Adds the six exercises in the order they are listed. Each entry uses one string resource for
     * both title-like arguments, next to the gif of the same number. Amounts are free text: the
     * first two are "12-10-10", three per-round counts in one string, and the last is "2 Min", so
     * nothing parses them as numbers here.
     */
    private void prepareWordsList(){

        //Añadir los ejercicios facilmente
        //Añadiendoo data
        Word word = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46, "est_46.gif",R.string.hint_secs, "12-10-10",R.string.hint_series,"4");
        wordsList.add(word);

        Word word1 = new Word("gN1D94Ef8ME", R.string.est_43, R.string.est_43, "est_43.gif",R.string.hint_secs, "12-10-10",R.string.hint_series,"4");
        wordsList.add(word1);

        Word word2 = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif",R.string.hint_secs, "15-12-10",R.string.hint_series,"4");
        wordsList.add(word2);

        Word word3 = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif",R.string.hint_secs, "12",R.string.hint_series,"4");
        wordsList.add(word3);

        Word word4 = new Word("U01a8u2M8yw", R.string.est_35, R.string.est_35, "est_35.gif",R.string.hint_secs, "12",R.string.hint_series,"4");
        wordsList.add(word4);

        Word word5 = new Word("jNmo8GlcSVI", R.string.est_32, R.string.est_32, "est_32.gif",R.string.hint_secs, "2 Min",R.string.hint_series,"4");
        wordsList.add(word5);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // true makes the menu_share items visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            sendIntent.setType("text/plain");
            // Offers the store link as plain text through the system chooser.
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;

        }

        //actualizar
        if (id == R.id.action_versiongold) {
            // Neither this branch nor the next returns, so after the intent starts, control
            // reaches the home check and the superclass call.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(browserIntent);
        }

        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(browserIntent);
        }

        // The toolbar's up arrow; finish ends this screen and returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Banners don't receive ad response callbacks by default. In order to receive ad response
     * callbacks, an AdListener must be attached to the AdView.
     */
    private void setUpBottomBanner() {
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);
        // Set an AdListener on the AdView to respond to lifecycle callbacks from ads.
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
        if (mBottomBanner != null) {
            // Restarts the banner after the pause in onPause.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Stops banner activity while the screen is in the background.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }

}

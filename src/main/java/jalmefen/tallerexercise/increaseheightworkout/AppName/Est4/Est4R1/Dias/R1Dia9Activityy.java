/*
 * Shows one routine day, titled with R.string.dia9, as a one-column list of six exercises. Above
 * the list sit a level label, an exercise count and an image, with an ad banner and a share/store
 * toolbar menu. onCreate wires an AdapterRutina to this activity, then adds the entries through
 * prepareWordsList. A tap in itemClicked stores the chosen Word in the "spWords" preference file,
 * which the detail screen receives in place of intent data, then starts DetailRutinasActivity. The
 * banner follows the activity's resume, pause and destroy callbacks.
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
 * The adapter calls itemClicked with the tapped row's position, which is used as an index into
 * wordsList.
 */
public class R1Dia9Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    private Context mContext;

    private RecyclerView mRecyclerView;
    /**
     * Shared by name with other activities that use "spWords"; each tap here replaces whatever
     * exercise was stored there before.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is obtained on every tap instead of being reused.
     */
    private SharedPreferences.Editor mEditor;
    TextView t_level;
    TextView t_nEjercicios;

    // These variables are for recycler view
    AdapterRutina mRecyclerAdapter;
    /**
     * Holds the six entries in display order; it is empty until prepareWordsList runs at the end
     * of onCreate.
     */
    private List<Word> wordsList;

    //Test device Banner
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;
    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_1);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Hard-coded to the six entries built in prepareWordsList, with no link to the list's
        // actual size, so the two must be kept in step by hand.
        t_nEjercicios.setText("6");

        // Get a reference to the views and set appropriate images to it
        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.app_name_4);

        //Bottom Banner para AdMob Ads
        mBottomBanner = (AdView) this.findViewById(R.id.av_bottom_banner);
        // The ad loads in the background, so onCreate continues at once.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Works only because setSupportActionBar ran on the previous line; the up arrow it enables
        // arrives as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia9); // esto cambio el titulo de la vista

        // Preference file(SharedPreferences) to store entered values
        mSharedPreferences = getSharedPreferences("spWords", 0);

        // List to store the exercises
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // The RecyclerView's own size is fixed by the layout, so adapter changes don't force it to
        // re-measure.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        // Set the default item animator for the list
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Single-column grid layout manager
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        // One span per row; raising the count would place several exercises on a row.
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Invoke prepareWordsList method to add the exercises
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // Valid positions are 0..5 here; a stale or out-of-range position throws
        // IndexOutOfBoundsException.
        Word wordsInMap = wordsList.get(position);

        int titulo = wordsInMap.getTitulo();
        int cantidad = wordsInMap.getCantidad();
        int series = wordsInMap.getSeries();
        String cantidad_a = wordsInMap.getCantidad_a();
        String series_a = wordsInMap.getSeries_a();
        String gif = wordsInMap.getGif();
        String video = wordsInMap.getVideo();
        int texto = wordsInMap.getTexto();

        // Adds data to preferences using SharedPreferences
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // The synchronous commit ensures the values are written before startActivity below runs.
        mEditor.commit();

        // Opens a new activity
        Intent detailIntent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(detailIntent);
    }

    /**
     * The amount strings are free text, so mixed formats sit side by side. For example, entries 0
     * and 1 use "12-10-10", entry 3 uses "12" and entry 5 uses "2 Min".
     */
    private void prepareWordsList() {

        // Fill the list with this day's exercises
        Word word = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46, "est_46.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        Word word1 = new Word("gN1D94Ef8ME", R.string.est_43, R.string.est_43, "est_43.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word1);
        Word word2 = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif", R.string.hint_secs, "15-12-10", R.string.hint_series, "4");
        wordsList.add(word2);
        Word word3 = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word3);
        Word word4 = new Word("U01a8u2M8yw", R.string.est_35, R.string.est_35, "est_35.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word4);
        Word word5 = new Word("jNmo8GlcSVI", R.string.est_32, R.string.est_32, "est_32.gif", R.string.hint_secs, "2 Min", R.string.hint_series, "4");
        wordsList.add(word5);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // The menu is shown only because this returns true.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The chooser lets the user pick a target app on every share, and returning true stops
        // further handling.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?" +
                    "id=jalmefen.tallerexercise.increaseheightworkout";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // Neither store branch returns, so after starting the view intent, control falls through
        // to the home check and then to super.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // finish pops this screen and returns to the activity below it, which is the expected up
        // behavior here.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both overrides are empty, so ad events have no effect on this screen.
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
        // Resuming the banner restarts the ad work that onPause suspended.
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
        // Frees the banner's resources when the activity is torn down.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

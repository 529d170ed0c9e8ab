/*
 * Shows one day's fixed list of seven exercises, each with the same "12" and "4" values, and
 * passes the tapped exercise to a detail screen. onCreate sets the header, banner ad, toolbar and
 * "spWords" preferences, then attaches a one-column RecyclerView that reports taps to itemClicked.
 * prepareWordsList fills wordsList in display order. itemClicked stores the chosen Word's fields
 * in the preferences and starts DetailRutinasActivity with an Intent that has no extras. The
 * banner's resume, pause and destroy follow the activity lifecycle.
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
 * The adapter calls back into itemClicked with the tapped row's position, because onCreate sets
 * this activity as its listener.
 */
public class R2Dia23Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Set in onCreate. Every lifecycle override checks it for null before use.
     */
    private AdView mBottomBanner;
    /**
     * Used by addTestDevice in setUpBottomBanner to mark requests from that device as test
     * requests.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    // Recycler
        private RecyclerView mRecyclerView;
        AdapterRutina mRecyclerAdapter;
        private Context mContext;

        /**
         * Its order defines the rows shown and the indexes that itemClicked reads.
         */
        private List<Word> wordsList;

        /**
         * Shares the "spWords" file and its keys with R2Dia22Activityy, so a tap on either screen
         * replaces what the other stored.
         */
        private SharedPreferences mSharedPreferences;
        private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;

    TextView t_level;
    /**
     * Displays a fixed count that must agree with prepareWordsList.
     */
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls that follow.
        setContentView(R.layout.activity_rutinas_ejercicios);

                t_level = findViewById(R.id.t_level);
                t_level.setText(R.string.est4_rutina_2);
                t_nEjercicios = findViewById(R.id.t_nEjercicios);
                // Hard-coded to equal the seven entries added in prepareWordsList.
                t_nEjercicios.setText("7");

                     // Imagen
                ImageView image = findViewById(R.id.image);
                image.setImageResource(R.drawable.est4_rutina_2);

        // Ads.
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Requires mBottomBanner from the line above, since setUpBottomBanner loads an ad into it.
        setUpBottomBanner();

        // Toolbar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Safe to call because setSupportActionBar has just set the action bar. The up arrow it
        // shows is handled as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia23);


        // SharedPreferences
        mSharedPreferences = this.getSharedPreferences("spWords", MODE_PRIVATE);

        // Recycler View.
        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Declares that the RecyclerView's size does not change with the adapter's contents.
        mRecyclerView.setHasFixedSize(true);
        // Sends row taps to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list that itemClicked indexes.
        prepareWordsList();

    }

    // RecyclerView
    @Override
    public void itemClicked(View view, int position) {
        // The position is used as a list index without a check, so it must lie between 0 and 6.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
                // The same eight keys are rewritten on every tap, so only the last choice is kept.
                mEditor = mSharedPreferences.edit();
                mEditor.putInt("titulo", titulo);
                mEditor.putInt("cantidad", cantidad);
                mEditor.putInt("series", series);
                mEditor.putString("cantidad_a", cantidad_a);
                mEditor.putString("series_a", series_a);
                mEditor.putString("gif", gif);
                mEditor.putString("video", video);
                mEditor.putInt("texto", texto);
                // commit blocks until the values are written, which happens before the detail
                // screen is started below.
                mEditor.commit();

        // No extras are attached. The detail screen is launched after the preferences are saved.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Adds seven Words in display order. Each is built from a video identifier, one est_NN
     * resource passed twice, its gif file name, hint_secs with "12" and hint_series with "4", so
     * only the exercise changes from row to row.
     */
    private void prepareWordsList() {
                Word word = new Word(
                        "DZ3IEME3gsA",
                        R.string.est_03,
                        R.string.est_03,
                        "est_03.gif",
                        R.string.hint_secs,
                        "12",
                        R.string.hint_series,
                        "4");
        // Index 0 in wordsList and the first row on screen.
        wordsList.add(word);
                word = new Word(
                        "zKWQrkvFf54",
                        R.string.est_02,
                        R.string.est_02,
                        "est_02.gif",
                        R.string.hint_secs,
                        "12",
                        R.string.hint_series,
                        "4");
        wordsList.add(word);
                word = new Word(
                        "THWOmmaZbug",
                        R.string.est_45,
                        R.string.est_45,
                        "est_45.gif",
                        R.string.hint_secs,
                        "12",
                        R.string.hint_series,
                        "4");
        wordsList.add(word);
                word = new Word(
                        "O9AK6EPr034",
                        R.string.est_30,
                        R.string.est_30,
                        "est_30.gif",
                        R.string.hint_secs,
                        "12",
                        R.string.hint_series,
                        "4");
        wordsList.add(word);
                word = new Word(
                        "eN2tcXLjP0w",
                        R.string.est_01,
                        R.string.est_01,
                        "est_01.gif",
                        R.string.hint_secs,
                        "12",
                        R.string.hint_series,
                        "4");
        wordsList.add(word);
                word = new Word(
                        "LtVAGRJB0F8",
                        R.string.est_37,
                        R.string.est_37,
                        "est_37.gif",
                        R.string.hint_secs,
                        "12",
                        R.string.hint_series,
                        "4");
        wordsList.add(word);
                word = new Word(
                        "GvLas8jRofU",
                        R.string.est_40,
                        R.string.est_40,
                        "est_40.gif",
                        R.string.hint_secs,
                        "12",
                        R.string.hint_series,
                        "4");
        // The seventh entry, which sets the total that t_nEjercicios shows as fixed text.
        wordsList.add(word);

    }


    // MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // The menu is shown only because true is returned.
        return true;
    }

    /**
     * Share and home return true directly. Any other id, including the gold edition and other-apps
     * items, reaches the superclass call at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            sendIntent.setType("text/plain");
            // Wrapping the intent in a chooser asks the user to pick a sharing app each time.
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // A VIEW intent with the store URI lets the system pick an app to open it.
            Intent goToGoldEdition = new Intent(Intent.ACTION_VIEW);
            goToGoldEdition.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(goToGoldEdition);
        }

        if (id == R.id.otrasapps) {
            Intent goToStore = new Intent(Intent.ACTION_VIEW);
            goToStore.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(goToStore);
        }


        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // Ends this activity and returns to the previous screen.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    // ADS
    /** Called to load the banners on the screen. */
    private void setUpBottomBanner() {
        // Initialize an Ad Request and build it with
        // a test ad device through the DEVICE_ID
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // 1: Load mBottomBanner with a request.
        mBottomBanner.loadAd(adRequest);
        // 2: Set an AdListener.
        mBottomBanner.setAdListener(new AdListener() {

            // Neither listener method does anything, so ad events have no effect here.
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });

    }

    // ADS
    @Override
    protected void onResume() {
        super.onResume();
        // Skips forwarding if the banner field is null.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }
    // ADS
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Stops banner activity while the screen is paused.
            mBottomBanner.pause();
        }
    }
    // ADS
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner. It is not touched after this.
            mBottomBanner.destroy();
        }

    }
}

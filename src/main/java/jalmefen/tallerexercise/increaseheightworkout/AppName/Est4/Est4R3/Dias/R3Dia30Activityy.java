/*
 * Lists the exercises of day 30 of the same routine, nine rows, reusing the adapter, detail screen
 * and "spWords" preferences of the other day screens. onCreate sets the header texts, image and
 * toolbar, requests a banner ad, and fills wordsList after attaching the adapter. Tapping a row
 * writes that row's Word fields under fixed keys, commits, and opens DetailRutinasActivity, so a
 * tap here overwrites anything a tap on another day stored. Menu items share the app, open store
 * pages or close the screen, and the banner follows the pause, resume and destroy callbacks.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R3.Dias;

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

public class R3Dia30Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    /**
     * ID for {@link android.content.SharedPreferences}
     */
    private static final String PREFS_NAME = "spWords";

    /**
     * List to store all the words with details
     */
    private List<Word> wordsList;

    /**
     * Recycler view for all the parent items
     */
    private RecyclerView mRecyclerView;

    /**
     * Object references
     */
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    /**
     * Reassigned on each click from mSharedPreferences.edit().
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Null-checked in onResume, onPause and onDestroy; set in onCreate before the ad load.
     */
    private AdView mBottomBanner;
    private Toolbar mToolBar;

    AdapterRutina mRecyclerAdapter;

    TextView t_level;
    /**
     * Its text is a literal, not derived from wordsList.size(), so adding or removing an entry
     * needs a matching change there.
     */
    TextView t_nEjercicios;


    /**
     * Marks one device for test ads through addTestDevice.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Nine, equal to the entries added in prepareWordsList.
        t_nEjercicios.setText("9");
        ImageView ImagenEjercicio = (ImageView) findViewById(R.id.image);
        ImagenEjercicio.setImageResource(R.drawable.app_name_6);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        mToolBar=(Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only the title and the list contents set this screen apart from the other day screens;
        // layout and header level are the same.
        getSupportActionBar().setTitle(R.string.dia30);

        // Private preferences shared by name with the sibling day activities.
        mSharedPreferences = getSharedPreferences(PREFS_NAME, 0);
        wordsList = new ArrayList<>();

        //Recycler view for parents
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // wordsList is handed over here while still empty and filled at the end of onCreate,
        // keeping adapter positions and list indexes in step.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R3Dia30Activityy.this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        /**
         * Method to get all words and their details
         */
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // est_31 sits at positions 0 and 2 with identical values, so either row stores the same
        // record.
        Word mClickedWord = wordsList.get(position);

        int titulo=mClickedWord.getTitulo();
        int cantidad=mClickedWord.getCantidad();
        int series=mClickedWord.getSeries();
        String cantidad_a=mClickedWord.getCantidad_a();
        String series_a=mClickedWord.getSeries_a();
        String gif=mClickedWord.getGif();
        String video=mClickedWord.getVideo();
        int texto=mClickedWord.getTexto();

        /**
         * Storing details of clicked word to SharedPreferences
         */
        mEditor = mSharedPreferences.edit();
        // Writing a key replaces the value left by any earlier tap, on this or another day screen.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // Synchronous write, finished before startActivity is called.
        mEditor.commit();

        /**
         * Calling new activity to show details of the clicked word
         */
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        // No extras are attached; the stored preferences are what this activity passes on.
        startActivity(intent);
    }

    /**
     * Builds the nine rows in display order; each pairs hint_secs with a count string and
     * hint_series with a count string, here "4" for every row.
     */
    private void prepareWordsList() {

        Word mWord = new Word("Qhm1gwpuJT8",R.string.est_31,R.string.est_31, "est_31.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(mWord);

        mWord = new Word("5zN8G0CuqrY",R.string.est_58,R.string.est_58,  "est_58.gif",R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(mWord);

        mWord = new Word("Qhm1gwpuJT8",R.string.est_31,R.string.est_31, "est_31.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(mWord);

        // Counts rise across the middle rows: "20", then "25", then "30" for est_57.
        mWord = new Word("eN2tcXLjP0w",R.string.est_01,R.string.est_01, "est_01.gif", R.string.hint_secs, "20", R.string.hint_series, "4");
        wordsList.add(mWord);

        mWord = new Word("8iXx4yTqSSU",R.string.est_19,R.string.est_19, "est_19.gif", R.string.hint_secs, "25", R.string.hint_series, "4");
        wordsList.add(mWord);

        mWord = new Word("v72avoBpAAE",R.string.est_57,R.string.est_57, "est_57.gif", R.string.hint_secs, "30", R.string.hint_series, "4");
        wordsList.add(mWord);

        mWord = new Word("PHLJ1BD58q0",R.string.est_34,R.string.est_34,  "est_34.gif",R.string.hint_secs, "18", R.string.hint_series, "4");
        wordsList.add(mWord);

        mWord = new Word("MtL6d-DBt28",R.string.est_36,R.string.est_36,  "est_36.gif",R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(mWord);

        mWord = new Word("gNMPV1MlQ-o",R.string.est_39,R.string.est_39,  "est_39.gif",R.string.hint_secs, "20", R.string.hint_series, "4");
        wordsList.add(mWord);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflating menu_share provides action_share, action_versiongold and otrasapps.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Returns true right after launching the share chooser, skipping the later checks.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }
        // Opens the store page but does not return; control falls through to the other checks and
        // the superclass call.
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


        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The request is built with DEVICE_ID registered as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener's overrides are empty, so ad events change nothing on screen.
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
        // Resumes the banner paused in onPause.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner's activity while the screen is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner's resources along with the activity.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

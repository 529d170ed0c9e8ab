/*
 * Shows day 25 of routine 3 as a one-column list of nine exercises and opens a detail screen for
 * the one tapped. onCreate fills the header views, starts the bottom banner ad, installs the
 * toolbar, opens the "spWords" preferences and binds an AdapterRutina to wordsList, which
 * prepareWordsList fills last. A tap reaches itemClicked through the adapter's listener; it copies
 * that exercise's fields into the preferences and then starts DetailRutinasActivity with an Intent
 * that carries no extras, so the preferences are how the choice travels. The menu handler opens
 * share and store links, and the lifecycle callbacks pause, resume and destroy the banner.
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

public class R3Dia25Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    private Toolbar mToolBar;

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Exercises in screen order; the position handed to itemClicked indexes straight into this
     * list.
     */
    private List<Word> wordsList;
    private Context mContext;
    /**
     * Assigned in onCreate, which must have run before any tap reaches itemClicked.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    TextView t_nEjercicios;
    TextView t_level;

    private AdView mBottomBanner;
    /**
     * Registered as a test device in each ad request built by setUpBottomBanner.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This count is typed in, not taken from wordsList.size(), so it must change together with
        // prepareWordsList, which adds nine entries.
        t_nEjercicios.setText("9");

        ImageView image =  findViewById(R.id.image);
        image.setImageResource(R.drawable.app_name_6);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        // The toolbar has to be installed first because the next two calls act on the action bar
        // it provides.
        setSupportActionBar(mToolBar);

        // The Up arrow this shows arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia25);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter receives the list while it is still empty; prepareWordsList fills it at the
        // end of onCreate, before the screen is first drawn.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        // Sends taps on list rows to itemClicked in this activity.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();


    }//Fin onCreate

    @Override
    public void itemClicked(View view, int position) {

        // The position must lie between 0 and size minus 1; anything else makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        // Each tap writes all eight keys again, overwriting the previous tap, so only the last
        // exercise chosen is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before the detail screen is
        // started below.
        mEditor.commit();

        Intent newActivity = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(newActivity);
    }

    private void prepareWordsList() {

        // Each entry passes a video id, the same string resource twice, the matching gif file
        // name, the seconds hint with an amount and the series hint with "4"; the order of the add
        // calls is the order on screen.
        Word w_est = new Word("mAmGvYBPGTQ",R.string.est_48,R.string.est_48, "est_48.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(w_est);

        w_est = new Word("yuGOh58qSu0",R.string.est_46,R.string.est_46, "est_46.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(w_est);

        w_est = new Word("5zN8G0CuqrY",R.string.est_58,R.string.est_58, "est_58.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(w_est);

        w_est = new Word("v72avoBpAAE",R.string.est_57,R.string.est_57, "est_57.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(w_est);

        w_est = new Word("odv9Dx2dkv0",R.string.est_16,R.string.est_16, "est_16.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(w_est);


        // From this entry on, the amount text rises from "12" to "15" while the series stay at
        // "4".
        w_est = new Word("l_7_rmnNufQ",R.string.est_20,R.string.est_20, "est_20.gif", R.string.hint_secs,"15",R.string.hint_series,"4");
        wordsList.add(w_est);

        w_est = new Word("ydIw8LBEdWA",R.string.est_04,R.string.est_04, "est_04.gif", R.string.hint_secs,"15",R.string.hint_series,"4");
        wordsList.add(w_est);

        w_est = new Word("ovXTARl9d9w",R.string.est_05,R.string.est_05, "est_05.gif", R.string.hint_secs,"15",R.string.hint_series,"4");
        wordsList.add(w_est);

        w_est = new Word("tY2H-5ohi9Q",R.string.est_06,R.string.est_06, "est_06.gif", R.string.hint_secs,"15",R.string.hint_series,"4");
        wordsList.add(w_est);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);


        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Sharing goes through a chooser so the user picks the app that receives the
            // plain-text link; this branch then returns true.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // This branch and the next one do not return after starting their view intent, so control
        // goes on to the home check and ends at the superclass call.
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

        // The Up arrow finishes this activity, which returns the user to the screen beneath it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the banner at the bottom of the screen.
     */
    private void setUpBottomBanner() {
        // The request is built and loaded at once from onCreate, since setUpBottomBanner runs
        // right after the banner view is found.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so loading or closing an ad changes nothing on this screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Called when leaving the activity
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The check keeps the call from failing if the banner field was never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Called when returning to the activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Destroying the banner with the activity ends the ad view's work tied to this screen.
            mBottomBanner.destroy();
        }
    }


}

/*
 * Shows one day of a workout routine as a single-column list of exercises, with a bottom ad banner
 * and a toolbar menu. onCreate fills the header, starts the banner, sets up the toolbar and opens
 * the "spWords" preferences. It then attaches the list with this activity as its click listener,
 * and prepareWordsList adds the seven exercises. A tap copies the chosen exercise's fields into
 * "spWords" before DetailRutinasActivity is started, and the lifecycle callbacks pass resume,
 * pause and destroy on to the banner.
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

/**
 * Implements AdapterRutina.ClickListener so the adapter can report taps back through itemClicked
 * with the tapped position.
 */
public class R3Dia27Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Exercises in display order; itemClicked indexes it directly by adapter position, so its
     * order must match the rows shown.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    /**
     * A fresh editor is taken on every click, so nothing carries over in it between clicks.
     */
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    TextView t_nEjercicios;
    TextView t_level;
    private Toolbar mToolBar;

    /**
     * Passed to addTestDevice in setUpBottomBanner so the matching device is served test ads
     * instead of live ones.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded rather than read from wordsList; it matches the seven entries added in
        // prepareWordsList and has to be changed along with them.
        t_nEjercicios.setText("7");

        // IMAGEN
        ImageView imagerutine = findViewById(R.id.image);
        imagerutine.setImageResource(R.drawable.app_name_6);

        // ADMOB
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById above, because setUpBottomBanner dereferences mBottomBanner
        // straight away.
        setUpBottomBanner();
        // /ADMOB

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran on the line
        // before; the up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia27);

        // Shared Preferences
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        RecyclerView.LayoutManager mLayoutManager;

        mRecyclerView.setHasFixedSize(true);
        // Without this registration, taps on rows would never reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as one vertical column.
        mLayoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // position comes from the adapter and is used unchecked as an index into wordsList.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        // Set shared preferences data and start new activity

        mEditor = mSharedPreferences.edit();
        // These keys are overwritten on every tap, and R3Dia29Activityy writes the same keys to
        // the same "spWords" file, so they hold the most recently tapped exercise from either
        // screen.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so the store is finished before startActivity is called
        // below.
        mEditor.commit();

        // The intent carries no extras; the exercise data was stored in the preferences just above
        // instead.
        Intent startIntent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(startIntent);

    }

    // Fill the recyclerview with this day's exercises
    private void prepareWordsList() {
        // Each Word gets a video string, the same string resource twice, a gif file name, then two
        // pairs of a hint resource and its text, here hint_secs with "12" and hint_series with
        // "4".
        Word word = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        // Per-set amounts such as "12-10-10" are passed as one string, not as separate numbers.
        word = new Word("THWOmmaZbug", R.string.est_45, R.string.est_45, "est_45.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("nUxyg0ewsiE", R.string.est_21, R.string.est_21, "est_21.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.est_52, "est_52.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50, "est_50.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        // The last entry uses hint_secs for both pairs, with texts "15" and "30 Min", where the
        // other six pair hint_secs with hint_series.
        word = new Word("sp28oU5Iiac", R.string.est_41, R.string.est_41, "est_41.gif", R.string.hint_secs, "15", R.string.hint_secs, "30 Min");
        wordsList.add(word);
    }

    // Menu Share en Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_share, whose items are handled in onOptionsItemSelected; returning true
        // lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        if (id == R.id.action_share) {

            // Sends the app's store link as plain text through a chooser, then consumes the event
            // by returning true.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String textToShare = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";
            intent.putExtra(Intent.EXTRA_TEXT, textToShare);

            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }
        // This branch and the next open a store page but do not return, so the id is still
        // compared with home and the call ends in super.onOptionsItemSelected.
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

        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // finish() closes this screen and returns to whatever activity started it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ADMOB
    private void setUpBottomBanner() {

        // addTestDevice marks DEVICE_ID as a test device for this request before it is built.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();


        mBottomBanner.loadAd(adRequest);

        // Both overridden callbacks are empty, so ad load and close events trigger nothing here.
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
            // Resumes the banner alongside the activity, balancing the pause in onPause.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {

        super.onPause();

        if (mBottomBanner != null) {
            // Pauses the banner while the activity is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        if (mBottomBanner != null) {
            // Destroys the banner together with the activity so the view's ad resources are
            // released.
            mBottomBanner.destroy();
        }
    }

}

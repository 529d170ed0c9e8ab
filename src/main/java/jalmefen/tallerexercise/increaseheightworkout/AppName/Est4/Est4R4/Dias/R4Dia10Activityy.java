/*
 * Shows another workout day as a single-column list of six exercises, with a bottom banner ad and
 * a toolbar with share and store entries. onCreate sets the header, loads the banner and sets up
 * the toolbar with an up arrow. It then opens the "spWords" preferences, attaches an AdapterRutina
 * to the still-empty wordsList and fills the list last. A row tap comes back through itemClicked,
 * which saves that exercise's fields to the preferences and then opens DetailRutinasActivity. The
 * lifecycle overrides keep the banner in step with the activity.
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

public class R4Dia10Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Backs the adapter and is indexed by row position in itemClicked, so entries must stay in the
     * order they are shown.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;
    private Context mContext;
    /**
     * The "spWords" preferences are the only channel that carries the chosen exercise to the
     * detail screen.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    TextView t_level;
    TextView t_nEjercicios;
    /**
     * Added to the ad request in setUpBottomBanner as a test device id.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    // Bottom banner
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below has to exist in this layout; a missing one leaves null and the
        // next call on it throws.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_4);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed text that must match the six entries added by prepareWordsList.
        t_nEjercicios.setText("6");
        ImageView imgView = findViewById(R.id.image);
        imgView.setImageResource(R.drawable.est4_rutina_4);

        // Set up bottom banner
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The ad request is started before the toolbar and list are set up.
        setUpBottomBanner();

        //Toolbar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The up arrow enabled here is handled in onOptionsItemSelected under android.R.id.home,
        // which calls finish.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia10);

        // Must be opened before the first tap, since itemClicked writes into it.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Fill list
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter is built on wordsList while the list is empty; the rows are added at the end
        // of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        //Set the recycler view properties
        mRecyclerView.setHasFixedSize(true);
        // Routes row taps from the adapter to itemClicked.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one column, so the grid acts as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Set the adapter for this RecyclerView
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after the adapter is attached, still within onCreate and so before
        // the first draw.
        prepareWordsList();
    }

    /**
     * The position comes from the adapter and indexes wordsList; for this list, valid values run
     * from 0 to 5.
     */
    @Override
    public void itemClicked(View view, int position) {

        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Every tap rewrites the same eight keys, so an earlier choice is replaced and only the
        // latest exercise is stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit blocks until the values are written, so they are in place before the detail
        // screen starts.
        mEditor.commit();

        // No extras are attached; the detail screen is reached with the exercise only in the
        // preferences.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Adds six exercises in display order. Each gets a code string, a title resource passed twice
     * and a gif named after it. It also gets a seconds hint with an amount such as "12-10-10" and
     * a series hint with "4".
     */
    private void prepareWordsList() {
        Word word = new Word("THWOmmaZbug", R.string.est_45, R.string.est_45, "est_45.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("nUxyg0ewsiE", R.string.est_21, R.string.est_21, "est_21.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.est_52, "est_52.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50, "est_50.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        // The last entry uses the seconds hint for both fields, with "15" and "30 Min" as its
        // values.
        word = new Word("sp28oU5Iiac", R.string.est_41, R.string.est_41, "est_41.gif", R.string.hint_secs, "15", R.string.hint_secs, "30 Min");
        wordsList.add(word);

    }

    /**
     * Returning true makes the inflated share menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Share returns true after starting its chooser. The two store entries open a link and then
     * fall on to the up-arrow check, which they fail, and end at the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");

                sendIntent.setType("text/plain");
                // Wrapping the intent in a chooser lets the user pick the receiving app for the
                // plain-text link.
                startActivity(Intent.createChooser(sendIntent, "Share with"));
            }

            return true;
        }
        if (item.getItemId() == R.id.action_versiongold) {

            {
                String urlString = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The parsed link becomes the data of an ACTION_VIEW intent for any app that can
                // open it.
                intent.setData(Uri.parse(urlString));
                startActivity(intent);
            }

        }
        if (item.getItemId() == R.id.otrasapps) {
            {
                String urlString = "http://play.google.com/store/apps/dev?id=8259563491158815907";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(urlString));
                startActivity(intent);
            }
        }

        int id = item.getItemId();

        if (id == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Reached by the store entries and by any id not handled above.
        return super.onOptionsItemSelected(item);
    }

    // Set up bottom fixed banner
    private void setUpBottomBanner() {
        // The request is built with the test device id, then loaded into the banner.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Set after loadAd; both callbacks are empty.
        mBottomBanner.setAdListener(new AdListener() {
            @Override public void onAdLoaded() {}
            @Override public void onAdClosed() {}
        });
    }

    /**
     * Like onPause and onDestroy below, this forwards the activity's state to the banner when the
     * view exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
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

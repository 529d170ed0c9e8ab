/*
 * Shows one workout routine as a single-column list of six exercise entries, with a bottom banner
 * ad and a toolbar menu of share and store links. onCreate sets the header text and image, loads
 * the banner, sets up the toolbar and the RecyclerView, and then fills wordsList. A tap on an
 * entry reaches itemClicked, which copies that entry's fields into the "spWords" preferences and
 * then starts DetailRutinasActivity. The banner's pause, resume and destroy follow the activity's
 * own lifecycle callbacks.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R2.Dias;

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
 * The activity is its own AdapterRutina.ClickListener, registered through setListener in onCreate,
 * so taps on list items arrive in itemClicked along with the tapped position.
 */
public class R2Dia18Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to addTestDevice in setUpBottomBanner; R2Dia19Activityy declares the same value.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    AdapterRutina mRecyclerAdapter;
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Holds the entries the list displays, and is also the table itemClicked reads by position, so
     * its order is the display order.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_2);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // This count is hard-coded and matches the six entries added in prepareWordsList, so it
        // must be changed by hand whenever an entry is added or removed.
        t_nEjercicios.setText("6");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.app_name_5);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner view is looked up first because setUpBottomBanner uses mBottomBanner without
        // checking it.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must come first, so that getSupportActionBar on the next lines
        // returns the bar backed by this toolbar and the up arrow and title appear on it.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle((R.string.dia18));


        // This is the same "spWords" file that itemClicked writes the selected entry into; it is
        // opened once here, so each tap only needs a new editor.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter receives wordsList while it is still empty; prepareWordsList fills it at the
        // end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid behaves as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so it must be in the range 0..5 for the six entries
        // here.
        Word selectedWord = wordsList.get(position);
        int titulo = selectedWord.getTitulo();
        int cantidad = selectedWord.getCantidad();
        int series = selectedWord.getSeries();
        String cantidad_a = selectedWord.getCantidad_a();
        String series_a = selectedWord.getSeries_a();
        String gif = selectedWord.getGif();
        String video = selectedWord.getVideo();
        int texto = selectedWord.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the stored values are in place before the next line
        // starts the detail screen.
        mEditor.commit();

        // No extras are attached; the only data handed over is what was just committed to
        // "spWords".
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    private void prepareWordsList() {

        // Entries are added in display order, and in every entry the second and third constructor
        // arguments are the same resource id.
        Word word = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("MtL6d-DBt28", R.string.est_36, R.string.est_36, "est_36.gif", R.string.hint_secs,  "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48.gif", R.string.hint_secs,  "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs,  "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50, "est_50.gif", R.string.hint_secs,  "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        // Unlike the five entries before it, this one passes R.string.hint_secs in the seventh
        // position and "30 Min" as its last value, instead of R.string.hint_series and "4".
        word = new Word("-5gda_AtYeU", R.string.est_42, R.string.est_42, "est_42.gif", R.string.hint_secs,  "15", R.string.hint_secs, "30 Min");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Share sends the store listing address as plain text through a chooser and returns true,
        // which marks the item as handled.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }


        // This branch and the next one open a store page with ACTION_VIEW but don't return.
        // Control therefore carries on past the home check and ends in
        // super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent gold = new Intent(Intent.ACTION_VIEW);
            gold.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(gold);
        }

        if (id == R.id.otrasapps) {
            Intent masapps = new Intent(Intent.ACTION_VIEW);
            masapps.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(masapps);
        }

        // The up arrow enabled in onCreate arrives as android.R.id.home; finish closes this
        // screen, which shows the one below it on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {
        // The request marks the device with DEVICE_ID as a test device.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(request);
        // The listener is attached after loadAd and both callbacks are empty, so load and close
        // events cause no action here.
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
        // Resume, pause and destroy are forwarded to the AdView so that it follows the screen's
        // lifecycle; the null checks skip this if the view was never assigned.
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
            // destroy releases the banner when the activity ends, after which the AdView must not
            // be used again.
            mBottomBanner.destroy();
        }

    }


}

/*
 * Shows a fixed list of eight exercises in a single-column RecyclerView, under a header with a
 * level label, an exercise count and an image, plus a bottom ad banner and a toolbar menu.
 * onCreate finds the views, loads the banner, sets up the toolbar, opens the preferences file and
 * attaches the adapter, then fills the list. When a row is tapped, that exercise's fields are
 * written to the spWords preferences and DetailRutinasActivity is started, so the choice reaches
 * it through preferences rather than the Intent. The menu shares text, opens store pages or closes
 * the screen, and the banner follows the activity's resume, pause and destroy calls.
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
 * Registers itself as the adapter's click listener in onCreate, so row taps arrive in itemClicked
 * with the tapped position.
 */
public class R2Dia7Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    /**
     * Opened on the file named spWords in onCreate; itemClicked is its only writer in this class.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken on every click, so this field only holds the last one used.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Holds the exercises in display order, so an adapter position indexes straight into it.
     */
    private List<Word> wordsList;


    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private android.content.Context mContext;

    private Toolbar mToolBar;

    TextView t_level;
    TextView t_nEjercicios;

    //-- AD MOB BANNER --
    private AdView mBottomBanner;

    //test ad only
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_2);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the eight entries added in prepareWordsList; change both together.
        t_nEjercicios.setText("8");
        ImageView imgView = (ImageView) findViewById(R.id.image);
        imgView.setImageResource(R.drawable.est4_rutina_2);

        //setting banner banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById above, because setUpBottomBanner calls loadAd on
        // mBottomBanner.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Shows the up arrow, whose clicks reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia7);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter is built on the same list object that prepareWordsList fills at the end of
        // onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last, after the adapter and listener are attached, so itemClicked only sees
        // positions of rows added here.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position maps to insertion order: position 0 is the first est_01 entry, and position
        // 6 is the second est_05 entry carrying "15".
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Every click overwrites the same eight keys, so the file only holds the most recently
        // tapped exercise.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously and returns only when the write is done, so the values are
        // already stored when the next screen is launched.
        mEditor.commit();

        // The Intent carries no extras; the chosen exercise travels only through the spWords
        // preferences.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    private void prepareWordsList() {
        // Each entry passes the same string resource twice and a gif named after that resource;
        // the second text value varies ("12", "30", "15") while the last is "4" in every entry.
        Word word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.est_01, "est_01.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05, "est_05.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.est_06, "est_06.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34, "est_34.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("MtL6d-DBt28", R.string.est_36, R.string.est_36, "est_36.gif", R.string.hint_secs, "30", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs, "30", R.string.hint_series, "4");
        wordsList.add(word);

        // Repeats the est_05 exercise already at index 1, but with "15" instead of "12"; the two
        // rows are told apart only by position.
        word = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05, "est_05.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word);


    }


    //MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated share menu be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the share branch returns here; the two store-link branches below fall through to
        // the switch and end in the super call.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }if (id == R.id.action_versiongold) {

        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro");
        sendIntent.setData(uri);
        startActivity(sendIntent);

        }if (id == R.id.otrasapps) {

        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907");
        sendIntent.setData(uri);
        startActivity(sendIntent);

        }
        switch (item.getItemId()) {
            // This is the up arrow enabled in onCreate; finish closes this screen and returns to
            // whatever started it.
            case android.R.id.home:

                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }


    //AD MOB BANNER--------
    private void setUpBottomBanner() {
        // addTestDevice marks the device with DEVICE_ID as a test device, so it is served test
        // ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        //detección eventos adView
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
        // Forwarding resume, pause and destroy lets the AdView follow the activity lifecycle; the
        // null checks guard these calls in case the banner was never assigned.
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

/*
 * Shows one day of a routine as a single-column list of seven exercises, with a heading, a picture
 * and an exercise count, and keeps a bottom banner ad in step with the activity lifecycle.
 * onCreate builds the views and the RecyclerView backed by AdapterRutina, then fills the wordsList
 * that the adapter was given. The adapter calls itemClicked with a position into that same list. A
 * click copies the chosen Word's fields into the "spWords" shared preferences and only then opens
 * DetailRutinasActivity. The toolbar menu offers sharing, two store pages and going back.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R4.Dias;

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
 * Registers itself as the adapter's click listener, so the positions passed to itemClicked follow
 * the order in which prepareWordsList adds entries.
 */
public class R4Dia1Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to AdRequest.Builder.addTestDevice, so ad requests from the device with this ID are
     * flagged as test requests.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    AdapterRutina mRecyclerAdapter;

    TextView t_level, t_nEjercicios;

    private Context mContext;

    private AdView mBottomBanner;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    /**
     * Holds the exercises in display order; it is created empty in onCreate and filled once by
     * prepareWordsList.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_4);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is a fixed string that equals the seven entries prepareWordsList adds; adding
        // or removing an entry means changing this text as well.
        t_nEjercicios.setText("7");

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner field must be assigned before this call, because setUpBottomBanner calls
        // loadAd on it.
        setUpBottomBanner();

        // Imagen
        ImageView iv_rutina = findViewById(R.id.image);
        iv_rutina.setImageResource(R.drawable.est4_rutina_4);

        // Find the toolbar view inside the activity layout
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        setSupportActionBar(mToolBar);
        // setSupportActionBar on the line above is what gives getSupportActionBar the toolbar to
        // return here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia1);

        // Same preferences file that itemClicked writes the selected exercise into.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells RecyclerView that item changes do not alter the list's own size, so it can skip
        // full relayouts.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener((AdapterRutina.ClickListener) this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, so it lays out like a plain vertical
        // list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the same list object handed to the adapter, still inside onCreate and before the
        // screen is first laid out; no change notification is sent.
        prepareWordsList();
    }


    @Override
    public void itemClicked(View v, int position) {

        // The position comes from the adapter and indexes wordsList directly; anything outside 0
        // to 6 throws IndexOutOfBoundsException.
        Word elEjercicio = wordsList.get(position);
        int numeroTitulo = elEjercicio.getTitulo();
        int numeroCantidad = elEjercicio.getCantidad();
        int numeroSeries = elEjercicio.getSeries();
        String numeroCantidadAbre = elEjercicio.getCantidad_a();
        String numeroSeriesAbre = elEjercicio.getSeries_a();
        String nombreGif = elEjercicio.getGif();
        String nombreVideo = elEjercicio.getVideo();
        int textoDescripcion = elEjercicio.getTexto();

        // Every click opens a new editor and overwrites all eight keys, so the file only ever
        // holds the last exercise clicked.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",numeroTitulo);
        mEditor.putInt("cantidad",numeroCantidad);
        mEditor.putInt("series",numeroSeries);
        mEditor.putString("cantidad_a",numeroCantidadAbre);
        mEditor.putString("series_a",numeroSeriesAbre);
        mEditor.putString("gif",nombreGif);
        mEditor.putString("video",nombreVideo);
        mEditor.putInt("texto",textoDescripcion);
        // commit writes synchronously, so the values are stored before startActivity runs; apply
        // would write them in the background.
        mEditor.commit();

        // The intent carries no extras, so the eight preference keys above are all this class
        // hands over about the chosen exercise.
        Intent mIntent = new Intent(getApplication(),
                DetailRutinasActivity.class);
        startActivity(mIntent);
    }


    /***
     * Preparar la lista de palabras
     */
    private void prepareWordsList() {
        // Each entry pairs hint_secs with "12" and hint_series with "2", except the last one,
        // which uses "15".
        Word word = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30,
            "est_30.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);
        Word word2 = new Word("Qhm1gwpuJT8", R.string.est_31, R.string.est_31,
                "est_31.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word2);
        Word word3 = new Word("DZ3IEME3gsA", R.string.est_03, R.string.est_03,
                "est_03.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word3);
        Word word4 = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04,
                "est_04.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word4);
        Word word5 = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05,
                "est_05.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word5);
        Word word6 = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.est_06,
                "est_06.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word6);
        // Repeats the third exercise with "15" as its value and hint_series as its second hint.
        Word word7 = new Word("DZ3IEME3gsA", R.string.est_03, R.string.est_03,
                "est_03.gif", R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(word7);
    }


    //****** MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sends the app's store address as plain text through the system share chooser; returning
        // true marks the item as handled.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }


        // This branch and the next do not return, so after starting the store view they continue
        // to the home check and end with the superclass result.
        if (id == R.id.action_versiongold) {
            Intent versiongold = new Intent(Intent.ACTION_VIEW);
            versiongold.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(versiongold);
        }

        if (id == R.id.otrasapps) {
            Intent otrasapps = new Intent(Intent.ACTION_VIEW);
            otrasapps.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(otrasapps);
        }


        // The up arrow enabled in onCreate arrives as android.R.id.home; finish closes this screen
        // and returns to the one below it.
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //******** Banner


    /**
     * Bottom banner ad configuration
     */
    private void setUpBottomBanner() {

        // Request a banner ad
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(R4Dia1Activityy.DEVICE_ID).build();
        // The request is sent before the listener is attached; both callbacks are empty, so load
        // and close events change nothing here.
        mBottomBanner.loadAd(adRequest);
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
            // Resumes the banner work that onPause suspended while the screen was hidden.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Suspends the banner's activity while this screen is not in the foreground.
            mBottomBanner.pause();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner's resources once the activity is finished; the view must not be
            // used after this.
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows one workout day as a single-column list of nine exercises, under a header with a level
 * text, an exercise count and an image, plus a toolbar with back and share/store actions and a
 * bottom ad banner. onCreate wires the views and fills wordsList through prepareWordsList. Tapping
 * a row runs itemClicked, which copies that Word's fields into the "spWords" SharedPreferences
 * file and then opens DetailRutinasActivity, so those preferences carry the selection between the
 * two screens. The banner is paused, resumed and destroyed along with the activity.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R3.Dias;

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

public class R3Dia22Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Backing list for the adapter; positions passed to itemClicked index straight into it, so its
     * order is the on-screen order.
     */
    private List<Word> wordsList;
    /**
     * Passed to addTestDevice in setUpBottomBanner so ad requests from the device with this
     * identifier are marked as test requests.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    private AdView mBottomBanner;

    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a new editor on every click in itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    TextView t_level, t_nEjercicios;

    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_3);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded, not computed from wordsList; it must be changed together with
        // prepareWordsList, which adds nine entries here.
        t_nEjercicios.setText("9");

        ImageView mImagen;
        mImagen = (ImageView) findViewById(R.id.image);
        mImagen.setImageResource(R.drawable.est4_rutina_3);

        // The banner field has to be assigned before setUpBottomBanner runs, because that method
        // loads the ad into it.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran just before;
        // clicks on the up arrow reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia22);

        // The file name and the keys written in itemClicked are what the detail screen has to
        // read; MODE_PRIVATE keeps the file to this app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 turns the grid into a plain vertical list.
        GridLayoutManager layoutManger = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManger);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // position is used directly as a list index; anything outside 0..8 throws
        // IndexOutOfBoundsException.
        Word clickedWord = wordsList.get(position);
        int titulo = clickedWord.getTitulo();
        int cantidad = clickedWord.getCantidad();
        int series = clickedWord.getSeries();
        String cantidad_a = clickedWord.getCantidad_a();
        String series_a = clickedWord.getSeries_a();
        String gif = clickedWord.getGif();
        String video = clickedWord.getVideo();
        int texto = clickedWord.getTexto();

        // Every click overwrites all eight keys, so only the most recent selection is kept.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so the values are stored before the detail activity is
        // started on the next line.
        mEditor.commit();

        // The Intent carries no extras and only names the target class; the selection reaches the
        // detail screen through the preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    /**
     * Adds the nine exercises in display order. Each Word gets a video identifier, the same string
     * resource twice, a GIF file name, hint_secs with a number as text and hint_series with "4".
     * For example the fifth entry pairs "25" with hint_secs and "4" with hint_series; only the
     * exercise and that first number change between entries.
     */
    private void prepareWordsList() {

        Word word = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("Qhm1gwpuJT8", R.string.est_31, R.string.est_31, "est_31.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("nUxyg0ewsiE", R.string.est_21, R.string.est_21, "est_21.gif", R.string.hint_secs, "20", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48.gif", R.string.hint_secs, "25", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs, "30", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("7e3JrYVCCVI", R.string.est_13, R.string.est_13, "est_13.gif", R.string.hint_secs, "18", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("l_7_rmnNufQ", R.string.est_20, R.string.est_20, "est_20.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs, "20", R.string.hint_series, "4");
        this.wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int itemId = item.getItemId();

        // Opens a chooser for a plain-text ACTION_SEND carrying the app's store link, so the user
        // picks which app sends it.
        if (itemId == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }

        // This branch and the next open store pages with ACTION_VIEW; they do not return, so
        // control continues to the home check and the superclass call.
        if (itemId == R.id.action_versiongold) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(myIntent);
        }

        if (itemId == R.id.otrasapps) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(myIntent);
        }

        // The up arrow just finishes this activity, returning to the screen below it in the back
        // stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // Builds the request with the test device set, then loads it into the banner found in
        // onCreate.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events change nothing on screen.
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
        // The field is set in onCreate; the null check covers a layout without the banner view.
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
            // Releases the banner when the activity is destroyed; this runs after
            // super.onDestroy().
            mBottomBanner.destroy();
        }
    }

}

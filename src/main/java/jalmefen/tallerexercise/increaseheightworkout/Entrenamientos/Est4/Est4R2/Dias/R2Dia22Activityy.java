/*
 * Shows one day's fixed list of eight exercises and passes the tapped exercise to a detail screen.
 * onCreate fills the header views, loads the bottom banner ad, sets up the toolbar, opens the
 * "spWords" preferences and attaches a single-column RecyclerView whose adapter reports taps back
 * to itemClicked. prepareWordsList then fills wordsList in display order. itemClicked copies the
 * chosen Word's fields into the preferences before starting DetailRutinasActivity with an Intent
 * that has no extras. The banner follows the activity lifecycle through onResume, onPause and
 * onDestroy.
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
 * onCreate registers the activity as the adapter's AdapterRutina.ClickListener, so a tap on a row
 * arrives in itemClicked with that row's adapter position.
 */
public class R2Dia22Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Assigned in onCreate. The lifecycle methods below check it for null before forwarding
     * resume, pause and destroy to it.
     */
    private AdView mBottomBanner;
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so requests from the device
     * with this identifier are marked as test requests.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    // Recycler
        private RecyclerView mRecyclerView;
        AdapterRutina mRecyclerAdapter;
        private Context mContext;

        /**
         * Holds the exercises in the order they are shown. itemClicked indexes it with the adapter
         * position, so its order must match the adapter's rows.
         */
        private List<Word> wordsList;

        /**
         * Opened on the "spWords" file in private mode. R2Dia23Activityy writes the same file and
         * keys, so the last tap on either screen decides what is stored.
         */
        private SharedPreferences mSharedPreferences;
        /**
         * A new editor is taken on each tap in itemClicked.
         */
        private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;

    TextView t_level;
    /**
     * Shows the exercise count as fixed text rather than a count taken from wordsList.
     */
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_rutinas_ejercicios);

                t_level = findViewById(R.id.t_level);
                t_level.setText(R.string.est4_rutina_2);
                t_nEjercicios = findViewById(R.id.t_nEjercicios);
                // Hard-coded to match the eight entries added in prepareWordsList, so the two must
                // be changed together.
                t_nEjercicios.setText("8");

                     // Imagen
                ImageView image = findViewById(R.id.image);
                image.setImageResource(R.drawable.est4_rutina_2);

        // Ads.
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner assigned on the line above, because setUpBottomBanner calls loadAd
        // on it.
        setUpBottomBanner();

        // Toolbar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar. The up arrow enabled here arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia22);


        // SharedPreferences
        mSharedPreferences = this.getSharedPreferences("spWords", MODE_PRIVATE);

        // Recycler View.
        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells RecyclerView that its own size does not depend on the adapter's contents.
        mRecyclerView.setHasFixedSize(true);
        // Routes row taps to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills wordsList, which itemClicked reads by position.
        prepareWordsList();

    }

    // RecyclerView
    @Override
    public void itemClicked(View view, int position) {
        // The adapter position is used directly as the list index. A position outside 0 to 7 would
        // throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
                // Each tap overwrites the same eight keys, so the file holds only the most
                // recently tapped exercise.
                mEditor = mSharedPreferences.edit();
                mEditor.putInt("titulo", titulo);
                mEditor.putInt("cantidad", cantidad);
                mEditor.putInt("series", series);
                mEditor.putString("cantidad_a", cantidad_a);
                mEditor.putString("series_a", series_a);
                mEditor.putString("gif", gif);
                mEditor.putString("video", video);
                mEditor.putInt("texto", texto);
                // commit writes synchronously and returns before startActivity below, so the
                // values are already saved when the detail screen is launched. apply would return
                // before the disk write.
                mEditor.commit();

        // The Intent carries no extras. The selected exercise is handed over through the
        // preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Each Word gets a video identifier, the same est_NN string resource twice, the matching gif
     * file name, hint_secs with a count string and hint_series with a count string. For example,
     * the first entry pairs "12" with "4".
     */
    private void prepareWordsList() {
                Word word = new Word(
                        "5zN8G0CuqrY",
                        R.string.est_58,
                        R.string.est_58,
                        "est_58.gif",
                        R.string.hint_secs,
                        "12",
                        R.string.hint_series,
                        "4");
        // The order of the add calls is both the display order and the index that itemClicked
        // uses.
        wordsList.add(word);
                word = new Word(
                        "Qhm1gwpuJT8",
                        R.string.est_31,
                        R.string.est_31,
                        "est_31.gif",
                        R.string.hint_secs,
                        "15",
                        R.string.hint_series,
                        "4");
        wordsList.add(word);
                word = new Word(
                        "nUxyg0ewsiE",
                        R.string.est_21,
                        R.string.est_21,
                        "est_21.gif",
                        R.string.hint_secs,
                        "20",
                        R.string.hint_series,
                        "4");
        wordsList.add(word);
                word = new Word(
                        "mAmGvYBPGTQ",
                        R.string.est_48,
                        R.string.est_48,
                        "est_48.gif",
                        R.string.hint_secs,
                        "25",
                        R.string.hint_series,
                        "4");
        wordsList.add(word);
                word = new Word(
                        "LtVAGRJB0F8",
                        R.string.est_37,
                        R.string.est_37,
                        "est_37.gif",
                        R.string.hint_secs,
                        "30",
                        R.string.hint_series,
                        "4");
        wordsList.add(word);
                word = new Word(
                        "7e3JrYVCCVI",
                        R.string.est_13,
                        R.string.est_13,
                        "est_13.gif",
                        R.string.hint_secs,
                        "18",
                        R.string.hint_series,
                        "4");
        wordsList.add(word);
                word = new Word(
                        "l_7_rmnNufQ",
                        R.string.est_20,
                        R.string.est_20,
                        "est_20.gif",
                        R.string.hint_secs,
                        "15",
                        R.string.hint_series,
                        "4");
        wordsList.add(word);
                word = new Word(
                        "GvLas8jRofU",
                        R.string.est_40,
                        R.string.est_40,
                        "est_40.gif",
                        R.string.hint_secs,
                        "20",
                        R.string.hint_series,
                        "4");
        // This is the eighth and last entry, the total that the fixed text in t_nEjercicios must
        // match.
        wordsList.add(word);

    }


    // MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    /**
     * Compares the item id with each action in turn. Share and home return true at once, and every
     * other id, including the two store links, goes on to the superclass call at the end.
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
            // createChooser makes the system show an app picker each time instead of using a
            // default share target.
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // ACTION_VIEW with a store URI lets the system choose an app that can open it.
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
            // finish closes this screen and returns to the activity below it in the back stack.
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

            // Both callbacks are empty, so load and close events change nothing on this screen.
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
        // The null check keeps the call from failing if the banner view was never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }
    // ADS
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the activity is out of the foreground.
            mBottomBanner.pause();
        }
    }
    // ADS
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner's resources. The view is not used after this.
            mBottomBanner.destroy();
        }

    }
}

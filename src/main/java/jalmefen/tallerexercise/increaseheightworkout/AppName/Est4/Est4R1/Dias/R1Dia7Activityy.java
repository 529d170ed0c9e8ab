/*
 * Shows one routine day, titled with R.string.dia7, as a one-column list of eight exercises. Above
 * the list sit a level label, an exercise count and an image, with an ad banner at the bottom and
 * a share/store menu in the toolbar. onCreate builds the views, attaches an AdapterRutina that
 * calls back into this activity, then fills wordsList through prepareWordsList. A tap runs
 * itemClicked, which copies the chosen Word into the "spWords" preference file and then opens
 * DetailRutinasActivity. The lifecycle methods forward resume, pause and destroy to the banner.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R1.Dias;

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
 * Registered as the adapter's click listener, so AdapterRutina reports taps here with a row
 * position that indexes wordsList directly.
 */
public class R1Dia7Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    private Context mContext;

    private RecyclerView mRecyclerView;
    /**
     * Opened on the "spWords" file; every activity that uses that file name shares the same keys,
     * so the most recent tap overwrites the values from earlier ones.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Taken fresh from mSharedPreferences on each tap rather than kept open between taps.
     */
    private SharedPreferences.Editor mEditor;
    TextView t_level;
    TextView t_nEjercicios;

    // These variables are for recycler view
    AdapterRutina mRecyclerAdapter;
    /**
     * Created empty in onCreate and filled once by prepareWordsList; its order is the display
     * order, so adapter positions map one-to-one onto it.
     */
    private List<Word> wordsList;

    //Test device Banner
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;
    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below; findViewById returns null for a
        // missing one, and the next call on it throws.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_1);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Hard-coded text that matches the eight entries added in prepareWordsList; it is not
        // derived from the list, so it has to change whenever the list does.
        t_nEjercicios.setText("8");

        // Get a reference to the views and set appropriate images to it
        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.app_name_4);

        //Bottom Banner para AdMob Ads
        mBottomBanner = (AdView) this.findViewById(R.id.av_bottom_banner);
        // loadAd runs asynchronously, so the rest of onCreate does not wait for the banner to
        // fill.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null only because setSupportActionBar ran first; enabling the
        // up arrow is what makes android.R.id.home reach onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia7); // esto cambio el titulo de la vista

        // Preference file(SharedPreferences) to store entered values
        mSharedPreferences = getSharedPreferences("spWords", 0);

        // List to store the exercises
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Declares that the RecyclerView's own size doesn't depend on its contents, so item
        // changes don't re-measure the view itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        // Set the default item animator for the list
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Single-column grid layout manager
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        // A span count of 1 lays rows out like a plain vertical list; a larger count would put
        // that many exercises side by side.
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Invoke prepareWordsList method to add the exercises
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // position must be in 0..7 for this list; any other value makes get throw
        // IndexOutOfBoundsException.
        Word wordsInMap = wordsList.get(position);

        int titulo = wordsInMap.getTitulo();
        int cantidad = wordsInMap.getCantidad();
        int series = wordsInMap.getSeries();
        String cantidad_a = wordsInMap.getCantidad_a();
        String series_a = wordsInMap.getSeries_a();
        String gif = wordsInMap.getGif();
        String video = wordsInMap.getVideo();
        int texto = wordsInMap.getTexto();

        // Adds data to preferences using SharedPreferences
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // commit writes synchronously and returns after the values are stored, so they are in
        // place before the detail activity is started below.
        mEditor.commit();

        // Opens a new activity
        Intent detailIntent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(detailIntent);
    }

    /**
     * The same exercise can appear twice with different values. For example, est_05 is at index 1
     * with "12" and "2" and at index 6 with "15" and "4".
     */
    private void prepareWordsList() {

        // Fill the list with this day's exercises
        Word word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.est_01, "est_01.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        Word word1 = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05, "est_05.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word1);
        Word word2 = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.est_06, "est_06.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word2);
        Word word3 = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34, "est_34.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word3);
        Word word4 = new Word("MtL6d-DBt28", R.string.est_36, R.string.est_36, "est_36.gif", R.string.hint_secs, "30", R.string.hint_series, "2");
        wordsList.add(word4);
        Word word5 = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs, "30", R.string.hint_series, "4");
        wordsList.add(word5);
        Word word6 = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05, "est_05.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word6);
        Word word7 = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word7);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Wraps ACTION_SEND in a chooser so the user picks the receiving app each time, and
        // returns true to consume the event.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?" +
                    "id=jalmefen.tallerexercise.increaseheightworkout";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // This branch and the next open store pages through ACTION_VIEW but do not return, so
        // control continues to the home check and then to the superclass handler.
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

        // Reached from the up arrow enabled in onCreate; finish closes this screen and returns to
        // the activity beneath it in the task.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd is called; both callbacks are empty, so load and
        // close events change nothing here.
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
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the banner while the activity is not in the foreground keeps it from running ad
        // work for a hidden screen.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner when the activity ends; it must not be used after this call.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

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
 * Screen for day 2 of routine 4 in the Est4 set. It lists the day's exercises in one column and
 * passes the tapped one to DetailRutinasActivity through shared preferences.
 */
public class R4Dia2Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {



    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    AdapterRutina mRecyclerAdapter;
    private Context mContext;

    TextView t_level;
    TextView t_nEjercicios;

    private List<Word> wordsList;

    private RecyclerView mRecyclerView;

    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor  mEditor;

    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_4);


        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // This count is hardcoded. Keep it equal to the entries prepareWordsList adds: seven, with
        // est_03 appearing first and last.
        t_nEjercicios.setText("7");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.est4_rutina_4);


        // Assign the bottom banner object.
        mBottomBanner =  (AdView) findViewById(R.id.av_bottom_banner);

        // Set up the banner.
        setUpBottomBanner();

        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        // getSupportActionBar() returns this toolbar only after setSupportActionBar, so the Up
        // arrow and title calls must follow it.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia2);

        // The detail screen is started right after "spWords" is written. Each tap replaces every
        // key, so only the most recent selection survives.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // Initialize the list of words.
        wordsList = new ArrayList<>();


        // Create reference to the RecyclerView from the XML layout.
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // Create a RecyclerView.Adapter instance.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Use setHasFixedSize(true) if the changes in data don't make the RecyclerView
        // higher or wider, as it will not change the layout. Boosts performance.
        mRecyclerView.setHasFixedSize(true);

        // Set the click listener of the adapter to send clicks back to this activity.
        mRecyclerAdapter.setListener(this);

        // Create an Item Animator instance with the default animation.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Set the layout manager.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Set the adapter to the RecyclerView.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Populate the words list.
        prepareWordsList();


    }
    /**
     * Position must be a valid index into wordsList, or get throws. The first and last entries
     * share an exercise but differ in counts, and each tap stores the values of its own position.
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

        // Put the data associated with the clicked word into the SharedPrefs.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() finishes writing before it returns, so the detail activity started below finds
        // all eight keys.
        mEditor.commit();

        // Create the detail intent.
        Intent detailIntent = new Intent(getApplication(), DetailRutinasActivity.class);
        // Start the detail activity.
        startActivity(detailIntent);
    }
    /**
     * Method to populate the words list.
     */
    private void prepareWordsList() {

        // Entries are shown in insertion order. The seventh entry repeats this exercise with "18"
        // and "2" instead of "12" and "4".
        Word word = new Word("DZ3IEME3gsA",R.string.est_03,R.string.est_03,"est_03.gif",R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("ydIw8LBEdWA",R.string.est_04,R.string.est_04,"est_04.gif",R.string.hint_secs,"12",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("ovXTARl9d9w",R.string.est_05,R.string.est_05,"est_05.gif",R.string.hint_secs,"15",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("l_7_rmnNufQ",R.string.est_20,R.string.est_20,"est_20.gif",R.string.hint_secs,"12",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("eN2tcXLjP0w",R.string.est_01,R.string.est_01,"est_01.gif",R.string.hint_secs,"15",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("O9AK6EPr034",R.string.est_30,R.string.est_30,"est_30.gif",R.string.hint_secs,"18",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("DZ3IEME3gsA",R.string.est_03,R.string.est_03,"est_03.gif",R.string.hint_secs,"18",R.string.hint_series,"2");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the options menu from XML.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Return true for the menu to be displayed.
        return true;
    }

    /**
     * Share returns true immediately. The two store-link branches launch their intent without
     * returning, then continue to the home check and super.onOptionsItemSelected.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Get the ID of the clicked item.
        int id = item.getItemId();

        // Share menu item clicked.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            return true;
        }
        if (id == R.id.action_versiongold)
        {
            Intent versiongold= new Intent(Intent.ACTION_VIEW);
            versiongold.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(versiongold);
        }

        if (id == R.id.otrasapps)
        {
            Intent otrasapps= new Intent(Intent.ACTION_VIEW);
            otrasapps.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(otrasapps);
        }

        // Home (back) button closes the activity.
        if (item.getItemId() == android.R.id.home) {
            // The home id is sent by the Up arrow enabled in onCreate. Finishing closes this
            // screen and reveals the previous one.
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        // For any other menu item clicked, do the default.
        return super.onOptionsItemSelected(item);
    }

    /**
     * mBottomBanner must already be assigned, so onCreate calls this only after findViewById.
     * DEVICE_ID is registered as a test device for the request. The listener is attached after
     * loading starts, and its callbacks are empty.
     */
    private void setUpBottomBanner() {

        // Create an ad request from the AdRequest.Builder (nested class).
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);

        // Set an AdListener on the AdView to respond to lifecycle events.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

        });
    }

    /**
     * Called when the activity is resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Resume the AdViews.
        if (mBottomBanner != null) {
            // Passes the resume on to the banner so it restarts with the screen.
            mBottomBanner.resume();
        }
    }

    /**
     * Called when the activity is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Pause the AdViews.
        if (mBottomBanner != null) {
            // Passes the pause on so the banner stops its work while the screen is not visible.
            mBottomBanner.pause();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Destroy the AdViews.
        if (mBottomBanner != null) {
            // Frees the banner's resources. The view must not be used afterwards.
            mBottomBanner.destroy();
        }
    }
}

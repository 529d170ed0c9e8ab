/*
 * Shows the day-7 exercise routine as a single-column list and sends the tapped exercise to a
 * detail screen. onCreate fills the header, loads the bottom banner ad and sets up the toolbar,
 * then builds the list from the fixed entries in prepareWordsList. A tap reaches itemClicked
 * through the adapter listener. itemClicked copies that exercise's fields into the "spWords"
 * preferences and opens DetailRutinasActivity with no Intent extras, so the exercise travels only
 * through those preferences. The menu offers sharing, store links and back navigation, and the
 * lifecycle callbacks pass pause, resume and destroy on to the banner.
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

public class R4Dia7Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to the ad request builder in setUpBottomBanner; the day-9 screen uses the same value.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private AdView mBottomBanner;
    TextView t_level, t_nEjercicios;
    private Toolbar mToolBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up below comes from this layout, so it must be set before any
        // findViewById call.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Añadir textos iniciales
        t_level = (TextView)  findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_4);
        //señala el número de ejercicios que debe de tener
        t_nEjercicios = (TextView)  findViewById(R.id.t_nEjercicios);
        // Hard-coded count that must match the number of entries prepareWordsList adds, eight
        // here; adding or removing an exercise without changing it leaves the header wrong.
        t_nEjercicios.setText("8");
        ImageView logoGuy = (ImageView) findViewById(R.id.image);
        logoGuy.setImageResource(R.drawable.est4_rutina_4);

        //ANunciOOOO
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Runs only after mBottomBanner is assigned, because setUpBottomBanner uses it without a
        // null check.
        setUpBottomBanner();

        //ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar just ran, so this returns the toolbar's action bar. The up arrow
        // enabled here is what sends android.R.id.home to onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia7);

        // Same file name and mode as the day-9 screen, so both write the same keys in one store.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        //Recycler View
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // A span count of 1 lays the grid out as a single vertical column.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setHasFixedSize(true);
        // Registers this activity so a tap in the adapter calls itemClicked here.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after it is handed to the adapter, and no notify call follows; this
        // still happens inside onCreate, before the first layout pass.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {

        // position indexes wordsList directly, so it must be an index the adapter reports for this
        // same list; a position past the eighth entry would throw IndexOutOfBoundsException.
        Word selectWord = wordsList.get(position);
        int titulo = selectWord.getTitulo();
        int cantidad = selectWord.getCantidad();
        int series = selectWord.getSeries();
        String cantidad_a = selectWord.getCantidad_a();
        String series_a = selectWord.getSeries_a();
        String gif = selectWord.getGif();
        String video = selectWord.getVideo();
        int texto = selectWord.getTexto();

        // Every click overwrites the same eight keys, so the store holds only the last exercise
        // tapped.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before DetailRutinasActivity
        // starts.
        mEditor.commit();
        startActivity(new Intent (getApplication(), DetailRutinasActivity.class));

    }

    /**
     * Builds the day's fixed routine in display order. Each entry passes one string resource for
     * two arguments and pairs it with the gif of the same number, for example R.string.est_05 with
     * est_05.gif. Amounts and series are plain strings, not numbers. est_05 appears twice: as the
     * second entry with 12 and 2, and as the seventh with 15 and 4.
     */
    private void prepareWordsList(){

        //Añadir los ejercicios facilmente
        //Añadiendoo data
        Word word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.est_01, "est_01.gif",R.string.hint_secs, "12",R.string.hint_series,"4");
        wordsList.add(word);

        Word word1 = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05, "est_05.gif",R.string.hint_secs, "12",R.string.hint_series,"2");
        wordsList.add(word1);

        Word word2 = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.est_06, "est_06.gif",R.string.hint_secs, "12",R.string.hint_series,"2");
        wordsList.add(word2);

        Word word3 = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34, "est_34.gif",R.string.hint_secs, "12",R.string.hint_series,"2");
        wordsList.add(word3);

        Word word4 = new Word("MtL6d-DBt28", R.string.est_36, R.string.est_36, "est_36.gif",R.string.hint_secs, "30",R.string.hint_series,"2");
        wordsList.add(word4);

        Word word5 = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37.gif",R.string.hint_secs, "30",R.string.hint_series,"4");
        wordsList.add(word5);

        Word word6 = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05, "est_05.gif",R.string.hint_secs, "15",R.string.hint_series,"4");
        wordsList.add(word6);

        Word word7 = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif",R.string.hint_secs, "15",R.string.hint_series,"4");
        wordsList.add(word7);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true lets the inflated menu_share items show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            sendIntent.setType("text/plain");
            // The chooser lets the user pick the app that receives the plain-text store link.
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;

        }

        //actualizar
        if (id == R.id.action_versiongold) {
            // This branch and the next start their view intent without returning, so control goes
            // on to the home check and ends with the superclass result.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(browserIntent);
        }

        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(browserIntent);
        }

        // Sent by the up arrow enabled in onCreate; finish closes this screen and goes back to the
        // one below it in the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Banners don't receive ad response callbacks by default. In order to receive ad response
     * callbacks, an AdListener must be attached to the AdView.
     */
    private void setUpBottomBanner() {
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);
        // Set an AdListener on the AdView to respond to lifecycle callbacks from ads.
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
            // Undoes the pause applied in onPause when the activity returns to the foreground.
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
            // Releases the banner when the activity ends; nothing uses it afterwards.
            mBottomBanner.destroy();
        }
    }

}

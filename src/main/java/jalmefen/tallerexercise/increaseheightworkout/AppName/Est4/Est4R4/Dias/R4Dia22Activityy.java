/*
 * Shows one day's list of exercises for a routine. onCreate fills the header, loads the banner ad,
 * sets up the toolbar and builds a single-column RecyclerView over wordsList, then fills that list
 * with eight fixed Word entries. A tap on a row reaches itemClicked through
 * AdapterRutina.ClickListener. itemClicked copies that entry's fields into the "spWords"
 * preferences and opens DetailRutinasActivity, so those preferences are the only channel between
 * the two screens. The options menu offers sharing, two store pages and Up navigation, and the
 * lifecycle callbacks pass resume, pause and destroy on to the banner.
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

public class R4Dia22Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * itemClicked treats every position the adapter reports as an index into wordsList, so the
     * adapter must be built over that same list.
     */
    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Filled once by prepareWordsList; insertion order is both the on-screen order and the index
     * space used by itemClicked.
     */
    private List<Word> wordsList;
    /**
     * Opened in onCreate and written by itemClicked; the detail screen must read the same file
     * name for the hand-off to work.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced on every click, so it is only meaningful inside itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;

    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_4);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is a literal, not derived from wordsList; it matches the eight entries
        // prepareWordsList adds, so change both together.
        t_nEjercicios.setText("8");

        ImageView imagen = (ImageView) findViewById(R.id.image);
        imagen.setImageResource(R.drawable.est4_rutina_4);


        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The ad request is sent here, before the toolbar and list are set up.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar above makes this non-null; the Up arrow it enables arrives as
        // android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia22);

        // Mode 0 is MODE_PRIVATE, so only this app reads "spWords".
        mSharedPreferences = getSharedPreferences("spWords", 0);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid lay out one row per entry, like a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The entries are added after the adapter is attached, still inside onCreate.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The detail screen reads the selected exercise from these preferences
        Word selectedWord = wordsList.get(position);
        int titulo1 = selectedWord.getTitulo();
        int cantidad1 = selectedWord.getCantidad();
        int series1 = selectedWord.getSeries();
        String cantidad_a1 = selectedWord.getCantidad_a();
        String series_a1 = selectedWord.getSeries_a();
        String gif1 = selectedWord.getGif();
        String video1 = selectedWord.getVideo();
        int texto1 = selectedWord.getTexto();
        // Every click writes the same eight keys, so the detail screen only ever sees the most
        // recently tapped entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo1);
        mEditor.putInt("cantidad", cantidad1);
        mEditor.putInt("series", series1);
        mEditor.putString("cantidad_a", cantidad_a1);
        mEditor.putString("series_a", series_a1);
        mEditor.putString("gif", gif1);
        mEditor.putString("video", video1);
        mEditor.putInt("texto", texto1);
        // commit writes synchronously, so the values are stored before startActivity below opens
        // the screen that reads them.
        mEditor.commit();
        // The intent carries no extras; all exercise data travels through the preferences written
        // above.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // Each entry passes a literal key string, one string resource twice, a .gif file name, the
        // hint_secs resource with a count string, and the hint_series resource with "4". word1
        // becomes position 0.
        Word word1 = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58g.gif",
                R.string.hint_secs, "12",
                R.string.hint_series,"4");
        wordsList.add(word1);

        Word word2 = new Word("Qhm1gwpuJT8", R.string.est_31, R.string.est_31, "est_31g.gif",
                R.string.hint_secs, "15",
                R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word("nUxyg0ewsiE", R.string.est_21, R.string.est_21, "est_21g.gif",
                R.string.hint_secs, "20",
                R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48g.gif",
                R.string.hint_secs, "25",
                R.string.hint_series, "4");
        wordsList.add(word4);

        Word word5 = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37g.gif",
                R.string.hint_secs, "30",
                R.string.hint_series, "4");
        wordsList.add(word5);

        Word word6 = new Word("7e3JrYVCCVI", R.string.est_13, R.string.est_13, "est_13g.gif",
                R.string.hint_secs, "18",
                R.string.hint_series, "4");
        wordsList.add(word6);

        Word word7 = new Word("l_7_rmnNufQ", R.string.est_20, R.string.est_20, "est_20g.gif",
                R.string.hint_secs, "15",
                R.string.hint_series, "4");
        wordsList.add(word7);

        // Last entry, at position 7, giving eight entries to match the "8" set in onCreate.
        Word word8 = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40g.gif",
                R.string.hint_secs, "20",
                R.string.hint_series, "4");
        wordsList.add(word8);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible; its item ids are the ones checked in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sharing sends the store link as plain text through a chooser and consumes the event by
        // returning true.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // This branch and the next open a store page with ACTION_VIEW but do not return, so
        // control goes on to the home check and then the superclass call.
        if(id == R.id.action_versiongold){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);
        }

        if(id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        switch (item.getItemId()) {
            // The Up arrow finishes this activity, which returns the user to the screen below it
            // in the back stack.
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                this.finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Passed to addTestDevice when each ad request is built.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    private void setUpBottomBanner() {

        // A new request is built on every call; addTestDevice marks the given device as a test
        // device for this request.
        AdRequest adRequest = new AdRequest.Builder() .addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so ad load and close events change nothing on this screen.
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            // Restarts banner activity that onPause suspended.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Suspends the banner while the activity is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner when the activity is destroyed; it must not be used afterwards.
            mBottomBanner.destroy();
        }
    }
}

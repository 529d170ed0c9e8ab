/*
 * Shows one day's exercise routine as a one-column list. When an item is tapped, it saves that
 * exercise's fields into the "spWords" preferences and then starts DetailRutinasActivity. onCreate
 * fills the header texts and image, starts the bottom banner ad, and sets up the toolbar with an
 * up arrow. It then opens the preferences and builds the list, which prepareWordsList fills with
 * fifteen hard-coded Word entries. AdapterRutina reports taps back through the ClickListener
 * callback, and the options menu offers sharing, two store links and back navigation.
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
 * The activity is its own adapter click listener, so itemClicked runs for a tapped row once
 * onCreate has called setListener(this).
 */
public class R1Dia15Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Passed to AdRequest.Builder.addTestDevice so that the device with this ID is served test ads
     * rather than live ones.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    /**
     * The backing list handed to AdapterRutina; the positions received in itemClicked are used
     * directly as indexes into it.
     */
    private List<Word> wordsList;
    private Context mContext;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;
    /**
     * Set in onCreate; itemClicked writes the tapped exercise into it through a fresh editor on
     * every tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * The bottom ad view; each lifecycle method checks it for null before forwarding a call.
     */
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level=findViewById(R.id.t_level);
        // The exercise count is a literal string, not derived from the list; it matches the
        // fifteen entries added in prepareWordsList, so change both together.
        t_level.setText(R.string.appname_est4_rutina_1);
        t_nEjercicios=findViewById(R.id.t_nEjercicios);
        t_nEjercicios.setText("15");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.app_name_4);

        // Must be looked up before setUpBottomBanner runs, since that method calls loadAd on this
        // field directly.
        mBottomBanner=findViewById(R.id.av_bottom_banner);

        //dispararAnuncioBanner
        setUpBottomBanner();



        //toolBar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar; the up arrow enabled here arrives as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia15);

        //SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", 0);

        //RecyclerView
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets the same list object that prepareWordsList fills at the end of
        // onCreate, plus the application context.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with a span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after the adapter is attached and makes no notify call; the entries are added while
        // still inside onCreate, before the screen is first drawn.
        prepareWordsList();
    }

    // Stores the selected exercise in SharedPreferences and opens its detail screen
    @Override
    public void itemClicked(View doc, int position) {
        // A position outside 0 to size minus 1 would throw IndexOutOfBoundsException, since no
        // bounds check is made.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // All eight keys are overwritten on each tap, so the preferences only ever hold the most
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
        // commit writes synchronously, so the values are persisted before startActivity launches
        // the detail screen.
        mEditor.commit();
        // The intent carries no extras; the chosen exercise reaches the next screen only through
        // the preferences written above.
        Intent DetailWordActivity = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(DetailWordActivity);
    }

    private void prepareWordsList() {
        // Entries are added in display order. Each passes the same string resource twice and a gif
        // name with that resource's number, then R.string.hint_secs with a value from "12" to "30"
        // and R.string.hint_series with "2".
        Word word1 = new Word("nbjVR-l42RY", R.string.est_15, R.string.est_15, "est_15.gif", R.string.hint_secs, "12",R.string.hint_series, "2");
        wordsList.add(word1);
        Word word2 = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.est_06, "est_06.gif", R.string.hint_secs, "15",R.string.hint_series,"2");
        wordsList.add(word2);
        Word word3 = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs, "20",R.string.hint_series,"2");
        wordsList.add(word3);
        Word word4 = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34, "est_34.gif", R.string.hint_secs, "25",R.string.hint_series,"2");
        wordsList.add(word4);
        Word word5 = new Word("THWOmmaZbug", R.string.est_45, R.string.est_45, "est_45.gif", R.string.hint_secs, "30",R.string.hint_series,"2");
        wordsList.add(word5);
        Word word6 = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif", R.string.hint_secs, "18",R.string.hint_series, "2");
        wordsList.add(word6);
        Word word7 = new Word("ab16DE8igYM", R.string.est_56, R.string.est_56, "est_56.gif", R.string.hint_secs, "15",R.string.hint_series, "2");
        wordsList.add(word7);
        Word word8 = new Word("yuGOh58qSu0",R.string.est_46,R.string.est_46, "est_46.gif",R.string.hint_secs, "20",R.string.hint_series, "2");
        wordsList.add(word8);
        Word word9 = new Word("eN2tcXLjP0w",R.string.est_01,R.string.est_01,"est_01.gif",R.string.hint_secs, "25",R.string.hint_series, "2");
        wordsList.add(word9);
        Word word10 = new Word("l_7_rmnNufQ",R.string.est_20,R.string.est_20,"est_20.gif",R.string.hint_secs, "30",R.string.hint_series, "2");
        wordsList.add(word10);
        // This entry repeats word3's est_30 exercise with "18" instead of "20". word14 and word15
        // repeat it again with "25" and "30", so a row is identified by its position, not by its
        // exercise.
        Word word11 = new Word("O9AK6EPr034",R.string.est_30,R.string.est_30,"est_30.gif",R.string.hint_secs, "18",R.string.hint_series, "2");
        wordsList.add(word11);
        Word word12 = new Word("ovXTARl9d9w",R.string.est_05,R.string.est_05,"est_05.gif",R.string.hint_secs, "15",R.string.hint_series, "2");
        wordsList.add(word12);
        Word word13 = new Word("GvLas8jRofU",R.string.est_40,R.string.est_40,"est_40.gif",R.string.hint_secs, "20",R.string.hint_series, "2");
        wordsList.add(word13);
        Word word14 = new Word("O9AK6EPr034",R.string.est_30,R.string.est_30,"est_30.gif",R.string.hint_secs, "25",R.string.hint_series, "2");
        wordsList.add(word14);
        Word word15 = new Word("O9AK6EPr034",R.string.est_30,R.string.est_30,"est_30.gif",R.string.hint_secs, "30",R.string.hint_series, "2");
        wordsList.add(word15);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_share items appear in the toolbar.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the app's store link as plain text through a chooser and consumes the event by
        // returning true.
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // This branch and the next open store pages with ACTION_VIEW but do not return. After
        // startActivity, control continues through the remaining checks to
        // super.onOptionsItemSelected.
        if (item.getItemId() == R.id.action_versiongold) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(myIntent);

        }
        if (item.getItemId() == R.id.otrasapps) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(myIntent);

        }
        // Reached through the up arrow enabled in onCreate; finish closes this screen and goes
        // back to the activity that started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar","Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ANUNCIO BANNER
    private void setUpBottomBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);

        // The listener is attached after loadAd has been called, and both callbacks are empty, so
        // load and close events change nothing here.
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
        // Forwards the activity's resume to the AdView; the null check skips the call if the
        // banner lookup in onCreate found nothing.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner together with the activity so that it stops its work while the screen
        // is hidden.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the AdView when the activity is destroyed; the field keeps its reference, but
        // the view is not used again afterwards.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

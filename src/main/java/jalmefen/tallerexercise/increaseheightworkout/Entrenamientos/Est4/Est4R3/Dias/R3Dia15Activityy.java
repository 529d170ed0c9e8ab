/*
 * Shows one routine day as a one-column list of sixteen exercises and opens a detail screen for
 * the exercise that is tapped. onCreate fills the header, starts the bottom banner, sets up the
 * toolbar, opens the "spWords" preferences, connects the RecyclerView to an AdapterRutina and then
 * fills wordsList through prepareWordsList. A tap comes back through itemClicked, which copies the
 * chosen Word's fields into those preferences and then starts DetailRutinasActivity with no
 * extras, so the preferences are how the selection reaches that screen. The options menu handles
 * sharing, store links and the up arrow, and the lifecycle hooks forward to the banner.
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


public class R3Dia15Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner; R3Dia17Activityy declares
     * the same value.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Backs the adapter, and itemClicked indexes into it by adapter position, so its insertion
     * order is the on-screen order.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    private Context mContext;

    TextView t_level,t_nEjercicios;

    /**
     * Set in onCreate before the list gets its click listener, so it is non-null by the time
     * itemClicked can run.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_3);
        t_nEjercicios =  (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the sixteen entries prepareWordsList adds; changing the list means
        // changing this text too.
        t_nEjercicios.setText("16");

        ImageView imagen1 = (ImageView) findViewById(R.id.image);
        imagen1.setImageResource(R.drawable.est4_rutina_3);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Must stay after mBottomBanner is looked up, because setUpBottomBanner calls loadAd on
        // the field directly.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() returns the toolbar-backed bar only because setSupportActionBar
        // ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia15);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs last, after the adapter has been given this same wordsList reference.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter; with sixteen entries it must be 0 to 15, or get
        // throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // All eight keys are written on every tap, so the file holds only the most recently tapped
        // exercise.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously and returns only after storing, so the values are in place
        // before the detail screen is started on the next line.
        mEditor.commit();


        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));
    }

    private void prepareWordsList(){
        // Each Word gets a video key, two string resource ids, a gif file name, then a hint
        // resource with its count text and a series hint with its count text; this first entry
        // pairs hint_secs with "12" and hint_series with "2".
        Word m1 = new Word("DZ3IEME3gsA", R.string.est_03,R.string.est_03,"est_03.gif",R.string.hint_secs , "12", R.string.hint_series, "2");
        wordsList.add(m1);
        Word m8 = new Word("nbjVR-l42RY", R.string.est_15,R.string.est_15,"est_15.gif",R.string.hint_secs , "12", R.string.hint_series, "2");
        wordsList.add(m8);
        Word m13 = new Word("tY2H-5ohi9Q", R.string.est_06,R.string.est_06,"est_06.gif",R.string.hint_secs , "15", R.string.hint_series, "2");
        wordsList.add(m13);
        // est_30 appears at positions 3, 11 and 15 with counts "20", "18" and "30"; each is its
        // own row, so a tap passes on that row's count.
        Word m18 = new Word("O9AK6EPr034", R.string.est_30,R.string.est_30,"est_30.gif",R.string.hint_secs , "20", R.string.hint_series, "2");
        wordsList.add(m18);
        Word m23 = new Word("PHLJ1BD58q0", R.string.est_34,R.string.est_34,"est_34.gif",R.string.hint_secs , "25", R.string.hint_series, "2");
        wordsList.add(m23);
        Word m28 = new Word("yId9RrCS2aM", R.string.est_55,R.string.est_55,"est_55.gif",R.string.hint_secs , "30", R.string.hint_series, "2");
        wordsList.add(m28);
        Word m33 = new Word("ydIw8LBEdWA", R.string.est_04,R.string.est_04,"est_04.gif",R.string.hint_secs , "18", R.string.hint_series, "2");
        wordsList.add(m33);
        Word m38 = new Word("57qjmNOJnOk", R.string.est_33,R.string.est_33,"est_33.gif",R.string.hint_secs , "15", R.string.hint_series, "2");
        wordsList.add(m38);
        Word m43 = new Word("yuGOh58qSu0", R.string.est_46,R.string.est_46,"est_46.gif",R.string.hint_secs , "20", R.string.hint_series, "2");
        wordsList.add(m43);
        Word m48 = new Word("eN2tcXLjP0w", R.string.est_01,R.string.est_01,"est_01.gif",R.string.hint_secs , "25", R.string.hint_series, "2");
        wordsList.add(m48);
        Word m53 = new Word("l_7_rmnNufQ", R.string.est_20,R.string.est_20,"est_20.gif",R.string.hint_secs , "30", R.string.hint_series, "2");
        wordsList.add(m53);
        Word m58 = new Word("O9AK6EPr034", R.string.est_30,R.string.est_30,"est_30.gif",R.string.hint_secs , "18", R.string.hint_series, "2");
        wordsList.add(m58);
        Word m63 = new Word("ovXTARl9d9w", R.string.est_05,R.string.est_05,"est_05.gif",R.string.hint_secs , "15", R.string.hint_series, "2");
        wordsList.add(m63);
        Word m68 = new Word("GvLas8jRofU", R.string.est_40,R.string.est_40,"est_40.gif",R.string.hint_secs , "20", R.string.hint_series, "2");
        wordsList.add(m68);
        Word m73 = new Word("qov1p-z9yMs", R.string.est_10,R.string.est_10,"est_10.gif",R.string.hint_secs , "25", R.string.hint_series, "2");
        wordsList.add(m73);
        Word m78 = new Word("O9AK6EPr034", R.string.est_30,R.string.est_30,"est_30.gif",R.string.hint_secs , "30", R.string.hint_series, "2");
        wordsList.add(m78);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_share; returning true lets the menu be displayed.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return (true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share sends the app's store link as plain text through a chooser and returns true at
        // once, so none of the later checks run.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT , "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return (true);
        } else if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent ot = new Intent(Intent.ACTION_VIEW);
            ot.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(ot);
        }
        // The up arrow enabled in onCreate arrives as android.R.id.home; finish closes this screen
        // and goes back to whatever started it.
        if(item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return (super.onOptionsItemSelected(item));
    }
    private void setUpBottomBanner() {
        // The request registers DEVICE_ID as a test device before loading; both listener callbacks
        // are empty, so load results change nothing on screen.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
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
        // The null checks in the three lifecycle hooks skip the banner call only if the view was
        // never found in the layout.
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
            // Releases the banner together with the activity.
            mBottomBanner.destroy();
        }
    }
}

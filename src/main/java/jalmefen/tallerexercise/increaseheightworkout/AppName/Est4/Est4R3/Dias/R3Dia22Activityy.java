/*
 * Shows a fixed list of nine exercise entries in a single column, with a level label, a header
 * image and a bottom banner ad, and opens a detail screen when an entry is tapped. onCreate builds
 * the views, requests the ad, installs the toolbar with an up arrow, opens a private preferences
 * file and wires the adapter before it fills wordsList. A tap arrives through itemClicked, which
 * copies the chosen Word's fields into those preferences under fixed keys and then starts
 * DetailRutinasActivity. The options menu offers sharing and store pages, and the ad view follows
 * the activity's resume, pause and destroy calls.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R3.Dias;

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

public class R3Dia22Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Passed to addTestDevice in setUpBottomBanner, so the ads library treats the device with this
     * ID as a test device when it serves the banner.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private RecyclerView mRecyclerView;

    AdapterRutina mRecyclerAdapter;

    private Context mContext;
    private AdView mBottomBanner;
    private Toolbar mToolBar;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Holds the entries in display order; itemClicked reads it by the tapped position, so any
     * position it receives must index this list.
     */
    private List<Word> wordsList;

    TextView t_level,t_nEjercicios;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // A literal count, not computed; it matches the nine Word objects added in
        // prepareWordsList and has to be edited by hand whenever that list changes.
        t_nEjercicios.setText("9");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.app_name_6);

        //Bottom Banner
        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        //add bottom banner
        setUpBottomBanner();
        //ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar first makes the next two calls configure it; the up arrow enabled
        // here comes back as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia22);


        // The file that itemClicked writes the selected exercise into; MODE_PRIVATE keeps it to
        // this app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter receives wordsList while it is still empty; prepareWordsList fills it at the
        // end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Registers this activity so taps on rows reach itemClicked.
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);
        // A grid with a span count of 1 lays the items out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Called last in onCreate; no view is laid out until onCreate returns.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position is an index into wordsList; a value outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Hand the selected exercise to the detail screen through preferences
        mEditor = mSharedPreferences.edit();

        // Every key is overwritten on each tap, so the file holds only the most recently selected
        // exercise.
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);

        // commit() blocks until the write finishes, so the values are stored before startActivity
        // runs on the next line.
        mEditor.commit();

        // The intent carries no extras; the selection reaches the detail screen only through the
        // preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }
    private void prepareWordsList() {

        // Each entry passes the same string resource twice and a gif name matching that resource's
        // suffix; the quoted number after hint_secs varies per entry, here 12 to 30, while the one
        // after hint_series is "4" in all nine.
        Word word = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif", R.string.hint_secs, "12" ,R.string.hint_series, "4");
        wordsList.add(word);

        Word word1 = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs,"12", R.string.hint_series, "4" );
        wordsList.add(word1);

        Word word2 = new Word("Qhm1gwpuJT8",R.string.est_31, R.string.est_31, "est_31.gif", R.string.hint_secs, "15",R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word("nUxyg0ewsiE",R.string.est_21, R.string.est_21, "est_21.gif", R.string.hint_secs,  "20",R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word("mAmGvYBPGTQ",R.string.est_48, R.string.est_48, "est_48.gif", R.string.hint_secs,  "25",R.string.hint_series, "4");
        wordsList.add(word4);

        Word word5 = new Word("LtVAGRJB0F8",R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs, "30",R.string.hint_series, "4");
        wordsList.add(word5);

        Word word6 = new Word("7e3JrYVCCVI",R.string.est_13, R.string.est_13, "est_13.gif", R.string.hint_secs, "18",R.string.hint_series, "4");
        wordsList.add(word6);

        Word word7 = new Word("l_7_rmnNufQ",R.string.est_20, R.string.est_20, "est_20.gif", R.string.hint_secs,  "15",R.string.hint_series, "4");
        wordsList.add(word7);

        Word word8 = new Word("GvLas8jRofU",R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs,  "20",R.string.hint_series, "4");
        wordsList.add(word8);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates menu_share into the toolbar; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // action_share returns at once; the other two cases break out of the switch, fail the home
        // check below and end in super.onOptionsItemSelected.
        switch (item.getItemId()){
            //share
            case R.id.action_share  :
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
                // createChooser shows the system picker each time instead of a remembered default
                // app.
                startActivity(Intent.createChooser(intent, "Share with"));
                return true;
            case R.id.action_versiongold:
                // ACTION_VIEW with a web address lets the system open it in whichever app handles
                // that address.
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
                startActivity(intent2);
                break;

            case R.id.otrasapps:
                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                intent3.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
                startActivity(intent3);
                break;
        }

        // The up arrow enabled in onCreate arrives with this ID; finish() simply returns to the
        // screen below on the back stack.
        if(item.getItemId() == android.R.id.home ) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the request, loads it into the bottom banner, then sets a listener; mBottomBanner
     * must already be assigned, as onCreate does just before calling this.
     */
    private void setUpBottomBanner(){

        // Creating ad request for Bottom banner
        AdRequest adRequest2 = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // loading ad request
        mBottomBanner.loadAd(adRequest2);

        // setting Ad Listener for bottom banner ad
        mBottomBanner.setAdListener(new AdListener() {
            // Both callbacks are empty, so nothing happens here when an ad loads or closes.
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
        // Resumes the ad view together with the activity; the null check skips it if the view was
        // never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the ad view whenever the activity leaves the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad view once the activity is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

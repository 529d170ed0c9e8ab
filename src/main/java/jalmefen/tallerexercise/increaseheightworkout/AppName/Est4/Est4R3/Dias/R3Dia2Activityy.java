/*
 * Shows one day of a workout routine as a single-column list of eight exercises, with a toolbar
 * menu and a bottom banner ad. onCreate fills the header views, starts the ad request and builds
 * wordsList, which the adapter displays and itemClicked reads by position. A tap copies that
 * exercise's fields into the "spWords" preferences, commits them, and only then starts
 * DetailRutinasActivity. The banner is paused, resumed and destroyed along with the activity's own
 * lifecycle callbacks.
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

public class R3Dia2Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    /**
     * ID for {@link android.content.SharedPreferences}
     */
    private static final String PREFS_NAME = "spWords";

    /**
     * List to store all the words with details
     */
    private List<Word> wordsList;

    /**
     * Recycler view for all the parent items
     */
    private RecyclerView mRecyclerView;

    /**
     * Object references
     */
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    /**
     * Taken fresh from mSharedPreferences on every click, so nothing staged in an earlier editor
     * carries over.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Assigned in onCreate before setUpBottomBanner uses it; the lifecycle methods below still
     * check it for null.
     */
    private AdView mBottomBanner;
    private Toolbar mToolBar;

    AdapterRutina mRecyclerAdapter;

    TextView t_level;
    /**
     * Shows a hard-coded exercise count that has to be kept equal to the number of entries
     * prepareWordsList adds.
     */
    TextView t_nEjercicios;


    /**
     * Passed to addTestDevice in setUpBottomBanner so that the matching device is served test ads.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This layout must provide every id looked up below; a missing view returns null and the
        // call made on it right after throws.
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Eight, matching the eight entries added in prepareWordsList.
        t_nEjercicios.setText("8");
        ImageView ImagenEjercicio = (ImageView) findViewById(R.id.image);
        ImagenEjercicio.setImageResource(R.drawable.app_name_6);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        mToolBar=(Toolbar) findViewById(R.id.toolbar);
        // Must run before getSupportActionBar, which otherwise would not return this toolbar; the
        // up arrow enabled next arrives in onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia2);

        // Mode 0 is MODE_PRIVATE; the same file name is used by the other day screens in this
        // package, so they all write the same keys.
        mSharedPreferences = getSharedPreferences(PREFS_NAME, 0);
        wordsList = new ArrayList<>();

        //Recycler view for parents
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter gets the same list that prepareWordsList fills at the end of onCreate, so
        // rows and wordsList indexes line up.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R3Dia2Activityy.this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        /**
         * Method to get all words and their details
         */
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // The adapter's position indexes wordsList directly; est_33 appears three times, and only
        // the position decides which set of counts is stored.
        Word mClickedWord = wordsList.get(position);

        int titulo=mClickedWord.getTitulo();
        int cantidad=mClickedWord.getCantidad();
        int series=mClickedWord.getSeries();
        String cantidad_a=mClickedWord.getCantidad_a();
        String series_a=mClickedWord.getSeries_a();
        String gif=mClickedWord.getGif();
        String video=mClickedWord.getVideo();
        int texto=mClickedWord.getTexto();

        /**
         * Storing details of clicked word to SharedPreferences
         */
        mEditor = mSharedPreferences.edit();
        // Fixed keys are overwritten on each tap, so the file holds only the most recently tapped
        // exercise.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously, so the values are stored before the next activity is
        // started below.
        mEditor.commit();

        /**
         * Calling new activity to show details of the clicked word
         */
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        // The intent carries no extras; this screen hands the tapped exercise on only through the
        // preferences written above.
        startActivity(intent);
    }

    /**
     * Each entry passes a string id, two string resources, a gif file name, then hint_secs with a
     * count and hint_series with a count; the first entry pairs "12" with hint_secs and "4" with
     * hint_series. Add order is display order and click position.
     */
    private void prepareWordsList() {

        Word mWord = new Word("ab16DE8igYM",R.string.est_56,R.string.est_56, "est_56.gif",R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(mWord);

        mWord = new Word("57qjmNOJnOk",R.string.est_33,R.string.est_33,  "est_33.gif",R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(mWord);

        mWord = new Word("Qhm1gwpuJT8",R.string.est_31,R.string.est_31, "est_31.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(mWord);

        mWord = new Word("PHLJ1BD58q0",R.string.est_34,R.string.est_34,  "est_34.gif",R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(mWord);

        mWord = new Word("1IJZq3W32Dw",R.string.est_52,R.string.est_52,  "est_52.gif",R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(mWord);

        // Same exercise as the second entry but with "15" and "2", and the next entry repeats it
        // again with "18" and "2".
        mWord = new Word("57qjmNOJnOk",R.string.est_33,R.string.est_33,  "est_33.gif",R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(mWord);

        mWord = new Word("57qjmNOJnOk",R.string.est_33,R.string.est_33,  "est_33.gif",R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(mWord);

        mWord = new Word("sp28oU5Iiac",R.string.est_41,R.string.est_41,  "est_41.gif",R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(mWord);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // menu_share supplies the item ids tested in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sends the text through a chooser and returns true so the selection is treated as
        // handled.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }
        // This branch and the next do not return, so after the view intent starts, the remaining
        // checks run and the call ends in the superclass.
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


        // Finishing returns to whatever activity started this one.
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The builder tags the request with DEVICE_ID before build.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events cause no action here.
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
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner when the activity is destroyed; after this it is not resumed again.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows the day-27 exercise list of routine 1 and stores the tapped exercise in shared preferences
 * for DetailRutinasActivity. onCreate sets up the header, the ad banner, the toolbar and a
 * one-column RecyclerView, then prepareWordsList adds six entries to the list that the adapter
 * also holds. itemClicked copies the selected entry's fields under fixed keys in "spWords" and
 * commits them before it starts the detail screen. The menu handlers share the store link or open
 * store pages, and the lifecycle methods pass resume, pause and destroy on to the banner.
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
 * Implements the adapter's click callback so a row tap reaches itemClicked.
 */
public class R1Dia27Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Passed to addTestDevice so that this device id is given test ads.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * One list object is used by both this activity and the adapter, so a click position indexes
     * it directly.
     */
    private List<Word> wordsList;
    TextView t_level, t_nEjercicios;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=(TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_1);
        t_nEjercicios=(TextView)findViewById(R.id.t_nEjercicios);
        // Must be kept in step with prepareWordsList by hand; six entries are added there.
        t_nEjercicios.setText("6");
        //Cargar imagen
        ImageView mImageView = (ImageView) findViewById(R.id.image);
        mImageView.setImageResource(R.drawable.app_name_4);

        //! Inicializando variables API.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        //! Cargar BottomBanner.
        setUpBottomBanner();

        // the toolbar declared in the layout
        mToolBar = findViewById(R.id.toolbar);
        // Installs the toolbar so that getSupportActionBar() on the next line returns it.
        setSupportActionBar(mToolBar);
        // The up arrow is reported as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia27);

        //! Objeto SharedPreferences para la rutina diaria de los ejercicios.
        mSharedPreferences = this.getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter holds the list before any entries exist.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Makes row taps reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //Una sola columna: la lista se muestra como lista.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list after the adapter is attached.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {
        //Word is the type of object.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Writes the same fixed keys on every tap, replacing the previous choice.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() stores the values synchronously before the detail screen starts.
        mEditor.commit();

        // The chosen exercise is passed only through the preferences, not through intent extras.
        Intent intentD = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intentD);
    }

    /**
     * Adds six entries in display order. For example, position 5 is est_41 with "15" and "30 Min",
     * and position 0 is est_45 with "12-10-10" and "4".
     */
    private void prepareWordsList(){
        Word word = new Word("THWOmmaZbug", R.string.est_45, R.string.est_45, "est_45.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("nUxyg0ewsiE", R.string.est_21, R.string.est_21, "est_21.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.est_52, "est_52.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50, "est_50.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        // Unlike the other entries, this one passes hint_secs in both hint positions.
        word = new Word("sp28oU5Iiac", R.string.est_41, R.string.est_41, "est_41.gif", R.string.hint_secs, "15", R.string.hint_secs, "30 Min");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // true makes the menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Shares the store link as plain text through a chooser and returns true.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // Neither this branch nor the next one returns, so both reach the switch and then the
        // superclass call.
        if (id == R.id.action_versiongold) {
            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(shareIntent);
        }
        if (id == R.id.otrasapps) {
            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(shareIntent);
        }
        switch (item.getItemId()) {
            // Closes the screen when the up arrow is pressed.
            case android.R.id.home:
                Log.i("ActionBar", "Atr\u00e1s!");
                this.finish();
                return true;
        }
        // Items not handled above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads a request that carries the test-device id, then sets a listener whose callbacks only
     * call super.
     */
    private void setUpBottomBanner() {
        AdRequest mBottomAdRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(mBottomAdRequest);

        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Passes the activity's resume on to the banner when it exists.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Passes the activity's pause on to the banner when it exists.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mBottomBanner != null) {
            // Releases the banner when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}

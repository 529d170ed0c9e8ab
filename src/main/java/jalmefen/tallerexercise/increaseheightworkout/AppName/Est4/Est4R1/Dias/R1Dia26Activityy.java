/*
 * Shows the day-26 exercise list of routine 1 and passes the tapped exercise to
 * DetailRutinasActivity through shared preferences. onCreate sets up the header texts, the ad
 * banner, the toolbar and a one-column RecyclerView, then prepareWordsList adds the six entries to
 * the list the adapter shares. itemClicked writes the selected entry into "spWords" with a
 * synchronous commit before it starts the detail screen, so the order of those two steps matters.
 * The menu offers sharing and store links, and the lifecycle overrides pass resume, pause and
 * destroy on to the banner.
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
 * Registered as the adapter's listener in onCreate, so row taps come back to itemClicked.
 */
public class R1Dia26Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Used only by setUpBottomBanner, which marks this device id as a test device in the ad
     * request.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Shared by reference with AdapterRutina; adapter positions index straight into it.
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
        // A hand-typed count that has to agree with prepareWordsList, which adds six entries here.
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
        // Must come before getSupportActionBar(), which otherwise has no action bar to return.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is the day label, while the header above shows the routine name.
        getSupportActionBar().setTitle(R.string.dia26);

        //! Objeto SharedPreferences para la rutina diaria de los ejercicios.
        mSharedPreferences = this.getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter gets the still-empty list; entries are added later by prepareWordsList.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Routes row taps to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //Una sola columna: la lista se muestra como lista.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the shared list after the adapter is attached.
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

        // Overwrites the same keys on every tap, so only the latest choice is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // A synchronous write, finished before startActivity below runs.
        mEditor.commit();

        // No extras are attached; the detail screen's data travels only through "spWords".
        Intent intentD = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intentD);
    }

    /**
     * Adds six entries in display order. The count texts are strings, not numbers, such as
     * "12-10-10" and "2 Min", so they are shown as written rather than computed. For example,
     * position 2 is est_04 with "15-12-10" and "4".
     */
    private void prepareWordsList(){
        Word word = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46, "est_46.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("gN1D94Ef8ME", R.string.est_43, R.string.est_43, "est_43.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif", R.string.hint_secs, "15-12-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("U01a8u2M8yw", R.string.est_35, R.string.est_35, "est_35.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("jNmo8GlcSVI", R.string.est_32, R.string.est_32, "est_32.gif", R.string.hint_secs, "2 Min", R.string.hint_series, "4");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // true keeps the menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // A plain-text share through a chooser; returning true ends the handling there.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // Without a return here, control goes on to the switch and then to the superclass call.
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
            // The up arrow closes this screen.
            case android.R.id.home:
                Log.i("ActionBar", "Atr\u00e1s!");
                this.finish();
                return true;
        }
        // Any other item gets the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a request that includes the test-device id and loads it; the listener's overrides
     * only call super.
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

        // Keeps the banner in step with the activity's resume.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Keeps the banner in step with the activity's pause.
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

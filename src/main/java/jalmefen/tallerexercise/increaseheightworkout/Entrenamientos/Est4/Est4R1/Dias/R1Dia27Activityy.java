/*
 * Shows a further day of the routine: onCreate builds the header, image, banner, toolbar and a
 * single-column RecyclerView, then prepareWordsList adds six Word exercises. itemClicked looks up
 * the tapped Word by position, commits its fields to the shared "spWords" preferences and opens
 * DetailRutinasActivity, which receives nothing through the Intent. The menu handles share, store
 * links and up navigation. The banner follows the activity's pause, resume and destroy callbacks.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R1.Dias;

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

public class R1Dia27Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Holds the six exercises in the order they are shown; adapter positions index straight into
     * it.
     */
    private List<Word> wordsList;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    private Toolbar mToolBar;
    /**
     * Holds a Context reference.
     */
    private Context mContext;
    /**
     * Same "spWords" file and keys as the other day screens, so the last tap on any of them
     * decides what is stored.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Public constant handed to addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;
    TextView t_level,t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_1);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Literal count equal to the six entries of prepareWordsList; adding or removing an
        // exercise means updating it too.
        t_nEjercicios.setText("6");

        ImageView sampleImages = findViewById(R.id.image);
        sampleImages.setImageResource(R.drawable.est4_rutina_1);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Depends on mBottomBanner being found on the line above.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        // The toolbar must be installed as the support action bar before getSupportActionBar is
        // called; the up arrow then arrives as android.R.id.home.
        setSupportActionBar(mToolBar);getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia27);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        // Exercises Recyclerview
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Without this the adapter has no listener to pass row taps to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives one full-width column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {
        // With six entries, position must be 0..5; position 0 is the est_45 exercise.
        Word w = wordsList.get(position);
        // Extract the fields for this Word
        int titulo = w.getTitulo();
        int cantidad = w.getCantidad();
        int series = w.getSeries();
        String estado_a = w.getCantidad_a();
        String estado_b = w.getSeries_a();
        String imagen = w.getGif();
        String audioURL = w.getVideo();
        int textview_texto = w.getTexto();

        // Store the Word fields as preferences for the detail screen
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", estado_a);
        mEditor.putString("series_a", estado_b);
        mEditor.putString("gif", imagen);
        mEditor.putString("video", audioURL);
        mEditor.putInt("texto", textview_texto);
        // commit() returns only after the write, so the keys are stored before the detail screen
        // starts.
        mEditor.commit();
        // Start DetailRutinasActivity
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the six Word entries; the amount strings are text such as "12-10-10" or "30 Min" and
     * are stored as given.
     */
    private void prepareWordsList() {

        Word a = new Word("THWOmmaZbug", R.string.est_45, R.string.est_45, "est_45.gif" , R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(a);
        Word b = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif" , R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(b);
        Word c = new Word("nUxyg0ewsiE", R.string.est_21, R.string.est_21, "est_21.gif" , R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(c);
        Word d = new Word("1IJZq3W32Dw", R.string.est_52, R.string.est_52, "est_52.gif" , R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(d);
        Word e = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50, "est_50.gif" , R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(e);
        Word f = new Word("sp28oU5Iiac", R.string.est_41, R.string.est_41, "est_41.gif" , R.string.hint_secs, "15", R.string.hint_secs, "30 Min");
        wordsList.add(f);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the menu_share items in the toolbar.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Returns true right after launching the chooser so the remaining checks are skipped.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, "Share with");
            startActivity(shareIntent);
            return true;
        }
        // Neither store branch returns, so control continues to the home check and ends in
        // super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(i);
        }
        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(i);
        }
        // The up arrow lands here and finish() closes the screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the request with DEVICE_ID as a test device and loads it; the listener's onAdLoaded
     * and onAdClosed are empty.
     */
    private void setUpBottomBanner() {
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

    // Must call AdView's pause()
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    // Must call AdView's resume()
    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    //Must call AdView's destroy() method.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner as the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows one day of a workout routine: onCreate fills the header, image, ad banner and toolbar,
 * then sets up a one-column RecyclerView over the eight Word exercises built in prepareWordsList.
 * Tapping a row reaches itemClicked, which copies that Word's fields into the "spWords"
 * SharedPreferences and opens DetailRutinasActivity. The detail screen gets no Intent extras, so
 * those shared keys are the only hand-off. The options menu shares the app, opens store pages or
 * goes back, and the banner's pause, resume and destroy follow the activity lifecycle.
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

public class R1Dia25Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Exercises in display order; prepareWordsList fills it and itemClicked indexes it by adapter
     * position, so both rely on the same order.
     */
    private List<Word> wordsList;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    private Toolbar mToolBar;
    private Context mContext;
    /**
     * The R1Dia25, R1Dia26 and R1Dia27 screens all write the same keys into the "spWords" file, so
     * each tap overwrites what an earlier tap on any of them stored.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Taken fresh from mSharedPreferences.edit() on every tap.
     */
    private SharedPreferences.Editor mEditor;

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
        // The count is a literal, not wordsList.size(), which is still 0 here; it has to be kept
        // equal to the eight entries added in prepareWordsList.
        t_nEjercicios.setText("8");

        ImageView sampleImages = findViewById(R.id.image);
        sampleImages.setImageResource(R.drawable.est4_rutina_1);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner assigned on the line above, or loadAd would throw a
        // NullPointerException.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        // setSupportActionBar must run first so getSupportActionBar returns the toolbar's bar; the
        // up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(mToolBar);getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia25);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        // Exercises Recyclerview
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Row taps reach itemClicked through this registration.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {
        // position must lie in 0..7 for the eight entries; tapping the fourth row gives 3 and the
        // est_33 exercise.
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
        // commit() writes synchronously, so every key is stored before startActivity runs.
        mEditor.commit();
        // Start DetailRutinasActivity
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Each Word gets an identifier string, two string resource ids, a gif file name and two
     * resource/text pairs such as hint_secs with "12"; the text stays a string and is never parsed
     * as a number.
     */
    private void prepareWordsList() {

        Word a = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46, "est_46.gif" , R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(a);
        Word b = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif" , R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(b);
        Word c = new Word("v72avoBpAAE", R.string.est_57, R.string.est_57, "est_57.gif" , R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(c);
        Word d = new Word("57qjmNOJnOk", R.string.est_33, R.string.est_33, "est_33.gif" , R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(d);
        Word d1 = new Word("l_7_rmnNufQ", R.string.est_20, R.string.est_20, "est_20.gif" , R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(d1);
        Word d2 = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif" , R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(d2);
        Word d4 = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05, "est_05.gif" , R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(d4);
        Word d5 = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.est_06, "est_06.gif" , R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(d5);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only this branch and the home branch return true; the two store branches below fall
        // through to the later checks and end in super.onOptionsItemSelected.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, "Share with");
            startActivity(shareIntent);
            return true;
        }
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
        // The up arrow enabled in onCreate lands here; finish() closes this day screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Registers DEVICE_ID as a test device on the request, then loads it into the banner; both
     * listener callbacks are empty, so load and close events change nothing.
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
            mBottomBanner.destroy();
        }
    }

}

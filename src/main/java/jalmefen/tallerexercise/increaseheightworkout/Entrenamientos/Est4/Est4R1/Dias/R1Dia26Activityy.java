/*
 * Presents another day of the same routine in the same way: header, image, banner, toolbar and a
 * single-column list of six Word exercises from prepareWordsList. A tap in itemClicked stores the
 * chosen Word's fields under fixed keys in "spWords" and then starts DetailRutinasActivity without
 * extras, which means the preferences have to be committed first. Menu items share the app link,
 * open store pages or close the screen. AdView pause, resume and destroy are tied to the matching
 * lifecycle callbacks.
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

public class R1Dia26Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Shared by the adapter and itemClicked; the entry at index i is the row at position i.
     */
    private List<Word> wordsList;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    private Toolbar mToolBar;
    private Context mContext;
    /**
     * Points at the "spWords" file that the other day screens also write with identical keys.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Used only as the test device id in setUpBottomBanner's AdRequest.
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
        // Hard-coded count; it matches the six Word objects added in prepareWordsList and must
        // change with them.
        t_nEjercicios.setText("6");

        ImageView sampleImages = findViewById(R.id.image);
        sampleImages.setImageResource(R.drawable.est4_rutina_1);

        // Must be assigned before setUpBottomBanner, which calls loadAd on it.
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        // Calling getSupportActionBar before setSupportActionBar would not give this toolbar's
        // bar; enabling the up arrow makes the home item reach onOptionsItemSelected.
        setSupportActionBar(mToolBar);getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia26);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        // Exercises Recyclerview
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // The RecyclerView's own size does not depend on how many rows the adapter holds.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter but still inside onCreate, before any layout pass.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {
        // Valid positions are 0..5 here; position 5 is the est_32 entry with "2 Min".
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
        // Synchronous write, finished before the detail activity is launched below.
        mEditor.commit();
        // Start DetailRutinasActivity
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Six entries in display order; the amount texts differ in form ("12-10-10", "12", "2 Min")
     * and are handed over as plain strings.
     */
    private void prepareWordsList() {

        Word a = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46, "est_46.gif" , R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(a);
        Word b = new Word("gN1D94Ef8ME", R.string.est_43, R.string.est_43, "est_43.gif" , R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(b);
        Word c = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif" , R.string.hint_secs, "15-12-10", R.string.hint_series, "4");
        wordsList.add(c);
        Word d = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif" , R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(d);
        Word e = new Word("U01a8u2M8yw", R.string.est_35, R.string.est_35, "est_35.gif" , R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(e);
        Word f = new Word("jNmo8GlcSVI", R.string.est_32, R.string.est_32, "est_32.gif" , R.string.hint_secs, "2 Min", R.string.hint_series, "4");
        wordsList.add(f);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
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

            // The chooser asks for a target app every time instead of using a default.
            Intent shareIntent = Intent.createChooser(sendIntent, "Share with");
            startActivity(shareIntent);
            return true;
        }
        // No return in this branch or the next, so after starting the store page the method
        // continues to the home check and then to super.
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
        // Reached by the up arrow; finish() ends this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The request carries DEVICE_ID as a test device; the AdListener overrides do nothing.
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
            // Releases the banner when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}

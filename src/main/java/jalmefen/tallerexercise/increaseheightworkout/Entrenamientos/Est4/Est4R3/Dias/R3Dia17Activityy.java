/*
 * Shows one routine day of eight exercises in a one-column list and opens the shared detail screen
 * when one is tapped. onCreate sets the header text, image and title, starts the banner, opens the
 * "spWords" preferences, attaches an AdapterRutina to wordsList and fills the list. itemClicked
 * writes the tapped Word's fields into those preferences with a synchronous commit and then starts
 * DetailRutinasActivity, which gets no extras. The menu handler covers sharing, store pages and
 * the up arrow, and onResume, onPause and onDestroy pass their calls on to the banner.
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


public class R3Dia17Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Marks this test device in the banner's ad request.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Holds the rows in display order; itemClicked looks up the tapped row by its index here.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    private Context mContext;

    TextView t_level,t_nEjercicios;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_3);
        t_nEjercicios =  (TextView) findViewById(R.id.t_nEjercicios);
        // Must equal the number of entries prepareWordsList adds, which is eight.
        t_nEjercicios.setText("8");

        ImageView imagen1 = (ImageView) findViewById(R.id.image);
        imagen1.setImageResource(R.drawable.est4_rutina_3);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Depends on mBottomBanner having just been assigned, since the setup method uses it
        // without a check.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar exists here because the toolbar was installed on the line above.
        getSupportActionBar().setTitle(R.string.dia17);

        // Same file name as in R3Dia15Activityy, so whichever day screen saw the last tap
        // determines what is stored.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to 7.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each tap overwrites every key, so no values from an earlier selection remain.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto", texto);
        // Blocks until the write finishes, so the values are already stored when the next line
        // starts the detail screen.
        mEditor.commit();


        // The intent carries nothing but the target class; the selection is passed only through
        // the preferences written above.
        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));
    }

    private void prepareWordsList(){
        // The first seven entries use the series text "4"; only the last one differs.
        Word m1 = new Word("ab16DE8igYM", R.string.est_56,R.string.est_56,"est_56.gif",R.string.hint_secs , "12", R.string.hint_series, "4");
        wordsList.add(m1);
        // Counts are kept as text, so a per-set pattern such as "15-12-12" can be used where a
        // single number would not fit.
        Word m8 = new Word("v72avoBpAAE", R.string.est_57,R.string.est_57,"est_57.gif",R.string.hint_secs , "15-12-12", R.string.hint_series, "4");
        wordsList.add(m8);
        Word m13 = new Word("eDT5JzUUG2M", R.string.est_22,R.string.est_22,"est_22.gif",R.string.hint_secs , "15-12-12", R.string.hint_series, "4");
        wordsList.add(m13);
        Word m18 = new Word("DtLXSt0iyjA", R.string.est_50,R.string.est_50,"est_50.gif",R.string.hint_secs , "15-12-12", R.string.hint_series, "4");
        wordsList.add(m18);
        Word m23 = new Word("1IJZq3W32Dw", R.string.est_52,R.string.est_52,"est_52.gif",R.string.hint_secs , "15-12-12", R.string.hint_series, "4");
        wordsList.add(m23);
        Word m28 = new Word("6yqLkZbxQzc", R.string.est_47,R.string.est_47,"est_47.gif",R.string.hint_secs , "15-12-12", R.string.hint_series, "4");
        wordsList.add(m28);
        Word m33 = new Word("-5gda_AtYeU", R.string.est_42,R.string.est_42,"est_42.gif",R.string.hint_secs , "15", R.string.hint_series, "4");
        wordsList.add(m33);
        // Last row: count "18" with series "2", unlike the "4" used everywhere else in this list.
        Word m38 = new Word("GvLas8jRofU", R.string.est_40,R.string.est_40,"est_40.gif",R.string.hint_secs , "18", R.string.hint_series, "2");
        wordsList.add(m38);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_share and returns true so the menu is shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return (true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Returns right after opening the chooser, so share never reaches the later checks.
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
        // Handles the up arrow enabled in onCreate by finishing this activity.
        if(item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return (super.onOptionsItemSelected(item));
    }
    private void setUpBottomBanner() {
        // Loads a request flagged with DEVICE_ID as a test device; the listener callbacks do
        // nothing.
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
        if (mBottomBanner != null) {
            // Resume and pause are forwarded so the banner follows this screen's visibility.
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
            // Frees the banner when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}

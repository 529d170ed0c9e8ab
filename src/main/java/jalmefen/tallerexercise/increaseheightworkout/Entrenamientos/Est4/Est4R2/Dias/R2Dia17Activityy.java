/*
 * Shows a seven-exercise routine day. onCreate sets the header, ad banner, toolbar and a
 * single-column RecyclerView, and then fills wordsList through prepareWordsList. Tapping a row
 * calls itemClicked through AdapterRutina's ClickListener. It stores that Word's fields under
 * fixed keys in the "spWords" preferences and starts DetailRutinasActivity. Menu handling and the
 * banner's lifecycle forwarding round out the screen.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R2.Dias;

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

public class R2Dia17Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Given to addTestDevice when the banner request is built, so that device gets test ads.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private Context mContext;
    /**
     * Assigned in onCreate, so itemClicked relies on onCreate having completed.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Shared with the adapter by reference, so adapter positions map directly onto this list.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;

    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_2);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Matches by hand the seven entries added in prepareWordsList; adding or removing one
        // means editing this too.
        t_nEjercicios.setText("7");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.est4_rutina_2);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner is found first because setUpBottomBanner loads an ad into it immediately.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Must precede getSupportActionBar, which would otherwise not return the toolbar-backed
        // bar.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia17);

        // MODE_PRIVATE file "spWords", the same key space that itemClicked fills.
        mSharedPreferences = getSharedPreferences("spWords", 0);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R2Dia17Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span makes the grid behave as a vertical single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position follows insertion order; for example, position 6 is the last entry, est_40 with
        // amount "18" and series "2".
        Word words = wordsList.get(position);
        int titulo = words.getTitulo();
        int cantidad = words.getCantidad();
        int series = words.getSeries();
        String cantidad_a = words.getCantidad_a();
        String series_a = words.getSeries_a();
        String gif = words.getGif();
        String video = words.getVideo();
        int texto = words.getTexto();

        // The same eight keys are rewritten on every tap, so the store only ever holds the latest
        // selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so the write finishes before the detail activity is started.
        mEditor.commit();

        // No extras are attached, so the selection travels only through the preference keys above.
        Intent detailActivity = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(detailActivity);
    }

    /**
     * Amounts are kept as strings, so a value such as "15-12-12" can be stored as well as a single
     * number like "15".
     */
    private void prepareWordsList() {
        Word words = new Word("v72avoBpAAE", R.string.est_57, R.string.est_57,
                            "est_57.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(words);

        words = new Word("eDT5JzUUG2M", R.string.est_22, R.string.est_22,
                "est_22.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(words);

        words = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50,
                "est_50.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(words);

        words = new Word("1IJZq3W32Dw", R.string.est_52, R.string.est_52,
                "est_52.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(words);

        words = new Word("6yqLkZbxQzc", R.string.est_47, R.string.est_47,
                "est_47.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(words);

        // Breaks from the run of five "15-12-12"/"4" entries with amount "15", and the next entry
        // drops the series count to "2".
        words = new Word("-5gda_AtYeU", R.string.est_42, R.string.est_42,
                "est_42.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(words);

        words = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40,
                "est_40.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(words);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Shares the store link as plain text through a chooser and consumes the event.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String shareBody = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";
            sendIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Launches an ACTION_VIEW intent for a store page.
        if (id == R.id.action_versiongold) {
            Intent Intent = new Intent(android.content.Intent.ACTION_VIEW);
            Intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+"jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(Intent);
        }

        if (id == R.id.otrasapps) {
            Intent Intent = new Intent(android.content.Intent.ACTION_VIEW);
            Intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(Intent);
        }

        // Responds to the up arrow enabled in onCreate by finishing this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Anything unmatched gets the superclass's default handling.
        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // The listener overrides do nothing, so ad load and close events are ignored.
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
        // Each lifecycle call is null-guarded in case the banner view was not found.
        if (null != mBottomBanner) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mBottomBanner) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mBottomBanner) {
            // Releases the banner together with the activity.
            mBottomBanner.destroy();
        }
    }
}

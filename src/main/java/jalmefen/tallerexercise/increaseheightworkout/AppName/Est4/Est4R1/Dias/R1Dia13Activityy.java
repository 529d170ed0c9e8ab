/*
 * Shows one day of a workout routine as a one-column list of exercises, with a bottom banner ad
 * and a toolbar menu. onCreate builds the header, the ad, the toolbar and an empty list that is
 * handed to AdapterRutina, and then prepareWordsList fills that same list with eight fixed
 * entries. When a row is tapped, the adapter calls back into itemClicked. That method copies the
 * chosen Word's fields into the "spWords" preferences file and then opens DetailRutinasActivity.
 * The banner follows the activity's resume, pause and destroy calls.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R1.Dias;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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
 * Registered as the adapter's ClickListener in onCreate, so row taps arrive in itemClicked with
 * the tapped row's position.
 */
public class R1Dia13Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice when the banner's ad request is built.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    private SharedPreferences mSharedPreferences;
    /**
     * Obtained fresh on every click rather than once in onCreate, and committed straight away in
     * itemClicked.
     */
    private SharedPreferences.Editor mEditor;

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Created in onCreate, passed to the adapter, then filled by prepareWordsList; itemClicked
     * indexes into this same list by position.
     */
    private List<Word> wordsList;

    private Context mContext;

    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_1);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is a hard-coded label, not derived from wordsList; it matches the eight
        // entries added in prepareWordsList and must be edited by hand if an entry is added or
        // removed.
        t_nEjercicios.setText("8");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.app_name_4);

        // The banner is looked up and its ad request sent before the toolbar and list are set up,
        // so the ad load begins early in onCreate.
        mBottomBanner = (AdView) this.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must run before getSupportActionBar, which would otherwise not
        // return this toolbar's action bar.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia13);

        // The same preferences file and keys are written by R1Dia14Activityy, so whichever
        // exercise was tapped last, on either screen, holds the stored values.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }


    @Override
    public void itemClicked(View v, int position) {
        // position is used directly as an index, so it must lie in the range 0 to size minus 1.
        // For example, position 2 selects the third entry added, est_01, with "20" seconds and "2"
        // series.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so every key is stored before startActivity runs on the
        // next lines; apply would write asynchronously instead.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }


    /**
     * Appends eight entries in the order they are listed, and that order is the row order. Each
     * Word takes a leading string, the same string resource twice, a gif file name, a seconds hint
     * with its value as text, and a series hint with its count as text.
     */
    private void prepareWordsList() {
        Word word = new Word("5zN8G0CuqrY",
                R.string.est_58,
                R.string.est_58,
                "est_58.gif",
                R.string.hint_secs,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word);

        word = new Word("Qhm1gwpuJT8",
                R.string.est_31,
                R.string.est_31,
                "est_31.gif",
                R.string.hint_secs,
                "12",
                R.string.hint_series,
                "2");
        wordsList.add(word);

        word = new Word("eN2tcXLjP0w",
                R.string.est_01,
                R.string.est_01,
                "est_01.gif",
                R.string.hint_secs,
                "20",
                R.string.hint_series,
                "2");
        wordsList.add(word);

        word = new Word("8iXx4yTqSSU",
                R.string.est_19,
                R.string.est_19,
                "est_19.gif",
                R.string.hint_secs,
                "25",
                R.string.hint_series,
                "2");
        wordsList.add(word);

        word = new Word("v72avoBpAAE",
                R.string.est_57,
                R.string.est_57,
                "est_57.gif",
                R.string.hint_secs,
                "30",
                R.string.hint_series,
                "2");
        wordsList.add(word);

        word = new Word("PHLJ1BD58q0",
                R.string.est_34,
                R.string.est_34,
                "est_34.gif",
                R.string.hint_secs,
                "18",
                R.string.hint_series,
                "2");
        wordsList.add(word);

        word = new Word("MtL6d-DBt28",
                R.string.est_36,
                R.string.est_36,
                "est_36.gif",
                R.string.hint_secs,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word);

        // The only entry here with "4" series; all of the others use "2".
        word = new Word("gNMPV1MlQ-o",
                R.string.est_39,
                R.string.est_39,
                "est_39.gif",
                R.string.hint_secs,
                "20",
                R.string.hint_series,
                "4");
        wordsList.add(word);

    }


    /**
     * Inflates the shared menu_share resource; returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sends the store page address as plain text through a chooser, so the user picks the app
        // that shares it; this branch returns true.
        if(id == R.id.action_share){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // Opens the store page address with ACTION_VIEW, which lets the system choose the app that
        // handles it.
        if(id == R.id.action_versiongold){
            Uri link1 = Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro");
            Intent intent1 = new Intent(Intent.ACTION_VIEW, link1);
            startActivity(intent1);
        }

        if(id == R.id.otrasapps){
            Uri link = Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907");
            Intent intent = new Intent(Intent.ACTION_VIEW, link);
            startActivity(intent);
        }

        // The up arrow enabled in onCreate arrives with the id android.R.id.home; finish closes
        // this screen and returns to the one beneath it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds one ad request, loads it into the banner and then attaches a listener whose
     * onAdLoaded and onAdClosed callbacks have empty bodies.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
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
        // The null checks here and in onPause and onDestroy guard the case where mBottomBanner was
        // never assigned.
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
        // destroy releases the banner after the activity is torn down; nothing uses the banner
        // after this call.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

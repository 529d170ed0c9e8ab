/*
 * Shows the fifteen exercises of one routine day as a one-column list, with a header, a bottom ad
 * banner and a toolbar that has share, store and back actions. onCreate binds the header, starts
 * the banner and installs the toolbar. It then opens the "spWords" preferences and attaches the
 * adapter before prepareWordsList fills wordsList. A tap on a row comes back through itemClicked,
 * which copies that row's Word fields into "spWords" and then opens DetailRutinasActivity, so the
 * preferences file is the only hand-off between the two screens. The banner follows the activity's
 * resume, pause and destroy calls.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R4.Dias;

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

public class R4Dia15Activityy extends AppCompatActivity
        implements AdapterRutina.ClickListener {

    /**
     * Passed to the ad request builder in setUpBottomBanner as a test device id.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    /**
     * itemClicked indexes this list with the tapped position, so it must hold a Word at every
     * position the adapter can report.
     */
    private List<Word> wordsList;

    private Context mContext;
    private Toolbar mToolBar;
    /**
     * Opened in onCreate on the "spWords" file; itemClicked writes the chosen exercise into it.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Recreated from mSharedPreferences on every click rather than kept open between clicks.
     */
    private SharedPreferences.Editor mEditor;

    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        // Estableciendo los datos que aparecen en el xml
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_4);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This count is hard-coded, and prepareWordsList adds 15 Words, so a change to the list
        // needs a matching change to this text.
        t_nEjercicios.setText("15");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.est4_rutina_4);


        // The banner must be found before setUpBottomBanner runs, because that method calls loadAd
        // on it.
        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // The getSupportActionBar calls below depend on this toolbar having been installed as the
        // action bar first.
        setSupportActionBar(mToolBar);

        // Agregas el botón de flecha hacia atrás en la barra de acción:
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia15);

        // R4Dia17Activityy writes the same file with the same keys, so whichever exercise was
        // tapped last, on either day, is what the file holds.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a single span lays the rows out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter; an index outside wordsList throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo1       = word.getTitulo();
        int cantidad1     = word.getCantidad();
        int series1       = word.getSeries();

        String cantidad_a    = word.getCantidad_a();
        String series_a      = word.getSeries_a();

        String gif         = word.getGif();
        String video       = word.getVideo();

        int    texto        = word.getTexto();

        // Each put below overwrites the value from the previous tap, so these eight keys always
        // describe the most recently tapped exercise.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo1);
        mEditor.putInt("cantidad", cantidad1);
        mEditor.putInt("series", series1);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously and returns only after the write, so the values are stored
        // before startActivity runs.
        mEditor.commit();

        // The intent carries no extras; the chosen exercise reaches the detail screen only through
        // "spWords".
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }


    /**
     * Each entry passes the same exercise string resource twice, a gif name matching that
     * resource, hint_secs with a value string, and hint_series with the series count "2". est_30
     * appears four times, with the values 20, 18, 25 and 30, and each appearance is a separate
     * Word object.
     */
    private void prepareWordsList() {   // Se prepara y agrega los items.
        Word word = new Word("nbjVR-l42RY", R.string.est_15, R.string.est_15, "est_15.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.est_06, "est_06.gif", R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs, "20", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34, "est_34.gif", R.string.hint_secs, "25", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("THWOmmaZbug", R.string.est_45, R.string.est_45, "est_45.gif", R.string.hint_secs, "30", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("ab16DE8igYM", R.string.est_56, R.string.est_56, "est_56.gif", R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46, "est_46.gif", R.string.hint_secs, "20", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.est_01, "est_01.gif", R.string.hint_secs, "25", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("l_7_rmnNufQ", R.string.est_20, R.string.est_20, "est_20.gif", R.string.hint_secs, "30", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05, "est_05.gif", R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs, "20", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs, "25", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs, "30", R.string.hint_series, "2");
        wordsList.add(word);
    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible in the toolbar.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public  boolean onOptionsItemSelected(MenuItem item) {

        // para compartir
        int id = item.getItemId();
        // The share item sends the store link as plain text through a system chooser and consumes
        // the event.
        if (id == R.id.action_share) {

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));

            return true;
        }

        // btn de la versión full
        if (id == R.id.action_versiongold) {
            // This branch and the next open a store page without returning, so control continues
            // to the home check and then to the superclass call.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));

            startActivity(intent);

        }

        // btn de otras apps
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));

            startActivity(intent);

        }


        // The toolbar's up arrow arrives as android.R.id.home; finish closes this screen and
        // returns to the one below it on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {
        // addTestDevice marks requests from the device with DEVICE_ID as test requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so loading or closing the ad triggers nothing here.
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
        // The null check skips the call if no banner view was found in the layout.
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
        if (mBottomBanner != null) {
            // Releases the banner's resources when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }


}

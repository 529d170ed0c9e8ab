/*
 * Shows the seven exercises of another routine day as a one-column list, with the same header,
 * bottom banner and toolbar layout as the other day screens. onCreate binds the header, starts the
 * banner and installs the toolbar, then opens "spWords" and attaches the adapter before
 * prepareWordsList fills wordsList. A tapped row is copied field by field into "spWords" by
 * itemClicked before DetailRutinasActivity starts, because the intent carries nothing itself. The
 * banner is resumed, paused and destroyed along with the activity.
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

public class R4Dia17Activityy extends AppCompatActivity
        implements AdapterRutina.ClickListener {

    /**
     * Given to the ad request builder in setUpBottomBanner as a test device id.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    /**
     * itemClicked reads this list by the tapped position, so every position the adapter reports
     * must exist here.
     */
    private List<Word> wordsList;

    private Context mContext;
    private Toolbar mToolBar;
    /**
     * Shared "spWords" file; R4Dia15Activityy writes the same keys, so only the last tap on either
     * screen is kept.
     */
    private SharedPreferences mSharedPreferences;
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
        // Hard-coded to match the seven Words that prepareWordsList adds; the two must be changed
        // together.
        t_nEjercicios.setText("7");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.est4_rutina_4);


        // Found before setUpBottomBanner, which loads an ad into it.
        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // This must run before getSupportActionBar below, which relies on the toolbar being the
        // action bar.
        setSupportActionBar(mToolBar);

        // Agregas el botón de flecha hacia atrás en la barra de acción:
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia17);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span the grid behaves as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // An out-of-range position throws IndexOutOfBoundsException here.
        Word word = wordsList.get(position);

        int titulo1       = word.getTitulo();
        int cantidad1     = word.getCantidad();
        int series1       = word.getSeries();

        String cantidad_a    = word.getCantidad_a();
        String series_a      = word.getSeries_a();

        String gif         = word.getGif();
        String video       = word.getVideo();

        int    texto        = word.getTexto();

        // Each put below replaces the previous tap's value under the same key.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo1);
        mEditor.putInt("cantidad", cantidad1);
        mEditor.putInt("series", series1);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the stored values are in place before the detail screen
        // is launched on the next lines.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }


    /**
     * The first five exercises use the value "15-12-12" with series "4", est_42 uses "15" with
     * "4", and the last, est_40, uses "18" with "2". Each entry repeats its string resource and
     * pairs it with a gif of the same name.
     */
    private void prepareWordsList() {   // Se prepara y agrega los items.
        Word word = new Word("v72avoBpAAE", R.string.est_57, R.string.est_57, "est_57.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("eDT5JzUUG2M", R.string.est_22, R.string.est_22, "est_22.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50, "est_50.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.est_52, "est_52.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("6yqLkZbxQzc", R.string.est_47, R.string.est_47, "est_47.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("-5gda_AtYeU", R.string.est_42, R.string.est_42, "est_42.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(word);
    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public  boolean onOptionsItemSelected(MenuItem item) {

        // para compartir
        int id = item.getItemId();
        // The share item puts the store link into a plain-text send intent, shows a chooser, and
        // consumes the event.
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
            // Neither this branch nor the next returns, so control falls through to the home check
            // and then to the superclass call.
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


        // The up arrow's id; finish returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {
        // Requests from the DEVICE_ID device are marked as test requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so ad events cause no action.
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
        // The null check skips the call if the banner view was not found.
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
            // Frees the banner's resources together with the activity.
            mBottomBanner.destroy();
        }
    }


}

/*
 * Shows a fixed workout routine as a one-column list of seven exercises under a level label, an
 * exercise count, a header image and a toolbar, with a banner ad at the bottom. onCreate wires the
 * views, starts the ad load, builds the list and adapter, makes this activity the adapter's click
 * listener, and only then fills the list through prepareWordsList. A tap reaches itemClicked,
 * which writes the chosen exercise into the "spWords" preferences and starts DetailRutinasActivity
 * with no intent extras, so those preferences are the only data passed to the next screen. The
 * lifecycle overrides forward resume, pause and destroy to the banner.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R3.Dias;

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

public class R3Dia18Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level;
    TextView t_nEjercicios;

    /**
     * Holds the exercises in display order; itemClicked looks entries up by adapter position, so
     * this list and the adapter's rows must keep the same order.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice in setUpBottomBanner so the matching device is served test ads
     * instead of live ones.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C"; // COMANDO PARA VER EL KEY DEL ANUNCIO == LOGCAT

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hardcoded text that matches the seven entries added in prepareWordsList; adding or
        // removing an exercise there means updating this count too.
        t_nEjercicios.setText("7");

        ImageView imgEntrenamiento=findViewById(R.id.image);
        imgEntrenamiento.setImageResource(R.drawable.app_name_6);


        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() is available here only because the toolbar was installed on the
        // line above; the Up arrow enabled here arrives as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia18);


        // Mode 0 is Context.MODE_PRIVATE; itemClicked stores the selected exercise here before
        // launching the detail screen.
        mSharedPreferences = getSharedPreferences("spWords", 0);

        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached and fills the same list object that was handed to the
        // adapter constructor.
        prepareWordsList();

    }

    /**
     * Adapter callback for a row tap; position indexes wordsList directly, so it must be a valid
     * index into the current list.
     */
    @Override
    public void itemClicked(View view, int position) {

        Word word1 = wordsList.get(position);

        int titulo = word1.getTitulo();
        int cantidad = word1.getCantidad();
        int series = word1.getSeries();
        String cantidad_a = word1.getCantidad_a();
        String series_a = word1.getSeries_a();
        String gif = word1.getGif();
        String video = word1.getVideo();
        int texto = word1.getTexto();

        // All eight fields of the tapped Word are stored under fixed keys, replacing the previous
        // selection; any reader of "spWords" has to use these exact key names.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so the values are saved before the detail activity is
        // started on the next line.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    /**
     * Builds the seven exercises in on-screen order; each Word gets a code string, one string
     * resource passed twice, a GIF file name, and two hint-resource and text pairs.
     */
    private void prepareWordsList() {

        Word m_est_39 = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.est_39, "est_39.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(m_est_39);

        Word m_est_40 = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(m_est_40);

        Word m_est_36 = new Word("MtL6d-DBt28", R.string.est_36, R.string.est_36, "est_36.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(m_est_36);

        Word m_est_48 = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(m_est_48);

        Word m_est_58 = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(m_est_58);

        Word m_est_50 = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50, "est_50.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(m_est_50);

        Word m_est_42 = new Word("-5gda_AtYeU", R.string.est_42, R.string.est_42, "est_42.gif", R.string.hint_secs, "15", R.string.hint_secs, "30 Min");
        wordsList.add(m_est_42);

    }

    /**
     * METODOS PARA EL MENU
     **/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    /**
     * The share branch returns true after showing a chooser with a plain-text link. The
     * gold-version branch opens a web address with ACTION_VIEW and does not return, so control
     * goes on through the later checks and ends at the superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        if (itemId == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        } else if (itemId == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);
        }
        if (itemId == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // finish() closes this screen and returns to the one beneath it in the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // If we got here, the user's action was not recognized.
        // Invoke the superclass to handle it.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds a request that registers DEVICE_ID as a test device and loads it into the banner; the
     * listener is attached after loadAd and both callbacks are empty.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }
            @Override
            public void onAdClosed() {
                // Code to be executed when the ad is closed.
            }
        });

    }

    /**
     * ADS EN RESUME PAUSE Y DESTROY
     **/
    @Override
    protected void onResume() {
        super.onResume();
        // The null check makes each of these forwards a no-op if the banner field was never
        // assigned; otherwise the ad view is resumed, paused and finally destroyed in step with
        // the activity.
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
            mBottomBanner.destroy();
        }
    }

}

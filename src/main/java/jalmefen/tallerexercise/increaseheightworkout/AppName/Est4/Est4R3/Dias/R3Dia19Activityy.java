/*
 * Presents a fixed routine of eleven exercises in a single-column RecyclerView, topped by a level
 * label, an exercise count, a header image and a toolbar, with a banner ad below. Setup in
 * onCreate runs in a set order: views and banner first, then the toolbar, preferences, list and
 * adapter, and the list is filled last by prepareWordsList. Tapping a row calls itemClicked, which
 * copies that exercise's fields into the "spWords" preferences and opens DetailRutinasActivity
 * without intent extras, making the preferences file the hand-off between the two screens. Menu
 * items share a link, open store pages or navigate Up, and the banner follows the activity
 * lifecycle.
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

public class R3Dia19Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level;
    TextView t_nEjercicios;

    /**
     * Display-ordered exercises; the position given to itemClicked indexes this list, so it must
     * stay aligned with the rows the adapter shows.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken from mSharedPreferences on each tap; nothing outside itemClicked uses
     * it.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    private AdView mBottomBanner;
    /**
     * Registered through addTestDevice when the banner request is built, so that device receives
     * test ads rather than live ones.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C"; // COMANDO PARA VER EL KEY DEL ANUNCIO == LOGCAT

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is typed in by hand and equals the eleven entries added in prepareWordsList;
        // the two have to be changed together.
        t_nEjercicios.setText("11");

        ImageView imgEntrenamiento=findViewById(R.id.image);
        imgEntrenamiento.setImageResource(R.drawable.app_name_6);


        // The banner is found and its ad requested before the rest of the layout is configured;
        // the lifecycle overrides below use this field.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Calling getSupportActionBar() works only after setSupportActionBar on the previous line;
        // enabling home-as-up produces the android.R.id.home item handled in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia19);


        // Passing 0 selects Context.MODE_PRIVATE; this file receives the tapped exercise in
        // itemClicked.
        mSharedPreferences = getSharedPreferences("spWords", 0);

        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The list is still empty here; prepareWordsList adds the entries to this same object
        // after the adapter has been attached.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid behave as a plain vertical list, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }

    /**
     * Called by the adapter with the tapped row's position, used directly as an index into
     * wordsList.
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

        // Each value is written under a fixed key and overwrites the last selection, so only the
        // most recently tapped exercise is kept; these key names form the contract with whatever
        // reads "spWords".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() blocks until the write is done, so the selection is saved before startActivity
        // runs below.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    /**
     * Adds the eleven exercises in the order they are listed on screen; each Word takes a code
     * string, the same string resource twice, a GIF file name, and two hint-resource and text
     * pairs. The text values vary per entry, from "12" for the first four down to "10" for the
     * ninth.
     */
    private void prepareWordsList() {

        Word m_est_30 = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(m_est_30);

        Word m_est_01 = new Word("eN2tcXLjP0w", R.string.est_01, R.string.est_01, "est_01.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(m_est_01);

        Word m_est_03 = new Word("DZ3IEME3gsA", R.string.est_03, R.string.est_03, "est_03.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(m_est_03);

        Word m_est_02 = new Word("zKWQrkvFf54", R.string.est_02, R.string.est_02, "est_02.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(m_est_02);

        Word m_est_36 = new Word("MtL6d-DBt28", R.string.est_36, R.string.est_36, "est_36.gif", R.string.hint_secs, "25", R.string.hint_series, "4");
        wordsList.add(m_est_36);

        Word m_est_37 = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs, "25", R.string.hint_series, "4");
        wordsList.add(m_est_37);

        Word m_est_49 = new Word("4G_cnf3oEUk", R.string.est_49, R.string.est_49, "est_49.gif", R.string.hint_secs, "25", R.string.hint_series, "4");
        wordsList.add(m_est_49);

        Word m_est_40 = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(m_est_40);

        Word m_est_46 = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46, "est_46.gif", R.string.hint_secs, "10", R.string.hint_series, "4");
        wordsList.add(m_est_46);

        Word m_est_47 = new Word("6yqLkZbxQzc", R.string.est_47, R.string.est_47, "est_47.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(m_est_47);

        Word m_est_48 = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(m_est_48);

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
     * A share tap sends a plain-text link through a chooser and returns true. The gold-version
     * branch starts an ACTION_VIEW intent for a web address without returning, so execution
     * continues through the later id checks and reaches the superclass call.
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
        // Opens a developer page with ACTION_VIEW; this check runs independently of the chain
        // above it.
        if (itemId == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // finish() ends this activity, returning the user to the previous screen on the back
        // stack.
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
     * Requests an ad with DEVICE_ID registered as a test device and loads it into the bottom
     * banner; the listener set afterwards has empty callbacks, so ad events trigger no work here.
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
        // If the banner field was never assigned, these guarded calls do nothing; otherwise
        // resume, pause and destroy keep the ad view in step with the activity, and destroy
        // releases it when the screen is torn down.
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

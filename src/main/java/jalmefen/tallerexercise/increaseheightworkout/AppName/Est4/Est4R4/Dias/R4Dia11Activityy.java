/*
 * Shows a further workout day as a single-column list of seven exercises, with a bottom banner ad
 * and a toolbar offering share and store links. onCreate sets the header text and image, starts
 * the banner and configures the toolbar. It then opens the "spWords" preferences, binds an
 * AdapterRutina to wordsList and fills that list last. Tapping a row calls itemClicked through the
 * adapter's listener, which stores the exercise's fields in the preferences and then starts
 * DetailRutinasActivity. The lifecycle overrides forward resume, pause and destroy to the banner.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R4.Dias;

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

public class R4Dia11Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Read by both the adapter and itemClicked, so a row's position and its index in this list
     * must agree.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;
    private Context mContext;
    /**
     * Holds the exercise that itemClicked writes for the detail screen to find.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    TextView t_level;
    TextView t_nEjercicios;
    /**
     * Used by setUpBottomBanner as the test device id for the ad request.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    // Bottom banner
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must provide every id found below; a missing one gives null, and the next
        // call on it throws.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_4);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The fixed count matches the seven entries in prepareWordsList, counting the exercise
        // listed twice at both of its places.
        t_nEjercicios.setText("7");
        ImageView imgView = findViewById(R.id.image);
        imgView.setImageResource(R.drawable.est4_rutina_4);

        // Set up bottom banner
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The ad load is started before the toolbar and list are prepared.
        setUpBottomBanner();

        //Toolbar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The up arrow shown here reaches onOptionsItemSelected as android.R.id.home and closes
        // the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia11);

        // Opened before any tap can happen, since itemClicked edits it.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Fill list
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter starts on an empty wordsList; the rows are added at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        //Set the recycler view properties
        mRecyclerView.setHasFixedSize(true);
        // Connects row taps in the adapter to itemClicked.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1 the grid shows one item per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Set the adapter for this RecyclerView
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Adds the rows after the adapter is attached, still before the screen is first drawn.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position indexes wordsList directly; positions 2 and 5 hold the same exercise, so
        // either tap stores identical values.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // The same eight keys are written on each tap, replacing any earlier choice.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // The synchronous commit finishes before the detail screen is started below.
        mEditor.commit();

        // The exercise travels to DetailRutinasActivity only through the preferences, not through
        // intent extras.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Adds seven exercises in display order. Each gets a code string, a title resource passed
     * twice and a gif named after it. It also gets a seconds hint with an amount and a series hint
     * with "4".
     */
    private void prepareWordsList() {
        Word word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "20", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("zKWQrkvFf54", R.string.est_02, R.string.est_02, "est_02.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34, "est_34.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("THWOmmaZbug", R.string.est_45, R.string.est_45, "est_45.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("Xwr91DKy9-k", R.string.est_54, R.string.est_54, "est_54.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34, "est_34.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        // The final entry uses the seconds hint for both fields, with "15" and "30 Min".
        word = new Word("-5gda_AtYeU", R.string.est_42, R.string.est_42, "est_42.gif", R.string.hint_secs, "15", R.string.hint_secs, "30 Min");
        wordsList.add(word);

    }

    /**
     * Returning true shows the inflated share menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Share starts a chooser and returns true. The two store entries open a link, then pass
     * through the up-arrow test and end at the superclass result. The up arrow calls finish.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");

                sendIntent.setType("text/plain");
                // The chooser lets the user choose which app gets the plain-text link.
                startActivity(Intent.createChooser(sendIntent, "Share with"));
            }

            return true;
        }
        if (item.getItemId() == R.id.action_versiongold) {

            {
                String urlString = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The parsed link is the data of an ACTION_VIEW intent, opened by whatever app can
                // handle it.
                intent.setData(Uri.parse(urlString));
                startActivity(intent);
            }

        }
        if (item.getItemId() == R.id.otrasapps) {
            {
                String urlString = "http://play.google.com/store/apps/dev?id=8259563491158815907";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(urlString));
                startActivity(intent);
            }
        }

        int id = item.getItemId();

        if (id == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Returned for the store entries and for any id not handled above.
        return super.onOptionsItemSelected(item);
    }

    // Set up bottom fixed banner
    private void setUpBottomBanner() {
        // Builds a request marked with the test device id, then loads it into the banner.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Both listener callbacks are empty; the listener is set after loadAd.
        mBottomBanner.setAdListener(new AdListener() {
            @Override public void onAdLoaded() {}
            @Override public void onAdClosed() {}
        });
    }

    /**
     * Like onPause and onDestroy below, this passes the activity's state to the banner when it was
     * found.
     */
    @Override
    protected void onResume() {
        super.onResume();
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

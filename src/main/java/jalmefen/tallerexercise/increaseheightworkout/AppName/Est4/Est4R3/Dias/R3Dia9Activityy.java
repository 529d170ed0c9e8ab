/*
 * Shows one workout day as a single-column list of seven exercises, with a banner ad at the bottom
 * and a toolbar holding share and store menu entries. onCreate fills the header, starts the ad
 * load, sets up the toolbar and opens the "spWords" preferences. It then attaches an AdapterRutina
 * to wordsList and finally fills that list through prepareWordsList. A tap on a row reaches
 * itemClicked through the adapter's listener; it copies that exercise's fields into the
 * preferences and then opens DetailRutinasActivity. The lifecycle overrides pass resume, pause and
 * destroy on to the banner.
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

public class R3Dia9Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Exercises behind the list. The adapter is built on this list and itemClicked indexes it by
     * row position, so the order used in prepareWordsList is both the screen order and the click
     * order.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;
    private Context mContext;
    /**
     * Opened in onCreate on the "spWords" file; itemClicked writes the tapped exercise into it
     * under fixed keys.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken on each click instead of reusing one.
     */
    private SharedPreferences.Editor mEditor;
    TextView t_level;
    TextView t_nEjercicios;
    /**
     * Handed to the ad request builder in setUpBottomBanner as a test device id.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    // Bottom banner
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below (t_level, t_nEjercicios, image,
        // av_bottom_banner, toolbar, reciclador). If one is missing, findViewById returns null and
        // the next call on that view throws.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The header count is fixed text, so it has to be kept equal to the seven entries added in
        // prepareWordsList.
        t_nEjercicios.setText("7");
        ImageView imgView = findViewById(R.id.image);
        imgView.setImageResource(R.drawable.app_name_6);

        // Set up bottom banner
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Runs before the toolbar and list setup, so the ad request starts as soon as the banner
        // view is found.
        setUpBottomBanner();

        //Toolbar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Shows the up arrow. Its tap arrives in onOptionsItemSelected as android.R.id.home and
        // closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia9);

        // This must be set before any row can be tapped, because itemClicked edits it.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Fill list
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets the list while it is still empty; the rows are added by
        // prepareWordsList at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        //Set the recycler view properties
        mRecyclerView.setHasFixedSize(true);
        // Registers this activity so that row taps in the adapter call itemClicked.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Set the adapter for this RecyclerView
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after the adapter is attached, still inside onCreate and so before the
        // screen is first drawn.
        prepareWordsList();
    }

    /**
     * Gets the tapped row's position from the adapter and looks up the matching Word. A position
     * outside 0..6 would make get throw.
     */
    @Override
    public void itemClicked(View view, int position) {

        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each tap writes all eight keys and overwrites the values of any earlier tap, so only the
        // last chosen exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are saved before the detail screen is started
        // on the next line.
        mEditor.commit();

        // DetailRutinasActivity gets no extras; the exercise reaches it only through the
        // preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Adds the day's seven exercises in display order. Each entry passes a code string, a title
     * resource given twice, and a gif file named after that resource. It also passes a seconds
     * hint with an amount such as "12" or "12-10-10", and a series hint with "4".
     */
    private void prepareWordsList() {
        Word word = new Word("yId9RrCS2aM", R.string.est_55, R.string.est_55, "est_55.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46, "est_46.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("gN1D94Ef8ME", R.string.est_43, R.string.est_43, "est_43.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif", R.string.hint_secs, "15-12-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("U01a8u2M8yw", R.string.est_35, R.string.est_35, "est_35.gif", R.string.hint_secs, "12" , R.string.hint_series, "4");
        wordsList.add(word);

        // The last entry gives its amount as "2 Min" instead of a count, still under the seconds
        // hint.
        word = new Word("jNmo8GlcSVI", R.string.est_32, R.string.est_32, "est_32.gif", R.string.hint_secs, "2 Min", R.string.hint_series, "4");
        wordsList.add(word);


    }

    /**
     * Inflates the share menu; returning true lets it be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Each menu id is tested in turn. Share returns true at once. The two store entries open a web
     * link and then go on through the later checks to the superclass result. The up arrow finishes
     * the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");

                sendIntent.setType("text/plain");
                // The chooser lets the user pick which app receives the plain-text link.
                startActivity(Intent.createChooser(sendIntent, "Share with"));
            }

            return true;
        }
        if (item.getItemId() == R.id.action_versiongold) {

            {
                String urlString = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Uri.parse turns the link into data for an ACTION_VIEW intent, which the system
                // routes to an app able to open it.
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

        // Reached by the store entries and by any other id; the superclass decides the return
        // value.
        return super.onOptionsItemSelected(item);
    }

    // Set up bottom fixed banner
    private void setUpBottomBanner() {
        // Builds a request marked for the test device, then loads it into the banner.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // The listener is set after loadAd, and both of its callbacks do nothing.
        mBottomBanner.setAdListener(new AdListener() {
            @Override public void onAdLoaded() {}
            @Override public void onAdClosed() {}
        });
    }

    /**
     * Like onPause and onDestroy below, this forwards the activity's lifecycle to the banner and
     * skips the call when the view is null.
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

/*
 * Shows day 1 of routine 4 as a single-column list of seven exercises, under a header with the
 * routine name, an exercise count and an image, plus an ad banner and a share and store menu.
 * onCreate builds the views and the adapter, then prepareWordsList fills the list that the adapter
 * was given. A tap on a row comes back to itemClicked through AdapterRutina.ClickListener.
 * itemClicked copies that exercise's fields into the "spWords" preferences and opens
 * DetailRutinasActivity. The banner's pause, resume and destroy calls follow the activity
 * lifecycle.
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

public class R4Dia1Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * The adapter draws wordsList and gets this activity as its listener, so row taps arrive in
     * itemClicked.
     */
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    /**
     * This list holds the day's exercises in display order, and adapter positions index straight
     * into it.
     */
    private List<Word> wordsList;
    private Context mContext;

    /**
     * The ID is passed to addTestDevice, so ad requests from the matching device are served as
     * test ads.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;

    private Toolbar mToolBar;
    /**
     * The preferences are opened on "spWords". itemClicked writes the chosen exercise here just
     * before the detail screen starts.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * These are the header texts: the routine name and the number of exercises.
     */
    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_4);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is a fixed string. It equals the seven entries that prepareWordsList adds, so
        // adding or removing an entry means editing it by hand.
        String nEjercicios= "7";
        t_nEjercicios.setText(nEjercicios);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner calls loadAd on mBottomBanner, so the lookup above must come first.
        setUpBottomBanner();

        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.est4_rutina_4);

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // This enables the up arrow, whose taps reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia1);

        // Mode 0 is MODE_PRIVATE. Both day screens here use the same file name, so they share the
        // same keys.
        mSharedPreferences = getSharedPreferences ("spWords", 0);

        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // Create an adapter and supply the data to be displayed.
        mRecyclerAdapter = new AdapterRutina (getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        // Connect the adapter with the RecyclerView.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span of 1 lays rows out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fill the list of exercises for this day.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position comes from the adapter and is used as an index into wordsList. An index
        // outside the list's size would throw.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // A fresh editor is taken on each tap, and all eight keys are overwritten every time, so
        // no value from an earlier tap remains.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously, so every key is stored before the detail activity is
        // launched.
        mEditor.commit();

        // The intent carries no extras. The chosen exercise reaches the next screen only through
        // the preferences written above.
        Intent detailIntent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(detailIntent);
    }

    private void prepareWordsList(){

        // Each Word takes eight arguments in the order Word defines: a video ID string, two string
        // resources, a gif file name, then two pairs of hint resource and value string. The first
        // entry, for example, pairs hint_secs with "12" and hint_series with "2".
        Word word = new Word ("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word ("Qhm1gwpuJT8", R.string.est_31, R.string.est_31,"est_31.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word ("DZ3IEME3gsA", R.string.est_03, R.string.est_03, "est_03.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word ("ydIw8LBEdWA", R.string.est_04, R.string.est_04,"est_04.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word ("ovXTARl9d9w", R.string.est_05, R.string.est_05,"est_05.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word ("tY2H-5ohi9Q", R.string.est_06, R.string.est_06,"est_06.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        // The third exercise (est_03) appears again as the last entry, with "15" instead of "12".
        // The repeat is fine because rows are looked up by position, not by content.
        word = new Word ("DZ3IEME3gsA", R.string.est_03, R.string.est_03, "est_03.gif", R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Share puts a plain-text store link into an ACTION_SEND chooser and returns true to
        // consume the event.
        if (id == R.id.action_share) {

            String message = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";

            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_TEXT, message);

            startActivity(Intent.createChooser(email, "Share with"));

            return true;
        }

        // The two ACTION_VIEW branches open store pages and do not return. Control therefore runs
        // on to the home check and then to the super call.
        if (id == R.id.action_versiongold) {

            Intent Wsveven = new Intent(Intent.ACTION_VIEW);
            Wsveven.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(Wsveven);
        }

        if (id == R.id.otrasapps) {

            Intent likeIng = new Intent(Intent.ACTION_VIEW);
            likeIng.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(likeIng);
        }

        // Up arrow: finish closes this screen and returns to whichever activity started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Items not handled above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // The listener is attached after loadAd. Both of its callbacks are empty, so load and
        // close events do nothing here.
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // cargado
            }

            @Override
            public void onAdClosed() {
                // cerrado
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is resumed here and paused in onPause to follow the screen's visibility. The
        // null checks cover a layout that lacks av_bottom_banner.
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
        // destroy releases the banner once the activity is torn down. No lifecycle call reaches it
        // after this.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

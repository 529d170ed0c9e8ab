/*
 * Shows one day's exercise list as a single-column RecyclerView, with a header holding a level
 * title, a hard-coded count of six exercises and an image, plus a bottom banner ad and an app bar.
 * onCreate sets up the views, links AdapterRutina so a tapped row reaches itemClicked, and fills
 * wordsList with six Word entries. itemClicked writes the chosen Word's fields to the "spWords"
 * preferences before opening DetailRutinasActivity, so those preferences are the state the screens
 * share. The options menu covers sharing, two store pages and Up navigation, and the lifecycle
 * callbacks hand resume, pause and destroy to the banner.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R4.Dias;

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

import androidx.appcompat.app.ActionBar;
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
 * Registered with setListener in onCreate, so the adapter's clicks come back through itemClicked
 * with a position into wordsList.
 */
public class R4Dia27Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Registered as a test device on the ad request in setUpBottomBanner; the other day screens
     * declare the same public constant.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;
    private Context mContext;
    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Opened once in onCreate and written only by itemClicked, which makes a new mEditor on each
     * click.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * The adapter and itemClicked share this list, and a clicked position indexes it directly, so
     * both must keep the same order.
     */
    private List<Word> wordsList;
    TextView t_level,t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede the findViewById calls; otherwise they return null and the setText and
        // setImageResource calls fail.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_4);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // A literal that agrees with the six entries in prepareWordsList only by hand; adding or
        // removing an exercise means updating it too.
        t_nEjercicios.setText("6");
        ImageView imageView = (ImageView)findViewById(R.id.image);
        imageView.setImageResource(R.drawable.est4_rutina_4);



        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // mBottomBanner is used without a null check inside setUpBottomBanner, so av_bottom_banner
        // must exist in the layout.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Depends on setSupportActionBar above; called earlier, getSupportActionBar returns null
        // and this line throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Get Actionbar INSTANCE
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.dia27);

        // The same private "spWords" file is opened by every day screen shown here, so they all
        // share one set of keys.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);


        // The adapter gets the list while it is empty; prepareWordsList adds the items afterwards
        // without notifying the adapter.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single column with one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Fills the list already attached to the adapter, still within onCreate and before the
        // screen is first drawn.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // An out-of-range position makes ArrayList.get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Keys are fixed, so each click overwrites the previous click's values; only the last
        // tapped exercise is kept.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);


        // commit blocks until the write finishes, so the data is stored before the detail screen
        // is started; its boolean result is dropped.
        mEditor.commit();
        // Abro la clase detalle
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        // The Intent has no extras; the tapped exercise reaches the next screen only through the
        // preferences written above.
        startActivity(i);

    }


    /**
     * Adds six exercises in display order. Each Word gets an id string, the same exercise string
     * resource twice, a gif file name, then two pairs of a hint resource with a text; texts such
     * as "12-10-10", "15" or "30 Min" stay strings and are never parsed here.
     */
    private void prepareWordsList() {

        Word word = new Word("THWOmmaZbug", R.string.est_45, R.string.est_45, "est_45.gif",
                R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif",
                R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("nUxyg0ewsiE", R.string.est_21, R.string.est_21, "est_21.gif",
                R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.est_52, "est_52.gif",
                R.string.hint_secs, "12", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50, "est_50.gif",
                R.string.hint_secs, "12", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("sp28oU5Iiac", R.string.est_41, R.string.est_41, "est_41.gif",
                R.string.hint_secs, "15", R.string.hint_secs, "30 Min");
        this.wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Puts menu_share in the app bar; returning true shows it.
        menuInflater.inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Offers the app's store link as plain text through a chooser, so the user picks the
        // target app each time, and consumes the event.
        if (id == R.id.action_share) {
            String appLink =
                    "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";

            // hago un intent implicito  (implícitas son las que no indican un Class de java, sino un ACTION_)
            Intent intent = new Intent(Intent.ACTION_SEND);
            // Especifico que me voy a enviar un dato de tipo texto
            intent.setType("text/plain");
            // agrego al intent todos los datos del asunto
            intent.putExtra(Intent.EXTRA_TEXT, appLink);
            // lanzo la activity
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }


        // Opens a store page with ACTION_VIEW and, like the next branch, does not return, so the
        // home check and the superclass call still follow.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);
        }


        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }


        int menuItemID = item.getItemId();
        // android.R.id.home is the Up arrow enabled in onCreate; finish closes this screen and
        // goes back to the previous one.
        if (menuItemID == android.R.id.home) {
            // Botón ATRAS del app bar
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        // Items not handled above, including both store-page items, go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a request with DEVICE_ID as a test device and starts the banner load; called once
     * from onCreate before the toolbar is configured.
     */
    private void setUpBottomBanner() {
        // Banner de Admob.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Attached after loadAd, and both callbacks are empty, so ad load and close events have no
        // effect on this screen.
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

        // Resumes the banner whenever the activity returns to the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mBottomBanner != null) {
            // Pauses the banner together with the activity.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mBottomBanner != null) {
            // Frees the banner as the activity is destroyed; nothing uses it after this.
            mBottomBanner.destroy();
        }
    }

}

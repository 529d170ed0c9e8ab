/*
 * Shows one day's exercise list as a single-column RecyclerView, with a header holding a level
 * title, a hard-coded exercise count and an image, plus a bottom banner ad and an app bar.
 * onCreate builds the views, wires AdapterRutina to call back into itemClicked, and fills
 * wordsList with eight Word entries. A tap copies the chosen Word's fields into the "spWords"
 * preferences and then opens DetailRutinasActivity, so those preferences are the state the two
 * screens share. The options menu offers sharing, two store pages and Up navigation, and the
 * lifecycle callbacks forward resume, pause and destroy to the banner.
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
 * Registers itself through setListener in onCreate, so the adapter's click events arrive in
 * itemClicked with a position into wordsList.
 */
public class R4Dia25Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to addTestDevice when the banner request is built; the same public constant is
     * declared in each day screen shown here.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;
    private Context mContext;
    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Opened once in onCreate and written only from itemClicked; mEditor is replaced by a fresh
     * editor on every click rather than reused.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Backs both the adapter and itemClicked; the position reported by the adapter is used
     * directly as an index here, so both must keep the same order.
     */
    private List<Word> wordsList;
    TextView t_level,t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise each lookup returns
        // null and the following setText or setImageResource throws.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_4);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // A literal, not wordsList.size(): it matches the eight entries added in prepareWordsList
        // only by hand, so adding or removing an exercise means editing this text too.
        t_nEjercicios.setText("8");
        ImageView imageView = (ImageView)findViewById(R.id.image);
        imageView.setImageResource(R.drawable.est4_rutina_4);



        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner uses mBottomBanner without a null check, so the layout must contain
        // av_bottom_banner or onCreate throws here.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these lines
        // must stay in this order or the call chain throws a NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Get Actionbar INSTANCE
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.dia25);

        // MODE_PRIVATE limits the file to this app; the other day screens open the same "spWords"
        // name, so they all read and write the same keys.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);


        // The adapter receives wordsList while it is still empty; the items are added later by
        // prepareWordsList, with no notify call on the adapter afterwards.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single vertical column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Fills the list already handed to the adapter; it still runs inside onCreate, before the
        // screen is first drawn.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // ArrayList.get throws IndexOutOfBoundsException if the adapter reports a position outside
        // the eight entries.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // The keys below are fixed, so each click overwrites what the previous click stored and
        // only the last tapped exercise is kept.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);


        // commit writes synchronously and blocks until done, so the values are stored before
        // DetailRutinasActivity is started; its boolean result is ignored.
        mEditor.commit();
        // Abro la clase detalle
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        // The Intent carries no extras, so the preferences written above are the only data this
        // screen hands over for the chosen exercise.
        startActivity(i);

    }


    /**
     * Adds the eight exercises in display order. Each Word gets an id string, the same exercise
     * string resource twice, a gif file name, a hint_secs resource with a text such as "12" or
     * "15", and a hint_series resource with a text such as "4" or "2"; these amounts are free text
     * and are never parsed as numbers here.
     */
    private void prepareWordsList() {
        Word word = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46, "est_46.gif",
                R.string.hint_secs, "12", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif",
                R.string.hint_secs, "12", R.string.hint_series, "2");
        this.wordsList.add(word);

        word = new Word("v72avoBpAAE", R.string.est_57, R.string.est_57, "est_57.gif",
                R.string.hint_secs, "12", R.string.hint_series, "2");
        this.wordsList.add(word);

        word = new Word("57qjmNOJnOk", R.string.est_33, R.string.est_33, "est_33.gif",
                R.string.hint_secs, "12", R.string.hint_series, "2");
        this.wordsList.add(word);

        word = new Word("l_7_rmnNufQ", R.string.est_20, R.string.est_20, "est_20.gif",
                R.string.hint_secs, "15", R.string.hint_series, "2");
        this.wordsList.add(word);

        word = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif",
                R.string.hint_secs, "15", R.string.hint_series, "2");
        this.wordsList.add(word);

        word = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05, "est_05.gif",
                R.string.hint_secs, "15", R.string.hint_series, "2");
        this.wordsList.add(word);

        word = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.est_06, "est_06.gif",
                R.string.hint_secs, "15", R.string.hint_series, "2");
        this.wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates menu_share, whose items are handled in onOptionsItemSelected; returning true
        // makes the menu visible.
        menuInflater.inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Sends the app's store link as plain text through a chooser, so the user picks the
        // receiving app each time, and consumes the event.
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


        // This branch and the next open a store page with ACTION_VIEW but do not return, so
        // control goes on to the home check, which fails, and then to the superclass call.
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
        // android.R.id.home is the Up arrow enabled in onCreate; finishing closes this screen and
        // returns to the one below it in the back stack.
        if (menuItemID == android.R.id.home) {
            // Botón ATRAS del app bar
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        // Items not handled above, including the two store-page items, reach the superclass here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the request with DEVICE_ID registered as a test device and starts loading the banner;
     * called once from onCreate, before the toolbar is set up.
     */
    private void setUpBottomBanner() {
        // Banner de Admob.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd and both callbacks are empty, so ad load and close
        // events cause no action in this screen.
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

        // Keeps the banner's state in step with the activity when it returns to the foreground.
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
            // Releases the banner once the activity is destroyed; the view is not used again after
            // this.
            mBottomBanner.destroy();
        }
    }

}

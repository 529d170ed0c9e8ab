/*
 * Shows one day's exercise list as a single-column RecyclerView, with a header holding a level
 * title, a hard-coded count of six exercises and an image, plus a bottom banner ad and an app bar.
 * onCreate builds the views, connects AdapterRutina so taps call itemClicked, and adds six Word
 * entries to wordsList. A tap stores the chosen Word's fields in the "spWords" preferences and
 * opens DetailRutinasActivity, so the preferences carry the data between the screens. The options
 * menu handles sharing, two store pages and Up navigation, and the lifecycle callbacks pass
 * resume, pause and destroy on to the banner.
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
 * setListener(this) in onCreate routes the adapter's clicks to itemClicked, which receives a
 * position into wordsList.
 */
public class R4Dia26Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Used only by setUpBottomBanner, where it is registered as a test device on the ad request.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;
    private Context mContext;
    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Opened in onCreate and written only in itemClicked; mEditor is recreated on each click
     * instead of being kept.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Shared by the adapter and itemClicked; a clicked position is used directly as an index, so
     * the adapter's rows must keep this list's order.
     */
    private List<Word> wordsList;
    TextView t_level,t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById lookups below; without it they return null and the
        // setText and setImageResource calls throw.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_4);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Hard-coded rather than taken from wordsList.size(); it agrees with the six entries in
        // prepareWordsList only by hand, so keep the two in step.
        t_nEjercicios.setText("6");
        ImageView imageView = (ImageView)findViewById(R.id.image);
        imageView.setImageResource(R.drawable.est4_rutina_4);



        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner calls loadAd on mBottomBanner without checking it, so the layout must
        // supply av_bottom_banner.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar has to come first; before it getSupportActionBar returns null and
        // this chained call throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Get Actionbar INSTANCE
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.dia26);

        // Private to this app; every day screen shown here uses the same "spWords" file, so they
        // overwrite one another's keys.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);


        // wordsList is still empty when given to the adapter; prepareWordsList fills it later and
        // no notify call follows.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span the grid lays out one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Fills the list after the adapter is attached, while still inside onCreate and before the
        // first draw.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // A position outside the six entries makes ArrayList.get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // All eight keys below are fixed, so a later click replaces every value stored by an
        // earlier one.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);


        // commit is synchronous, so the values are written before the detail screen starts; the
        // returned success flag is not checked.
        mEditor.commit();
        // Abro la clase detalle
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        // No extras are put on the Intent; the preferences just written are the only data passed
        // along for the tapped exercise.
        startActivity(i);

    }


    /**
     * Adds six exercises in display order. Each Word gets an id string, the same exercise string
     * resource twice, a gif file name, a hint_secs resource with an amount text and a hint_series
     * resource with a series text; amounts such as "12-10-10" or "2 Min" are plain text, so
     * nothing here parses them.
     */
    private void prepareWordsList() {

        Word word = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46, "est_46.gif",
                R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("gN1D94Ef8ME", R.string.est_43, R.string.est_43, "est_43.gif",
                R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif",
                R.string.hint_secs, "15-12-10", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif",
                R.string.hint_secs, "12", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("U01a8u2M8yw", R.string.est_35, R.string.est_35, "est_35.gif",
                R.string.hint_secs, "12", R.string.hint_series, "4");
        this.wordsList.add(word);

        word = new Word("jNmo8GlcSVI", R.string.est_32, R.string.est_32, "est_32.gif",
                R.string.hint_secs, "2 Min", R.string.hint_series, "4");
        this.wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Loads menu_share into the app bar; returning true displays it.
        menuInflater.inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Wraps an ACTION_SEND plain-text Intent holding the app's store link in a chooser so the
        // user picks where to share, then consumes the event.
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


        // Opens a store page with ACTION_VIEW; like the next branch it does not return, so the
        // home check and the superclass call still run afterwards.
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
        // The Up arrow enabled in onCreate arrives with android.R.id.home; finish returns to the
        // previous screen on the back stack.
        if (menuItemID == android.R.id.home) {
            // Botón ATRAS del app bar
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        // Anything not handled above, the two store-page items included, is passed to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an ad request with DEVICE_ID as a test device and starts loading at once; called only
     * from onCreate.
     */
    private void setUpBottomBanner() {
        // Banner de Admob.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Set after loadAd, with empty onAdLoaded and onAdClosed, so ad events change nothing on
        // this screen.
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

        // Resumes the banner whenever the activity comes back to the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mBottomBanner != null) {
            // Pauses the banner along with the activity.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mBottomBanner != null) {
            // Frees the banner when the activity is destroyed; it is not used after this.
            mBottomBanner.destroy();
        }
    }

}

/*
 * Shows day 26 of routine 3 as a one-column list of seven exercises and opens a detail screen for
 * the one tapped. onCreate sets the header text and image, loads the bottom banner ad, installs
 * the toolbar with an Up arrow, opens the "spWords" preferences and attaches an AdapterRutina
 * before prepareWordsList fills its list. itemClicked, called through the adapter's listener,
 * stores the tapped exercise's eight fields in those preferences and starts DetailRutinasActivity
 * with no extras. The menu handler shares or opens store pages, and the lifecycle callbacks follow
 * the banner through pause, resume and destroy.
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

public class R3Dia26Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    private Toolbar mToolBar;

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Holds the exercises in display order; adapter positions index into it directly.
     */
    private List<Word> wordsList;
    private Context mContext;
    /**
     * Assigned in onCreate; itemClicked relies on it being set before the first tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    TextView t_nEjercicios;
    TextView t_level;

    private AdView mBottomBanner;
    /**
     * Passed to the ad request builder as a test device in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Must match the seven entries that prepareWordsList adds, since nothing derives it from
        // the list.
        t_nEjercicios.setText("7");

        ImageView image =  findViewById(R.id.image);
        image.setImageResource(R.drawable.app_name_6);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        // Installing the toolbar first gives the following calls an action bar to configure.
        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The title names the day, while t_level above names the routine.
        getSupportActionBar().setTitle(R.string.dia26);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The list is still empty here and is filled by prepareWordsList at the end of onCreate,
        // before the first draw.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        // Taps on rows come back to itemClicked in this activity.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();


    }//Fin onCreate

    @Override
    public void itemClicked(View view, int position) {

        // An index outside 0 to size minus 1 makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        // Every tap rewrites the same eight keys, so only the most recent exercise stays stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit finishes writing before it returns, so the values are stored before the next
        // activity starts.
        mEditor.commit();

        // The Intent carries no extras; the exercise reaches the next screen only through the
        // values just stored.
        Intent newActivity = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(newActivity);
    }

    private void prepareWordsList() {

        // Amounts here are free text: single values such as "12", falling sequences such as
        // "12-10-10" or "15-12-10", and a duration, "2 Min", for the last entry.
        Word w_est = new Word("CpBV6pFicXs",R.string.est_44,R.string.est_44, "est_44.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(w_est);

        w_est = new Word("yuGOh58qSu0",R.string.est_46,R.string.est_46, "est_46.gif", R.string.hint_secs,"12-10-10",R.string.hint_series,"4");
        wordsList.add(w_est);

        w_est = new Word("gN1D94Ef8ME",R.string.est_43,R.string.est_43, "est_43.gif", R.string.hint_secs,"12-10-10",R.string.hint_series,"4");
        wordsList.add(w_est);

        w_est = new Word("ydIw8LBEdWA",R.string.est_04,R.string.est_04, "est_04.gif", R.string.hint_secs,"15-12-10",R.string.hint_series,"4");
        wordsList.add(w_est);

        w_est = new Word("d5MZ8qV73pU",R.string.est_51,R.string.est_51, "est_51.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(w_est);

        w_est = new Word("U01a8u2M8yw",R.string.est_35,R.string.est_35, "est_35.gif", R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(w_est);

        w_est = new Word("jNmo8GlcSVI",R.string.est_32,R.string.est_32, "est_32.gif", R.string.hint_secs,"2 Min",R.string.hint_series,"4");
        wordsList.add(w_est);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // Neither of these two branches returns, so after launching the viewer control falls
        // through to the home check and then the superclass call.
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

        // The Up arrow closes this activity and returns to the screen that opened it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the banner at the bottom of the screen.
     */
    private void setUpBottomBanner() {
        // The request names DEVICE_ID as a test device and is loaded immediately.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd and both overrides do nothing.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Called when leaving the activity
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The null check guards against a banner field that was never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Called when returning to the activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resuming the banner mirrors the pause in onPause, so ads continue when the screen
        // returns.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner together with the activity so the ad view does not outlive this
        // screen.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

/*
 * Shows one day's list of eight exercises in a single-column RecyclerView, along with a level
 * label, a header image, a toolbar title and a bottom banner ad. onCreate finds the views,
 * attaches AdapterRutina to wordsList with this activity as its click listener, and then fills
 * wordsList through prepareWordsList. When a row is tapped, itemClicked copies that exercise's
 * fields into the "spWords" preferences and starts DetailRutinasActivity. That intent carries no
 * extras, so the preferences are the only way the selection is passed on. The options menu offers
 * share, store and back actions, and the banner follows the activity's resume, pause and destroy
 * calls.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R2.Dias;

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

/**
 * Implements AdapterRutina.ClickListener so the adapter can report taps to itemClicked with the
 * tapped row's position.
 */
public class R2Dia13Activityy  extends AppCompatActivity
        implements AdapterRutina.ClickListener  {

    public static final String DEVICE_ID = "FB80CA9685C524312137861F98984440";

    private AdView mBottomBanner;

    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;
    TextView t_level,t_nEjercicios;

    private Context mContext;
    /**
     * Backs the adapter and is the lookup used by itemClicked, so row positions index into it in
     * the order prepareWordsList adds entries.
     */
    private List<Word> wordsList;

    /**
     * Opened in onCreate on the private "spWords" file; itemClicked overwrites the same keys on
     * each tap, so only the latest selection is kept.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because those views come from this layout.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_2);

        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Hardcoded count that matches the eight entries prepareWordsList adds, so adding or
        // removing an exercise means changing this text too.
        t_nEjercicios.setText("8");

        ImageView img = (ImageView)findViewById(R.id.image);
        img.setImageResource(R.drawable.est4_rutina_2);

        /*======  ADS ======*/
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The lifecycle methods below act on mBottomBanner, which is assigned just above.
        setUpBottomBanner();

        /*======  TOOLBAR  ======*/
        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        // setSupportActionBar must come before getSupportActionBar, or the next two calls would
        // not act on this toolbar.
        setSupportActionBar(mToolBar);
        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia13);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        // The adapter receives the application context and the still-empty list.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        RecyclerView.LayoutManager mLayoutManager;

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        //GridLayoutManager -> int spanCount : 1 (Grilla de 1 x 1)
        mLayoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);


        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list after the adapter is attached; the rows are the eight Word objects built
        // there.
        prepareWordsList();


    }



    /**
     * METHOD : ITEM CLICKED YEAH!
     */
    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and must be a valid index into wordsList (0 to 7 here);
        // any other value throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // A new editor is taken on each tap, and all eight keys are written, so nothing from an
        // earlier selection remains.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before the next line starts
        // DetailRutinasActivity.
        mEditor.commit();
        // No extras are attached; the chosen exercise reaches the detail screen only through the
        // keys written above.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);

    }


    private void prepareWordsList() {
        // Entries are added in display order. Each one uses hint_secs and hint_series with "4" as
        // the text after hint_series; only the exercise resources and the text after hint_secs
        // change (15 here).
        Word word = new Word("5zN8G0CuqrY",R.string.est_58,R.string.est_58,"est_58.gif",R.string.hint_secs,"15",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("Qhm1gwpuJT8",R.string.est_31,R.string.est_31,"est_31.gif",R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("eN2tcXLjP0w",R.string.est_01,R.string.est_01,"est_01.gif",R.string.hint_secs,"20",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("8iXx4yTqSSU",R.string.est_19,R.string.est_19,"est_19.gif",R.string.hint_secs,"25",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("v72avoBpAAE",R.string.est_57,R.string.est_57,"est_57.gif",R.string.hint_secs,"30",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("PHLJ1BD58q0",R.string.est_34,R.string.est_34,"est_34.gif",R.string.hint_secs,"18",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("MtL6d-DBt28",R.string.est_36,R.string.est_36,"est_36.gif",R.string.hint_secs,"15",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("gNMPV1MlQ-o",R.string.est_39,R.string.est_39,"est_39.gif",R.string.hint_secs,"20",R.string.hint_series,"4");
        wordsList.add(word);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the menu_share items show in the toolbar.
        this.getMenuInflater().inflate(R.menu.menu_share,menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sends the store link as plain text through a chooser and consumes the event by returning
        // true.
        if(id == R.id.action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String link = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";
            intent.putExtra(Intent.EXTRA_TEXT,link);
            startActivity(Intent.createChooser(intent,"Share with"));
            return true;
        }

        // Opens the store page. This branch and the next do not return, so after starting the
        // activity the call goes on to super.onOptionsItemSelected.
        if (id == R.id.action_versiongold){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String url = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro";
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }

        if (id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String url = "http://play.google.com/store/apps/dev?id=8259563491158815907";
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }

        // Handles the up arrow by finishing this screen rather than navigating to a declared
        // parent.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {

        // Marks the device with this id as a test device for this request only.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("FB80CA9685C524312137861F98984440") // test device ID
                .build();
        mBottomBanner.loadAd(adRequest);

        //Set an AdListener.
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
        // Forwards the resume to the banner; the null check skips the call when no banner view was
        // found.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the screen is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources when the activity ends.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows one exercise routine as a single-column list of four exercise entries, with a header, a
 * toolbar and a bottom ad banner. onCreate builds the views and fills the list through
 * prepareWordsList. Tapping an item writes that entry's fields into the "spWords" shared
 * preferences and then opens DetailRutinasActivity with an intent that carries no extras. The
 * options menu launches share or view intents, and the lifecycle callbacks pass resume, pause and
 * destroy on to the banner.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est1.Est1R1.Musculo1.Rutinas;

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
 * Implements AdapterRutina.ClickListener so the adapter can report taps back through itemClicked
 * once setListener(this) has run in onCreate.
 */
public class R9M1Activity extends AppCompatActivity
        implements AdapterRutina.ClickListener {


    private Context mContext;
    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Backing list handed to the adapter; itemClicked indexes into it by adapter position, so its
     * order is the displayed order.
     */
    private List<Word> mWords;
    TextView t_level, t_nEjercicios;

    private AdView mBottomBanner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_1);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded count text that matches the four entries prepareWordsList adds, so the two
        // must change together.
        t_nEjercicios.setText("4");

        ImageView image_top = (ImageView) findViewById(R.id.image);
        image_top.setImageResource(R.drawable.app_name_3);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner field is assigned first because setUpBottomBanner calls loadAd on it.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // getSupportActionBar returns the toolbar installed by setSupportActionBar on the line
        // above, which is why this call must come after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas9);


        //Init view
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        mWords = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), mWords);

        mRecyclerView.setHasFixedSize(true); //set fixed measures in grid layout
        mRecyclerAdapter.setListener(this); //Set listener to this adapter

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        // Configurar Recycler como a grid list
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
        // A grid with a span count of 1 lays items out as a single vertical column.
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after the adapter is attached but still inside onCreate, before the
        // first layout pass, so no change notification is sent.
        prepareWordsList();

    }



    /*
    * Return on item clicked from adapter interface
    * */
    @Override
    public void itemClicked(View view, int position) {
            // position comes from the adapter and must be a valid index into mWords, otherwise get
            // throws IndexOutOfBoundsException.
            Word selectedWord = mWords.get(position);
            int mg_titulo = selectedWord.getTitulo();
            int mg_re = selectedWord.getCantidad();
            int mg_ser = selectedWord.getSeries();
            String mg_re_a = selectedWord.getCantidad_a();
            String mg_ser_a = selectedWord.getSeries_a();
            String mg_img = selectedWord.getGif();
            String mg_video = selectedWord.getVideo();
            int mg_texto = selectedWord.getTexto();
            //store the selected word's data in shared prefs for the detail screen
            mEditor = mSharedPreferences.edit();
            mEditor.putInt("titulo",mg_titulo);
            mEditor.putInt("cantidad", mg_re);
            mEditor.putInt("series", mg_ser);
            mEditor.putString("cantidad_a", mg_re_a);
            mEditor.putString("series_a", mg_ser_a);
            mEditor.putString("gif", mg_img);
            mEditor.putString("video", mg_video);
            mEditor.putInt("texto", mg_texto);
            // commit blocks until all eight keys are stored, so they are in place before
            // startActivity runs; each tap overwrites every key, so only the latest selection is
            // kept.
            mEditor.commit();

            // The selected exercise reaches the next screen only through the shared preferences
            // written above.
            Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);

            startActivity(intent);

        }

    /*
    * Add words to word list
    * */
    private void prepareWordsList(){


        // Each entry takes a video identifier, string resource ids and a gif file name; the amount
        // "15" and series "2" are passed as strings next to the hint_secs and hint_series resource
        // ids.
        Word word = new Word(
                "gNMPV1MlQ-o",
                R.string.est_39,
                R.string.Desc_est_39,
                "est_39.gif",
                R.string.hint_secs,
                "15",
                R.string.hint_series,
                "2"
        );
        // Insertion order sets display order: the first entry added is row 0 and is what
        // itemClicked reads for position 0.
        mWords.add(word);

        word = new Word(
                "O9AK6EPr034",
                R.string.est_30,
                R.string.Desc_est_30,
                "est_30.gif",
                R.string.hint_secs,
                "15",
                R.string.hint_series,
                "1"
        );
        mWords.add(word);


        word = new Word(
                "ovXTARl9d9w",
                R.string.est_05,
                R.string.Desc_est_05,
                "est_05.gif",
                R.string.hint_secs,
                "15",
                R.string.hint_series,
                "2"
        );
        mWords.add(word);

        word = new Word(
                "ydIw8LBEdWA",
                R.string.est_04,
                R.string.Desc_est_04,
                "est_04.gif",
                R.string.hint_secs,
                "15",
                R.string.hint_series,
                "1"
        );
        mWords.add(word);


    }

    // Bottom banner AdMob test device
    public static final String DEVICE_ID ="FB4E2F15F7D19D9633AC1BEAD90FA12C";



    /*
    * Created for ActionBar
    * */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.menu_share,menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /*
    * Implement ActionBar buttons
    * */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id_share = item.getItemId();
        // Only the share branch and the home branch return early; the two view branches below
        // start their activity and then fall through to the home check and the superclass call.
        if(id_share==R.id.action_share){
            Intent intent=new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shared text is a store link built from the app's package name.
            String body="https://play.google.com/store/apps/details?id="+"jalmefen.tallerexercise.increaseheightworkout";
            intent.putExtra(Intent.EXTRA_TEXT,body);
            startActivity(Intent.createChooser(intent,"Share with"));
            return true;
        }

        int id = item.getItemId();
        if (id == R.id.action_versiongold){
            Intent intent= new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+"jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);
        }

        int id_apps = item.getItemId();
        if (id_apps == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }


        // If ActionBar up button (top left) is pressed
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }




    /*
     * Load the bottom banner ad
     * */
    private void setUpBottomBanner() {
        // Registering DEVICE_ID as a test device makes requests from that device receive test ads.
        AdRequest adRequest=new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        //set listener for loaded add banner
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /*
    * Forward lifecycle events to the bottom banner
    * */
    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle hook passes the event on to the banner so it pauses while the screen is
        // hidden and releases its resources in onDestroy; the null checks skip this if the banner
        // was never found.
        if(mBottomBanner!=null){
            mBottomBanner.resume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner!=null){
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mBottomBanner!=null){
            mBottomBanner.destroy();
        }
    }
}

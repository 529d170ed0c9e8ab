/*
 * Shows a fixed list of eight exercises in a one-column RecyclerView, with a toolbar menu and a
 * bottom banner ad. onCreate fills the header views, starts the banner, installs the toolbar, then
 * attaches an AdapterRutina built on wordsList and fills that list through prepareWordsList. A row
 * tap reaches itemClicked as a list position. That method copies the chosen Word's fields into the
 * "spWords" preferences and then starts DetailRutinasActivity. The banner's resume, pause and
 * destroy calls follow the activity's own lifecycle callbacks.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R2.Dias;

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

/**
 * Gets row taps by implementing AdapterRutina.ClickListener and registering itself with
 * setListener in onCreate.
 */
public class R2Dia22Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;
    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;

    private RecyclerView mRecyclerView;
    /**
     * The same list object is given to the adapter and indexed by itemClicked, so a tapped
     * position maps straight to an index here.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on every tap in itemClicked rather than kept from onCreate.
     */
    private SharedPreferences.Editor mEditor;

    //Banner
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice in setUpBottomBanner so that requests from the matching device are
     * treated as test requests.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    TextView t_level, t_nEjercicios;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_2);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded count that matches the eight entries prepareWordsList adds, so adding or
        // removing an entry means changing this text too.
        t_nEjercicios.setText("8");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.app_name_5);

        // Banner load ADS setup
        mBottomBanner  = findViewById(R.id.av_bottom_banner);
        // Must run after mBottomBanner is assigned on the line above, or loadAd would be called on
        // null.
        setUpBottomBanner();

        // Toolbar instance and setup
        mToolBar =  findViewById(R.id.toolbar);
        // The toolbar has to be installed before getSupportActionBar is used, and the up arrow
        // enabled next arrives as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia22);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a grid with a single column, so rows stack like a plain vertical
        // list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after the adapter is attached, and no notify call follows.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View v, int position) {
        // An out-of-range position makes List.get throw IndexOutOfBoundsException; valid positions
        // here run from 0 to 7.
        Word word = wordsList.get(position);
        int go = word.getTitulo();
        int cant = word.getCantidad();
        int serie = word.getSeries();
        String gif_a = word.getCantidad_a();
        String video_a = word.getSeries_a();
        String asset = word.getGif();
        String video_asset = word.getVideo();
        int dato = word.getTexto();
        // Each tap writes the same eight keys, so it overwrites whatever the previous tap stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", go);
        mEditor.putInt("cantidad", cant);
        mEditor.putInt("series", serie);
        mEditor.putString("cantidad_a", gif_a);
        mEditor.putString("series_a", video_a);
        mEditor.putString("gif", asset);
        mEditor.putString("video", video_asset);
        mEditor.putInt("texto", dato);
        // commit writes synchronously before DetailRutinasActivity is started below; its boolean
        // result is ignored.
        mEditor.commit();
        // The intent carries no extras, so the tapped exercise is passed on only through the
        // preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Entries appear in the order they are added. For example, position 0 is the est_58 entry with
     * "12" beside hint_secs and "4" beside hint_series.
     */
    private void prepareWordsList(){

        Word exercise208 = new Word("5zN8G0CuqrY",R.string.est_58, R.string.est_58, "est_58.gif",R.string.hint_secs,"12", R.string.hint_series,"4");
        wordsList.add(exercise208);

        Word exercise209 = new Word("Qhm1gwpuJT8",R.string.est_31, R.string.est_31, "est_31.gif",R.string.hint_secs,"15", R.string.hint_series,"4");
        wordsList.add(exercise209);

        Word exercise210 = new Word("nUxyg0ewsiE" ,R.string.est_21, R.string.est_21, "est_21.gif",R.string.hint_secs,"20", R.string.hint_series,"4");
        wordsList.add(exercise210);

        Word exercise211 = new Word("mAmGvYBPGTQ",R.string.est_48, R.string.est_48, "est_48.gif",R.string.hint_secs,"25", R.string.hint_series,"4");
        wordsList.add(exercise211);

        Word exercise212 = new Word("LtVAGRJB0F8" ,R.string.est_37, R.string.est_37, "est_37.gif",R.string.hint_secs,"30", R.string.hint_series,"4");
        wordsList.add(exercise212);

        Word exercise213 = new Word("7e3JrYVCCVI",R.string.est_13, R.string.est_13, "est_13.gif",R.string.hint_secs,"18", R.string.hint_series,"4");
        wordsList.add(exercise213);


        Word exercise214 = new Word("l_7_rmnNufQ",R.string.est_20, R.string.est_20, "est_20.gif",R.string.hint_secs,"15", R.string.hint_series,"4");
        wordsList.add(exercise214);

        Word exercise215 = new Word("GvLas8jRofU",R.string.est_40, R.string.est_40, "est_40.gif",R.string.hint_secs,"20", R.string.hint_series,"4");
        wordsList.add(exercise215);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){

        int id = item.getItemId();
        // Only this branch and the home branch return true; the store and other-apps branches
        // below fall through to the superclass call.
        if (id == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            Intent tiendagold = new Intent(Intent.ACTION_VIEW);
            tiendagold.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(tiendagold);
        }
        if (id == R.id.otrasapps) {
            Intent otras = new Intent(Intent.ACTION_VIEW);
            otras.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(otras);
        }
        int idd = item.getItemId();
        // Fired by the up arrow enabled in onCreate, and finishes the activity.
        if (idd==android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Suppresses the warning for the deprecated addTestDevice call below.
     */
    @SuppressWarnings("deprecation")
    private void setUpBottomBanner() {
        // Create an ad request.
        AdRequest.Builder adBuilder = new AdRequest.Builder();

        // Optionally populate the ad request builder.
        adBuilder.addTestDevice(DEVICE_ID);
        // Start loading the ad in the background.
        AdRequest adRequest = adBuilder.build();
        // loadAd returns at once and the ad loads in the background; the listener set next has
        // empty callbacks.
        mBottomBanner.loadAd(adRequest);
        // Assign Ad Event Listeners
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdClosed() {
                // The user returned to the app
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks here and in onPause and onDestroy keep these callbacks from calling into
        // a banner that was never found.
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

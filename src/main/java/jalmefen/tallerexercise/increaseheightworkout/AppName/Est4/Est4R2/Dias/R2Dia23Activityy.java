/*
 * Shows a fixed list of seven exercises, each with "12" beside hint_secs and "4" beside
 * hint_series, in a one-column RecyclerView with a toolbar menu and a bottom banner ad. onCreate
 * sets the header, loads the banner, installs the toolbar and wires AdapterRutina to wordsList
 * before prepareWordsList fills it. A tap arrives in itemClicked as a position, which selects a
 * Word whose fields are saved to the "spWords" preferences before DetailRutinasActivity opens. The
 * banner is resumed, paused and destroyed along with the activity.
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
 * Registers itself as the adapter's click listener in onCreate, so taps come back through
 * itemClicked.
 */
public class R2Dia23Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;
    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;

    private RecyclerView mRecyclerView;
    /**
     * The adapter and itemClicked both use this one list, so a row position is also its index
     * here.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    //Banner
    private AdView mBottomBanner;
    /**
     * Given to addTestDevice when the banner request is built.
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
        // Matches the seven entries prepareWordsList adds and must be kept in step with them by
        // hand.
        t_nEjercicios.setText("7");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.app_name_5);

        // Banner load ADS setup
        mBottomBanner  = findViewById(R.id.av_bottom_banner);
        // Relies on mBottomBanner having just been assigned.
        setUpBottomBanner();

        // Toolbar instance and setup
        mToolBar =  findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getSupportActionBar only refers to this toolbar once setSupportActionBar has run on the
        // line before.
        getSupportActionBar().setTitle(R.string.dia23);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Declares that adapter changes won't resize the RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span puts every exercise on its own full-width row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }

    @Override
    public void itemClicked(View v, int position) {
        // Valid positions run from 0 to 6; for example, position 2 picks the est_45 entry.
        Word word = wordsList.get(position);
        int go = word.getTitulo();
        int cant = word.getCantidad();
        int serie = word.getSeries();
        String gif_a = word.getCantidad_a();
        String video_a = word.getSeries_a();
        String asset = word.getGif();
        String video_asset = word.getVideo();
        int dato = word.getTexto();
        // A new editor is taken for each tap, and the eight keys written replace the values from
        // any earlier tap.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", go);
        mEditor.putInt("cantidad", cant);
        mEditor.putInt("series", serie);
        mEditor.putString("cantidad_a", gif_a);
        mEditor.putString("series_a", video_a);
        mEditor.putString("gif", asset);
        mEditor.putString("video", video_asset);
        mEditor.putInt("texto", dato);
        // The synchronous commit means the values are stored before the next activity starts.
        mEditor.commit();
        // No extras are attached, so the preferences are the only channel for the selection.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Adds entries in display order; est_37 and est_40 are the last two rows.
     */
    private void prepareWordsList() {

        Word exercise210 = new Word("DZ3IEME3gsA",R.string.est_03, R.string.est_03, "est_03.gif",R.string.hint_secs,"12", R.string.hint_series,"4");
        wordsList.add(exercise210);

        Word exercise211 = new Word("zKWQrkvFf54",R.string.est_02, R.string.est_02, "est_02.gif",R.string.hint_secs,"12", R.string.hint_series,"4");
        wordsList.add(exercise211);

        Word exercise212 = new Word("THWOmmaZbug" ,R.string.est_45, R.string.est_45, "est_45.gif",R.string.hint_secs,"12", R.string.hint_series,"4");
        wordsList.add(exercise212);

        Word exercise213 = new Word("O9AK6EPr034",R.string.est_30, R.string.est_30, "est_30.gif",R.string.hint_secs,"12", R.string.hint_series,"4");
        wordsList.add(exercise213);

        Word exercise214 = new Word("eN2tcXLjP0w" ,R.string.est_01, R.string.est_01, "est_01.gif",R.string.hint_secs,"12", R.string.hint_series,"4");
        wordsList.add(exercise214);

        Word exercise215 = new Word("LtVAGRJB0F8",R.string.est_37, R.string.est_37, "est_37.gif",R.string.hint_secs,"12", R.string.hint_series,"4");
        wordsList.add(exercise215);


        Word exercise216 = new Word("GvLas8jRofU",R.string.est_40, R.string.est_40, "est_40.gif",R.string.hint_secs,"12", R.string.hint_series,"4");
        wordsList.add(exercise216);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){

        int id = item.getItemId();
        // The share branch returns true at once, while the two store branches below do not return
        // and continue to the home check and then the superclass call.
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
        // The toolbar's up arrow closes this screen with finish.
        if (idd==android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Menu ids not handled above are left to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The annotation covers the deprecated addTestDevice call.
     */
    @SuppressWarnings("deprecation")
    private void setUpBottomBanner() {
        // Create an ad request.
        AdRequest.Builder adBuilder = new AdRequest.Builder();

        // Optionally populate the ad request builder.
        adBuilder.addTestDevice(DEVICE_ID);
        // Start loading the ad in the background.
        AdRequest adRequest = adBuilder.build();
        // Loading is asynchronous, so setting the listener afterward does not block anything; both
        // of its callbacks are empty.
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
        // Guards against a banner that was never found, as in onPause and onDestroy.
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

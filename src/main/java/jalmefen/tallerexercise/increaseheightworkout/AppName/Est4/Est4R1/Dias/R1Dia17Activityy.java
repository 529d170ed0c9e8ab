/*
 * Shows a seven-exercise day of the routine as a single-column list. When an item is tapped, it
 * copies that exercise's fields into the "spWords" preferences and then starts
 * DetailRutinasActivity. onCreate sets the header, starts the banner ad, and installs the toolbar
 * with an up arrow before building the list. The list handed to AdapterRutina is the one
 * prepareWordsList fills, and tap positions index it directly. Menu items share or open store
 * links, or close the screen, and the lifecycle methods pass resume, pause and destroy on to the
 * banner.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R1.Dias;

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
 * Registers itself with the adapter via setListener(this), which routes row taps to itemClicked.
 */
public class R1Dia17Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Given to addTestDevice so that the device with this ID receives test ads instead of live
     * ones.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    /**
     * Shared with AdapterRutina; its order defines the positions passed to itemClicked.
     */
    private List<Word> wordsList;
    private Context mContext;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level=findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_1);
        t_nEjercicios=findViewById(R.id.t_nEjercicios);
        // A hard-coded count that matches the seven entries in prepareWordsList; it is not
        // computed from the list size.
        t_nEjercicios.setText("7");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.app_name_4);
        // Looked up before setUpBottomBanner, which calls loadAd on this field without a null
        // check.
        mBottomBanner=findViewById(R.id.av_bottom_banner);
        //dispararAnuncioBanner
        setUpBottomBanner();
        //toolBar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Safe to dereference because setSupportActionBar has just set the action bar; the up
        // arrow enabled here comes back as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia17);
        //SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", 0);
        //RecyclerView
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // Passes the same list object that prepareWordsList fills afterwards.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list after setAdapter with no notify call, while still inside onCreate and
        // before the first draw.
        prepareWordsList();
    }
    // Stores the selected exercise in SharedPreferences and opens its detail screen
    @Override
    public void itemClicked(View doc, int position) {
        // The position from the adapter is used unchecked, so it must lie between 0 and 6 for this
        // list.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        // A new editor per tap overwrites all eight keys, leaving only the latest selection
        // stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // A synchronous write, so the values are on disk before the detail screen is started.
        mEditor.commit();
        // No extras are attached; the detail screen gets the exercise only through "spWords".
        Intent DetailWordActivity = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(DetailWordActivity);
    }
    private void prepareWordsList() {
        // The first five entries pass "15-12-12" after R.string.hint_secs and "4" after
        // R.string.hint_series. word6 uses "15" with "4", and word7 uses "18" with "2".
        Word word1 = new Word("v72avoBpAAE", R.string.est_57, R.string.est_57, "est_57.gif", R.string.hint_secs, "15-12-12",R.string.hint_series, "4");
        wordsList.add(word1);
        Word word2 = new Word("eDT5JzUUG2M", R.string.est_22, R.string.est_22, "est_22.gif", R.string.hint_secs, "15-12-12",R.string.hint_series,"4");
        wordsList.add(word2);
        Word word3 = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50, "est_50.gif", R.string.hint_secs, "15-12-12",R.string.hint_series,"4");
        wordsList.add(word3);
        Word word4 = new Word("1IJZq3W32Dw", R.string.est_52, R.string.est_52, "est_52.gif", R.string.hint_secs, "15-12-12",R.string.hint_series,"4");
        wordsList.add(word4);
        Word word5 = new Word("6yqLkZbxQzc", R.string.est_47, R.string.est_47, "est_47.gif", R.string.hint_secs, "15-12-12",R.string.hint_series,"4");
        wordsList.add(word5);
        Word word6 = new Word("-5gda_AtYeU", R.string.est_42, R.string.est_42, "est_42.gif", R.string.hint_secs, "15",R.string.hint_series,"4");
        wordsList.add(word6);
        Word word7 = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs, "18",R.string.hint_series, "2");
        wordsList.add(word7);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true displays the menu_share items.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Shares the store link as plain text through a chooser and returns true to consume the
        // event.
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // Neither store-link branch returns, so after startActivity control falls through to the
        // later checks and to super.onOptionsItemSelected.
        if (item.getItemId() == R.id.action_versiongold) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(myIntent);
        }
        if (item.getItemId() == R.id.otrasapps) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(myIntent);
        }
        // The toolbar's up arrow ends this activity with finish, returning to the one that started
        // it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar","Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    // ANUNCIO BANNER
    private void setUpBottomBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);
        // Attached after loadAd has been called, with empty callbacks, so ad events trigger
        // nothing.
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
        // Resumes the banner with the activity, skipping the call if the lookup returned null.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the activity is not in the foreground.
            mBottomBanner.pause();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the AdView's resources as the activity is destroyed.
            mBottomBanner.destroy();
        }
    }

}

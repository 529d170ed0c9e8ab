/*
 * Shows the day-17 exercise list for the second routine. It uses the same layout, header, banner
 * and single-column RecyclerView wiring as the other day screens. onCreate binds the header,
 * requests the banner, hands wordsList to the adapter and then fills that list through
 * prepareWordsList. itemClicked stores the tapped Word's fields in the "spWords" preferences and
 * starts DetailRutinasActivity, which receives no extras. Lifecycle callbacks pass resume, pause
 * and destroy on to the banner.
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
 * Registers itself with the adapter in onCreate and receives row taps through the
 * AdapterRutina.ClickListener callback.
 */
public class R2Dia17Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    /**
     * Shared by reference with mRecyclerAdapter. Its order is the on-screen order, and itemClicked
     * indexes into it by position.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;

    private AdView mBottomBanner;
    private Toolbar mToolBar;

    TextView t_level;
    TextView t_nEjercicios;



    /**
     * Registered as a test device on each banner request this screen builds.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_2);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // This literal "7" equals the seven entries in prepareWordsList and is not computed from
        // the list size.
        t_nEjercicios.setText("7");


        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.app_name_5);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Starts the ad request as soon as the banner view is found, before the toolbar and the
        // list are prepared.
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Relies on setSupportActionBar having just installed the toolbar. The up arrow then
        // reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia17);


        // This is the same preferences file name that the other day screens write to. Each tap
        // replaces the previously stored exercise.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter receives the list object that prepareWordsList appends to after setAdapter.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // The position indexes directly into wordsList, so valid values here are 0 to 6. Anything
        // else throws from List.get.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Takes a fresh editor per tap and stores the four int getters with putInt and the four
        // string getters with putString.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // The synchronous commit guarantees the values are written before the detail activity is
        // launched.
        mEditor.commit();
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);

    }

    /**
     * Builds the fixed day-17 list. Five entries use the amount string "15-12-12" with "4". The
     * sixth uses "15" with "4", and the last uses "18" with "2". Nothing here parses these
     * strings, so "15-12-12" is stored whole when its row is tapped.
     */
    private void prepareWordsList() {
        Word word = new Word("v72avoBpAAE", R.string.est_57, R.string.est_57, "est_57.gif", R.string.hint_secs, "15-12-12", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("eDT5JzUUG2M", R.string.est_22, R.string.est_22,"est_22.gif",R.string.hint_secs,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50,"est_50.gif",R.string.hint_secs,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.est_52,"est_52.gif",R.string.hint_secs,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("6yqLkZbxQzc", R.string.est_47, R.string.est_47,"est_47.gif",R.string.hint_secs,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("-5gda_AtYeU", R.string.est_42, R.string.est_42,"est_42.gif",R.string.hint_secs,"15",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40,"est_40.gif",R.string.hint_secs,"18",R.string.hint_series,"2");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Uses the shared share menu, and returning true makes it visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        // Sends the app's store page address as plain text through a chooser and consumes the
        // event.
        if (itemId == R.id.action_share) {
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }

        // The upgrade and other-apps items each open a store page and fall through to the later
        // checks without returning true.
        if (itemId == R.id.action_versiongold) {
            final Intent intenta = new Intent(Intent.ACTION_VIEW);
            intenta.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intenta);
        }

        if (itemId == R.id.otrasapps) {
            final Intent intentb = new Intent(Intent.ACTION_VIEW);
            intentb.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intentb);
        }

        // The toolbar's up arrow logs the event and finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);

    }



    /**
     * Loads one banner request that carries DEVICE_ID as a test device. The listener set after
     * loadAd has empty callbacks.
     */
    private void setUpBottomBanner() {
        AdRequest bottomBannerRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(bottomBannerRequest);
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
        // Passes resume, pause and destroy on to the banner whenever the view was bound in
        // onCreate.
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

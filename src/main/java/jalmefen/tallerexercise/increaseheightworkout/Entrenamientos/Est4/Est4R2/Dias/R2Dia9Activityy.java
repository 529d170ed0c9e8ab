/*
 * Shows a fixed list of six exercises in a single-column RecyclerView with a header, a bottom ad
 * banner and a toolbar menu. onCreate fills in the header and toolbar, loads the banner, opens the
 * preferences file, attaches the adapter and finally adds the rows. A tapped row has its fields
 * stored under fixed keys in the spWords preferences, and then DetailRutinasActivity is started,
 * so preferences are the only channel between the two screens. Menu items share text, open store
 * pages or go back, and the banner is paused, resumed and destroyed along with the activity.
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
 * Receives row taps from AdapterRutina because onCreate registers this activity as its listener.
 */
public class R2Dia9Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    /**
     * Set in onCreate to the spWords file, the same name and keys the other day screens in this
     * package write.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Row order equals insertion order in prepareWordsList, which itemClicked relies on.
     */
    private List<Word> wordsList;


    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private android.content.Context mContext;

    private Toolbar mToolBar;

    TextView t_level;
    TextView t_nEjercicios;

    //-- AD MOB BANNER --
    private AdView mBottomBanner;

    //test ad only
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_2);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Matches the six entries added in prepareWordsList; the two are not linked, so keep them
        // in step by hand.
        t_nEjercicios.setText("6");
        ImageView imgView = (ImageView) findViewById(R.id.image);
        imgView.setImageResource(R.drawable.est4_rutina_2);

        //setting banner banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner assigned first, since loading the ad dereferences it.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Enables the up arrow handled by the android.R.id.home case in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia9);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The list handed to the adapter is still empty here and is filled at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single column, so the grid behaves like a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Adding rows last means no position can be clicked before the list and preferences are
        // ready.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // For example, position 2 returns the est_04 entry whose second text value is "15-12-10".
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // The same keys are written on every tap, replacing whatever the previous selection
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
        // commit blocks until the write finishes, so the detail screen is started only after all
        // eight values are saved.
        mEditor.commit();

        // No extras are attached; the selection is passed through the preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    private void prepareWordsList() {
        // The second text value may be a single number, a dash-separated sequence such as
        // "12-10-10", or text like "2 Min", so it is passed as a String rather than an int.
        Word word = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46, "est_46.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("gN1D94Ef8ME", R.string.est_43, R.string.est_43, "est_43.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif", R.string.hint_secs, "15-12-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("U01a8u2M8yw", R.string.est_35, R.string.est_35, "est_35.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        // The last entry is the only one whose value carries a unit in the string itself.
        word = new Word("jNmo8GlcSVI", R.string.est_32, R.string.est_32, "est_32.gif", R.string.hint_secs, "2 Min", R.string.hint_series, "4");
        wordsList.add(word);

    }




    //MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated share menu appear in the toolbar.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The share branch returns true; the two branches after it open their pages and then
        // continue into the switch and the super call.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }if (id == R.id.action_versiongold) {

            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro");
            sendIntent.setData(uri);
            startActivity(sendIntent);

        }if (id == R.id.otrasapps) {

            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907");
            sendIntent.setData(uri);
            startActivity(sendIntent);

        }
        switch (item.getItemId()) {
            // Raised by the up arrow; finish ends this activity and returns to the one below it on
            // the back stack.
            case android.R.id.home:

                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    //AD MOB BANNER--------
    private void setUpBottomBanner() {
        // The device registered with addTestDevice gets test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        //detección eventos adView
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
        // Each lifecycle method passes its call on to the banner only when it exists, so the ad
        // pauses with the screen and is released in onDestroy.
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

/*
 * Shows one day's routine as a single-column list of eight exercises built in code, with a level
 * label, an image, an ad banner and a share menu. onCreate wires the views and the banner, creates
 * wordsList, hands it to AdapterRutina with this activity as click listener, and then fills it
 * through prepareWordsList. A tap comes back through itemClicked, which writes the chosen
 * exercise's fields into the "spWords" preferences and then opens DetailRutinasActivity. The menu
 * handler starts share or view intents or closes the screen, and the lifecycle callbacks forward
 * resume, pause and destroy to the banner.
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
 * Acts as the adapter's click listener, so the adapter calls itemClicked with the tapped row's
 * position in wordsList.
 */
public class R1Dia22Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Holds the rows in display order, and a row's index here is the position that itemClicked
     * receives.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on every tap, so it only lives for the duration of one itemClicked call.
     */
    private SharedPreferences.Editor mEditor;

    private Context mContext;

    TextView t_level, t_nEjercicios;

    private Toolbar mToolBar;

    private AdView mBottomBanner;
    /**
     * Passed to the ad request so that this device is registered for test ads.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        //No existe el Level
        t_level = (TextView) findViewById(R.id.t_level);
        // The level label shows a fixed string resource rather than a value taken from the
        // routine.
        t_level.setText(R.string.appname_est4_rutina_1);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // A hand-written count that is not derived from wordsList.size(), so it must be changed
        // together with prepareWordsList, which adds eight entries here.
        t_nEjercicios.setText("8");

        //Imagen del Dia
        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.app_name_4);

        // Must be looked up before setUpBottomBanner runs, because that method calls loadAd on
        // this field at once.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Configure ads
        setUpBottomBanner();

        //Enable Show ActionBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar has to come first, or getSupportActionBar on the next lines would
        // have no toolbar to return.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia22);

        // The name "spWords" and the keys written in itemClicked decide where the tapped
        // exercise's data ends up.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // setHasFixedSize tells RecyclerView that content changes do not resize the view, which
        // saves layout passes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // This fills the same list object that was handed to the adapter above, after the listener
        // and layout are already set.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter, and a value outside 0..7 would make get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int id = word.getTitulo();
        int id_cantidad = word.getCantidad();
        int id_series = word.getSeries();
        String id_cantidad_a = word.getCantidad_a();
        String id_series_a = word.getSeries_a();
        String gif = word.getGif();
        String link = word.getVideo();
        int id_texto = word.getTexto();
        // The intent below carries no extras, so these preference entries are the only record of
        // the chosen row, and each tap overwrites the previous one.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", id);
        mEditor.putInt("cantidad", id_cantidad);
        mEditor.putInt("series", id_series);
        mEditor.putString("cantidad_a", id_cantidad_a);
        mEditor.putString("series_a", id_series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", link);
        mEditor.putInt("texto", id_texto);
        // commit writes synchronously, so the values are stored before startActivity on the next
        // lines runs.
        mEditor.commit();
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // Every entry is built with the same constructor shape, and the call order here sets the
        // row order and therefore the positions seen in itemClicked.
        Word word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58g.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("Qhm1gwpuJT8", R.string.est_31, R.string.est_31, "est_31g.gif", R.string.hint_secs, "15", R.string.hint_series , "4");
        wordsList.add(word);

        word = new Word("nUxyg0ewsiE", R.string.est_21, R.string.est_21, "est_21g.gif", R.string.hint_secs, "20", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48g.gif", R.string.hint_secs, "25", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37g.gif", R.string.hint_secs, "30", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("7e3JrYVCCVI", R.string.est_13, R.string.est_13, "est_13g.gif", R.string.hint_secs, "18", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("l_7_rmnNufQ", R.string.est_20, R.string.est_20, "est_20g.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40g.gif", R.string.hint_secs, "20", R.string.hint_series, "4");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Return true to display menu
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only this branch and the home branch return true directly; the next two start their
        // intents and then reach the final super call, whose result is returned.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW); // We are firing new Intent, WITH ACTION_VIEW, which will fire up the browser
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro");
            intent.setData(uri);
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent1 = new Intent(Intent.ACTION_VIEW); // We are firing new Intent, WITH ACTION_VIEW, which will fire up the browser
            Uri uri1 = Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907");
            intent1.setData(uri1);
            startActivity(intent1);
        }
        // The Up arrow enabled in onCreate arrives as android.R.id.home, and finish closes this
        // screen and returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a single request with the test device added, starts the load, and then attaches a
     * listener whose two overrides do nothing.
     */
    private void setUpBottomBanner() {
        // Build an ad request. Check logcat for the hashed device ID to
        // get test ads on a physical device. e.g.
        // "Use AdRequest.Builder.addTestDevice("ABCDE0123") to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);
        //  Attach a lister to the AdView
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
        // The null check skips the forwarding when the banner field was never assigned; the same
        // guard appears in onPause and onDestroy.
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

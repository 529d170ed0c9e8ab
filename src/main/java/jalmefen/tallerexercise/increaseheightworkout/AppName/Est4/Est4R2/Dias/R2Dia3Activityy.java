/*
 * Shows a day-three routine as a single-column list of seven exercises, with an ad banner and a
 * toolbar holding share, store links and an up arrow. onCreate sets the header text and image,
 * starts the banner, connects the list to its adapter and lets prepareWordsList fill it. A tap
 * sends itemClicked the position; it stores that exercise's fields in the "spWords" preferences
 * and opens DetailRutinasActivity with an intent that has no extras. The banner follows the
 * activity's resume, pause and destroy steps.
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
 * Passed to the adapter as its click listener, so taps reach itemClicked together with the row
 * position.
 */
public class R2Dia3Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    AdapterRutina mRecyclerAdapter;
    /**
     * Populated by prepareWordsList once per onCreate and indexed by itemClicked.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    /**
     * Set in onCreate with the name spWords and private mode, before any click can happen.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken on each click.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private AdView mBottomBanner;

    /**
     * Registered through addTestDevice in the banner request so that device receives test ads.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_2);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // This count is typed in by hand; it agrees with the seven entries in prepareWordsList and
        // has to be edited along with that list.
        t_nEjercicios.setText("7");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.app_name_5);

        // The banner must exist before setUpBottomBanner loads an ad into it.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar here, so the following calls add the up arrow handled
        // as android.R.id.home and set the day title.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia3);
        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The still-empty wordsList is passed here and filled afterwards by prepareWordsList
        // through the same reference.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row gives a vertical single-column list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The adapter's position is used directly as the index; with seven entries, a value
        // outside 0 to 6 throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidadA = word.getCantidad_a();
        String seriesA = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each tap rewrites the same eight keys, so the stored exercise is always the most
        // recently tapped one.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidadA);
        mEditor.putString("series_a",seriesA);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // commit saves synchronously before the next activity starts; a reader of spWords has to
        // use these same key names.
        mEditor.commit();

        // No extras are attached, so the exercise reaches the next screen only through the
        // preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity .class));
    }

    /**
     * Adds seven fixed entries, each with one exercise resource twice, its matching gif, the secs
     * hint with a count and the series hint with a count.
     */
    private void prepareWordsList() {

        Word word = new Word("DZ3IEME3gsA",R.string.est_03, R.string.est_03,"est_03.gif",R.string.hint_secs, "12",R.string.hint_series, "4");
        wordsList.add(word);

        Word word1 = new Word("zKWQrkvFf54",R.string.est_02, R.string.est_02,"est_02.gif",R.string.hint_secs, "15",R.string.hint_series, "4");
        wordsList.add(word1);

        Word word2 = new Word("-5gda_AtYeU",R.string.est_42, R.string.est_42,"est_42.gif",R.string.hint_secs, "20",R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word("sp28oU5Iiac",R.string.est_41, R.string.est_41,"est_41.gif",R.string.hint_secs, "25",R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word("l_7_rmnNufQ",R.string.est_20, R.string.est_20,"est_20.gif",R.string.hint_secs, "30",R.string.hint_series, "4");
        wordsList.add(word4);

        // est_03 appears a second time with 18 instead of the 12 used for the first entry, so
        // positions 0 and 5 open the same gif and video with different counts.
        Word word5 = new Word("DZ3IEME3gsA",R.string.est_03, R.string.est_03,"est_03.gif",R.string.hint_secs, "18",R.string.hint_series, "4");
        wordsList.add(word5);

        // The last entry is the only one with "2" after the series hint; all the others use "4".
        Word word6 = new Word("gN1D94Ef8ME",R.string.est_43, R.string.est_43,"est_43.gif",R.string.hint_secs, "18",R.string.hint_series, "2");
        wordsList.add(word6);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share and home end the method by returning true; the two store-link branches fall
        // through the remaining checks and reach the super call.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // A plain-text ACTION_SEND carries the listing address, and the chooser lets the user
            // pick an app to share it with.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");

            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // ACTION_VIEW with the parsed address hands it to whatever app can open it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // The up arrow set in onCreate arrives with this id, and finish returns to the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a request with DEVICE_ID marked as a test device, loads it into the banner, then sets
     * a listener with empty callbacks.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // nothing
            }

            @Override
            public void onAdClosed() {
                // nothing
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            // Resumes the banner's ad work when the screen comes back.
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
            // Frees the banner on destroy; no later code uses it.
            mBottomBanner.destroy();
        }
    }
}

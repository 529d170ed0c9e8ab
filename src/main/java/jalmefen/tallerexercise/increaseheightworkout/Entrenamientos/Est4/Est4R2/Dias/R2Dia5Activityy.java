/*
 * Shows one training day as a fixed one-column list of exercises and passes the tapped exercise to
 * the detail screen. onCreate sets the header text and image, starts the bottom ad banner, wires
 * the toolbar, builds the adapter over wordsList, and then fills that list through
 * prepareWordsList. A tap reaches itemClicked, which copies the chosen Word's fields into the
 * "spWords" preferences before it starts DetailRutinasActivity. The lifecycle callbacks forward
 * pause, resume and destroy to the banner.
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

public class R2Dia5Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to the ad request builder as a test device, so requests from the matching device are
     * marked as test requests.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    private Context mContext;

    private Toolbar mToolBar;

    private RecyclerView mRecyclerView;
    /**
     * Its order sets the positions that itemClicked receives, so a tapped index maps straight to
     * an entry here.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;

    TextView t_level;
    TextView t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_2);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded count that must match the entries added in prepareWordsList, seven here;
        // nothing derives it from the list, so adding or removing an exercise means changing this
        // string too.
        t_nEjercicios.setText("7");


        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.est4_rutina_2);


        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner view must exist in activity_rutinas_ejercicios, or loading the ad here throws
        // on a null reference.
        setUpBottomBanner();

        //Activando Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() is non-null only because setSupportActionBar ran first; the up
        // arrow it enables comes back to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // para Antes
        getSupportActionBar().setTitle(R.string.dia5);

        //Titulos de los Ejercicios
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter receives wordsList while it is still empty; prepareWordsList adds the
        // entries at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);
        // A grid with a span count of 1 lays the exercises out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }



    /**
     * Reads every field of the tapped Word, stores them under fixed keys in spWords, and then
     * opens DetailRutinasActivity with an intent that carries no extras. Example: tapping position
     * 1 stores the values of the second entry built in prepareWordsList.
     */
    @Override
    public void itemClicked(View v, int position) {
        // position indexes wordsList directly; anything outside 0 to 6 throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        //Obteniendo datos
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        //Guardando datos
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so the values are stored before startActivity runs on the
        // next lines.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the day's seven exercises in display order. Each Word gets a video id, two string
     * resources, a gif file name and two hint resources, each with its value text, such as
     * hint_secs with "10" and hint_series with "4". The first and third entries are the same
     * exercise with "10" and then "12", so they appear as separate rows.
     */
    private void prepareWordsList() {

        Word word = new Word("5zN8G0CuqrY",R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs,"10", R.string.hint_series, "4");
        wordsList.add(word);
        
        word = new Word("mAmGvYBPGTQ",R.string.est_48, R.string.est_48, "est_48.gif", R.string.hint_secs,"10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("5zN8G0CuqrY",R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs,"12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("jNmo8GlcSVI",R.string.est_32, R.string.est_32, "est_32.gif", R.string.hint_secs,"12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("LtVAGRJB0F8",R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs,"12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("Qb6Ysp9v7Wg",R.string.est_27, R.string.est_27, "est_27.gif", R.string.hint_secs,"12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("-5gda_AtYeU",R.string.est_42, R.string.est_42, "est_42.gif", R.string.hint_secs,"18", R.string.hint_series, "2");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Only share and home return true; the two store links start their activity and then fall
     * through the remaining checks to the superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_share) {

            // ACTION_SEND with plain text, shown through a chooser, lets the user pick any app
            // that accepts shared text.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);

        }



        // Manejo de Eventos de Toolbar
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // finish() closes this screen and returns to the one beneath it in the back stack.
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Loads the ad first and attaches the listener afterwards; both callbacks only call the
     * default implementations.
     */
    private void setUpBottomBanner() {
        // Se inicializa el banner de Google AdMob

        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The AdView is paused and resumed along with the activity, so it stops its work while the
        // screen is hidden.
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
            // Releases the banner's resources; it must not be used after this.
            mBottomBanner.destroy();
        }
    }



}

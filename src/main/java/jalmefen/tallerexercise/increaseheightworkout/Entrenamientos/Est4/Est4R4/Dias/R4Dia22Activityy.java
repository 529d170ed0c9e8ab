/*
 * Shows one day of a training routine as a single-column list of exercises and passes the tapped
 * exercise on to a detail screen. onCreate fills a fixed header, starts the ad banner, sets up the
 * toolbar, then creates wordsList, hands it to AdapterRutina and fills it, and the adapter reports
 * taps back through itemClicked. itemClicked writes the chosen Word's values into the spWords
 * preferences and only then starts DetailRutinasActivity. The options menu handles sharing, store
 * links and back navigation, and the lifecycle callbacks pause, resume and destroy the banner
 * along with the activity.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R4.Dias;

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

public class R4Dia22Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    TextView t_level, t_nEjercicios;
    private SharedPreferences mSharedPreferences;
    private List<Word> wordsList;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice when setUpBottomBanner builds the ad request; being public and
     * static, it can also be read through this class by other code.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        //obtenemos la informacion del bloque
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_4);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The header count is a literal rather than wordsList.size(): it reads "8" because
        // prepareWordsList adds eight entries, so adding or removing an exercise means editing
        // both places.
        String nRaiting = "8";
        t_nEjercicios.setText(nRaiting);
        //Se añade la imagen del raiting
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.est4_rutina_4);
        ///Creamos el banner de anuncios
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The ad request goes out before the toolbar and list are built, and mBottomBanner must be
        // assigned on the line above before this call.
        setUpBottomBanner();

        //ACTIVAT BARRITA TOOLBAR
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() is non-null here because setSupportActionBar has just installed
        // mToolBar; the up arrow enabled here comes back to onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia22);

        //Pedimos ayuda al sharedPref
        mSharedPreferences = getSharedPreferences("spWords", 0);

        // Mode 0 is MODE_PRIVATE. The list starts empty, is handed to the adapter below and is
        // filled later by prepareWordsList, and itemClicked indexes this same list with the
        // adapter's row position.
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached; the order in which entries are added is the order
        // itemClicked relies on when it maps a position to a Word.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so a value outside 0 to size minus 1 would throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // The eight values go to fixed keys, so each tap overwrites the previous selection instead
        // of adding to it; tapping row 0 stores the fields of the first Word added in
        // prepareWordsList.
        mEditor = mSharedPreferences.edit();
        //guardamos todos los datos Word en el sharedPref
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously before startActivity runs; its boolean result is ignored.
        mEditor.commit();

        // The Intent carries no extras, so the chosen exercise reaches the next screen only
        // through the preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    private void prepareWordsList() {
        // Each entry passes a string, one name resource twice, a gif file name, then hint_secs and
        // hint_series each followed by a value as a string: the hint_secs values run 12, 15, 20,
        // 25, 30, 18, 15, 20 and every hint_series value is "4". The gif names are plain strings,
        // so unlike the R.string ids they are not checked at compile time.
        Word word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58g.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("Qhm1gwpuJT8", R.string.est_31, R.string.est_31, "est_31g.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("nUxyg0ewsiE", R.string.est_21, R.string.est_21, "est_21g.gif", R.string.hint_secs, "20", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48g.gif", R.string.hint_secs, "25",R.string.hint_series, "4");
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
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Only this branch and the home branch return true; the two store-link branches below
        // start their activity and then fall through to the final super call.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");

            // This text will be shared
            sharingIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");

            // A dialog will be opened to user to choose a sharing option
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        //regalame el PRO
        if (id == R.id.action_versiongold) {
            // startActivity throws ActivityNotFoundException if no installed app handles
            // ACTION_VIEW for this URI.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro")));
        }

        //ir a otras apps
        if (id == R.id.otrasapps) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907")));
        }

        //el boton "atras"
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Reached by items not handled above, including both store links.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Loads the banner with DEVICE_ID registered as a test device; the listener is attached after
     * loadAd, and both of its callbacks are empty, so load and close events trigger nothing here.
     */
    private void setUpBottomBanner() {
        //Creamos la peticion de anuncio
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        //La inyectamos
        mBottomBanner.loadAd(adRequest);
        //Definimos comportamientos del anuncio
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });

    }

//El banner debe manejar su ciclo de vida siguiendo a la activity
//Si la activity entra en pausa el banner entra en pausa
    @Override protected void onResume() {
        // Each lifecycle override calls super first and null-checks the banner, which is assigned
        // only in onCreate.
        super.onResume();
        if(mBottomBanner != null) {
            mBottomBanner.resume();
        }
}

    @Override protected void onPause() {
        super.onPause();
        if(mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if(mBottomBanner != null) {
            // After destroy the banner must not be used again.
            mBottomBanner.destroy();
        }
    }

}

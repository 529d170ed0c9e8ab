/*
 * Shows the day-six exercise list of one routine, in the same way as the day-five screen but with
 * six exercises. onCreate fills the header, starts the bottom banner, sets up the toolbar and a
 * one-column RecyclerView, and then adds the Word entries. A tap on a row stores that Word's
 * fields in the "spWords" SharedPreferences and opens DetailRutinasActivity with no extras. The
 * menu shares the app or opens store pages. The lifecycle callbacks pass resume, pause and destroy
 * on to the banner.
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

public class R1Dia5Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;

    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_1);

        // Añadir ejercicios por workout
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        t_nEjercicios.setText("7");

        //Foto principal
        ImageView foto = findViewById(R.id.image);
        foto.setImageResource(R.drawable.app_name_4);

        //AdMob
       mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia5);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Se preparan los datos para el recycler view
        wordsList = new ArrayList<>();

        // Init Layout
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(R1Dia5Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }

    //Listener del recycler view
    @Override
    public void itemClicked(View view, int position) {

        Word list = wordsList.get(0 + position);

        int titulo = list.getTitulo();
        int cantidad = list.getCantidad();
        int series = list.getSeries();
        String cantidad_a = list.getCantidad_a();
        String series_a = list.getSeries_a();
        String gif = list.getGif();
        String video = list.getVideo();
        int texto = list.getTexto();

        //Aqui se guardan todos los datos para compartirlos
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);

    }

    private void prepareWordsList() {
        //Aqui se definen los datos para el Array que se vera luego en cada layout
        Word w = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "10", R.string.hint_series, "2");
        wordsList.add(w);

        w = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48.gif", R.string.hint_secs, "10", R.string.hint_series, "2");
        wordsList.add(w);

        w = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(w);

        w = new Word("jNmo8GlcSVI", R.string.est_32, R.string.est_32, "est_32.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(w);

        w = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(w);

        w = new Word("DZ3IEME3gsA", R.string.est_03, R.string.est_03, "est_03.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(w);

        w = new Word("-5gda_AtYeU", R.string.est_42, R.string.est_42, "est_42.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(w);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Aqui se infla el menu (3 puntos)
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // Esta es la funcion que compartira la app en diferentes medios sociales definidos el el menu.
            String shareBody = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT,
                    shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {

            Intent browserIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(browserIntent1);

        }

        if (id == R.id.otrasapps) {

            Intent browserIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(browserIntent1);

        }

        //Aqui se define la finalidad del boton ''regresar'' del toolbar.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);

        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.


            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the ad is closed.
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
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

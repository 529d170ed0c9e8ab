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
 * Registers itself with the adapter in onCreate, so the adapter's row clicks arrive in
 * itemClicked.
 */
public class R1Dia6Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Added as a test device to the ad request that setUpBottomBanner builds.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;

    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    /**
     * Holds the exercises in the order they are shown. itemClicked uses the row position as an
     * index into it, so rows and entries must stay in step.
     */
    private List<Word> wordsList;

    /**
     * Opened in onCreate under the name "spWords". The editor is fetched again on every tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each id looked up below must exist in this layout. findViewById returns null for a
        // missing id, and the next call on that view would throw.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_1);

        // Añadir ejercicios por workout
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This fixed "6" agrees with the six add calls in prepareWordsList. Change both together.
        t_nEjercicios.setText("6");

        //Foto principal
        ImageView foto = findViewById(R.id.image);
        foto.setImageResource(R.drawable.app_name_4);

        //AdMob
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Runs after mBottomBanner is assigned, because setUpBottomBanner calls loadAd on it
        // straight away.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The action bar exists here because setSupportActionBar was just called. The up arrow
        // enabled here is handled by the android.R.id.home branch in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia6);

        // MODE_PRIVATE limits the file to this app. The same name must be used wherever these
        // values are read.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Se preparan los datos para el recycler view
        wordsList = new ArrayList<>();

        // Init Layout
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets wordsList while it is still empty. prepareWordsList fills it only after
        // setAdapter, as the last step of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(R1Dia6Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives one full-width row per exercise.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }

    //Listener del recycler view
    @Override
    public void itemClicked(View view, int position) {

        // The position is used as-is, since adding 0 changes nothing. Any value outside 0 to 5
        // throws IndexOutOfBoundsException.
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
        // Fixed keys mean each tap overwrites the previous selection. Only the latest exercise
        // stays stored.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit finishes writing before the call returns, so every value is saved before
        // startActivity runs.
        mEditor.commit();

        // The intent has no extras, so the exercise is passed only through the preferences written
        // above.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);

    }

    /**
     * Adds six Word entries in display order. The first has the pairs hint_secs "12" and
     * hint_series "4". The third and fifth repeat the same exercise with identical values.
     */
    private void prepareWordsList() {
        //Aqui se definen los datos para el Array que se vera luego en cada layout
        Word w = new Word("DpvzSmVCPJ4", R.string.est_60, R.string.est_60, "est_60.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(w);

        w = new Word("jNmo8GlcSVI", R.string.est_32, R.string.est_32, "est_32.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(w);

        w = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(w);

        w = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.est_39, "est_39.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(w);

        w = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(w);

        // Unlike the other entries, this one uses hint_secs in both pairs, with "15" and "20 Min"
        // as the values.
        w = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs, "15", R.string.hint_secs, "20 Min");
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

        // Puts the store link in a plain-text ACTION_SEND shown through a chooser, and returns
        // true to mark the item handled.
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

        // This branch and the next one start a browser view but do not return. Control goes on
        // through the home check to the super call.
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
            // finish ends this activity, so the screen below it in the back stack shows again.
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Ids not handled above, including the two browser items, end up here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an ad request with the test device added and starts loading it. The listener is
     * attached after loadAd and both of its callbacks are empty, so loading has no further effect
     * in this class.
     */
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
        // resume and pause follow the activity's visibility.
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
        // destroy lets the banner release its resources once this activity ends. The null check
        // matches the other lifecycle methods.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

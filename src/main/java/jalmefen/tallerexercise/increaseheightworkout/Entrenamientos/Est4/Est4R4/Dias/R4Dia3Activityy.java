/*
 * Shows one day of a stretching routine as a list of seven exercises, with the same screen
 * structure as the other day activities in this package. onCreate fills in the header, the ad
 * banner, the toolbar and a one-column RecyclerView, then fills the list in prepareWordsList. When
 * a row is tapped, the adapter calls itemClicked. That method stores the chosen entry in the
 * "spWords" shared preferences and then opens DetailRutinasActivity with an empty intent, so the
 * detail screen can read that data from the preferences. The menu handles share, store pages and
 * up navigation, and the banner follows the activity lifecycle.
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

public class R4Dia3Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Test-device identifier added to the ad request in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;

    AdapterRutina mRecyclerAdapter;

    /**
     * Filled by prepareWordsList after the adapter is set, and indexed by adapter position in
     * itemClicked.
     */
    private List<Word> wordsList;
    /**
     * Opened in onCreate before any tap can happen; itemClicked depends on it not being null.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    TextView t_level, t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_4);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // A hard-coded count that has to match the seven entries added in prepareWordsList.
        t_nEjercicios.setText("7");


        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.est4_rutina_4);



        //Banner
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Runs after the banner view is found, because setUpBottomBanner uses it at once.
        setUpBottomBanner();
        //Fin Banner

        // Crear una referencia a la Tool Bar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Especificar que la Tool Bar es la acción del app
        setSupportActionBar(mToolBar);
        // Mostrar botón de regresa home
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Título de la barra
        getSupportActionBar().setTitle(R.string.dia3);

        // Obtain a Shared Preference
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE); //"spWords" es el nombre de preferences

        // The adapter gets this list object while it is still empty; its rows come from
        // prepareWordsList at the end of onCreate.
        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        /**
         * Mejora el rendimiento si se sabe que no va a cambiar
         * el cotenido del layout, en ocasiones tambien evita
         * errores en posiciones y disposicion
         */
        mRecyclerView.setHasFixedSize(true);
        /**
         * Pasar esta activity como listener de la interface
         * AdapterRutina.ClickListener
         */
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        /**
         * Se sugiere que si se maneja una lista son LinearLayout
         * si son imagenes GridLayout
         */
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1)); //Numero de columnas GridLayout
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public  void itemClicked(View view, int position) {
        // The adapter position maps directly onto wordsList, and an index of 7 or more throws
        // IndexOutOfBoundsException.
        Word currentWord = wordsList.get(position);
        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        String video = currentWord.getVideo();
        int texto = currentWord.getTexto();

        // Save the current word to shared preferences
        mEditor = mSharedPreferences.edit();
        // The keys are fixed, so each tap replaces the values stored by the previous one.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // A synchronous commit makes sure the preferences are saved before startActivity below.
        mEditor.commit();


        // Built with no extras; the selection reaches the detail screen only through the committed
        // preferences.
        Intent intent = new Intent(this.getApplication(), DetailRutinasActivity.class);
        startActivity(intent);


    }

    /**
     * Loads an ArrayList list of words
     */
    private void prepareWordsList() {
        // The constructor takes a video string, a repeated string resource, the gif name, then the
        // seconds hint with "12" and the series hint with "2", all counts given as strings.
        Word Iceberg = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(Iceberg);

        Word RollDownwars = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05, "est_05.gif", R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(RollDownwars);

        Word ShingleActivity = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.est_06, "est_06.gif", R.string.hint_secs, "20", R.string.hint_series, "2");
        wordsList.add(ShingleActivity);

        Word cross_knee = new Word("DZ3IEME3gsA", R.string.est_03, R.string.est_03, "est_03.gif", R.string.hint_secs, "25", R.string.hint_series, "2");
        wordsList.add(cross_knee);

        // Reuses the first entry's video, resources and gif, but with a count of "30", so the same
        // exercise appears twice with different durations.
        Word sink = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif", R.string.hint_secs, "30", R.string.hint_series, "2");
        wordsList.add(sink);

        // Likewise repeats the second entry's exercise, with "18" instead of "15".
        Word double_straddle_roll = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05, "est_05.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(double_straddle_roll);

        // The seventh and last entry; it matches the count of "7" shown in the header.
        Word KneeLetT_ROL = new Word("l_7_rmnNufQ", R.string.est_20, R.string.est_20, "est_20.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(KneeLetT_ROL);

    }





    /**
     * Method for inflate the bar menu menu_share
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Indicar el menu que se va a usar
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    /**
     * Method for throwing an event when a menu is selected
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Obtain the item id
        int id = item.getItemId();

        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            // Returning true marks the share selection as handled.
            return true;
        }

        // This branch has no return, so after its intent starts control falls through to the later
        // checks and finally to super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);

        }

        if (id == R.id.otrasapps) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);

        }

        // The up arrow enabled in onCreate; finishing this activity returns to the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish(); // Cierra la activity actual.
            return true;
        }

        // Any other item gets the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // One request, marked with DEVICE_ID as a test device, is built and loaded into the
        // banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(adRequest);

        // The listener overrides two callbacks with empty bodies, so ad events have no effect on
        // this screen.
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
        // Each lifecycle call is passed on to the banner only if the view was found in onCreate.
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
            // Destroys the banner together with the activity to free the ad view's resources.
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows the sixth training day of the second routine as a fixed one-column list and passes the
 * tapped exercise to the detail screen through shared preferences. onCreate fills the header,
 * starts the ad banner, sets up the toolbar and the adapter, and last adds the exercises with
 * prepareWordsList. itemClicked writes the chosen Word's fields into "spWords" under fixed keys
 * and only then starts DetailRutinasActivity. The activity's pause, resume and destroy calls are
 * forwarded to the banner.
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

public class R2Dia6Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Marks ad requests from the device with this identifier as test requests when the banner is
     * loaded.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    private Context mContext;

    private Toolbar mToolBar;

    private RecyclerView mRecyclerView;
    /**
     * Positions in this list are the positions the adapter reports on a tap, so the two must stay
     * in the same order.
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
        // Written by hand to match the six entries in prepareWordsList; it is not computed from
        // the list, so it has to be edited along with it.
        t_nEjercicios.setText("6");


        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.est4_rutina_2);


        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Needs av_bottom_banner in the layout; if it is absent, mBottomBanner is null and loading
        // the ad throws.
        setUpBottomBanner();

        //Activando Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid only after setSupportActionBar; the up arrow it shows is delivered as
        // android.R.id.home and handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // para Antes
        getSupportActionBar().setTitle(R.string.dia6);

        //Titulos de los Ejercicios
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The list starts empty here and is filled at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);
        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }



    /**
     * Copies all eight fields of the tapped Word into spWords and opens DetailRutinasActivity
     * without extras, so the detail screen gets its data only from what was stored here. Tapping
     * position 0 stores the est_60 entry with its "12" and "4" values.
     */
    @Override
    public void itemClicked(View v, int position) {
        // Valid positions are 0 to 5; any other index throws IndexOutOfBoundsException.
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
        // The write is synchronous, so it completes before the detail activity is started below.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Adds the six exercises in display order. Positions 2 and 4 are identical est_51 entries, so
     * tapping either one stores the same values. The last entry pairs hint_secs with both of its
     * value texts, "15" and "20 Min", where the others pair hint_series with the second value.
     */
    private void prepareWordsList() {

        Word word = new Word("DpvzSmVCPJ4",R.string.est_60, R.string.est_60, "est_60.gif", R.string.hint_secs,"12", R.string.hint_series, "4");
        wordsList.add(word);
        
        word = new Word("jNmo8GlcSVI",R.string.est_32, R.string.est_32, "est_32.gif", R.string.hint_secs,"12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("d5MZ8qV73pU",R.string.est_51, R.string.est_51, "est_51.gif", R.string.hint_secs,"12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("gNMPV1MlQ-o",R.string.est_39, R.string.est_39, "est_39.gif", R.string.hint_secs,"12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("d5MZ8qV73pU",R.string.est_51, R.string.est_51, "est_51.gif", R.string.hint_secs,"12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("GvLas8jRofU",R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs,"15", R.string.hint_secs, "20 Min");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Share and home return true. The two store entries start their view intent, then fall through
     * the later checks to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_share) {

            // Plain-text ACTION_SEND in a chooser lets the user send the store address through any
            // app that accepts shared text.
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
            // Closing the activity returns to the previous screen in the back stack.
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * The ad request is built and loaded before the listener is set; both overridden callbacks
     * only defer to AdListener.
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
        // Keeps the banner's work in step with the activity: it is resumed here and paused in
        // onPause.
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
            // Frees the banner when the activity ends; the view must not be used afterwards.
            mBottomBanner.destroy();
        }
    }



}

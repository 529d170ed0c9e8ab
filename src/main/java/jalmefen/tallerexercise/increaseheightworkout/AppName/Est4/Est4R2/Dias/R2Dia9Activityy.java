/*
 * Shows a fixed list of six exercises in one column, with the title taken from R.string.dia9, and
 * opens a detail screen for the tapped one. onCreate sets the header texts and image, loads the
 * bottom banner, configures the toolbar, attaches an AdapterRutina to wordsList and then adds the
 * hard-coded Word entries. A tap reaches itemClicked, which stores that entry's fields in the
 * "spWords" preferences and then starts DetailRutinasActivity, so the preferences carry the
 * selection across. Menu items share a store link or open store pages, and the lifecycle methods
 * forward resume, pause and destroy to the banner.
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

public class R2Dia9Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * This activity sets itself as the adapter's listener in onCreate, which routes row taps into
     * itemClicked.
     */
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private List<Word> wordsList;
    /**
     * The private "spWords" file is shared with every screen that opens it by that name;
     * itemClicked replaces its keys on each tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level;
    TextView t_nEjercicios;


    private AdView mBottomBanner;
    /**
     * Supplied to addTestDevice for each banner request in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Level depende de la clase
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_2);


        //Numero de ejercicios, manualmente
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Set by hand and never derived from the list; it must match the six entries
        // prepareWordsList adds.
        t_nEjercicios.setText("6");

        //Image de Estiramientos 5 manualmente
        ImageView image = (ImageView)findViewById(R.id.image);
        image.setImageResource(R.drawable.app_name_5);

        //inicia publicidad banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Must run after the banner view is found, because loadAd is called on it immediately.
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The action bar exists only once setSupportActionBar has run; its up arrow is handled
        // under android.R.id.home below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Set to title
        getSupportActionBar().setTitle(R.string.dia9);

        //Save que se dio clic al ejercicio.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Starts empty; prepareWordsList fills this same object and itemClicked reads from it by
        // position.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip a
        // full relayout when items change.
        mRecyclerView.setHasFixedSize(true);


        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));

        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Called after setAdapter with no notify call; the list is complete before the first
        // layout, which comes after onCreate.
        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {


        // The position indexes wordsList directly; for example, position 5 yields the est_32 entry
        // with "2 Min".
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();



        // Each tap writes the same keys again, so only the last chosen exercise survives in the
        // file.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit blocks until the write finishes, so the data is stored before the detail screen
        // is started.
        mEditor.commit();

        // The intent has no extras; the detail screen gets the selection only through the
        // preferences.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }



    private void prepareWordsList() {

        // The arguments are a string key, one string resource given twice, a GIF file name, then
        // two pairs of a hint resource and a text value; texts like "12-10-10" are kept as plain
        // strings.
        Word word = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46,"est_46.gif", R.string.hint_secs,"12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        Word word1 = new Word("gN1D94Ef8ME", R.string.est_43, R.string.est_43,"est_43.gif", R.string.hint_secs,"12-10-10", R.string.hint_series, "4");
        wordsList.add(word1);

        Word word2 = new Word("ydIw8LBEdWA", R.string.est_04,R.string.est_04,  "est_04.gif", R.string.hint_secs,"15-12-10", R.string.hint_series,"4");
        wordsList.add(word2);

        Word word3 = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51,"est_51.gif", R.string.hint_secs,"12", R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word("U01a8u2M8yw", R.string.est_35, R.string.est_35, "est_35.gif", R.string.hint_secs,"12", R.string.hint_series, "4");
        wordsList.add(word4);

        // Its value "2 Min" mixes a number and a unit, which only works because the value is
        // passed as text.
        Word word5 = new Word("jNmo8GlcSVI", R.string.est_32, R.string.est_32, "est_32.gif", R.string.hint_secs,"2 Min", R.string.hint_series, "4");
        wordsList.add(word5);

    }

    //Share
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;

    }


    //Share boton y gold
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        //Compartir actionbar
        if (id == R.id.action_share) {
            // The plain-text send intent goes through a chooser, so the user picks the target app
            // for the store page address.
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            String appPackageName = "jalmefen.tallerexercise.increaseheightworkout";
            String ShareSubText="https://play.google.com/store/apps/details?id="+appPackageName;
            intent.putExtra(Intent.EXTRA_TEXT, ShareSubText);
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }

        //Actionbar Gold
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            // With no return here, control continues through the later checks and reaches the
            // super call.
            startActivity(intent);
        }

        //Otras apps
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }



        //Actionbar
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");
            // finish ends this activity, so the user returns to the screen that opened it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }




    //Banner inferior
    private void setUpBottomBanner() {
        // Built fresh in each onCreate; addTestDevice marks the listed device so that it gets test
        // ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Attached after loadAd, with both callbacks left empty, so ad events cause no action.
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
        // The banner follows the activity's lifecycle, pausing while hidden and resuming when
        // shown again.
        if (mBottomBanner != null)
            mBottomBanner.resume();

    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null)
            mBottomBanner.pause();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner once the activity is destroyed; the field is not used after this.
        if (mBottomBanner != null) mBottomBanner.destroy();
    }


}

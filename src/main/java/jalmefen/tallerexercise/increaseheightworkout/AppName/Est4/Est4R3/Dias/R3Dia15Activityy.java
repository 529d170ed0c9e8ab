/*
 * Shows one fixed exercise day as a single-column list, with a level label, an exercise count, a
 * cover image, a toolbar with Up navigation and a bottom ad banner. onCreate builds the views,
 * loads the banner and opens the "spWords" preferences, then fills the list through
 * prepareWordsList. Tapping a row runs itemClicked, which writes that exercise's fields into those
 * preferences and only then starts DetailRutinasActivity. The options menu handles sharing, two
 * store pages and Up, and the lifecycle callbacks pass resume, pause and destroy on to the banner.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R3.Dias;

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
 * Registered as the adapter's click listener in onCreate, so every row tap comes back to
 * itemClicked with the row's position.
 */
public class R3Dia15Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Opened in onCreate before any row can be tapped, so itemClicked can always write to it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Row order of the adapter: the position passed to itemClicked indexes straight into this
     * list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    TextView t_nEjercicios;
    TextView t_level;

    //Toolbar
    private Toolbar mToolBar;
    /**
     * Passed to addTestDevice in setUpBottomBanner so that device is flagged as a test device in
     * ad requests.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded text, not computed: it matches the 16 Word entries added in prepareWordsList,
        // so adding or removing a row means changing this string too.
        t_nEjercicios.setText("16");

        //intercambio de la imagen
        ImageView i_cover = (ImageView) findViewById(R.id.image);
        i_cover.setImageResource(R.drawable.app_name_6);

        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        // Must run after mBottomBanner is assigned on the line above, or loadAd would be called on
        // null.
        setUpBottomBanner();

        //toolbar
        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar only returns this toolbar's action bar after setSupportActionBar on
        // the previous line; the Up arrow it enables is handled as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia15);

        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        mSharedPreferences=getSharedPreferences("spWords", 0);

        // Inizialización del Reciclador.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter is given the list while it is still empty; prepareWordsList fills it as the
        // last step of onCreate.
        mRecyclerAdapter=new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain vertical list with one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {
        // Throws IndexOutOfBoundsException if the adapter reports a position outside the 16 rows.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String urlVideo = word.getVideo();
        int texto = word.getTexto();

        // edit() returns a fresh editor on each tap; the field just keeps the latest one.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", urlVideo);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so all eight values are stored before the next activity is
        // started below.
        mEditor.commit();

        // The intent carries no extras; the chosen exercise travels only through the preferences
        // written above.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    /**
     * Appends 16 rows in display order; it runs once from onCreate, and a second call would append
     * the same rows again.
     */
    private void prepareWordsList(){
        Word word = new Word("DZ3IEME3gsA", R.string.est_03, R.string.est_03, "est_03.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("nbjVR-l42RY", R.string.est_15, R.string.est_15, "est_15.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.est_06, "est_06.gif", R.string.hint_secs ,"15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs ,"20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34, "est_34.gif", R.string.hint_secs ,"25", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("yId9RrCS2aM", R.string.est_55, R.string.est_55, "est_55.gif", R.string.hint_secs ,"30", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("57qjmNOJnOk", R.string.est_33, R.string.est_33, "est_33.gif", R.string.hint_secs ,"15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46, "est_46.gif", R.string.hint_secs ,"20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.est_01, "est_01.gif", R.string.hint_secs, "25", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("l_7_rmnNufQ", R.string.est_20, R.string.est_20, "est_20.gif", R.string.hint_secs, "30", R.string.hint_series, "2");
        wordsList.add(word);
        // Same video, resources and gif as the row added at 121 but with "18" instead of "20"; it
        // appears again at 145 with "30", and each copy is a separate row with its own position.
        word = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05, "est_05.gif", R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("qov1p-z9yMs", R.string.est_10, R.string.est_10, "est_10.gif", R.string.hint_secs, "25", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs, "30", R.string.hint_series, "2");
        wordsList.add(word);
    }

    //menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The share branch returns true right away, so none of the later checks run for it.
        if (id == R.id.action_share){
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            // createChooser makes the system show the app picker on every share, even if the user
            // set a default app.
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // This branch and the next do not return, so after launching the store page control
        // reaches the home check and then the super call.
        if (id == R.id.action_versiongold){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(browserIntent);
        }

        if (id == R.id.otrasapps){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(browserIntent);
        }

        // android.R.id.home is the Up arrow enabled in onCreate; finish closes this screen and
        // returns to the previous one in the back stack.
        if (item.getItemId() == android.R.id.home)
        {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Items not handled above are left to the default handling, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    //Ads
    private void setUpBottomBanner(){
        // The request flags DEVICE_ID as a test device before loadAd starts fetching an ad.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is set after loadAd, and both callbacks are empty, so ad events cause no
        // action here.
        mBottomBanner.setAdListener(new AdListener(){
            public void onAdLoaded(){
            }
            @Override
            public void onAdClosed(){
            }
        });
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Forwards onResume so the banner resumes when the screen comes back to the front.
        if (mBottomBanner !=null){
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Pauses the banner while the screen is not in front.
        if (mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Releases the banner's resources when the activity is torn down.
        if (mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }

}

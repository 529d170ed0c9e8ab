/*
 * Shows a fixed exercise day as a one-column list below a level label, an exercise count, a cover
 * image, a toolbar and a bottom ad banner. onCreate sets up the views and banner, opens the
 * "spWords" preferences, attaches the adapter and fills the list last with prepareWordsList. A tap
 * on a row goes to itemClicked, which copies that row's fields into the preferences with a
 * synchronous commit and then opens DetailRutinasActivity. Menu items share the app, open store
 * pages or go back, and the lifecycle methods keep the banner paused, resumed and destroyed with
 * the activity.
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
 * Acts as the adapter's click listener, set in onCreate.
 */
public class R3Dia17Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Opened in onCreate and written in itemClicked; a tap always comes after onCreate, so it is
     * set by then.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Holds the rows shown by the adapter, in the order prepareWordsList adds them; itemClicked
     * reads it by position.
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
     * Used only in setUpBottomBanner, where addTestDevice flags this device in each ad request.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Fixed text matching the 8 rows added in prepareWordsList; it is not derived from the
        // list, so both must change together.
        t_nEjercicios.setText("8");

        //Picture
        ImageView i_cover = (ImageView) findViewById(R.id.image);
        i_cover.setImageResource(R.drawable.app_name_6);

        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        // Relies on mBottomBanner being assigned on the line above.
        setUpBottomBanner();

        //toolbar
        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid only after setSupportActionBar on the previous line; the Up arrow enabled here
        // arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia17);

        // Mode 0 is Context.MODE_PRIVATE.
        mSharedPreferences=getSharedPreferences("spWords", 0);

        // Inizialización del Reciclador.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The list is still empty here; its rows are added by prepareWordsList at the end of
        // onCreate.
        mRecyclerAdapter=new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and must be between 0 and 7; any other value makes get
        // throw.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String urlVideo = word.getVideo();
        int texto = word.getTexto();

        // A new editor is taken on every tap.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", urlVideo);
        mEditor.putInt("texto", texto);
        // commit blocks until the values are written, so they are stored before startActivity
        // runs.
        mEditor.commit();

        // No extras are attached; the exercise data reaches the next screen only through
        // "spWords".
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    /**
     * Adds 8 rows. Values such as "15-12-12" are passed as strings, so a multi-part value fits
     * where a single number would otherwise go. The last row ends in "2" while the other seven end
     * in "4".
     */
    private void prepareWordsList(){
        Word word = new Word("ab16DE8igYM", R.string.est_56, R.string.est_56, "est_56.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("v72avoBpAAE", R.string.est_57, R.string.est_57, "est_57.gif", R.string.hint_secs ,"15-12-12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("eDT5JzUUG2M", R.string.est_22, R.string.est_22, "est_22.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50, "est_50.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.est_52, "est_52.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("6yqLkZbxQzc", R.string.est_47, R.string.est_47, "est_47.gif", R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("-5gda_AtYeU", R.string.est_42, R.string.est_42, "est_42.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs , "18", R.string.hint_series, "2");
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

        // Returns true at once, so the share branch skips every later check.
        if (id == R.id.action_share){
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Neither store-page branch returns, so after startActivity control goes on to the home
        // check and the super call.
        if (id == R.id.action_versiongold){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(browserIntent);
        }

        if (id == R.id.otrasapps){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(browserIntent);
        }
        // The Up arrow from onCreate; finish ends this activity and the back stack shows the
        // previous screen.
        if (item.getItemId() == android.R.id.home)
        {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Any item not matched above is passed to the default handling, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    //Ads
    private void setUpBottomBanner(){
        // Builds a request that marks DEVICE_ID as a test device and loads it into the banner
        // straight away.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Set after loadAd, with empty onAdLoaded and onAdClosed, so ad events trigger nothing.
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
        // Resumes the banner whenever the activity resumes.
        if (mBottomBanner !=null){
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Pauses the banner along with the activity.
        if (mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Destroys the banner when the activity itself is destroyed.
        if (mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }

}

/*
 * Lists one day's routine of six exercises in a single column; tapping a row saves that exercise's
 * fields to the "spWords" preferences and launches DetailRutinasActivity. onCreate fills the
 * header, starts the ad banner, installs the toolbar with an up arrow, and connects the
 * RecyclerView to AdapterRutina with this activity as listener before prepareWordsList fills the
 * shared list. itemClicked depends on the list and the preferences handle that onCreate sets up.
 * The menu handlers share a link, open store pages or close the screen, and the lifecycle
 * overrides forward resume, pause and destroy to the banner.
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

public class R4Dia10Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    //Adapter for the RecyclerView and its DataSet
    AdapterRutina mRecyclerAdapter;
    /**
     * Both the adapter and itemClicked use this list, so the position of a tapped row is its index
     * here.
     */
    private List<Word> wordsList;
    //Data Persistance
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on each tap from mSharedPreferences.edit(), so every tap starts a fresh edit.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * The banner request lists this id through addTestDevice, so that device is served test ads.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C"; //Test Device
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    TextView t_level;
    TextView t_nEjercicios;


    /**
     * setContentView has to come before the findViewById calls, and setSupportActionBar before
     * getSupportActionBar, which reads the toolbar installed here. The preferences must be ready
     * before the first tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        /*
         * Getting references to views, instancing variables.
         */
        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_4);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // This count is kept by hand and equals the six entries that prepareWordsList adds; change
        // both together.
        t_nEjercicios.setText("6");
        ImageView i_image = (ImageView)findViewById(R.id.image);
        i_image.setImageResource(R.drawable.est4_rutina_4);
        // Loading starts here, before the toolbar and list are set up; onResume, onPause and
        // onDestroy keep the banner in step afterwards.
        mBottomBanner =(AdView)findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia10);
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Declares that adapter changes never resize the RecyclerView itself, which lets it avoid
        // a full layout pass.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1 the grid behaves as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The list is still empty when it is attached; it is filled right after this inside
        // onCreate, without any notify call.
        mRecyclerView.setAdapter(mRecyclerAdapter);
        /*
         * Method that loads the words shown in the RecyclerView.
         */
        prepareWordsList();
    }
    /**
     * Copies eight fields of the Word at position into the preferences under fixed keys and then
     * opens the detail screen; the intent carries no extras. Repeated taps overwrite the same
     * keys, so the last tap wins. A position outside 0..5 would make wordsList.get throw.
     */
    @Override
    public void itemClicked(View v, int position) {

        int titulo = wordsList.get(position).getTitulo();
        int cantidad = wordsList.get(position).getCantidad();
        int series = wordsList.get(position).getSeries();
        String cantidad_a = wordsList.get(position).getCantidad_a();
        String series_a = wordsList.get(position).getSeries_a();
        String gif = wordsList.get(position).getGif();
        String video = wordsList.get(position).getVideo();
        int texto = wordsList.get(position).getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit stores the values synchronously, so they are in place before the detail activity
        // is started.
        mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }
    /*
     * Method that loads the words shown in the RecyclerView.
     */
    private void prepareWordsList()
    {
        // Rows appear in the order they are added. Each Word takes an id string, one string
        // resource passed twice, a GIF file name, and two resource/value pairs such as hint_secs
        // "12-10-10" and hint_series "4".
        Word word = new Word("THWOmmaZbug", R.string.est_45, R.string.est_45, "est_45.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("nUxyg0ewsiE", R.string.est_21, R.string.est_21, "est_21.gif", R.string.hint_secs, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.est_52, "est_52.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50, "est_50.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        // Unlike the other rows, this entry passes hint_secs for both pairs, with "15" and "30
        // Min" as the values.
        word = new Word("sp28oU5Iiac", R.string.est_41, R.string.est_41, "est_41.gif", R.string.hint_secs, "15", R.string.hint_secs, "30 Min");
        wordsList.add(word);
    }
    /*
     * Implementation for menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the actionbar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu entry has its own branch. Share and home return true at once; every other path
        // reaches the super call.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // Sends the store link as plain text through a chooser, so the user picks the
            // receiving app.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            // A VIEW intent on a web address opens that page in whichever app handles it.
            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(shareIntent);
        }
        if(id == R.id.otrasapps)
        {
            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(shareIntent);
        }
        // The up arrow enabled in onCreate arrives as android.R.id.home; finish closes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Sets the Listener, load method and device to test on the bottom Banner
     */
    private void setUpBottomBanner() {
        // Marks DEVICE_ID as a test device, starts the load, and then attaches a listener whose
        // two callbacks do nothing.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //Called once the ad returns successful
            }

            @Override
            public void onAdClosed() {
            }
        });
    }
    /**
     * Methods present on the banner lifecycle
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Guards against a banner that onCreate never assigned; resume undoes the pause done in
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
        // After destroy the banner must not be used again.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows one training day as a one-column list of exercises under a toolbar, a header image and a
 * bottom ad banner. onCreate builds the views and starts the banner. It then attaches
 * AdapterRutina with this activity as its click listener and fills wordsList with seven fixed Word
 * entries. When a row is tapped, its fields are copied into the private "spWords" preferences
 * before DetailRutinasActivity starts, so the choice travels through those stored keys rather than
 * through the intent. The options menu offers sharing, two external pages and back navigation, and
 * the lifecycle methods pause, resume and destroy the banner along with the screen.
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

/**
 * Implements AdapterRutina.ClickListener so that the adapter can call itemClicked with the tapped
 * row's position.
 */
public class R2Dia1Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    //Id dispositivo de prueba.
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    /**
     * Holds the rows in display order; prepareWordsList fills it once per onCreate, and
     * itemClicked indexes it directly.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    /**
     * Opened by file name, so any screen that opens "spWords" sees and overwrites the same keys.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    TextView t_level;
    TextView t_nEjercicios;

    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_2);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded count that matches the seven entries added in prepareWordsList; change both
        // together.
        t_nEjercicios.setText("7");
        //Bottom Banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Relies on mBottomBanner being assigned on the line above, since setUpBottomBanner calls
        // loadAd on it.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        ImageView imagen = (ImageView) findViewById(R.id.image);
        imagen.setImageResource(R.drawable.est4_rutina_2);
        // The toolbar must become the action bar before getSupportActionBar is used below;
        // otherwise that call returns null.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia1);
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells RecyclerView that adapter changes never resize the view itself, which lets it skip
        // extra layout passes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single vertical column.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // Position indexes wordsList directly, so row order must match the order in which entries
        // are added; for example, position 1 yields the second Word (est_51).
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // A new editor is taken on each click, and the same eight keys are written every time, so
        // only the latest selection is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously and returns only after the values are stored, before the
        // next activity is started.
        mEditor.commit();

        // The intent carries no extras, so the chosen exercise is handed on only through the
        // preference keys written above.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Each Word gets a string key, the same exercise string resource twice, a gif file name, then
     * a label resource and value for each of two fields; e.g. the first entry pairs hint_secs with
     * "12" and hint_series with "4".
     */
    private void prepareWordsList() {
        Word word = new Word("sp28oU5Iiac", R.string.est_41, R.string.est_41, "est_41.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("6yqLkZbxQzc", R.string.est_47, R.string.est_47, "est_47.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50, "est_50.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // ACTION_SEND with text/plain puts the link in EXTRA_TEXT, and the chooser lets the
            // user pick the receiving app.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String body = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";
            shareIntent.putExtra(Intent.EXTRA_TEXT,body);
            startActivity(Intent.createChooser(shareIntent,"Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            // This branch has no return, so after starting the view intent control runs through
            // the remaining checks and ends at the superclass call.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }
        // The Up arrow enabled in onCreate arrives with id android.R.id.home; finish closes this
        // screen and returns to the previous one.
        if (item.getItemId() == android.R.id.home)
        {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // addTestDevice registers DEVICE_ID so that this device is served test ads instead of live
        // ones.
        AdRequest.Builder adBuilder = new AdRequest.Builder().addTestDevice(DEVICE_ID);
        AdRequest adRequest = adBuilder.build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks have empty bodies, so load and close events trigger no action.
        mBottomBanner.setAdListener(new AdListener(){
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
        // The null check skips the banner call when findViewById found no banner in the layout.
        if (mBottomBanner != null)
            mBottomBanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the banner while the screen is hidden stops its background work until onResume.
        if (mBottomBanner != null)
            mBottomBanner.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner when the activity goes away; the view must not be used after this.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }
}

/*
 * Shows day 6 of a routine as a single-column list of six fixed exercises under a banner ad, and
 * opens DetailRutinasActivity for the exercise the user taps. onCreate sets the header text,
 * image, banner and toolbar, then builds an AdapterRutina on wordsList before prepareWordsList
 * fills that list. A tap reaches itemClicked through the adapter's listener. itemClicked copies
 * that row's Word fields into the "spWords" preferences and starts the detail screen, so the data
 * travels in preferences rather than intent extras. The options menu offers sharing, two store
 * pages and back navigation, and the lifecycle methods forward resume, pause and destroy to the
 * banner.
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

public class R2Dia5Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Given to the ad request builder in setUpBottomBanner as a test device identifier.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    /**
     * Opened in onCreate on the "spWords" file, and itemClicked writes the chosen exercise into it
     * under eight fixed keys.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    private Context mContext;
    private Toolbar mToolBar;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * This is the same list object handed to mRecyclerAdapter, so its order is the on-screen order
     * and positions from itemClicked index into it.
     */
    private List<Word> wordsList;
    TextView t_level, t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_2);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This count is hard-coded to match the seven entries added in prepareWordsList, so it
        // must be changed by hand whenever that list changes.
        t_nEjercicios.setText("7");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.app_name_5);

        mBottomBanner = findViewById( R.id.av_bottom_banner );
        // The ad load starts here, before the toolbar and list are set up.
        setUpBottomBanner();

        mToolBar = findViewById (R.id.toolbar );
        setSupportActionBar( mToolBar );
        // getSupportActionBar is non-null because setSupportActionBar was just called, and the up
        // arrow it enables comes back to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia5);

        // Mode 0 is Context.MODE_PRIVATE. R2Dia6Activityy uses the same file name and keys, so the
        // latest tap in either screen replaces the stored values.
        mSharedPreferences = getSharedPreferences("spWords", 0);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registering this activity as the listener routes row taps to itemClicked.
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        // A span count of 1 gives one column, so the grid acts as a vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The rows are added after the adapter was built on this same list, and no change
        // notification follows, so this call stays in onCreate ahead of the first layout pass.
        prepareWordsList();

    }
    @Override
    public void itemClicked(View view, int position) {
        // position is used directly as an index, so anything outside 0 to 6 would throw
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

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before the detail activity is
        // started. Its boolean result is not checked, and every tap overwrites all eight keys.
        mEditor.commit();
        Intent detail_word = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(detail_word);
    }

    private void prepareWordsList() {

        // Each entry is fixed data: a video id, string resource ids, a gif file name, and amounts
        // kept as display strings such as "10" and "4". One exercise can appear more than once
        // with different amounts, as est_58 does at positions 0 and 2.
        Word word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "10", R.string.hint_series, "4");
        wordsList.add(word);

        Word word1 = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48.gif", R.string.hint_secs, "10", R.string.hint_series, "4");
        wordsList.add(word1);

        Word word2 = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word("jNmo8GlcSVI", R.string.est_32, R.string.est_32, "est_32.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word4);

        Word word5 = new Word("Qb6Ysp9v7Wg", R.string.est_27, R.string.est_27, "est_27.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word5);

        Word word6 = new Word("-5gda_AtYeU", R.string.est_42, R.string.est_42, "est_42.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(word6);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            // The chooser lets the user pick a target app every time, and returning true marks the
            // item as handled.
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // This branch and the next do not return, so after the view intent starts, control runs on
        // to the home check and ends in super.onOptionsItemSelected.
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


        // Home is the toolbar up arrow enabled in onCreate, and finish closes this screen to
        // reveal the previous one in the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // The request registers DEVICE_ID as a test device and is loaded into the banner view
        // taken from the layout.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice( DEVICE_ID ).build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd, and both callbacks are empty, so load and close
        // events change nothing on screen.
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

        if ( mBottomBanner != null ) {
            // Forwarding resume and pause lets the banner suspend its work while this screen is
            // not in the foreground.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if ( mBottomBanner != null ) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if ( mBottomBanner != null ) {
            // Destroying the banner with the activity releases the ad view's resources.
            mBottomBanner.destroy();
        }
    }
}

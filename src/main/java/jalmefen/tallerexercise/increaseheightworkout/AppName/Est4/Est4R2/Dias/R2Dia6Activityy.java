/*
 * Shows day 6 of a routine as a single-column list of six fixed exercises under a banner ad, and
 * opens DetailRutinasActivity for the exercise the user taps. onCreate sets the header, image,
 * banner and toolbar, then builds an AdapterRutina on wordsList and fills that list afterwards in
 * prepareWordsList. A tap comes back through the adapter's listener to itemClicked. itemClicked
 * stores the row's Word fields in the "spWords" preferences and starts the detail screen, which
 * means the chosen exercise travels through preferences rather than intent extras. The menu
 * handles sharing, two store pages and the up arrow, and the lifecycle methods pass resume, pause
 * and destroy to the banner.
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

public class R2Dia6Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Used only in setUpBottomBanner as the test device identifier for the ad request.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    /**
     * Opened on "spWords" in onCreate, and written by itemClicked with the same keys
     * R2Dia5Activityy uses.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    private Context mContext;
    private Toolbar mToolBar;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Shared with mRecyclerAdapter, so list order is row order and itemClicked positions index
     * straight into it.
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
        // This count is fixed text that matches the six entries in prepareWordsList, and it does
        // not update if entries are added or removed.
        t_nEjercicios.setText("6");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.app_name_5);

        mBottomBanner = (AdView) findViewById( R.id.av_bottom_banner );
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById (R.id.toolbar );
        setSupportActionBar( mToolBar );
        // The action bar exists because setSupportActionBar ran just before, and the up arrow
        // enabled here arrives as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia6);

        // Mode 0 is Context.MODE_PRIVATE, and the file is shared with the day 5 screen, so a tap
        // in either one overwrites the same keys.
        mSharedPreferences = getSharedPreferences("spWords", 0);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // setHasFixedSize tells the RecyclerView that its own size does not depend on the
        // adapter's contents.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        // With a span count of 1, the grid lays out items as a single vertical column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The adapter already holds this list, and no notify call follows the additions, so
        // filling must stay here in onCreate before the list is first laid out.
        prepareWordsList();

    }
    @Override
    public void itemClicked(View view, int position) {
        // The adapter's position goes straight into get, so any value outside 0 to 5 throws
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
        // commit blocks until the write finishes, so the detail screen is launched only after all
        // eight values are stored. The result is ignored.
        mEditor.commit();
        Intent detail_word = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(detail_word);
    }

    private void prepareWordsList() {

        // Amounts are stored as strings for display. est_51 appears identically at positions 2 and
        // 4.
        Word word = new Word("DpvzSmVCPJ4", R.string.est_60, R.string.est_60, "est_60.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        Word word1 = new Word("jNmo8GlcSVI", R.string.est_32, R.string.est_32, "est_32.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word1);

        Word word2 = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.est_39, "est_39.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word4);

        // This last entry passes hint_secs in both label slots and "20 Min" as its second amount,
        // unlike the others, which pair hint_secs with hint_series.
        Word word5 = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs, "15", R.string.hint_secs, "20 Min");
        wordsList.add(word5);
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
            // Sharing sends the text through a chooser and returns true, so super is not reached.
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // These two store branches do not return, so control continues past them to the home check
        // and then to super.onOptionsItemSelected.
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


        // finish ends this activity, which returns the user to the previous screen in the back
        // stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // The test device is registered on the builder before the request is built and loaded into
        // the banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice( DEVICE_ID ).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so ad events after loadAd have no effect on this screen.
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
            // Resume and pause follow the activity so the banner is active only while this screen
            // is in the foreground.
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
            // destroy frees the banner's resources once the activity itself is torn down.
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows one routine as a fixed list of two exercises in a single-column grid, with a bottom banner
 * ad and a share menu in the toolbar. onCreate fills the header views, sets up the ad and toolbar,
 * binds an AdapterRutina to wordsList, then fills that list through prepareWordsList. A tap
 * reaches itemClicked, which copies the chosen Word's fields into the "spWords" preferences file
 * and only then starts DetailRutinasActivity with no extras. The banner is resumed, paused and
 * destroyed along with the activity lifecycle.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est1.Est1R1.Musculo5.Rutinas;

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

public class R9M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    AdapterRutina mRecyclerAdapter;

    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * The adapter holds this same list object, so its order is the on-screen order and the
     * positions given to itemClicked index straight into it.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * Made fresh from mSharedPreferences on each click and used only inside itemClicked.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Passed to AdRequest.Builder.addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_6);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // A literal count that has to be kept in step with the two entries added in
        // prepareWordsList.
        t_nEjercicios.setText("2");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.app_name_3);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas9);

        // Every click writes into this private file, so each write overwrites the previous
        // exercise under the same keys.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);

        // The list is still empty here; prepareWordsList fills it at the end of onCreate, before
        // the first layout pass.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid behave as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // commit writes synchronously, so all eight values are stored before startActivity runs.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // The intent carries no extras; the chosen exercise is passed only through the preferences
        // written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    private void prepareWordsList() {
        // Both entries end with the same hint and value pairs, "15" with R.string.hint_secs and
        // "3" with R.string.hint_series; each entry also names its own gif file and video id.
        Word word = new Word("feMf5Sx7Ljo", R.string.est_28, R.string.Desc_est_28, "est_28.gif", R.string.hint_secs, "15", R.string.hint_series, "3");
        wordsList.add(word);

        Word word1 = new Word("UVK4SjvDoQY", R.string.est_07, R.string.Desc_est_07, "est_07.gif", R.string.hint_secs, "15", R.string.hint_series, "3");
        wordsList.add(word1);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks run in order. The share and home branches return true, while the two
        // store-link branches fall through to the later checks and the superclass call.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            String message = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";
            intent.putExtra(Intent.EXTRA_TEXT, message);

            // createChooser always shows the app picker, even when a default app has been set for
            // this intent type.
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            Intent goldversion = new Intent(Intent.ACTION_VIEW);
            goldversion.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(goldversion);
        }
        if (id == R.id.otrasapps) {
            Intent goldversion = new Intent(Intent.ACTION_VIEW);
            goldversion.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(goldversion);
        }

        // android.R.id.home is the up arrow that onCreate enables; finish just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //ADMOB
    private void setUpBottomBanner() {

        // The request is built once per onCreate, and loading starts before the listener is
        // attached; both listener callbacks are empty.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);


        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks guard these calls; mBottomBanner is assigned in onCreate from
        // findViewById.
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
            // destroy releases the banner as the activity goes away, after the matching pause in
            // onPause.
            mBottomBanner.destroy();
        }
    }
}

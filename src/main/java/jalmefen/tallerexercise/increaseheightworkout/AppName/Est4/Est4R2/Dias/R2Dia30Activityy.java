/*
 * Shows one day's routine as a single-column list of eight exercises below an ad banner, with a
 * toolbar that offers share, store links and an up arrow. onCreate inflates the shared routine
 * layout, sets the header text and image, starts the banner, wires the list to its adapter and
 * then fills it through prepareWordsList. Tapping a row makes itemClicked copy that row's fields
 * into the "spWords" preferences and open DetailRutinasActivity; the intent carries no extras, so
 * those preferences are how the data reaches that screen. The banner is paused, resumed and
 * destroyed along with the activity.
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

/**
 * The adapter is given this activity as its listener in onCreate, so row taps arrive in
 * itemClicked with the tapped position.
 */
public class R2Dia30Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    AdapterRutina mRecyclerAdapter;
    /**
     * Filled once by prepareWordsList at the end of onCreate, then read by position in
     * itemClicked.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    /**
     * Opened in onCreate under the name spWords in private mode, before any row can be tapped.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every click.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private AdView mBottomBanner;

    /**
     * Given to addTestDevice when the banner's request is built, so that device is served test
     * ads.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_2);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is a literal, not taken from wordsList; prepareWordsList adds eight entries,
        // so adding or removing one means changing this text too.
        t_nEjercicios.setText("8");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.app_name_5);

        // The banner has to be looked up before setUpBottomBanner, which calls loadAd on it.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar first lets the following getSupportActionBar calls configure it;
        // the up arrow shown here comes back as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia30);
        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter receives wordsList while it is still empty; prepareWordsList fills that same
        // list object at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a plain single-column list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position indexes wordsList directly, so with eight entries any value outside 0 to 7
        // throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidadA = word.getCantidad_a();
        String seriesA = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Every click overwrites the same eight keys, so only the most recently tapped exercise
        // remains stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidadA);
        mEditor.putString("series_a",seriesA);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // commit writes synchronously, so the values are saved before startActivity runs; anything
        // reading spWords must use these exact key names.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity .class));
    }

    /**
     * Appends eight fixed entries; each passes one exercise string resource twice, a gif named
     * after it, then the secs hint with a count and the series hint with "4", for example est_58,
     * est_58.gif, 15 and 4 in the first.
     */
    private void prepareWordsList() {

        Word word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58,"est_58.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word);

        Word word1 = new Word("Qhm1gwpuJT8",R.string.est_31, R.string.est_31,"est_31.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word1);

        Word word2 = new Word("eN2tcXLjP0w",R.string.est_01, R.string.est_01,"est_01.gif",R.string.hint_secs, "20",R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word("8iXx4yTqSSU",R.string.est_19, R.string.est_19,"est_19.gif", R.string.hint_secs, "25", R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word("v72avoBpAAE",R.string.est_57, R.string.est_57,"est_57.gif", R.string.hint_secs, "30", R.string.hint_series, "4");
        wordsList.add(word4);

        Word word5 = new Word("PHLJ1BD58q0",R.string.est_34, R.string.est_34,"est_34.gif", R.string.hint_secs, "18", R.string.hint_series, "4");
        wordsList.add(word5);

        Word word6 = new Word("MtL6d-DBt28",R.string.est_36, R.string.est_36,"est_36.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word6);

        Word word7 = new Word("gNMPV1MlQ-o",R.string.est_39, R.string.est_39,"est_39.gif", R.string.hint_secs, "20", R.string.hint_series, "4");
        wordsList.add(word7);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true lets the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share and home branches return true at once; the two store-link branches do not
        // return, so control goes on through the later checks to the super call.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // ACTION_SEND with text/plain shares the listing address as text, and createChooser
            // asks the user which app should take it.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");

            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // ACTION_VIEW on the parsed address lets the system pick an app able to open it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // finish closes this screen, taking the user back to the one that opened it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Registers DEVICE_ID as a test device, starts loading the ad, then attaches a listener whose
     * two callbacks do nothing.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // nothing
            }

            @Override
            public void onAdClosed() {
                // nothing
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            // Lets the banner restart the ad work that onPause stopped.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Stops the banner's ad work while the screen is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner as the activity ends; nothing touches it afterwards.
            mBottomBanner.destroy();
        }
    }
}

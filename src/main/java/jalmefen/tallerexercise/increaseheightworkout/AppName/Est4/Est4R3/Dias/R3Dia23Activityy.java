/*
 * Shows a fixed day's list of eight exercise entries in a single column, with a level label, a
 * header image and a bottom banner ad, and opens a detail screen for the tapped entry. onCreate
 * sets up the views, ad and toolbar, opens a private preferences file and attaches the adapter
 * before prepareWordsList fills wordsList. itemClicked copies the selected Word's fields into the
 * preferences under fixed keys, commits them and then starts DetailRutinasActivity, which gets no
 * extras. The options menu offers sharing and store pages, and the banner is paused, resumed and
 * destroyed with the activity.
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

public class R3Dia23Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Handed to addTestDevice when the banner request is built, marking the device with this ID as
     * a test device for the ads library.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private RecyclerView mRecyclerView;

    AdapterRutina mRecyclerAdapter;

    private Context mContext;
    private AdView mBottomBanner;
    private Toolbar mToolBar;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Entries in display order; itemClicked looks up the tapped position here, so positions must
     * stay within its size.
     */
    private List<Word> wordsList;

    TextView t_level,t_nEjercicios;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the eight Word objects added in prepareWordsList; it does not update
        // if entries are added or removed.
        t_nEjercicios.setText("8");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.app_name_6);

        //Bottom Banner
        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        //add bottom banner
        setUpBottomBanner();
        //ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before the next calls set its up arrow and title from
        // R.string.dia23.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia23);


        // Same preferences file name and mode that itemClicked uses for its writes.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // wordsList is still empty at this point and is filled by prepareWordsList at the end of
        // onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Without this registration, taps would never reach itemClicked.
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);
        // A span count of 1 gives a one-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Throws IndexOutOfBoundsException if position is not between 0 and size minus 1.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Hand the selected exercise to the detail screen through preferences
        mEditor = mSharedPreferences.edit();

        // Keys are overwritten on every tap, leaving only the last chosen exercise in the file.
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);

        // Synchronous write, finished before the detail screen is launched below.
        mEditor.commit();

        // No data rides on the intent; the detail screen depends on the committed preferences.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }
    private void prepareWordsList() {
        // The first and seventh entries are identical but are separate list items, so either
        // position selects the same exercise; every entry here uses "12" after hint_secs and "4"
        // after hint_series.
        Word word = new Word("LtVAGRJB0F8",R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs, "12",R.string.hint_series, "4");
        wordsList.add(word);

        Word word1 = new Word("DZ3IEME3gsA", R.string.est_03, R.string.est_03, "est_03.gif", R.string.hint_secs, "12", R.string.hint_series, "4" );
        wordsList.add(word1);

        Word word2 = new Word("zKWQrkvFf54",R.string.est_02, R.string.est_02, "est_02.gif", R.string.hint_secs,  "12",R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word("THWOmmaZbug",R.string.est_45, R.string.est_45, "est_45.gif", R.string.hint_secs,  "12",R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word("O9AK6EPr034",R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs,  "12",R.string.hint_series, "4");
        wordsList.add(word4);

        Word word5 = new Word("eN2tcXLjP0w",R.string.est_01, R.string.est_01, "est_01.gif", R.string.hint_secs, "12",R.string.hint_series, "4");
        wordsList.add(word5);

        Word word6 = new Word("LtVAGRJB0F8",R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs, "12",R.string.hint_series, "4");
        wordsList.add(word6);

        Word word7 = new Word("GvLas8jRofU",R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs,  "12",R.string.hint_series, "4");
        wordsList.add(word7);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Adds the menu_share items; returning true keeps the menu visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only action_share returns inside the switch; the two store cases break, miss the home
        // check and fall through to super.onOptionsItemSelected.
        switch (item.getItemId()){
            //share
            case R.id.action_share  :
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
                // The chooser forces the system picker instead of a remembered default app.
                startActivity(Intent.createChooser(intent, "Share with"));
                return true;
            case R.id.action_versiongold:
                // A VIEW intent with a web address, opened by whatever app handles it.
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
                startActivity(intent2);
                break;

            case R.id.otrasapps:
                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                intent3.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
                startActivity(intent3);
                break;
        }

        // Up-arrow presses end this activity and return to the one beneath it.
        if(item.getItemId() == android.R.id.home ) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires mBottomBanner to be assigned first; it loads the request and then attaches a
     * listener with empty callbacks.
     */
    private void setUpBottomBanner(){

        // Creating ad request for Bottom banner
        AdRequest adRequest2 = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // loading ad request
        mBottomBanner.loadAd(adRequest2);

        // setting Ad Listener for bottom banner ad
        mBottomBanner.setAdListener(new AdListener() {
            // Empty overrides; loading or closing an ad triggers nothing here.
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
        // Keeps the ad view in step with the activity's lifecycle, skipping the call when the view
        // is null.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the activity is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the ad view when the activity is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

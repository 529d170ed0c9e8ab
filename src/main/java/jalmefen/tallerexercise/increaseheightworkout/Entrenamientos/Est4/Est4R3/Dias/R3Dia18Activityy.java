/*
 * Shows one fixed day of a workout routine as a single-column list of exercises, with a header, an
 * ad banner and a toolbar menu. onCreate builds the views, attaches an adapter over wordsList, and
 * then fills that list with seven hard-coded exercise entries. When the adapter reports a tap
 * through itemClicked, the tapped entry's fields are saved into the "spWords" preferences and the
 * detail screen is opened, so those preferences are the only channel between the two screens. The
 * banner follows the activity's resume, pause and destroy callbacks.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R3.Dias;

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

public class R3Dia18Activityy extends AppCompatActivity implements
        AdapterRutina.ClickListener {


    /**
     * Passed to every ad request built in setUpBottomBanner, which registers that device as a test
     * device with the ads library.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;
    private Context mContext;
    /**
     * Opened once in onCreate; itemClicked writes the selected exercise into it on every tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Backing list shared with mRecyclerAdapter; itemClicked indexes into it by adapter position,
     * so the order in which entries are added is the order in which rows map to them.
     */
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_3);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded count shown in the header; it has to be kept equal to the number of entries
        // added in prepareWordsList, here 7 (w1 through w7).
        t_nEjercicios.setText("7");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.est4_rutina_3);


        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner field is assigned first because setUpBottomBanner loads the ad into it
        // directly.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here because the toolbar was installed as the action bar
        // on the previous line; the up arrow it enables arrives as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia18);

        // Mode 0 is private mode; this preference file is where the tapped exercise is handed on
        // to the detail screen.
        mSharedPreferences = getSharedPreferences("spWords", 0);
        wordsList = new ArrayList<Word>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells the RecyclerView that its own size does not change when the adapter content
        // changes, so it can skip relayout of itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Entries are added after the adapter is attached, but still inside onCreate, before the
        // first frame is drawn.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and must lie in 0..size-1 of wordsList; a value outside
        // that range throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each tap overwrites the same eight keys, so only the most recent selection is kept; the
        // key names must match the ones the reading screen looks up.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before startActivity below opens
        // the detail screen.
        mEditor.commit();

        // No extras are put on the intent; the chosen exercise travels only through the
        // preferences written above.
        Intent intent = new Intent(getApplication(),
                DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {

        // Arguments follow Word's constructor order; the amount and sets values are strings, which
        // lets one entry hold a per-set sequence such as "15-12-12" next to a plain "12".
        Word w1 = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.est_39, "est_39.gif"
                , R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(w1);

        Word w2 = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif"
                , R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(w2);

        Word w3 = new Word("MtL6d-DBt28", R.string.est_36, R.string.est_36, "est_36.gif"
                , R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(w3);

        Word w4 = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48.gif"
                , R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(w4);

        Word w5 = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif"
                , R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(w5);

        Word w6 = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50, "est_50.gif"
                , R.string.hint_secs, "15-12-12", R.string.hint_series, "4");
        wordsList.add(w6);

        // This last entry passes R.string.hint_secs in both label slots and "30 Min" as its final
        // value, where the other entries pass R.string.hint_series there.
        Word w7 = new Word("-5gda_AtYeU", R.string.est_42, R.string.est_42, "est_42.gif"
                , R.string.hint_secs, "15", R.string.hint_secs, "30 Min");
        wordsList.add(w7);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            // ACTION_SEND with type text/plain shares a fixed link to the app as plain text;
            // createChooser makes the system ask which app receives it each time.
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;

        }

        // Unlike the share branch, this branch and the next one do not return, so after starting
        // the view intent control continues into the switch and then to the superclass handler.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // Only the toolbar up arrow is handled here; finish closes this screen and returns to the
        // one beneath it.
        switch (item.getItemId()) {

            case android.R.id.home:

                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
        }

        // Any other item id ends here, and so do the two view branches above.
        return super.onOptionsItemSelected(item);
    }


    /*********************************BottomBanner**************************************************/
    private void setUpBottomBanner() {
        // The request is built and loaded first, and only then is the listener attached; neither
        // callback does anything.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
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
        // The null check covers a layout that has no banner view; resume restarts ad refresh once
        // the activity is back in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        if (mBottomBanner != null) {
            // Stops ad refresh while the activity is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner's resources when the activity is torn down.
            mBottomBanner.destroy();
        }
    }
}

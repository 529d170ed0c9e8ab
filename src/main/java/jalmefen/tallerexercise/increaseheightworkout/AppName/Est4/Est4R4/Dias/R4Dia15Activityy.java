/*
 * Shows one day of an exercise routine as a single-column list of fifteen exercises, which
 * prepareWordsList builds in code, under a header with a level label, an exercise count and an
 * image. Tapping a row makes itemClicked copy that exercise's fields into the "spWords"
 * preferences and then start DetailRutinasActivity, so the preferences carry the chosen exercise
 * from this screen to the next. A bottom banner ad is requested in onCreate and is then resumed,
 * paused and destroyed along with the activity. The options menu can share a text link, open two
 * external pages or go back.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R4.Dias;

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

public class R4Dia15Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Identifier registered as a test device in the ad request built by setUpBottomBanner.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;

    private Context mContext;
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Backs both the adapter and itemClicked, which uses a tapped position directly as an index
     * here, so rows and entries must stay in the same order.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken from the preferences on every click rather than being created once.
     */
    private SharedPreferences.Editor mEditor;
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_4);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded count text that matches the fifteen entries prepareWordsList adds; it must be
        // changed by hand if that list changes.
        t_nEjercicios.setText("15");

        ImageView app_imagen= (ImageView)findViewById(R.id.image);
        app_imagen.setImageResource(R.drawable.est4_rutina_4);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Runs before the toolbar and list are set up, so the ad request goes out early; it needs
        // the banner view found on the line above.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia15);

        // Mode 0 is MODE_PRIVATE; itemClicked writes into this same file on every tap.
        mSharedPreferences = getSharedPreferences("spWords", 0);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        //ClickListener
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a single span lays the rows out as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after it has been handed to the adapter, but still inside onCreate,
        // before the first layout pass.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position comes from the adapter; an index outside 0..14 makes ArrayList.get throw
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
        // commit writes synchronously, so all eight keys are stored before the next screen starts;
        // each tap overwrites the values from the previous tap under the same keys.
        mEditor.commit();

        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));
    }

    private void prepareWordsList() {
        // Each Word takes a short identifier string, two string resources, a gif file name, then a
        // label resource with its amount text and a label resource with its series text; the order
        // of the adds here is the order on screen and the position itemClicked receives.
        Word word = new Word("nbjVR-l42RY", R.string.est_15, R.string.est_15,"est_15.gif",R.string.hint_secs,"12",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.est_06,"est_06.gif",R.string.hint_secs,"15",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30,"est_30.gif",R.string.hint_secs,"20",R.string.hint_series,"2");
        wordsList.add(word);


        word = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34,"est_34.gif",R.string.hint_secs,"25",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("THWOmmaZbug", R.string.est_45, R.string.est_45,"est_45.gif",R.string.hint_secs,"30",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04,"est_04.gif",R.string.hint_secs,"18",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("ab16DE8igYM", R.string.est_56, R.string.est_56,"est_56.gif",R.string.hint_secs,"15",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46,"est_46.gif",R.string.hint_secs,"20",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.est_01,"est_01.gif",R.string.hint_secs,"25",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("l_7_rmnNufQ", R.string.est_20, R.string.est_20,"est_20.gif",R.string.hint_secs,"30",R.string.hint_series,"2");
        wordsList.add(word);

        // The est_30 exercise also sits at positions 2, 13 and 14, and the four rows differ only
        // in their amount text ("20", "18", "25", "30"), so tapping position 10 instead of 2
        // stores the same exercise with different text.
        word = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30,"est_30.gif",R.string.hint_secs,"18",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05,"est_05.gif",R.string.hint_secs,"15",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40,"est_40.gif",R.string.hint_secs,"20",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30,"est_30.gif",R.string.hint_secs,"25",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30,"est_30.gif",R.string.hint_secs,"30",R.string.hint_series,"2");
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

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            this.startActivity(Intent.createChooser(share, "Share with"));

            return true;
        }

        // This branch and the next one start their page but do not return, so control goes on to
        // the home check and then to the superclass.
        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(i);
        }

        // The toolbar's up arrow, enabled in onCreate, simply finishes this screen.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a request that marks DEVICE_ID as a test device, loads it into the banner, and then
     * attaches a listener whose loaded and closed callbacks do nothing.
     */
    private void setUpBottomBanner() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(request);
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
        // Each lifecycle hook calls the banner only when it is not null, after the superclass
        // call.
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
            // Releases the banner once the activity itself is being destroyed.
            mBottomBanner.destroy();
        }
    }
}

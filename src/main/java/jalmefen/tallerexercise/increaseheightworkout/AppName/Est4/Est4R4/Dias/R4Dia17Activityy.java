/*
 * Shows another day of the same routine as a single-column list of seven exercises, which
 * prepareWordsList builds in code, with a header showing the level, the count and an image.
 * Tapping a row makes itemClicked store that exercise's fields in the "spWords" preferences and
 * then open DetailRutinasActivity, which is how the chosen exercise is passed on. A bottom banner
 * ad is loaded in onCreate and follows the activity's resume, pause and destroy. The menu can
 * share a text link, open two external pages or go back.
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

public class R4Dia17Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Test device identifier added to the ad request in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;

    private Context mContext;
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Shared by the adapter and itemClicked; a tapped position is used directly as an index here,
     * so both must hold the same entries in the same order.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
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
        // Fixed text that matches the seven entries added in prepareWordsList; it does not follow
        // the list size on its own.
        t_nEjercicios.setText("7");

        ImageView app_imagen= (ImageView)findViewById(R.id.image);
        app_imagen.setImageResource(R.drawable.est4_rutina_4);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only this title and the list entries differ from the day-15 screen; the layout, level
        // text and image use the same resources.
        getSupportActionBar().setTitle(R.string.dia17);

        // Private preferences file that itemClicked overwrites on each tap.
        mSharedPreferences = getSharedPreferences("spWords", 0);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        //ClickListener
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Entries are added after setAdapter but still inside onCreate, before the list is first
        // laid out.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // An index outside 0..6 makes ArrayList.get throw IndexOutOfBoundsException.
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
        // commit is synchronous, so the eight keys are written before startActivity runs, and a
        // later tap replaces them.
        mEditor.commit();

        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));
    }

    private void prepareWordsList() {
        // The first five entries share the amount text "15-12-12" and series text "4"; the sixth
        // pairs "15" with "4" and the last pairs "18" with "2", so amounts are free-form strings,
        // not numbers.
        Word word = new Word("v72avoBpAAE", R.string.est_57, R.string.est_57,"est_57.gif",R.string.hint_secs,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("eDT5JzUUG2M", R.string.est_22, R.string.est_22,"est_22.gif",R.string.hint_secs,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("DtLXSt0iyjA", R.string.est_50, R.string.est_50,"est_50.gif",R.string.hint_secs,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);


        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.est_52,"est_52.gif",R.string.hint_secs,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("6yqLkZbxQzc", R.string.est_47, R.string.est_47,"est_47.gif",R.string.hint_secs,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);
        
        word = new Word("-5gda_AtYeU", R.string.est_42, R.string.est_42,"est_42.gif",R.string.hint_secs,"15",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40,"est_40.gif",R.string.hint_secs,"18",R.string.hint_series,"2");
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
        // Sharing returns right away; the two page-opening branches below do not return, so they
        // fall through to the home check and then to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            this.startActivity(Intent.createChooser(share, "Share with"));

            return true;
        }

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

        // The up arrow in the toolbar, enabled in onCreate, closes this screen.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
   

    /**
     * Loads a request tagged with DEVICE_ID as a test device, then sets a listener whose two
     * callbacks are empty.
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
        // Each lifecycle hook forwards to the banner only when it is not null; destroy runs after
        // the superclass call.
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
            mBottomBanner.destroy();
        }
    }
}

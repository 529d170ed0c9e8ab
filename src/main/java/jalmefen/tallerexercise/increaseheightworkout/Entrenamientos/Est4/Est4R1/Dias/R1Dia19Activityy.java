/*
 * Shows a routine day as a one-column list of ten exercises, with a header, a toolbar and an ad
 * banner at the bottom. onCreate sets up the views, creates the adapter over wordsList, makes this
 * activity its click listener, and then fills the list in prepareWordsList. When a row is tapped,
 * its Word fields are written to the "spWords" preferences before DetailRutinasActivity is
 * started, so those preferences carry the chosen exercise between screens. The options menu
 * handles sharing, two store links and up navigation, and the banner is paused, resumed and
 * destroyed along with the activity.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R1.Dias;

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

public class R1Dia19Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /* View Elements */
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    /**
     * Package-private adapter bound to wordsList; row taps come back to itemClicked through
     * setListener(this).
     */
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on each click and used only between edit and commit.
     */
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;

    /* Data */
    private List<Word> wordsList;

    TextView t_level;
    TextView t_nEjercicios;


    /**
     * Add new devices as per requirement
     * Add your own device id for testing purpose, To get device id, check logcat
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=(TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_1);

        t_nEjercicios=(TextView)findViewById(R.id.t_nEjercicios);
        // Hard-coded count that agrees with the ten rows added in prepareWordsList; keep the two
        // in step.
        t_nEjercicios.setText("10");

        ImageView img=(ImageView)findViewById(R.id.image);
        img.setImageResource(R.drawable.est4_rutina_1);


        // Must be assigned before setUpBottomBanner, which calls loadAd and setAdListener on this
        // field.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Needed before the next two lines; without a support action bar, getSupportActionBar
        // would return no bar to configure.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia19);

        // Same preferences name as R1Dia18Activityy, so whichever screen was clicked last decides
        // the stored values.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());




        // Span count 1 makes the grid a plain single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Adds the rows to the same wordsList the adapter was built with; the add order is the
        // position order seen in itemClicked.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly and must be in 0..size-1, which is 0..9 for this
        // day.
        Word clickedWord = wordsList.get(position);
        int titulo = clickedWord.getTitulo();
        int cantidad= clickedWord.getCantidad();
        int series= clickedWord.getSeries();

        String cantidad_a= clickedWord.getCantidad_a();
        String series_a= clickedWord.getSeries_a();
        String gif= clickedWord.getGif();
        String video= clickedWord.getVideo();
        int texto =  clickedWord.getTexto();




        // All eight keys are written on every click, overwriting the previous selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit is synchronous, so the keys are saved before the detail screen is launched; the
        // key names are the contract with whatever reads spWords.
        mEditor.commit();


        Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);

    }

    /**
     * Builds the ten rows in display order. Every row uses hint_secs and hint_series, with "2" as
     * the series text and "10", "12", "15" or "25" as the first text. Several rows reuse resources
     * that R1Dia18Activityy also lists: est_36, est_40 and est_48.
     */
    private void prepareWordsList() {


        Word english = new Word("eN2tcXLjP0w",R.string.est_01,R.string.est_01,"est_01.gif",R.string.hint_secs,"12",R.string.hint_series,"2");
        wordsList.add(english);
        english = new Word("DZ3IEME3gsA",R.string.est_03,R.string.est_03,"est_03.gif",R.string.hint_secs,"12",R.string.hint_series,"2");
        wordsList.add(english);
        english = new Word("zKWQrkvFf54",R.string.est_02,R.string.est_02,"est_02.gif",R.string.hint_secs,"12",R.string.hint_series,"2");
        wordsList.add(english);
        english = new Word("MtL6d-DBt28",R.string.est_36,R.string.est_36,"est_36.gif",R.string.hint_secs,"25",R.string.hint_series,"2");
        wordsList.add(english);
        english = new Word("LtVAGRJB0F8",R.string.est_37,R.string.est_37,"est_37.gif",R.string.hint_secs,"25",R.string.hint_series,"2");
        wordsList.add(english);
        english = new Word("4G_cnf3oEUk",R.string.est_49,R.string.est_49,"est_49.gif",R.string.hint_secs,"25",R.string.hint_series,"2");
        wordsList.add(english);
        english = new Word("GvLas8jRofU",R.string.est_40,R.string.est_40,"est_40.gif",R.string.hint_secs,"15",R.string.hint_series,"2");
        wordsList.add(english);
        english = new Word("yuGOh58qSu0",R.string.est_46,R.string.est_46,"est_46.gif",R.string.hint_secs,"10",R.string.hint_series,"2");
        wordsList.add(english);
        english = new Word("6yqLkZbxQzc",R.string.est_47,R.string.est_47,"est_47.gif",R.string.hint_secs,"15",R.string.hint_series,"2");
        wordsList.add(english);
        english = new Word("mAmGvYBPGTQ",R.string.est_48,R.string.est_48,"est_48.gif",R.string.hint_secs,"15",R.string.hint_series,"2");
        wordsList.add(english);





    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share sends the store address as plain text through a chooser and returns true so the
        // event is consumed.
        if (id == R.id.action_share) {

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent,"Share with"));
            return true;

        }

        // These two link branches start an ACTION_VIEW without returning. They fall through to the
        // home check, which does not match, and then to super.
        if(id == R.id.action_versiongold){
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(i);
        }
        if(id == R.id.otrasapps){
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(i);
        }
        // The up arrow enabled in onCreate only finishes this activity.
        if(item.getItemId()==android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * setup initial bottom banner here
     */
    private void setUpBottomBanner() {
        // The test device is added to the request before it is built and loaded.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID) // Add devices on which you are testing
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd, and both of its callbacks are empty.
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
        // The banner follows the activity lifecycle; the null check protects against a banner that
        // onCreate did not assign.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner whenever the activity leaves the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the banner when the activity is destroyed, again only if onCreate assigned it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

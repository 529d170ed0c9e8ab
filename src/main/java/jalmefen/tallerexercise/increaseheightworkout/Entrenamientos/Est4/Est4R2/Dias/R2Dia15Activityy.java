/*
 * Shows one routine day as a list of exercises. onCreate fills the header texts and image, loads
 * the bottom banner ad, sets up the toolbar and a one-column RecyclerView over wordsList, and then
 * prepareWordsList appends fifteen Word entries. A tapped row reaches itemClicked through the
 * adapter's ClickListener. That method copies the entry's fields into the "spWords" preferences
 * and opens DetailRutinasActivity. The options menu handles sharing, two store pages and back
 * navigation, and the lifecycle callbacks forward resume, pause and destroy to the banner.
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

public class R2Dia15Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so requests from that device
     * are treated as test requests.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private Context mContext;
    /**
     * Opened in onCreate and written in itemClicked, so a click is only handled correctly after
     * onCreate has run.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * The same list instance is handed to the adapter, so the positions the adapter reports index
     * straight into it.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;

    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_2);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded count, kept in step by hand with the fifteen entries that prepareWordsList
        // adds.
        t_nEjercicios.setText("15");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.est4_rutina_2);

        // The banner must be looked up before setUpBottomBanner, because that method calls loadAd
        // on it.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must come first, because getSupportActionBar only returns the
        // toolbar-backed bar after it.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia15);

        // Mode 0 is MODE_PRIVATE; "spWords" is the key space itemClicked writes into, and any
        // screen opening the same name sees the same values.
        mSharedPreferences = getSharedPreferences("spWords", 0);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R2Dia15Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Rows appear in the order they are added, and that order is also the position numbering
        // itemClicked receives.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position is the row index; for example, position 2 is the third entry added, est_30 with
        // amount "20".
        Word words = wordsList.get(position);
        int titulo = words.getTitulo();
        int cantidad = words.getCantidad();
        int series = words.getSeries();
        String cantidad_a = words.getCantidad_a();
        String series_a = words.getSeries_a();
        String gif = words.getGif();
        String video = words.getVideo();
        int texto = words.getTexto();

        // Every click overwrites the same keys, so only the most recently tapped exercise is
        // stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously and returns before startActivity runs, so the values are
        // already stored when the detail screen is launched.
        mEditor.commit();

        // The intent carries no extras, so the chosen exercise is passed on only through the
        // preference keys written above.
        Intent detailActivity = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(detailActivity);
    }


    /**
     * Each Word gets an id string, the exercise's string resource twice, a gif file name, a
     * hint_secs resource with an amount string, and a hint_series resource with a count string.
     */
    private void prepareWordsList() {
        Word words = new Word("nbjVR-l42RY", R.string.est_15, R.string.est_15,
                            "est_15.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(words);

        words = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.est_06,
                "est_06.gif", R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(words);

        words = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30,
                "est_30.gif", R.string.hint_secs, "20", R.string.hint_series, "2");
        wordsList.add(words);

        words = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34,
                "est_34.gif", R.string.hint_secs, "25", R.string.hint_series, "2");
        wordsList.add(words);

        words = new Word("THWOmmaZbug", R.string.est_45, R.string.est_45,
                "est_45.gif", R.string.hint_secs, "30", R.string.hint_series, "2");
        wordsList.add(words);

        words = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04,
                "est_04.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(words);

        words = new Word("ab16DE8igYM", R.string.est_56, R.string.est_56,
                "est_56.gif", R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(words);

        words = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46,
                "est_46.gif", R.string.hint_secs, "20", R.string.hint_series, "2");
        wordsList.add(words);

        words = new Word("eN2tcXLjP0w", R.string.est_01, R.string.est_01,
                "est_01.gif", R.string.hint_secs, "25", R.string.hint_series, "2");
        wordsList.add(words);

        words = new Word("l_7_rmnNufQ", R.string.est_20, R.string.est_20,
                "est_20.gif", R.string.hint_secs, "30", R.string.hint_series, "2");
        wordsList.add(words);

        // est_30 appears four times in this day, with amounts 20, 18, 25 and 30, so rows are told
        // apart only by their position.
        words = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30,
                "est_30.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(words);

        words = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05,
                "est_05.gif", R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(words);

        words = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40,
                "est_40.gif", R.string.hint_secs, "20", R.string.hint_series, "2");
        wordsList.add(words);

        words = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30,
                "est_30.gif", R.string.hint_secs, "25", R.string.hint_series, "2");
        wordsList.add(words);

        words = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30,
                "est_30.gif", R.string.hint_secs, "30", R.string.hint_series, "2");
        wordsList.add(words);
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


        // Sends the store link as plain text through a system chooser, and returns true to mark
        // the event as handled.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String shareBody = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";
            sendIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Opens a store page with ACTION_VIEW, which hands the address to whatever app handles it.
        if (id == R.id.action_versiongold) {
            Intent Intent = new Intent(android.content.Intent.ACTION_VIEW);
            Intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+"jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(Intent);
        }

        if (id == R.id.otrasapps) {
            Intent Intent = new Intent(android.content.Intent.ACTION_VIEW);
            Intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(Intent);
        }

        // The up arrow enabled in onCreate reports android.R.id.home, and finishing the activity
        // returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Items not matched above fall back to the superclass's default handling.
        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Both callbacks have empty bodies, so load and close events change nothing on this
        // screen.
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
        // The null checks guard each banner call in case the layout lookup returned null.
        if (null != mBottomBanner) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mBottomBanner) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mBottomBanner) {
            // Destroying the banner releases its resources together with the activity.
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows the exercise list for day 7 of routine 4 and hands a tapped exercise to the detail screen.
 * onCreate fills the header with a fixed level text, exercise count and image, then starts the
 * bottom ad banner, sets up the toolbar with an up arrow, and builds a single-column RecyclerView
 * over eight Word entries from prepareWordsList. A tap in the adapter comes back to itemClicked,
 * which copies that entry's fields into the "spWords" shared preferences and then opens
 * DetailRutinasActivity, so those preferences carry the data between the two screens. The options
 * menu offers sharing, two store links and up navigation, and the lifecycle callbacks pass resume,
 * pause and destroy on to the banner.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R4.Dias;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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

public class R4Dia7Activityy extends AppCompatActivity implements AdapterRutina.ClickListener  {


    private Context mContext;
    /**
     * Exercises in display order; the position the adapter reports indexes straight into this
     * list, so itemClicked depends on this order.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    /**
     * Taken afresh from mSharedPreferences on every tap, not kept from onCreate.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    // RecyclerView variables
    private RecyclerView mRecyclerView;
    /**
     * Adapter over wordsList; this activity registers itself as its click listener, which routes
     * taps to itemClicked.
     */
    AdapterRutina mRecyclerAdapter;

    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so the device it names
     * receives test ads instead of live ones.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;

    TextView t_level,t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_4);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is a literal, not wordsList.size(): prepareWordsList adds eight entries, so
        // this text must be edited by hand whenever entries are added or removed.
        t_nEjercicios.setText("8");
        ImageView imageView = (ImageView)findViewById(R.id.image);
        imageView.setImageResource(R.drawable.est4_rutina_4);


        //banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // mBottomBanner must be assigned on the line above before this call, because
        // setUpBottomBanner uses it directly.
        setUpBottomBanner();

        //Create toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar must come first or getSupportActionBar() returns null; the up arrow
        // enabled here arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia7);


        // Sharepreferences stuff
        mSharedPreferences = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);

        // RecyclerView stuff
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // The adapter receives wordsList while it is still empty; prepareWordsList fills it later
        // in this same onCreate, before the list is first drawn.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // RecyclerView stuff
        prepareWordsList();

    }



    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so any value outside 0 to 7 would throw
        // IndexOutOfBoundsException.
        Word selectedWord = wordsList.get(position);
        int getTitulo = selectedWord.getTitulo();
        int getCantidad = selectedWord.getCantidad();
        int getSeries = selectedWord.getSeries();
        String getCantidadA = selectedWord.getCantidad_a();
        String getSeriesA = selectedWord.getSeries_a();
        String getGif = selectedWord.getGif();
        String getVideo = selectedWord.getVideo();
        int getTexto = selectedWord.getTexto();
        // Storing word details
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",
                getTitulo);
        mEditor.putInt("cantidad",
                getCantidad);
        mEditor.putInt("series",
                getSeries);
        mEditor.putString("cantidad_a",
                getCantidadA);
        mEditor.putString("series_a", getSeriesA);
        mEditor.putString("gif", getGif);
        mEditor.putString("video", getVideo);
        mEditor.putInt("texto", getTexto);


        // commit writes synchronously before startActivity runs, so the chosen exercise is already
        // stored when the detail screen opens; apply would only queue the write.
        mEditor.commit();
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);


    }

    private void prepareWordsList() {
        Word word;

        // Each Word takes a string id, the same resource id twice, a gif file name, then two pairs
        // of a hint resource and its value text; this row pairs hint_secs with "12" and
        // hint_series with "4".
        word = new Word("eN2tcXLjP0w",R.string.est_01,R.string.est_01,"est_01.gif",R.string.hint_secs,"12",R.string.hint_series,"4");
        this.wordsList.add(word);

        word = new Word("ovXTARl9d9w",R.string.est_05,R.string.est_05,"est_05.gif",R.string.hint_secs,"12",R.string.hint_series,"2");
        this.wordsList.add(word);

        word = new Word("tY2H-5ohi9Q",R.string.est_06,R.string.est_06,"est_06.gif",R.string.hint_secs,"12",R.string.hint_series,"2");
        this.wordsList.add(word);

        word = new Word("PHLJ1BD58q0",R.string.est_34,R.string.est_34,"est_34.gif",R.string.hint_secs,"12",R.string.hint_series,"2");
        this.wordsList.add(word);

        word = new Word("MtL6d-DBt28",R.string.est_36,R.string.est_36,"est_36.gif",R.string.hint_secs,"30",R.string.hint_series,"2");
        this.wordsList.add(word);

        word = new Word("LtVAGRJB0F8",R.string.est_37,R.string.est_37,"est_37.gif",R.string.hint_secs,"30",R.string.hint_series,"4");
        this.wordsList.add(word);

        // est_05 appears again with "15" and "4" instead of "12" and "2"; both rows are separate
        // entries, so each tap stores its own values.
        word = new Word("ovXTARl9d9w",R.string.est_05,R.string.est_05,"est_05.gif",R.string.hint_secs,"15",R.string.hint_series,"4");
        this.wordsList.add(word);

        word = new Word("O9AK6EPr034",R.string.est_30,R.string.est_30,"est_30.gif",R.string.hint_secs,"15",R.string.hint_series,"4");
        this.wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // A plain-text ACTION_SEND wrapped in a chooser lets the user pick the receiving app;
            // returning true marks the item handled.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // This branch and the next do not return, so after opening the store page control goes on
        // to the home check and ends in the superclass call.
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


        // The toolbar up arrow: finish() closes this screen and goes back to the one beneath it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Items not matched above get AppCompatActivity's default handling.
        return super.onOptionsItemSelected(item);

    }

    /**
     * Set up for ad at bottom of the screen
     */
    private void setUpBottomBanner() {

        // Built once per onCreate; the listener's callbacks are empty, so neither a finished load
        // nor a closed ad changes anything on screen.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addTestDevice(DEVICE_ID)
                        .build();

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
        if (mBottomBanner != null) {
            // Resumes the banner together with the activity; the null check covers a banner view
            // that was never found.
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
        if (mBottomBanner != null) {
            // Releases the banner's resources when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows the exercise list for one training day. onCreate fills a shared layout with the level
 * text, exercise count, image and toolbar title, starts a bottom banner ad, and binds a one-column
 * RecyclerView to wordsList, which prepareWordsList then fills with fixed Word entries. A row
 * click reaches itemClicked through the adapter's listener; it copies that Word's fields into the
 * "spWords" preferences and opens DetailRutinasActivity with an Intent that carries no extras, so
 * the preferences are the only data passed between the two screens. The options menu offers
 * sharing, two external links and back navigation, and the lifecycle callbacks forward resume,
 * pause and destroy to the banner.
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

/**
 * Registered with the adapter through setListener(this) in onCreate, so the adapter's click
 * callbacks arrive in itemClicked below.
 */
public class R1Dia15Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Member variables
     */

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    private Context mContext;
    AdapterRutina mRecyclerAdapter;


    private AdView mBottomBanner;
    /**
     * Backing list given to the adapter; the position passed to itemClicked indexes into it, so
     * insertion order in prepareWordsList is both the display order and the lookup order.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level;
    TextView t_nEjercicios;
    /**
     * Only used as the argument to addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID= "FB4E2F15F7D19D9633AC1BEAD90FA12C";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_1);

        t_nEjercicios= findViewById(R.id.t_nEjercicios);
        // Hard-coded count that matches the 15 entries prepareWordsList adds; nothing computes it
        // from wordsList.size(), so adding or removing an entry needs a manual edit here.
        t_nEjercicios.setText("15");

        ImageView image =  findViewById(R.id.image);
        image.setImageResource(R.drawable.est4_rutina_1);

        /** Banner **/
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Must run after mBottomBanner is assigned on the line above, because setUpBottomBanner
        // dereferences it straight away.
        setUpBottomBanner();


        /** Toolbar **/
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar was just called with the toolbar, so getSupportActionBar returns
        // that toolbar's action bar here rather than null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia15);


        // The same "spWords" file that itemClicked writes into, opened once per activity instance.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        /** RecyclerView Rutina15 */
        wordsList= new ArrayList<>();
        mRecyclerView =  findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays rows out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after setAdapter but still inside onCreate, before the first layout
        // pass.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position must lie between 0 and wordsList.size() - 1; anything else makes get throw
        // IndexOutOfBoundsException. For example, position 0 selects the first entry, whose amount
        // string is "12".
        Word lastSelectedWord =  wordsList.get(position);
        int titulo = lastSelectedWord.getTitulo();
        int cantidad = lastSelectedWord.getCantidad();
        int series = lastSelectedWord.getSeries();
        String cantidad_a = lastSelectedWord.getCantidad_a();
        String series_a = lastSelectedWord.getSeries_a();
        String gif = lastSelectedWord.getGif();
        String video = lastSelectedWord.getVideo();
        int texto = lastSelectedWord.getTexto();

        // Every click writes the same eight keys, so only the most recent selection is kept.
        mEditor=  mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto",  texto);

        // commit writes synchronously and returns before the detail screen is started below.
        mEditor.commit();

        // No extras are attached; the selected exercise is available only through the preference
        // keys written above.
        Intent detailRutinasIntent =  new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(detailRutinasIntent);

    }

    /**
     * Add items to the recycler view
     */

    private void prepareWordsList() {



        // Each Word takes an id string, the same string resource twice, a gif file name, then two
        // label-resource and value-string pairs. The amount and series values are kept as strings.
        Word word = new Word("nbjVR-l42RY", R.string.est_15,R.string.est_15,"est_15.gif", R.string.hint_secs,"12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("tY2H-5ohi9Q", R.string.est_06,R.string.est_06,"est_06.gif", R.string.hint_secs,"15",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30,R.string.est_30,"est_30.gif", R.string.hint_secs,"20",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("PHLJ1BD58q0", R.string.est_34,R.string.est_34,"est_34.gif", R.string.hint_secs,"25",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("THWOmmaZbug", R.string.est_45,R.string.est_45,"est_45.gif", R.string.hint_secs,"30", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("ydIw8LBEdWA", R.string.est_04,R.string.est_04,"est_04.gif", R.string.hint_secs,"18",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("ab16DE8igYM", R.string.est_56,R.string.est_56,"est_56.gif", R.string.hint_secs,"15",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("yuGOh58qSu0", R.string.est_46,R.string.est_46,"est_46.gif", R.string.hint_secs,"20", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("eN2tcXLjP0w", R.string.est_01,R.string.est_01,"est_01.gif", R.string.hint_secs,"25",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("l_7_rmnNufQ", R.string.est_20,R.string.est_20,"est_20.gif", R.string.hint_secs,"30",R.string.hint_series, "2");
        wordsList.add(word);

        // est_30 appears four times with different amounts ("20", "18", "25", "30"). Duplicates
        // are separate rows, and a click on any of them copies that row's own amount.
        word = new Word("O9AK6EPr034", R.string.est_30,R.string.est_30,"est_30.gif", R.string.hint_secs,"18",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("ovXTARl9d9w", R.string.est_05,R.string.est_05,"est_05.gif", R.string.hint_secs,"15",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("GvLas8jRofU", R.string.est_40,R.string.est_40,"est_40.gif", R.string.hint_secs,"20",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30,R.string.est_30,"est_30.gif", R.string.hint_secs,"25",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30,R.string.est_30,"est_30.gif",R.string.hint_secs, "30",R.string.hint_series, "2");
        wordsList.add(word);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Sends the hard-coded listing link as plain text through a system chooser and consumes
        // the event.
        if (id == R.id.action_share)
        {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        // This branch and the next have no return, so after startActivity control falls through to
        // the home check and then to super.onOptionsItemSelected, whose result is returned.
        if (id == R.id.action_versiongold)
        {
            Intent addapp = new Intent(Intent.ACTION_VIEW);
            addapp.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(addapp);
        }

        if (id == R.id.otrasapps)
        {
            Intent addapp = new Intent(Intent.ACTION_VIEW);
            addapp.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(addapp);
        }

        // The toolbar's up arrow ends this activity and returns to whatever screen is below it in
        // the back stack.
        if (item.getItemId() == android.R.id.home) {
            // Cerrar Activity
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Banner management functions
     **/
    private void setUpBottomBanner() {

        // addTestDevice registers DEVICE_ID with the request before the ad is loaded.
        AdRequest adRequest = new AdRequest.Builder()
               .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // The listener is attached after loadAd, and both callbacks are empty, so load and close
        // events cause no action.
        mBottomBanner.setAdListener(new AdListener() {

            /**
             *  Method invoked when Ad is loaded successfully
             */
            @Override
            public void onAdLoaded() {

            }

            /**
             * Method invoked when Ad is closed
             */
            @Override
            public void onAdClosed() {

            }
        });
    }


    /**
     * Lifecycle methods to manage Ads
     **/

    @Override
    protected void onResume() {
        super.onResume();
        // Null checks guard the case where the banner view was not found in the layout.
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

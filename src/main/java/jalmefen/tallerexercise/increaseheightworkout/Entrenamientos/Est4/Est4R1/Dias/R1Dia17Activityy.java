/*
 * Presents a different day of the same routine on the same layout: onCreate sets the header,
 * count, image and a "dia17" title, then binds a single-column list to wordsList, which
 * prepareWordsList fills with 7 fixed Word entries. Clicking a row stores its fields in the
 * "spWords" preferences before opening the detail screen, and the menu handling and banner
 * lifecycle forwarding follow the same steps as the day 15 screen.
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

public class R1Dia17Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Member variables
     */

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    private Context mContext;
    AdapterRutina mRecyclerAdapter;


    private AdView mBottomBanner;
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level;
    TextView t_nEjercicios;
    /**
     * Supplied to addTestDevice when setUpBottomBanner builds its request.
     */
    public static final String DEVICE_ID= "FB4E2F15F7D19D9633AC1BEAD90FA12C";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_1);

        t_nEjercicios= findViewById(R.id.t_nEjercicios);
        // Matches the 7 entries added in prepareWordsList; it is a literal, not derived from the
        // list size.
        t_nEjercicios.setText("7");

        ImageView image =  findViewById(R.id.image);
        image.setImageResource(R.drawable.est4_rutina_1);



        /** Banner **/
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        /** Toolbar **/
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Setting the title requires the toolbar to be installed as the support action bar first,
        // which the line before does.
        getSupportActionBar().setTitle(R.string.dia17);


        // Opened here because itemClicked writes into it; it is the same file name used by the day
        // 15 screen.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        /** RecyclerView */
        wordsList= new ArrayList<>();
        mRecyclerView =  findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after the adapter is attached but within onCreate, before the list is first drawn.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // An out-of-range position makes get throw; position 6 selects the last entry, the one
        // with amount "18" and series "2".
        Word lastSelectedWord =  wordsList.get(position);
        int titulo = lastSelectedWord.getTitulo();
        int cantidad = lastSelectedWord.getCantidad();
        int series = lastSelectedWord.getSeries();
        String cantidad_a = lastSelectedWord.getCantidad_a();
        String series_a = lastSelectedWord.getSeries_a();
        String gif = lastSelectedWord.getGif();
        String video = lastSelectedWord.getVideo();
        int texto = lastSelectedWord.getTexto();

        // A fresh editor on each click; the previous selection's values under these keys are
        // overwritten.
        mEditor=  mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto",  texto);

        // The synchronous commit finishes before startActivity is called.
        mEditor.commit();

        // The Intent carries no extras; the preference keys written above are all the detail
        // screen receives.
        Intent detailRutinasIntent =  new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(detailRutinasIntent);

    }

    /**
     * Add items to the recycler view
     */

    private void prepareWordsList() {



        // Amounts such as "15-12-12" are passed as plain strings, so multi-part values go through
        // without any parsing.
        Word word = new Word("v72avoBpAAE", R.string.est_57,R.string.est_57,"est_57.gif", R.string.hint_secs,"15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("eDT5JzUUG2M", R.string.est_22,R.string.est_22,"est_22.gif", R.string.hint_secs,"15-12-12",R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("DtLXSt0iyjA", R.string.est_50,R.string.est_50,"est_50.gif", R.string.hint_secs,"15-12-12",R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("1IJZq3W32Dw", R.string.est_52,R.string.est_52,"est_52.gif", R.string.hint_secs,"15-12-12",R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("6yqLkZbxQzc", R.string.est_47,R.string.est_47,"est_47.gif", R.string.hint_secs,"15-12-12",R.string.hint_series, "4");
        wordsList.add(word);

        // The last two entries differ from the first five: amounts "15" and "18", and the final
        // one uses series "2" instead of "4".
        word = new Word("-5gda_AtYeU", R.string.est_42,R.string.est_42,"est_42.gif", R.string.hint_secs, "15",R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("GvLas8jRofU", R.string.est_40,R.string.est_40,"est_40.gif",R.string.hint_secs,"18",R.string.hint_series, "2");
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
        if (id == R.id.action_share)
        {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        // Without an early return, this branch and the next continue to the home check and end at
        // super.onOptionsItemSelected.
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

        // The up arrow calls finish and reports the event as handled.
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

        // The request registers DEVICE_ID as a test device before loadAd is called.
        AdRequest adRequest = new AdRequest.Builder()
                 .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // Both callbacks have empty bodies, and the listener is set only after loading has already
        // started.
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
        // Forwarding is skipped when the layout supplied no banner view.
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
        // The banner's destroy is called after the activity's own onDestroy.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

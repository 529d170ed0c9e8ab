/*
 * Shows one fixed workout day as a single-column list of eight exercises, under a header with a
 * level label, an exercise count and an image, with a toolbar share menu and a bottom banner ad.
 * onCreate wires the views, opens the "spWords" preferences, attaches AdapterRutina to wordsList
 * and then fills that list through prepareWordsList. When the adapter reports a tap, itemClicked
 * copies the chosen Word's fields into the preferences under fixed keys and starts
 * DetailRutinasActivity with an intent that carries no extras. The lifecycle callbacks pass
 * resume, pause and destroy on to the banner.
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
 * Registers itself as the adapter's click listener, so taps on list rows arrive in itemClicked
 * with the row position.
 */
public class R1Dia13Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    /**
     * Holds the exercises in display order, and itemClicked indexes it by adapter position, so the
     * order of the adds in prepareWordsList is the order on screen.
     */
    private List<Word> wordsList;

    private Context mContext;
    private Toolbar mToolBar;

    /**
     * Opened in onCreate and used only by itemClicked; the editor field is replaced with a fresh
     * one on every tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    TextView t_level, t_nEjercicios;

    //The device id of one of my testing device
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up below must exist in this layout, or the call right after its
        // findViewById fails on null.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //nivel
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_1);
        //numero de ejercicios
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the eight entries added in prepareWordsList; adding or removing a
        // Word means changing this text by hand.
        t_nEjercicios.setText("8");

        //Image
        ImageView iconImageView = findViewById(R.id.image);
        iconImageView.setImageResource(R.drawable.est4_rutina_1);


        /**
         * Admob Ads Initialization
         */
        //Bottom Banner
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById above, because setUpBottomBanner calls loadAd on
        // mBottomBanner.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Shows the Up arrow; its click returns to onOptionsItemSelected as android.R.id.home,
        // where the activity finishes.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia13);

        //Get an instance of SharedPreferences object that points to a file on the device that will contain key-value pairs
        mSharedPreferences=getSharedPreferences("spWords",0);

        // Created empty before the adapter so that both refer to the same list object, which
        // prepareWordsList fills later.
        wordsList = new ArrayList();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        @SuppressWarnings("deprecation")
        final RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(animator);

        // A span count of 1 makes the grid a single column, so each exercise takes a full row.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last, after setAdapter, so the eight Words are appended to the list the adapter was
        // given.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter and indexes wordsList directly, so it is valid only
        // while both use the same list and order.
        Word c = wordsList.get(position);
        int titulo = c.getTitulo();
        int cantidad = c.getCantidad();
        int series = c.getSeries();
        String cantidad_a= c.getCantidad_a();
        String series_a = c.getSeries_a();
        String gif = c.getGif();
        String video =c.getVideo();
        int texto= c.getTexto();

        // Each tap overwrites the same eight keys, so the preferences hold only the most recently
        // chosen exercise.
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // commit writes synchronously, so the values are stored before DetailRutinasActivity is
        // started.
        mEditor.commit();
        // The intent carries no extras; the selected exercise is left only in the "spWords"
        // preferences.
        Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);

    }

    /**
     * Each Word gets a short id string, the same string resource twice, a gif file name, the
     * seconds hint with an amount as text, and the series hint with a series count as text.
     */
    private void prepareWordsList() {
        Word c;

        // For example, this first row pairs "15" with R.string.hint_secs and "2" with
        // R.string.hint_series.
        c = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58,"est_58.gif", R.string.hint_secs,"15",R.string.hint_series,"2");
        wordsList.add(c);

        c = new Word("Qhm1gwpuJT8", R.string.est_31, R.string.est_31,"est_31.gif", R.string.hint_secs,"12",R.string.hint_series,"2");
        wordsList.add(c);

        c = new Word("eN2tcXLjP0w", R.string.est_01, R.string.est_01,"est_01.gif", R.string.hint_secs,"20",R.string.hint_series,"2");
        wordsList.add(c);

        c = new Word("8iXx4yTqSSU", R.string.est_19, R.string.est_19,"est_19.gif", R.string.hint_secs,"25",R.string.hint_series,"2");
        wordsList.add(c);

        c = new Word("v72avoBpAAE", R.string.est_57, R.string.est_57,"est_57.gif", R.string.hint_secs,"30",R.string.hint_series,"2");
        wordsList.add(c);

        c = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34,"est_34.gif", R.string.hint_secs,"18",R.string.hint_series,"2");
        wordsList.add(c);

        c = new Word("MtL6d-DBt28", R.string.est_36, R.string.est_36,"est_36.gif", R.string.hint_secs,"15",R.string.hint_series,"2");
        wordsList.add(c);

        // This last entry uses "4" series, while every earlier entry in this list uses "2".
        c = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.est_39,"est_39.gif", R.string.hint_secs, "20",R.string.hint_series, "4");
        wordsList.add(c);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the items inflated from menu_share appear in the toolbar.
        return true;
    }

    //Click en item del menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // Builds a plain-text ACTION_SEND with the app's store page in a chooser and returns
            // true at once, so the Up check after the switch is skipped.
            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Prepare it for sharing text
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share with"));
                return true;

            // break leads on to the Up check below, which does not match this id, and then to the
            // superclass call.
            case R.id.action_versiongold:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
                startActivity(browserIntent);
                break;

            // With no break, control runs into default, which only breaks, so this ends the same
            // way as the case above.
            case R.id.otrasapps:
                Intent otrasIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
                startActivity(otrasIntent);

            default:
                //event handling for other item
                break;
        }

        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // Reached only for the Up arrow, whose id matches no case and passes through default.
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Items not returned from above, including both store links, end here with the superclass
        // result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Method that loads Bottom Banner Ad
     */
    private void setUpBottomBanner() {

        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device. e.g.
        // "Use AdRequest.Builder.addTestDevice("ABCDEF012345") to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);
        // Set after loadAd with two empty callbacks, so load and close events arrive but change
        // nothing.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }
        });


    }


    /** Called when returning to the activity */
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner that onPause paused, so ad refreshing goes on while the screen is
        // visible.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /** Called when leaving the activity */
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the screen is hidden; onResume undoes this.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner as the activity goes away; the AdView is not used after this.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

/*
 * Shows one day's exercise routine as a single-column scrolling list and hands a tapped exercise
 * to a detail screen. onCreate fills the header, starts the bottom banner ad, sets up the toolbar
 * and opens the "spWords" preferences file. It then binds an AdapterRutina to wordsList, after
 * which prepareWordsList fills that list with nine fixed Word entries. When the adapter reports a
 * tap through itemClicked, the chosen Word's fields are written to the preferences and
 * DetailRutinasActivity is started, so the preferences carry the choice from this screen to the
 * next. The options menu offers sharing and store links, and the lifecycle overrides keep the
 * banner in step with the activity.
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

public class R3Dia13Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    // Para Admob: dispositivo de pruebas
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    // Banner Ad
    private AdView mBottomBanner;

    /**
     * Backing list of the routine. The adapter receives this same reference in onCreate, and
     * itemClicked indexes into it by adapter position, so its order is the on-screen order.
     */
    private List<Word> wordsList;
    /**
     * Private preferences file "spWords", opened in onCreate; it must be set before any tap
     * reaches itemClicked.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken on each tap, so nothing is kept in it between taps.
     */
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private Context mContext;
    private RecyclerView mRecyclerView;

    AdapterRutina mRecyclerAdapter;

    /**
     * Header views for the routine name and the exercise count; the count is set as literal text,
     * not derived from wordsList.size().
     */
    TextView t_level, t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This hard-coded count matches the nine entries added in prepareWordsList and has to be
        // edited by hand if that list changes.
        t_nEjercicios.setText("9");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.app_name_6);


        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Runs before the toolbar and list are built, so the ad request goes out as soon as the
        // banner view is found.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran just above.
        // Enabling the up arrow is what later delivers android.R.id.home to onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia13);

        // Preferencias Compartidas
        String myPREFERENCES = "spWords";
        mSharedPreferences = getSharedPreferences(myPREFERENCES, MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the items out as one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after the adapter is attached, but still inside onCreate and before
        // the first layout pass draws anything.
        prepareWordsList();

    }


    @Override
    public void itemClicked(View view, int position) {

        // The position comes from the adapter and indexes wordsList directly. For example, a tap
        // on the third row gives position 2, the entry built from est_31.gif.
        Word myWord = wordsList.get(position);

        int titulo = myWord.getTitulo();
        int cantidad = myWord.getCantidad();
        int series = myWord.getSeries();
        String cantidad_a = myWord.getCantidad_a();
        String series_a = myWord.getSeries_a();
        String gif = myWord.getGif();
        String video = myWord.getVideo();
        int texto = myWord.getTexto();


        //Compartir datos en variables preferencias compartidas:
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit() writes synchronously, so the values are stored before the next line starts the
        // detail screen; apply() would return before the write finished.
        mEditor.commit();

        // The intent carries no extras, so everything about the chosen exercise travels only
        // through the preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }


    /**
     * Builds the fixed routine in display order: nine entries, each with a video id, one string
     * resource passed twice, a gif file name, and R.string.hint_secs with a value from "12" to
     * "30". Each entry also has R.string.hint_series with "4".
     */
    private void prepareWordsList() {
        Word ejercicio;
        ejercicio = new Word("8XToAM3I8YE", R.string.est_59, R.string.est_59, "est_59.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(ejercicio);
        ejercicio = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(ejercicio);
        ejercicio = new Word("Qhm1gwpuJT8", R.string.est_31, R.string.est_31, "est_31.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(ejercicio);
        ejercicio = new Word("eN2tcXLjP0w", R.string.est_01, R.string.est_01, "est_01.gif", R.string.hint_secs, "20", R.string.hint_series, "4");
        wordsList.add(ejercicio);
        ejercicio = new Word("8iXx4yTqSSU", R.string.est_19, R.string.est_19, "est_19.gif", R.string.hint_secs, "25", R.string.hint_series, "4");
        wordsList.add(ejercicio);
        ejercicio = new Word("v72avoBpAAE", R.string.est_57, R.string.est_57, "est_57.gif", R.string.hint_secs, "30", R.string.hint_series, "4");
        wordsList.add(ejercicio);
        ejercicio = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34, "est_34.gif", R.string.hint_secs, "18", R.string.hint_series, "4");
        wordsList.add(ejercicio);
        ejercicio = new Word("MtL6d-DBt28", R.string.est_36, R.string.est_36, "est_36.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(ejercicio);
        ejercicio = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.est_39, "est_39.gif", R.string.hint_secs, "20", R.string.hint_series, "4");
        wordsList.add(ejercicio);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // Share sends the store-page link as plain text through the system chooser and consumes
        // the event.
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        } else if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);

        } else if (id == R.id.otrasapps) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent2);
        }


        // The toolbar's up arrow simply finishes this screen, returning to whatever started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Unmatched items, and the two link items above, reach the default handling here.
        return super.onOptionsItemSelected(item);
    }


    // Bottom Banner de AdMob
    private void setUpBottomBanner() {


        // addTestDevice marks requests from the device with this id as test requests, so that
        // device is served test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so load and close events change nothing on this screen.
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

        // The banner is resumed, paused and destroyed alongside the activity. The null checks skip
        // this when the banner view was not found.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Paired with resume() in onResume, so the banner does no work while the screen is not in
        // the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the banner when the activity is destroyed; it is never used after this call.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows the day 14 routine as a single-column list and sends a tapped exercise to a detail screen
 * through shared preferences. onCreate sets the header and toolbar, starts the bottom banner and
 * opens "spWords". It attaches an AdapterRutina to wordsList, and only then does prepareWordsList
 * add seven fixed Word entries. itemClicked copies the tapped entry's fields into the preferences,
 * commits them and starts DetailRutinasActivity. The menu handlers and lifecycle overrides match
 * those of the day 13 routine in this package.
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

public class R3Dia14Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    // Para Admob: dispositivo de pruebas
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    // Banner Ad
    private AdView mBottomBanner;

    /**
     * Display-order list of the seven exercises. The adapter is given this reference, and
     * itemClicked reads from it by position.
     */
    private List<Word> wordsList;
    /**
     * Same "spWords" file the day 13 screen writes, so whichever routine was tapped last
     * overwrites the stored keys.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Obtained fresh inside itemClicked on every tap.
     */
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private Context mContext;
    private RecyclerView mRecyclerView;

    AdapterRutina mRecyclerAdapter;

    /**
     * The routine label reuses R.string.appname_est4_rutina_3, the same string as day 13; only the
     * toolbar title differs between the two days.
     */
    TextView t_level, t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The literal "7" must match the number of entries prepareWordsList adds; nothing checks
        // this.
        t_nEjercicios.setText("7");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.app_name_6);


        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner view must be found before this call, since setUpBottomBanner uses
        // mBottomBanner without a null check.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Works only after setSupportActionBar above; the up arrow shown here produces the
        // android.R.id.home item handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia14);

        // Preferencias Compartidas
        String myPREFERENCES = "spWords";
        mSharedPreferences = getSharedPreferences(myPREFERENCES, MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filling happens after setAdapter, inside onCreate, so the rows are present at the first
        // layout.
        prepareWordsList();

    }


    @Override
    public void itemClicked(View view, int position) {

        // For example, a tap on the fifth row gives position 4, the est_58.gif entry, which here
        // has "25" where the day 13 list gives "15".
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

        // The synchronous commit() finishes the write before the detail screen is started below.
        mEditor.commit();

        // No data rides on the intent; the detail screen depends entirely on the keys just
        // committed.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }


    /**
     * Seven entries in display order, with values from "12" to "30" under R.string.hint_secs and
     * "4" under R.string.hint_series in every entry. The est_34 entry matches the one in the day
     * 13 list exactly.
     */
    private void prepareWordsList() {
        Word ejercicio;
        ejercicio = new Word("1IJZq3W32Dw", R.string.est_52, R.string.est_52, "est_52.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(ejercicio);
        ejercicio = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(ejercicio);
        ejercicio = new Word("nUxyg0ewsiE", R.string.est_21, R.string.est_21, "est_21.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(ejercicio);
        ejercicio = new Word("ln7hxwKSUqw", R.string.est_53, R.string.est_53, "est_53.gif", R.string.hint_secs, "20", R.string.hint_series, "4");
        wordsList.add(ejercicio);
        ejercicio = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "25", R.string.hint_series, "4");
        wordsList.add(ejercicio);
        ejercicio = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs, "30", R.string.hint_series, "4");
        wordsList.add(ejercicio);
        ejercicio = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34, "est_34.gif", R.string.hint_secs, "18", R.string.hint_series, "4");
        wordsList.add(ejercicio);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true displays the menu inflated from R.menu.menu_share.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // Share hands the store-page link to the system chooser as plain text and reports the item
        // as handled.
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


        // Up arrow: finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Default handling for every item not returned from above.
        return super.onOptionsItemSelected(item);
    }


    // Bottom Banner de AdMob
    private void setUpBottomBanner() {


        // Requests from the device whose id is DEVICE_ID are flagged as test requests, so that
        // device is served test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // Empty callbacks: ad load and close events are ignored.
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

        // Keeps the banner in step with the activity; the null check guards a banner that was
        // never found in the layout.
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

        // Destroys the banner with the activity.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

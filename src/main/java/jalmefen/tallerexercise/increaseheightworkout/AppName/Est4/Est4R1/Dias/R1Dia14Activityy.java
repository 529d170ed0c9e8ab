/*
 * Lists one day's exercises of a routine in a single-column RecyclerView and shows a banner ad
 * under a toolbar with a share menu. onCreate sets the header text and image, starts the ad load,
 * installs the toolbar and attaches AdapterRutina to an empty list. prepareWordsList then appends
 * six fixed entries. A tapped row reaches itemClicked, which saves that entry's fields to the
 * "spWords" preferences file and launches DetailRutinasActivity. onResume, onPause and onDestroy
 * pass the lifecycle on to the banner.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R1.Dias;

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

import jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R1.AdapterRutina;
import jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Datos.DetailRutinasActivity;
import jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Datos.Word;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AdapterRutina.ClickListener; setListener(this) in onCreate is what makes taps reach
 * itemClicked.
 */
public class R1Dia14Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private AdView mBottomBanner;
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on each tap by mSharedPreferences.edit() and used for only that one write.
     */
    private SharedPreferences.Editor mEditor;

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The adapter gets this reference before the list has any entries; prepareWordsList fills it
     * afterwards, and itemClicked reads from it.
     */
    private List<Word> wordsList;

    private Context mContext;

    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_1);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // A fixed label, separate from wordsList, which agrees with the six entries added by
        // prepareWordsList; it must change whenever that list changes.
        t_nEjercicios.setText("6");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.app_name_4);

        mBottomBanner = (AdView) this.findViewById(R.id.av_bottom_banner);
        // The ad load starts here, before the toolbar and list are built.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Depends on setSupportActionBar having just installed mToolBar as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia14);

        // This file and these keys are shared with R1Dia13Activityy, so a tap on either screen
        // overwrites the values the other one stored.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one column, so each exercise occupies a full row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }


    @Override
    public void itemClicked(View v, int position) {
        // The adapter's position is used as a list index, so it must be in bounds. For example,
        // position 3 gives est_58 with "25" seconds and "4" series.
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
        // Synchronous commit, so all eight values are written before the detail screen is started
        // below.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }


    /**
     * Adds six entries in display order. Each Word receives a leading string, the same string
     * resource twice, a gif file name, then a seconds hint with its value as text and a series
     * hint with its count as text. Every entry here uses "4" series, while the seconds vary from
     * 12 to 30.
     */
    private void prepareWordsList() {
        Word word = new Word("mAmGvYBPGTQ",
                R.string.est_48,
                R.string.est_48,
                "est_48.gif",
                R.string.hint_secs,
                "12",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word("nUxyg0ewsiE",
                R.string.est_21,
                R.string.est_21,
                "est_21.gif",
                R.string.hint_secs,
                "15",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word("ln7hxwKSUqw",
                R.string.est_53,
                R.string.est_53,
                "est_53.gif",
                R.string.hint_secs,
                "20",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        // Reuses the est_58 exercise that also appears in R1Dia13Activityy, here with "25" seconds
        // and "4" series instead of "15" and "2".
        word = new Word("5zN8G0CuqrY",
                R.string.est_58,
                R.string.est_58,
                "est_58.gif",
                R.string.hint_secs,
                "25",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word("O9AK6EPr034",
                R.string.est_30,
                R.string.est_30,
                "est_30.gif",
                R.string.hint_secs,
                "30",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word("PHLJ1BD58q0",
                R.string.est_34,
                R.string.est_34,
                "est_34.gif",
                R.string.hint_secs,
                "18",
                R.string.hint_series,
                "4");
        wordsList.add(word);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Shares the store page address as plain text through a chooser and returns true to
        // consume the click.
        if(id == R.id.action_share){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // Opens the store page address through ACTION_VIEW, which lets the system choose the app
        // that handles it.
        if(id == R.id.action_versiongold){
            Uri link1 = Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro");
            Intent intent1 = new Intent(Intent.ACTION_VIEW, link1);
            startActivity(intent1);
        }

        if(id == R.id.otrasapps){
            Uri link = Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907");
            Intent intent = new Intent(Intent.ACTION_VIEW, link);
            startActivity(intent);
        }

        // The up arrow sends android.R.id.home; finish ends this activity and returns to the one
        // below it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Loads a single ad request built with DEVICE_ID as a test device, then attaches a listener
     * whose two callbacks have empty bodies.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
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
        // The null guards here and in onPause and onDestroy skip the banner call when
        // mBottomBanner was never assigned.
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

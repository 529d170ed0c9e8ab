/*
 * Shows a fixed list of nine exercises in a single-column RecyclerView, with a header, a toolbar
 * and a banner ad, and opens DetailRutinasActivity for the row the user taps. onCreate inflates
 * the layout, fills the header, loads the banner, installs the toolbar, wires the adapter with
 * this activity as its click listener, and then fills wordsList. On a tap, the code reads the Word
 * at that position, writes its fields into the "spWords" preferences and starts the detail screen.
 * The options menu offers sharing, two store pages and up-navigation, and the lifecycle methods
 * pause, resume and destroy the banner along with the activity.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R3.Dias;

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
 * Implements AdapterRutina.ClickListener so the adapter can report taps to itemClicked with the
 * row position, which is also the index into wordsList.
 */
public class R3Dia25Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{
    private Context mContext;
    AdapterRutina mRecyclerAdapter;
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so requests from the
     * matching device are served test ads.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    /**
     * Holds the rows in display order; prepareWordsList fills it once and itemClicked reads it by
     * position.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    TextView t_level, t_nEjercicios;
    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the findViewById calls below, or they return null
        // and the following setText calls throw.
        super.setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_3);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // This count is hard-coded and matches the nine entries that prepareWordsList adds, so it
        // must change whenever that list changes.
        t_nEjercicios.setText("9");
        ImageView imageView2 = (ImageView) findViewById(R.id.image);
        imageView2.setImageResource(R.drawable.est4_rutina_3);







        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // mBottomBanner must be assigned before this call, because setUpBottomBanner dereferences
        // it.
        setUpBottomBanner();

        mToolBar= (Toolbar)findViewById(R.id.toolbar);
        // setSupportActionBar must run before getSupportActionBar, which would otherwise return
        // null and make the next two calls throw.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia25);

        // This private store is the hand-off to the detail screen; itemClicked writes the tapped
        // exercise into it under fixed keys.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(this.getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as one vertical column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int pos) {
        // pos comes from the adapter and must be a valid index; a value outside wordsList throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(pos);
        int titulo = word.getTitulo ();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a =  word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString ("cantidad_a", cantidad_a);
        mEditor.putString ("series_a", series_a);
        mEditor.putString ("gif", gif);
        mEditor.putString ("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before the detail activity is
        // started below.
        mEditor.commit();
        // The intent carries no extras, so the preference keys written above are the only data
        // this tap passes to the detail screen.
        Intent activity = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(activity);
    }

    /**
     * Adds the nine exercises in display order; each Word gets a video id, the same string
     * resource twice, a GIF file name, the hint_secs label with an amount string, and the
     * hint_series label with "4".
     */
    private void prepareWordsList() {
        Word word= new Word("mAmGvYBPGTQ",R.string.est_48, R.string.est_48, "est_48.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);





        word= new Word("yuGOh58qSu0",R.string.est_46, R.string.est_46, "est_46.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word= new Word("5zN8G0CuqrY",R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);



        word= new Word("v72avoBpAAE",R.string.est_57, R.string.est_57, "est_57.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word= new Word("odv9Dx2dkv0",R.string.est_16, R.string.est_16, "est_16.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word= new Word("l_7_rmnNufQ",R.string.est_20, R.string.est_20, "est_20.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word= new Word("ydIw8LBEdWA",R.string.est_04, R.string.est_04, "est_04.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word= new Word("ovXTARl9d9w",R.string.est_05, R.string.est_05, "est_05.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word= new Word("tY2H-5ohi9Q",R.string.est_06, R.string.est_06, "est_06.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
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
        int id=item.getItemId();
        // Sends the store link as plain text through the system chooser, so the user picks the
        // receiving app; returning true marks the item as handled.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }

        // This branch and the next one open store pages with ACTION_VIEW but do not return, so
        // control goes on to the home check and then to the superclass call.
        if (id == R.id.action_versiongold) {
            Intent activity = new Intent(Intent.ACTION_VIEW);
            activity.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(activity);
        }

        if (id == R.id.otrasapps) {
            Intent activity = new Intent(Intent.ACTION_VIEW);
            activity.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(activity);
        }

        // The up arrow enabled in onCreate arrives as android.R.id.home, and finishing the
        // activity returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The listener is attached after loadAd and both of its callbacks are empty, so load and close
     * events cause no action.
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
        // Forwards the activity lifecycle to the AdView so the banner resumes with the screen;
        // onPause and onDestroy below pause it and release it in the same way.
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

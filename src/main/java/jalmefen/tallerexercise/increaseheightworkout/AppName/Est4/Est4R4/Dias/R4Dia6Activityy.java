/*
 * Shows another day of the same routine as a single-column list of six fixed exercises and opens a
 * detail screen for the tapped one. onCreate sets the header, banner and toolbar, binds the
 * adapter to wordsList and then fills the list. itemClicked stores the chosen entry's fields in
 * the "spWords" preferences file and starts DetailRutinasActivity without extras, so the stored
 * keys carry the selection. Menu items share or open store pages, and the activity's lifecycle
 * methods drive the banner's pause, resume and destroy calls.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R4.Dias;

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

public class R4Dia6Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Toolbar mToolBar;
    private AdView mBottomBanner;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Handed to the ad request builder; requests from the matching device receive test ads rather
     * than live ones.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    AdapterRutina mRecyclerAdapter;
    TextView t_level;
    TextView t_nEjercicios;
    private RecyclerView mRecyclerView;
    /**
     * The adapter keeps this same list object, so additions in prepareWordsList show up in it, and
     * a click position is an index into it.
     */
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        //Title
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_4);

        //Ejercicios
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Written as a literal string; it equals the six entries added in prepareWordsList and is
        // not derived from the list size.
        t_nEjercicios.setText("6");

        ImageView image = findViewById(R.id.image);

        image.setImageResource(R.drawable.est4_rutina_4);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar; getSupportActionBar below depends on this having
        // run first.
        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia6);

        // itemClicked uses this handle to store the chosen exercise; the file name matches the one
        // the other day screens use.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Span count 1 gives one item per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Populates the already attached list inside onCreate, before any layout pass, so no
        // adapter notification is issued.
        prepareWordsList();

    }
    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 5; any other value makes List.get throw.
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

        // Synchronous write, so the values are on disk before startActivity runs.
        mEditor.commit();

        // The intent has no extras; the detail screen gets the exercise only from the preference
        // keys written above.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);

    }

    private void prepareWordsList()
    {

        // Only this first entry ends with "4" where the others end with "2".
        Word word = new Word("DpvzSmVCPJ4", R.string.est_60, R.string.est_60, "est_60.gif",  R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("jNmo8GlcSVI", R.string.est_32, R.string.est_32, "est_32.gif",  R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif",  R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.est_39, "est_39.gif",  R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        // Repeats the third entry exactly, so the same exercise appears twice in the list.
        word = new Word("d5MZ8qV73pU", R.string.est_51, R.string.est_51, "est_51.gif",  R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        // This entry passes hint_secs in both hint slots and "20 Min" as its second value, so its
        // second label differs in kind from the other entries.
        word = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif",  R.string.hint_secs, "15", R.string.hint_secs, "20 Min");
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
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Sends the store link as plain text through a chooser and returns true so the event stops
        // here.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id" +
                    "=jalmefen.tallerexercise.increaseheightworkout");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }

        // This branch and the otrasapps branch open a store page without returning, so evaluation
        // continues to the home check and the superclass call.
        if (id == R.id.action_versiongold){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id" +
                    "=jalmefen.tallerexercise.increaseheightworkoutpro"));


            startActivity(intent);
        }
        if (id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));

            startActivity(intent);
        }


        // The home arrow ends this activity via finish.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(adRequest);

        // The overridden callbacks have empty bodies, so ad events trigger nothing.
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
        // Guarded so a missing banner view does not cause a null dereference; onPause and
        // onDestroy repeat the same guard.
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

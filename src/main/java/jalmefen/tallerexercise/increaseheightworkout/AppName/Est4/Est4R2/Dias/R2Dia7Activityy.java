/*
 * Shows a fixed list of exercises in one column, with the title taken from R.string.dia7, and
 * opens a detail screen for whichever exercise is tapped. onCreate fills the header views, starts
 * the bottom banner ad, sets up the toolbar, binds an AdapterRutina to wordsList and then fills
 * that list with eight hard-coded Word entries. When the adapter reports a tap, itemClicked copies
 * that entry's fields into the "spWords" preferences file and then starts DetailRutinasActivity,
 * so those preferences are the only hand-off between the two screens. The options menu offers
 * sharing and store links, and the lifecycle callbacks pass resume, pause and destroy on to the
 * banner.
 */
package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R2.Dias;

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

public class R2Dia7Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Built in onCreate around wordsList; this activity registers itself as the adapter's
     * listener, so taps arrive in itemClicked.
     */
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * Obtained again from mSharedPreferences.edit() on every click, so it carries nothing from one
     * click to the next.
     */
    private SharedPreferences.Editor mEditor;

    TextView t_level;
    TextView t_nEjercicios;


    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice for every banner request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Level depende de la clase
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_2);


        //Numero de ejercicios, manualmente
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is typed by hand and nothing recounts the list, so it must be kept equal to
        // the number of entries prepareWordsList adds, which is eight here.
        t_nEjercicios.setText("8");

        //Image de Estiramientos 5 manualmente
        ImageView image = (ImageView)findViewById(R.id.image);
        image.setImageResource(R.drawable.app_name_5);

        //inicia publicidad banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner view has to be looked up first, because setUpBottomBanner calls loadAd on it
        // straight away.
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar has run; the up
        // arrow enabled here arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Set to title
        getSupportActionBar().setTitle(R.string.dia7);

        //Save que se dio clic al ejercicio.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Created empty; prepareWordsList later adds to this same object, and itemClicked indexes
        // into it by adapter position.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);


        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));

        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter without a notify call; the entries are in place before the first
        // layout pass, which happens after onCreate returns.
        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {


        // The adapter position indexes wordsList directly, so positions follow the order of
        // prepareWordsList; for example, position 6 selects the second est_05 entry, the one with
        // "15".
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();



        // Every click overwrites the same eight keys, so only the most recently tapped exercise is
        // kept.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are saved before startActivity launches the
        // detail screen.
        mEditor.commit();

        // No extras are attached; the exercise data travels only through the "spWords"
        // preferences.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }



    private void prepareWordsList() {
        // Each entry takes a string key, the same string resource twice, a GIF file name, and then
        // two pairs made of a hint resource and a text value; values such as "12" stay strings and
        // are not parsed here.
        Word word = new Word("eN2tcXLjP0w", R.string.est_01,R.string.est_01,  "est_01.gif", R.string.hint_secs,"12", R.string.hint_series,"4");
        wordsList.add(word);

        Word word1 = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05,"est_05.gif", R.string.hint_secs,"12", R.string.hint_series, "4");
        wordsList.add(word1);

        Word word2 = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.est_06,"est_06.gif", R.string.hint_secs,"12", R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34, "est_34.gif", R.string.hint_secs,"12", R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word("MtL6d-DBt28", R.string.est_36, R.string.est_36, "est_36.gif", R.string.hint_secs,"30", R.string.hint_series, "4");
        wordsList.add(word4);

        Word word5 = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs,"30", R.string.hint_series, "4");
        wordsList.add(word5);

        // Repeats the est_05 exercise of word1 but with "15" instead of "12"; the duplicate
        // becomes a separate row with its own position.
        Word word6 = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05,"est_05.gif", R.string.hint_secs,"15", R.string.hint_series, "4");
        wordsList.add(word6);

        Word word7 = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs,"15", R.string.hint_series, "4");
        wordsList.add(word7);

    }

    //Share
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;

    }


    //Share boton y gold
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        //Compartir actionbar
        if (id == R.id.action_share) {
            // ACTION_SEND with text/plain lets the chooser offer any app that accepts shared text,
            // and the text sent is the store page address built from the package name.
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            String appPackageName = "jalmefen.tallerexercise.increaseheightworkout";
            String ShareSubText="https://play.google.com/store/apps/details?id="+appPackageName;
            intent.putExtra(Intent.EXTRA_TEXT, ShareSubText);
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }

        //Actionbar Gold
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            // There is no return here, so after launching the store page the method goes on
            // through the remaining id checks and ends in the super call.
            startActivity(intent);
        }

        //Otras apps
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }



        //Actionbar
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");
            // finish closes this screen, so the user lands back on the activity below it in the
            // back stack.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }




    //Banner inferior
    private void setUpBottomBanner() {
        // A new request is built on each onCreate, and addTestDevice marks the listed device so
        // that it is served test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd and both callbacks are empty, so load and close
        // events trigger nothing here.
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
        // The banner is resumed and paused together with the activity, so it stops its work while
        // the screen is hidden.
        if (mBottomBanner != null)
            mBottomBanner.resume();

    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null)
            mBottomBanner.pause();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) mBottomBanner.destroy();
    }


}

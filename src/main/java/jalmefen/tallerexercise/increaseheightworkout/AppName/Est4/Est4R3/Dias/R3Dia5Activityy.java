/*
 * Shows another day of the same routine as a single-column list of eight exercises, with a
 * different title and exercise set. A tapped exercise is passed to DetailRutinasActivity through
 * the private "spWords" preferences. onCreate sets the header, loads the bottom banner, enables
 * the up arrow and attaches AdapterRutina to wordsList, with this activity as click listener,
 * before prepareWordsList fills it. itemClicked copies the tapped Word's fields into fixed keys
 * and then opens the detail screen. The menu handles sharing and store links, and the lifecycle
 * methods keep the banner in step with the activity.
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

//Activity que carga el RecyclerView con los ejercicios de la rutina del dia

public class R3Dia5Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Toolbar mToolBar;
    /**
     * Shared with the adapter and indexed directly by itemClicked; it is filled once in onCreate
     * and never changed afterwards.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;
    AdapterRutina mRecyclerAdapter;
    /**
     * Private "spWords" file; each tap overwrites the same keys in it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    TextView t_level , t_nEjercicios;
    /**
     * setUpBottomBanner uses this without a null check, so the layout must contain
     * av_bottom_banner; the lifecycle methods do check it.
     */
    private AdView mBottomBanner;

    // Constants
    public static final String DEVICE_ID = "FB80CA9685C524312137861F98984440";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All the findViewById calls below depend on this layout being set first.
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Fixed text that has to stay equal to the eight entries prepareWordsList adds.
        t_nEjercicios.setText("8");

        //Agrega imagen de fondo en el Header superior
        ImageView headerImg = (ImageView)findViewById(R.id.image);
        headerImg.setImageResource(R.drawable.app_name_6);

        // Looked up before setUpBottomBanner, which loads an ad into it right away.
        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Instanciación de la Toolbar.
        mToolBar = (Toolbar) findViewById ( R.id . toolbar );
        // Si se quiere darle funcionamiento de una ActionBar, se utiliza la siguiente línea
        setSupportActionBar ( mToolBar );
        // Works only after setSupportActionBar; the up arrow it enables is handled as
        // android.R.id.home below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia5);


        // buscamos el objeto SharedPreferences para tener informacion permanente
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //se instancia el ArrayList para su posterior llenado
        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets the very list object that is filled later in this method.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // The RecyclerView may skip measuring itself again when items change, since its size does
        // not depend on them.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        // DefaultItemAnimator es por defecto y tiene un efecto de disolución
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(animator);
        // With one span, the grid behaves as a vertical single-column list.
        GridLayoutManager layoutManager =new GridLayoutManager(this,1);
        mRecyclerView.setLayoutManager(layoutManager);
        // No notify call follows prepareWordsList. The rows appear because the list is filled
        // before onCreate returns, ahead of the first layout pass.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //Agrega items a la lista
        prepareWordsList();

    }

    /**
     * The position comes from AdapterRutina and must be 0..7 to index wordsList. For example,
     * tapping the second row stores "est_58.gif" under "gif" and that Word's value string under
     * "cantidad_a".
     */
    @Override
    public void itemClicked(View view, int position){
        int titulo = wordsList.get (position).getTitulo();
        int cantidad = wordsList.get (position).getCantidad();
        int series = wordsList.get (position).getSeries();
        String cantidad_a = wordsList.get (position).getCantidad_a();
        String series_a = wordsList.get (position).getSeries_a();
        String gif = wordsList.get (position).getGif();
        String video = wordsList.get (position).getVideo();
        int texto = wordsList.get (position).getTexto();

        // Se guardan los datos del ejercicio en SharedPreferences para que estén disponibles en la activity de detalle
        mEditor = mSharedPreferences.edit();
        mEditor.putInt ("titulo", titulo);
        mEditor.putInt ("cantidad", cantidad);
        mEditor.putInt ("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString ("series_a", series_a);
        mEditor.putString ("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // The synchronous commit finishes storing before the detail screen is started below. Later
        // taps overwrite these same keys.
        mEditor.commit(); //Se guarda (este metodo es sincronico)

        // No extras are attached; the exercise reaches the detail screen only through the
        // "spWords" keys.
        Intent intent = new Intent (getApplication () , DetailRutinasActivity . class);
        startActivity(intent);
    }

    /**
     * Adds the eight exercises in display order, each built from a video string, one string
     * resource used twice, a gif name, hint_secs with a value and hint_series with a series
     * string. Entries 2 and 4 share exercise est_58 with "10" then "12", and entries 6 and 7 are
     * identical. The last three use "2" series, the rest "4".
     */
    private void prepareWordsList (){
        Word word1 = new Word("Qhm1gwpuJT8", R.string.est_31, R.string.est_31, "est_31.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList . add ( word1 );
        Word word2 = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "10", R.string.hint_series, "4");
        wordsList . add ( word2 );
        Word word3 = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48.gif", R.string.hint_secs, "10", R.string.hint_series, "4");
        wordsList.add(word3);
        Word word4 = new Word("5zN8G0CuqrY", R.string.est_58, R.string.est_58, "est_58.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word4);
        Word word5 = new Word("jNmo8GlcSVI", R.string.est_32, R.string.est_32, "est_32.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word5);
        Word word6 = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word6);
        Word word7 = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList . add ( word7);
        Word word8 = new Word("-5gda_AtYeU", R.string.est_42, R.string.est_42, "est_42.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(word8);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu; returning true shows it.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Shares the store listing address as plain text through a chooser of apps.
        if (id == R.id.action_share){
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // ACTION_VIEW lets the system decide which app opens this address.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // Handles the up arrow enabled in onCreate by closing this screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
        }

        // Any selection that did not return above gets the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an ad request with one test device, starts loading it into the banner, then sets a
     * listener with empty callbacks.
     */
    private void setUpBottomBanner() {
        // Create an ad request. For google, to get test ads on this device, call adRequest.addTestDevice(DEVICE_ID) and it should do.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("FB80CA9685C524312137861F98984440").build();

        // Start loading the ad.
        mBottomBanner.loadAd(adRequest);

        // Define what to do after ad loads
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
            // Lets the banner resume with the activity.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the activity is in the background.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner when the activity ends.
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows another day of the same routine with the same structure: a fixed header, an ad banner, a
 * toolbar and a one-column list built from wordsList through AdapterRutina. A tap reaches
 * itemClicked, which copies that Word's fields into the spWords preferences and commits them
 * before it opens DetailRutinasActivity. Menu items share the app, open store pages or close the
 * screen, and the banner is paused, resumed and destroyed with the activity.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R4.Dias;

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

public class R4Dia23Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    TextView t_level, t_nEjercicios;
    private SharedPreferences mSharedPreferences;
    private List<Word> wordsList;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Used only by setUpBottomBanner, which registers it as a test device on the ad request.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        //obtenemos la informacion del bloque
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_4);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The header shows a literal "7", matching the seven entries prepareWordsList adds; it is
        // not derived from wordsList, so both must change together.
        String nRaiting = "7";
        t_nEjercicios.setText(nRaiting);
        //Se añade la imagen del raiting
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.est4_rutina_4);
        ///Creamos el banner de anuncios
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // mBottomBanner is assigned just above; this call must stay after that assignment.
        setUpBottomBanner();

        //ACTIVAT BARRITA TOOLBAR
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Safe to dereference only because setSupportActionBar has just set mToolBar as the action
        // bar; the up arrow reports as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia23);

        //Pedimos ayuda al sharedPref
        mSharedPreferences = getSharedPreferences("spWords", 0);

        // MODE_PRIVATE is the 0 above. The empty list is shared with the adapter below and filled
        // by prepareWordsList after setAdapter; row positions from the adapter are used as indexes
        // into it.
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a plain vertical list, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Entries are added in display order, and itemClicked depends on that order to find the
        // tapped Word.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // An out-of-range position would throw IndexOutOfBoundsException from get.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Every value is written under a fixed key, so a new tap replaces the last one stored;
        // tapping row 1 stores the second entry, whose hint_series value is "2".
        mEditor = mSharedPreferences.edit();
        //guardamos todos los datos Word en el sharedPref
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit is synchronous and completes before the next screen is started; its return value
        // is not checked.
        mEditor.commit();

        // No extras are attached; the selection travels only through the spWords preferences.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    private void prepareWordsList() {
        // Each entry passes a string, a name resource twice, a gif file name, then hint_secs and
        // hint_series each followed by a string value: every hint_secs value here is "12", and the
        // hint_series value is "4" for the first entry and "2" for the other six. Gif names are
        // plain strings with no compile-time check.
        Word word = new Word("DZ3IEME3gsA", R.string.est_03, R.string.est_03, "est_03.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("zKWQrkvFf54", R.string.est_02, R.string.est_02, "est_02.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("THWOmmaZbug", R.string.est_45, R.string.est_45, "est_45.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs, "12",R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.est_01, "est_01.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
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
        // Returns true after showing the chooser; the store-link branches below do not return and
        // fall through to the super call at the end.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");

            // This text will be shared
            sharingIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");

            // A dialog will be opened to user to choose a sharing option
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        //regalame el PRO
        if (id == R.id.action_versiongold) {
            // startActivity throws ActivityNotFoundException if nothing handles ACTION_VIEW for
            // this URI.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro")));
        }

        //ir a otras apps
        if (id == R.id.otrasapps) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907")));
        }

        //el boton "atras"
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // finish closes this screen and returns true so the event is not passed on.
            finish();
            return true;
        }

        // Handles everything not consumed above, including both store links.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds a request marking DEVICE_ID as a test device and loads it; the listener set
     * afterwards has empty callbacks, so ad events change nothing here.
     */
    private void setUpBottomBanner() {
        //Creamos la peticion de anuncio
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        //La inyectamos
        mBottomBanner.loadAd(adRequest);
        //Definimos comportamientos del anuncio
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });

    }

//El banner debe manejar su ciclo de vida siguiendo a la activity
//Si la activity entra en pausa el banner entra en pausa
    @Override protected void onResume() {
        // super is called first, and the null check covers the banner, which is set only in
        // onCreate.
        super.onResume();
        if(mBottomBanner != null) {
            mBottomBanner.resume();
        }
}

    @Override protected void onPause() {
        super.onPause();
        if(mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if(mBottomBanner != null) {
            // The banner must not be used after this call.
            mBottomBanner.destroy();
        }
    }

}

/*
 * Lists the seven exercises of one routine day in a single column and hands the tapped one to a
 * detail screen. onCreate sets the header texts and image, requests the bottom banner ad,
 * configures the toolbar and opens the "spWords" preferences. It then attaches an adapter to a
 * list that starts empty and is filled by prepareWordsList at the end. itemClicked stores every
 * field of the chosen Word in "spWords" before starting DetailRutinasActivity, so the selection
 * travels through those preferences and not through the intent. The share menu and the banner
 * lifecycle work the same way as in the day 29 screen.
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

public class R2Dia2Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * A new editor is obtained on each tap and kept here until the next one.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    

    /**
     * The same reference is given to the adapter, so additions made after binding still reach the
     * list on screen.
     */
    private List<Word> wordsList;

    TextView t_level, t_nEjercicios;

    private Toolbar mToolBar;
    private AdView mBottomBanner;
    /**
     * Used only to mark one device as a test device in the ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_2);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Matches the seven Word entries created in prepareWordsList and must be kept in step with
        // them.
        t_nEjercicios.setText("7");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.app_name_5);

        // Instancia del anuncios
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Enable Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia2);

        // Configure the SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        // Must exist before the adapter is created, since the adapter receives this exact
        // instance.
        wordsList = new ArrayList<>();

        // Show them in the RV
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Without this listener, taps on rows would not call itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a one-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Preparamos la información del List
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter and ranges from 0 to 6, in insertion order.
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
        // Writes synchronously, so all eight keys are saved before startActivity runs below.
        mEditor.commit();

        // Enviar a siguiente ventana
        Intent goToDetail = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(goToDetail);

    }

    // Agregarmos los datos de los ejercicios de la rutina acorde a lo seleccionado
    private void prepareWordsList() {
        // Arguments follow the same order in every entry: a string key, the exercise string
        // resource twice, its gif name, then two label and value pairs; the first value here is
        // "12" and the series value "4".
        Word word = new Word("57qjmNOJnOk", R.string.est_33, R.string.est_33, "est_33.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("Qhm1gwpuJT8", R.string.est_31, R.string.est_31, "est_31.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34, "est_34.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word);
        
        // From this entry on, the second value drops from "4" to "2".
        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.est_52, "est_52.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        // est_33 appears three times in this list (positions 0, 4 and 5), with the first value
        // rising from 12 to 15 to 18.
        word = new Word("57qjmNOJnOk", R.string.est_33, R.string.est_33, "est_33.gif", R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("57qjmNOJnOk", R.string.est_33, R.string.est_33, "est_33.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("sp28oU5Iiac", R.string.est_41, R.string.est_41, "est_41.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true displays the inflated menu_share menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Shares the store link as plain text through the system chooser and consumes the event by
        // returning true.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            //  Mensaje de recomendación
            sendIntent.putExtra(Intent.EXTRA_TEXT,  "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // Version Gold
        if (id == R.id.action_versiongold) {
            // Neither this branch nor the next returns, so control goes on to the home check and
            // then to super; the ids differ, so only one branch acts.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);

        }

        // Otras Apps
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);

        }

        // Triggered by the up arrow enabled in onCreate; finish returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atr\u00e1s!");
            finish();
            return true;
        }

        // Items not consumed above fall back to the default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from onCreate right after mBottomBanner is found, which it relies on because it uses
     * the field without a null check.
     */
    private void setUpBottomBanner() {
        // Creamos la solicitud de anuncio.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Cargamos el anuncio con la solicitud.
        mBottomBanner.loadAd(adRequest);

        // Declaramos un AdListener para escuchar los eventos del anuncio.
        mBottomBanner.setAdListener(new AdListener() {
            // Left empty, so ad events are listened to but change nothing on screen.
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
        // The guard keeps resume from failing when the banner view is absent.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the activity is not in the foreground, in step with the resume
        // call above.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner's resources as the activity is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    
}

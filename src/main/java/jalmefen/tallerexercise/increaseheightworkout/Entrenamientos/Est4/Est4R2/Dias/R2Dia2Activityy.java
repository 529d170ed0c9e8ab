package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R2.Dias;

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
 * Same structure as the day 29 screen. The difference is the title, the exercise list and the
 * repeat counts.
 */
public class R2Dia2Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    TextView t_level, t_nEjercicios;
    private Context mContext;

    private Toolbar mToolBar;
    private AdView mBottomBanner;

    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios); //Utilizo mismo layout activity_rutinas_ejercicios

        t_level = (TextView)findViewById(R.id.t_level); //Nivel rutina
        t_level.setText(R.string.est4_rutina_2);

        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios); //Número de ejercicios de la rutina
        // This hand-typed count has to equal the 7 entries added in prepareWordsList.
        t_nEjercicios.setText("7");

        ImageView image = (ImageView)findViewById(R.id.image); //Imagen miniatura de la rutina
        image.setImageResource(R.drawable.est4_rutina_2);

        //Anuncio
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        //Barra de herramientas
        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia2); //Nombre de la rutina



        //Iniciamos los sharedPreferences para enviar los datos a la otra activity y nos muestre el detalle de la rutina
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //1. Creamos la lista
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);

        //2. Creamos el recyclerView y le pasamos la lista
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // The view's size does not depend on how many exercises the adapter holds.
        mRecyclerView.setHasFixedSize(true); //Forma parte de los parámetros del recyclerView
        mRecyclerAdapter.setListener(this);//Forma parte de los parámetros del recyclerView
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with span 1 behaves as a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));//Forma parte de los parámetros del recyclerView
        mRecyclerView.setAdapter(mRecyclerAdapter);
        //3. Preparamos la lista
        prepareWordsList();


    }



    //Pulsación sobre un ejercicio de la lista
    @Override
    public void itemClicked(View view, int position) {
        // The position indexes wordsList in the order prepareWordsList added the entries.
        Word word = wordsList.get(position);

        //Obtenemos los datos de la lista
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        //Guardamos los datos en los sharedPreferences
        mEditor = mSharedPreferences.edit();
        // No extras are put on the Intent, so these preference keys are the only way the tapped
        // exercise reaches DetailRutinasActivity.
        mEditor.putInt("titulo", titulo); //TITULO DEL EJERCICIO
        mEditor.putInt("cantidad",cantidad);   //guardamos la cantidad
        mEditor.putInt("series",series);     //guardamos el número de series
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);             //El gif del ejercicio
        mEditor.putString("video",video);           //El video del ejercicio
        mEditor.putInt("texto",texto);       //Los consejos para realizar el ejercicio
        // commit() finishes writing before the next screen is started. The keys are shared with
        // every other day screen, and each tap overwrites them.
        mEditor.commit();


        //CAMBIAMOS DE ACTIVIDAD Y NOS MUESTRE EL DETALLE DE LA RUTINA
        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));
    }


    //AÑADIR ELEMENTOS A LA LISTA
    private void prepareWordsList (){

        //DIA 2
        Word word = new Word("57qjmNOJnOk",R.string.est_33, R.string.est_33,  "est_33.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        // Entry order here sets both display order and click positions.
        wordsList.add(word);
        Word word1 = new Word("Qhm1gwpuJT8",R.string.est_31, R.string.est_31,  "est_31.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word1);
        Word word2 = new Word("PHLJ1BD58q0",R.string.est_34, R.string.est_34,  "est_34.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word2);
        Word word3 = new Word("1IJZq3W32Dw",R.string.est_52, R.string.est_52,  "est_52.gif", R.string.hint_secs , "12", R.string.hint_series, "2");
        wordsList.add(word3);
        Word word4 = new Word("57qjmNOJnOk",R.string.est_33, R.string.est_33,  "est_33.gif", R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(word4);
        // est_33 appears three times with different counts: 12 with 4 series, 15 with 2, and 18
        // with 2. Each row is its own list item.
        Word word5 = new Word("57qjmNOJnOk",R.string.est_33, R.string.est_33,  "est_33.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(word5);
        Word word6 = new Word("sp28oU5Iiac",R.string.est_41, R.string.est_41,  "est_41.gif", R.string.hint_secs, "18", R.string.hint_series, "2");
        wordsList.add(word6);
    }




    //SHARE PRO y VERSIÓN PRO
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }
    //END SHARE PRO y VERSIÓN PRO


    //SHARE PRO y VERSIÓN PRO
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);

        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);

        }

        // The share branch returns early. The Gold and other-apps branches continue down to this
        // check and to the superclass call.
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }
    //END SHARE PRO y VERSION PRO

    //ANUNCIOS

    private void setUpBottomBanner() {
        // Requests from the registered test device get test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        mBottomBanner.setAdListener(new AdListener() {
            public void onAdLoaded() {



            }

            public void onAdClosed() {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Guards against a layout without av_bottom_banner. Pause and resume follow the activity's
        // lifecycle.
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
        // Releases the banner's resources when the screen is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    //END ANUNCIOS



}

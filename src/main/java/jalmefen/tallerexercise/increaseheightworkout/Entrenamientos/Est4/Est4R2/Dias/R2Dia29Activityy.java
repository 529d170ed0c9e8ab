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
 * Screen for one day of the routine. It lists that day's exercises, and tapping one stores the
 * exercise in the shared "spWords" preferences and opens DetailRutinasActivity.
 */
public class R2Dia29Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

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
        // This count is typed in by hand and has to match the number of entries added in
        // prepareWordsList, which is 7 (word to word6).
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
        getSupportActionBar().setTitle(R.string.dia29); //Nombre de la rutina



        //Iniciamos los sharedPreferences para enviar los datos a la otra activity y nos muestre el detalle de la rutina
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //1. Creamos la lista
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);

        //2. Creamos el recyclerView y le pasamos la lista
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);  mRecyclerView.setHasFixedSize(true); //Forma parte de los parámetros del recyclerView
        mRecyclerAdapter.setListener(this);//Forma parte de los parámetros del recyclerView
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span of 1 shows a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));//Forma parte de los parámetros del recyclerView
        mRecyclerView.setAdapter(mRecyclerAdapter);
        //3. Preparamos la lista
        prepareWordsList();


    }



    //Pulsación sobre un ejercicio de la lista
    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter and indexes wordsList directly, so it relies on the
        // adapter showing the list in the same order.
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
        // The Intent below carries no extras. The detail screen gets the exercise only through
        // these preference keys, so every key written here is part of that hand-off.
        mEditor.putInt("titulo", titulo); //TITULO DEL EJERCICIO
        mEditor.putInt("cantidad",cantidad);   //guardamos la cantidad
        mEditor.putInt("series",series);     //guardamos el número de series
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);             //El gif del ejercicio
        mEditor.putString("video",video);           //El video del ejercicio
        mEditor.putInt("texto",texto);       //Los consejos para realizar el ejercicio
        // commit() writes synchronously before startActivity runs. Every day screen writes the
        // same keys to "spWords", so only the last tapped exercise is kept.
        mEditor.commit();


        //CAMBIAMOS DE ACTIVIDAD Y NOS MUESTRE EL DETALLE DE LA RUTINA
        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));
    }


    //AÑADIR ELEMENTOS A LA LISTA
    private void prepareWordsList (){

        //DIA 29
        Word word = new Word("5zN8G0CuqrY",R.string.est_58, R.string.est_58,  "est_58.gif", R.string.hint_secs, "20", R.string.hint_series, "4");
        wordsList.add(word);
        Word word1 = new Word("zKWQrkvFf54",R.string.est_02, R.string.est_02,  "est_02.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word1);
        Word word2 = new Word("PHLJ1BD58q0",R.string.est_34, R.string.est_34,  "est_34.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word2);
        Word word3 = new Word("THWOmmaZbug",R.string.est_45, R.string.est_45,  "est_45.gif", R.string.hint_secs , "12", R.string.hint_series, "4");
        wordsList.add(word3);
        Word word4 = new Word("Xwr91DKy9-k",R.string.est_54, R.string.est_54,  "est_54.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word4);
        // This entry repeats word2 exactly. That is allowed because clicks are resolved by
        // position, not by exercise.
        Word word5 = new Word("PHLJ1BD58q0",R.string.est_34, R.string.est_34,  "est_34.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word5);
        // Unlike the other entries, this one passes hint_secs in the series-label slot, with "30
        // Min" as its value.
        Word word6 = new Word("-5gda_AtYeU",R.string.est_42, R.string.est_42,  "est_42.gif", R.string.hint_secs, "15", R.string.hint_secs, "30 Min");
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

        // Only the share and home branches return early. The other menu items fall through to this
        // check and then to the superclass.
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");
            // finish() returns to whatever screen opened this one. It does not rely on a declared
            // parent activity.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }
    //END SHARE PRO y VERSION PRO

    //ANUNCIOS

    private void setUpBottomBanner() {
        // addTestDevice marks requests from that device as test ads.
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
        // The null checks cover a layout without av_bottom_banner. Resume and pause tie the banner
        // to this activity's lifecycle.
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
            // The banner is released here, so it must not be used after onDestroy.
            mBottomBanner.destroy();
        }
    }

    //END ANUNCIOS



}

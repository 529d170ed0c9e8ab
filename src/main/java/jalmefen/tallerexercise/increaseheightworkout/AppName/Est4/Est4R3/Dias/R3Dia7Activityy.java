/*
 * Shows another day of the same routine, with the same layout, preferences hand-off and menu as
 * the other day screen but nine exercises. onCreate sets the level text, count, image, banner and
 * toolbar, wires a single-column RecyclerView to wordsList and fills the list. A tapped row's Word
 * is copied field by field into the "spWords" preferences before DetailRutinasActivity is started,
 * and the banner follows the activity's resume, pause and destroy calls.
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

public class R3Dia7Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Registered through addTestDevice in setUpBottomBanner, so ad requests from the device with
     * this ID are built as test requests.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    //Declaración
    TextView t_level, t_nEjercicios;
    //Displaying AdMob banner
    private AdView mBottomBanner;
    private Context mContext;
    //RecyclerView
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    
    /**
     * Shared with the adapter as the same list object; its order is the display order and the
     * index used by itemClicked.
     */
    private List<Word> wordsList;
    /**
     * Stores the fields of the row last tapped under fixed keys; the name "spWords" is also used
     * by R3Dia6Activityy, so both screens overwrite the same values.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    
    private Toolbar mToolBar;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        //LevelName
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_3);
        //Ejercicios
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the nine entries added in prepareWordsList; it is not computed from
        // the list size.
        t_nEjercicios.setText("9");
        //imagen
        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.app_name_6);
        //AdUnit
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // Custom toolbar
        mToolBar = findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar; the two getSupportActionBar calls below depend
        // on this step coming first.
        setSupportActionBar(mToolBar);
        //Actionbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//Atrás
        getSupportActionBar().setTitle(R.string.dia7);//Título
        //Preferences
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        //RecyclerView
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter receives the list before it has any entries; prepareWordsList adds all nine
        // afterwards.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(animator);
        // One span gives one item per row, laid out as a vertical list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        //Iniciar RecyclerView
        prepareWordsList();
    }
    
    @Override
    public void itemClicked(View view, int position) {
        
        // Valid positions run from 0 to 8 here; anything else makes ArrayList.get throw.
        Word word = wordsList.get(position);
        
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        
        // A fresh editor per click; all eight keys are rewritten, so nothing from an earlier tap
        // survives.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit blocks until the write is done, which places the stored values ahead of the
        // startActivity call that follows.
        mEditor.commit();
        
        // The Intent carries no extras; the chosen exercise travels only through the preferences.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }
    
    /**
     * Adds nine fixed Word entries in display order; each takes a string key, a string resource
     * given twice, a gif name and two pairs of a hint resource and a text.
     */
    private void prepareWordsList() {
        
        Word word = new Word("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);
        
        Word word1 = new Word("eN2tcXLjP0w", R.string.est_01, R.string.est_01, "est_01.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word1);
        
        Word word2 = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05, "est_05.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word2);
        
        Word word3 = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.est_06, "est_06.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word3);
        
        Word word4 = new Word("PHLJ1BD58q0", R.string.est_34, R.string.est_34, "est_34.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word4);

        // This entry and the next use "30" with hint_secs, where the first five use "12".
        Word word5 = new Word("MtL6d-DBt28", R.string.est_36, R.string.est_36, "est_36.gif", R.string.hint_secs, "30", R.string.hint_series, "4");
      wordsList.add(word5);

        Word word6 = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs, "30", R.string.hint_series, "4");
        wordsList.add(word6);

        // Repeats word2's key, resource and gif with "15" instead of "12", so that exercise
        // appears at positions 2 and 7.
        Word word7 = new Word("ovXTARl9d9w", R.string.est_05, R.string.est_05, "est_05.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word7);

        Word word8 = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word8);
        
    }
    
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true so the inflated share menu is displayed.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share Apps.
        if (id == R.id.action_share) {
            //Compartir App
            Intent txtIntent = new Intent(Intent.ACTION_SEND);
            txtIntent.setType("text/plain");
            txtIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(txtIntent, "Share with"));
            // Marks the share tap as handled and skips every later check.
            return true;
        }
        
        // Click golden version.
        if (id == R.id.action_versiongold) {
            //Versión Gold
            Intent gold = new Intent(Intent.ACTION_VIEW);
            gold.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            // No return follows, so control continues past the later checks and reaches the super
            // call at the end.
            startActivity(gold);
            //Mi página de desarrollador
        }if(id == R.id.otrasapps){
            Intent p = new Intent(Intent.ACTION_VIEW);
            p.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(p);
        }
        
        // Up navigation
        
        if (item.getItemId() == android.R.id.home) {
            // The up arrow enabled in onCreate arrives with this id and simply finishes the
            // activity.
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Any id not handled above goes to the superclass.
        return super.onOptionsItemSelected(item);
    }
    
    /*----------Publicidades------------*/
    
    /**
     * Setting up Banner Ad object
     */
    private void setUpBottomBanner() {

        //Device ID for testing
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        
        // The load starts before the listener is set; its two callbacks are empty, so ad events
        // trigger nothing in this screen.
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
    
    /* Call the super class onResume method and then resume the AdView. */
    @Override
    protected void onResume() {
        super.onResume();
        // Guards against a layout without the banner view, since the field is set only from
        // findViewById in onCreate.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    
    /* Call the super class onPause method and then pause the AdView. */
    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the banner while the screen is hidden stops its work until onResume.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    
    /* Call the super class onDestroy method and then destroy the AdView. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner after the activity itself is destroyed; it is not used afterwards.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
    
}

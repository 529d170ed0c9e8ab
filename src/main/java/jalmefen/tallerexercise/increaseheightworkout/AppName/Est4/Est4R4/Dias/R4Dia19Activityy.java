/*
 * Shows the exercise list for day 19, using the same layout, routine header, ad banner and toolbar
 * as the other day screens of this routine. The difference lies in the ten exercises added by
 * prepareWordsList and the count and title shown above them. onCreate builds the screen and
 * attaches the adapter before the list is filled. itemClicked then copies the tapped Word's fields
 * into the "spWords" preferences and starts DetailRutinasActivity, which gets nothing through its
 * Intent. The menu and lifecycle handling behave exactly as on the day 18 screen.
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

public class R4Dia19Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    // Google Ads Banner
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    private Context mContext;
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;
    TextView t_nEjercicios;
    TextView t_level;
    //Preferences shared with the detail screen
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is obtained inside itemClicked on every tap, so this field never carries values
     * over from an earlier tap.
     */
    private SharedPreferences.Editor mEditor;
    //set layout and grid
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Ids Views
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_4);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This number is set by hand and must match the ten add calls in prepareWordsList. Adding
        // or removing an exercise without changing it makes the header wrong.
        t_nEjercicios.setText("10");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.est4_rutina_4);

        //Google Ads Banner
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // mBottomBanner must already hold the view found on the line above, since
        // setUpBottomBanner uses it at once.
        setUpBottomBanner();

        //Toolbar------------------------------------------------------
        mToolBar = findViewById(R.id.toolbar);
        // This call must come before getSupportActionBar below, which relies on this toolbar being
        // the action bar.
        setSupportActionBar(mToolBar);
        //Add back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia19);

        // The detail screen reads what it shows from these preferences, not from the Intent.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        //Set Recycler--------------------------------------------------
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column with one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }


    @Override
    public void itemClicked(View v, int position) {
        //Get info position item clicked
        Word currentWord = wordsList.get(position);
        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        String video = currentWord.getVideo();
        int texto = currentWord.getTexto();

        // Store data in SharedPreferences for the detail screen
        mEditor = mSharedPreferences.edit();
        // These keys and their int or String types are the only data the detail screen gets, so
        // all of them must stay unchanged.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so the new values are saved before the detail screen starts on
        // the next lines. Each tap replaces whatever the previous tap stored.
        mEditor.commit();

        //Open detail screen
        Intent openDetailWord = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(openDetailWord);
    }
    //Fill the exercise list for this day
    private void prepareWordsList() {
        Word word;
        // The first three rows pair hint_secs with "12" and hint_series with "2". For a row such
        // as est_01, the same string resource is passed twice, next to its video ID and GIF name.
        word = new Word("eN2tcXLjP0w",R.string.est_01, R.string.est_01,"est_01.gif", R.string.hint_secs,"12",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("DZ3IEME3gsA",R.string.est_03, R.string.est_03,"est_03.gif", R.string.hint_secs,"12",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("zKWQrkvFf54",R.string.est_02, R.string.est_02,"est_02.gif", R.string.hint_secs,"12",R.string.hint_series,"2");
        wordsList.add(word);

        // The second group keeps "2" for hint_series and raises the hint_secs value to "25".
        word = new Word("MtL6d-DBt28",R.string.est_36, R.string.est_36,"est_36.gif", R.string.hint_secs,"25",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("LtVAGRJB0F8",R.string.est_37, R.string.est_37,"est_37.gif", R.string.hint_secs,"25",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("4G_cnf3oEUk",R.string.est_49, R.string.est_49,"est_49.gif", R.string.hint_secs,"25",R.string.hint_series,"2");
        wordsList.add(word);

        // The last four rows vary the hint_secs value ("15", "10", "15", "15") and keep "2" for
        // hint_series, which makes ten rows in all.
        word = new Word("GvLas8jRofU",R.string.est_40, R.string.est_40,"est_40.gif", R.string.hint_secs,"15",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("yuGOh58qSu0",R.string.est_46, R.string.est_46,"est_46.gif", R.string.hint_secs,"10",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("6yqLkZbxQzc",R.string.est_47, R.string.est_47,"est_47.gif", R.string.hint_secs,"15",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("mAmGvYBPGTQ",R.string.est_48, R.string.est_48,"est_48.gif", R.string.hint_secs,"15",R.string.hint_series,"2");
        wordsList.add(word);
    }

    //Load layout for Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    //Toolbar buttons
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //Share App Via
        if (id == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            // createChooser lets the user pick which app sends the plain-text store link.
            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }
        //Load Gold app
        if (id == R.id.action_versiongold) {
            // This branch and the next one do not return, so after starting their activity control
            // continues down to the super call at the end.
            Intent versiongold = new Intent(Intent.ACTION_VIEW);
            versiongold.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(versiongold);
        }
        if (id == R.id.otrasapps) {
            Intent otrasapps = new Intent(Intent.ACTION_VIEW);
            otrasapps.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(otrasapps);
        }
        //Back Button
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //Google Ads Banner
    private void setUpBottomBanner() {
        final AdRequest bottomAdRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(bottomAdRequest);
        // loadAd has already been called when this listener is attached, and both of its overrides
        // only call the base class.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }

    //Google Ads Banner------------------------------------------------------

    @Override
    protected void onResume() {
        super.onResume();

        // The banner's resume, pause and destroy calls are kept in step with the screen's own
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

        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

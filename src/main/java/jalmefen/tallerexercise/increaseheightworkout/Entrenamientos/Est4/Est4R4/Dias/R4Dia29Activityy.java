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

/**
 * Screen for day 29 of routine 4 in the Est4 set. It shows a one-column list of exercises and
 * passes the tapped one to DetailRutinasActivity through shared preferences.
 */
public class R4Dia29Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {



    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    AdapterRutina mRecyclerAdapter;
    private Context mContext;

    TextView t_level;
    TextView t_nEjercicios;

    private List<Word> wordsList;

    private RecyclerView mRecyclerView;

    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor  mEditor;

    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_4);


        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // This count is hardcoded. Keep it equal to the number of entries prepareWordsList adds:
        // seven here, with the est_34 exercise added twice.
        t_nEjercicios.setText("7");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.est4_rutina_4);


        // Assign the bottom banner object.
        mBottomBanner =  (AdView) findViewById(R.id.av_bottom_banner);

        // Set up the banner.
        setUpBottomBanner();

        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        // getSupportActionBar() returns this toolbar only after setSupportActionBar, so the next
        // two calls must stay below this line.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia29);

        // The detail screen is started right after "spWords" is written. Every tap overwrites the
        // same keys, so only the last tapped exercise is kept.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // Initialize the list of words.
        wordsList = new ArrayList<>();


        // Create reference to the RecyclerView from the XML layout.
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // Create a RecyclerView.Adapter instance.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Use setHasFixedSize(true) if the changes in data don't make the RecyclerView
        // higher or wider, as it will not change the layout. Boosts performance.
        mRecyclerView.setHasFixedSize(true);

        // Set the click listener of the adapter to send clicks back to this activity.
        mRecyclerAdapter.setListener(this);

        // Create an Item Animator instance with the default animation.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Set the layout manager.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Set the adapter to the RecyclerView.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Populate the words list.
        prepareWordsList();


    }
    /**
     * Position must be a valid index into wordsList, or get throws. Lookup is by position, so the
     * two identical est_34 entries each open on their own.
     */
    @Override
    public void itemClicked(View view, int position) {

        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Put the data associated with the clicked word into the SharedPrefs.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously before it returns, so every key is stored before the
        // detail activity is started below.
        mEditor.commit();

        // Create the detail intent.
        Intent detailIntent = new Intent(getApplication(), DetailRutinasActivity.class);
        // Start the detail activity.
        startActivity(detailIntent);
    }
    /**
     * Method to populate the words list.
     */
    private void prepareWordsList() {

        // Entries are shown in insertion order. The string arguments are not limited to digits:
        // the last entry passes "30 Min".
        Word word = new Word("pkzm1ktbjrc",R.string.est_18,R.string.est_18,"est_18.gif",R.string.hint_secs,"20",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("zKWQrkvFf54",R.string.est_02,R.string.est_02,"est_02.gif",R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("PHLJ1BD58q0",R.string.est_34,R.string.est_34,"est_34.gif",R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("THWOmmaZbug",R.string.est_45,R.string.est_45,"est_45.gif",R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("Xwr91DKy9-k",R.string.est_54,R.string.est_54,"est_54.gif",R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word("PHLJ1BD58q0",R.string.est_34,R.string.est_34,"est_34.gif",R.string.hint_secs,"12",R.string.hint_series,"4");
        wordsList.add(word);

        // Unlike the other entries, this one passes hint_secs in both label positions.
        word = new Word("-5gda_AtYeU",R.string.est_42,R.string.est_42,"est_42.gif",R.string.hint_secs,"15",R.string.hint_secs,"30 Min");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the options menu from XML.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Return true for the menu to be displayed.
        return true;
    }

    /**
     * Share returns true at once. The two store-link branches do not return, so after launching
     * they fall through to the home check and then to super.onOptionsItemSelected.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Get the ID of the clicked item.
        int id = item.getItemId();

        // Share menu item clicked.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            return true;
        }
        if (id == R.id.action_versiongold)
        {
            Intent versiongold= new Intent(Intent.ACTION_VIEW);
            versiongold.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(versiongold);
        }

        if (id == R.id.otrasapps)
        {
            Intent otrasapps= new Intent(Intent.ACTION_VIEW);
            otrasapps.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(otrasapps);
        }

        // Home (back) button closes the activity.
        if (item.getItemId() == android.R.id.home) {
            // The home id is sent by the Up arrow enabled in onCreate. Finishing removes this
            // screen and shows the previous one.
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        // For any other menu item clicked, do the default.
        return super.onOptionsItemSelected(item);
    }

    /**
     * mBottomBanner must already be assigned, which is why onCreate calls this right after
     * findViewById. The request marks DEVICE_ID as a test device. Loading starts before the
     * listener is attached, and both callbacks do nothing.
     */
    private void setUpBottomBanner() {

        // Create an ad request from the AdRequest.Builder (nested class).
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);

        // Set an AdListener on the AdView to respond to lifecycle events.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

        });
    }

    /**
     * Called when the activity is resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Resume the AdViews.
        if (mBottomBanner != null) {
            // Forwards the activity's resume to the banner so ad activity restarts with the
            // screen.
            mBottomBanner.resume();
        }
    }

    /**
     * Called when the activity is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Pause the AdViews.
        if (mBottomBanner != null) {
            // Forwards the pause so the banner stops its work while the screen is hidden.
            mBottomBanner.pause();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Destroy the AdViews.
        if (mBottomBanner != null) {
            // Releases the banner's resources. The view must not be used after this call.
            mBottomBanner.destroy();
        }
    }
}

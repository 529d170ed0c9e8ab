/*
 * Shows day 21 of routine 4 using the same layout, adapter and hand-off as the other day screens,
 * with eight exercises instead of seven. onCreate wires the header, banner, toolbar and list, and
 * then prepareWordsList fills the list that the adapter already holds. A row tap comes back
 * through AdapterRutina.ClickListener to itemClicked. itemClicked stores the tapped Word's fields
 * in the "spWords" preferences and starts DetailRutinasActivity, which receives nothing through
 * the intent itself. The menu offers sharing, two store pages and the up arrow, and the banner
 * follows the activity lifecycle.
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

public class R4Dia21Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * The adapter renders wordsList and reports taps to this activity through setListener.
     */
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    /**
     * The list is filled once by prepareWordsList. Its order is the order of the rows on screen.
     */
    private List<Word> wordsList;
    private Context mContext;

    /**
     * Requests built with this ID as a test device get test ads on that device.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;

    private Toolbar mToolBar;
    /**
     * The preferences are opened on the shared "spWords" file, and the editor is recreated on
     * every tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_4);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The header count is typed in by hand. It matches the eight entries added in
        // prepareWordsList and must be kept in step with them.
        String nEjercicios= "8";
        t_nEjercicios.setText(nEjercicios);

        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.est4_rutina_4);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner must be found before this call, because setUpBottomBanner uses it
        // immediately.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar title picks the day, while t_level and the image stay the same as on the
        // other day screens of routine 4.
        getSupportActionBar().setTitle(R.string.dia21);

        // Mode 0 (MODE_PRIVATE) is used, with the same file name as day 1, so a tap on either
        // screen overwrites the same keys.
        mSharedPreferences = getSharedPreferences ("spWords", 0);

        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // Create an adapter and supply the data to be displayed.
        mRecyclerAdapter = new AdapterRutina (getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        // Connect the adapter with the RecyclerView.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A single span gives a one-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fill the list of exercises for this day.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // The tapped row's position indexes wordsList directly, so the list must not be reordered
        // apart from the adapter.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Every tap writes all eight fields, so nothing from the previously chosen exercise is
        // left behind.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit blocks until the write finishes, so the values are in place before startActivity
        // runs.
        mEditor.commit();

        // No extras are set on the intent. The selected exercise is passed only through the
        // preferences above.
        Intent detailIntent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(detailIntent);
    }

    private void prepareWordsList(){

        // Arguments follow Word's constructor order: a video ID, two string resources, a gif name,
        // then two pairs of hint resource and value string, here hint_secs "12" and hint_series
        // "2".
        Word word = new Word ("sp28oU5Iiac", R.string.est_41, R.string.est_41, "est_41.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word ("ln7hxwKSUqw", R.string.est_53, R.string.est_53, "est_53.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word ("odv9Dx2dkv0", R.string.est_16, R.string.est_16, "est_16.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word ("ydIw8LBEdWA", R.string.est_04, R.string.est_04, "est_04.gif", R.string.hint_secs, "12", R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word ("nUxyg0ewsiE", R.string.est_21, R.string.est_21, "est_21.gif", R.string.hint_secs, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word ("1IJZq3W32Dw", R.string.est_52, R.string.est_52,"est_52.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word ("4G_cnf3oEUk", R.string.est_49, R.string.est_49,"est_49.gif", R.string.hint_secs, "12", R.string.hint_series, "2");
        wordsList.add(word);

        // The eighth entry repeats the first exercise (est_41) with "15". Its second pair uses
        // hint_secs with the text "30 Min" in place of hint_series with a number.
        word = new Word ("sp28oU5Iiac", R.string.est_41, R.string.est_41, "est_41.gif", R.string.hint_secs, "15", R.string.hint_secs, "30 Min");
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

        // Share sends a plain-text store link through a chooser and consumes the event by
        // returning true.
        if (id == R.id.action_share) {

            String message = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";

            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_TEXT, message);

            startActivity(Intent.createChooser(email, "Share with"));

            return true;
        }

        // This branch and the next open store pages but do not return. Each then falls through to
        // the home check and the super call.
        if (id == R.id.action_versiongold) {

            Intent Wsveven = new Intent(Intent.ACTION_VIEW);
            Wsveven.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(Wsveven);
        }

        if (id == R.id.otrasapps) {

            Intent likeIng = new Intent(Intent.ACTION_VIEW);
            likeIng.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(likeIng);
        }

        // The up arrow finishes this activity, returning to the screen that opened it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // loadAd starts the request before the listener is set. The listener's callbacks are
        // empty, so they change nothing.
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // cargado
            }

            @Override
            public void onAdClosed() {
                // cerrado
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is resumed and paused together with the activity. The null check skips
        // layouts without the banner view.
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
            // The banner is destroyed with the activity. It is not used after this point.
            mBottomBanner.destroy();
        }
    }
}

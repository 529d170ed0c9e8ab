/*
 * Shows another fixed day of the same routine as a single-column list of exercises, with a header,
 * an ad banner and a toolbar menu. onCreate wires the views and an adapter over wordsList, then
 * fills the list with eleven hard-coded entries. A tap reported through itemClicked copies that
 * entry's fields into the "spWords" preferences and opens the detail screen, which receives the
 * selection only through those stored values. The banner is resumed, paused and destroyed along
 * with the activity.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R3.Dias;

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

public class R3Dia19Activityy extends AppCompatActivity implements
        AdapterRutina.ClickListener {


    /**
     * Registers that device as a test device on each ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;
    private Context mContext;
    /**
     * Obtained in onCreate and written on each tap in itemClicked.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Shared with mRecyclerAdapter; row positions reported by the adapter are used directly as
     * indexes into this list.
     */
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.est4_rutina_3);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Must match the number of entries prepareWordsList adds: w1 to w7 plus w11 to w14 gives
        // 11, because the variable names skip w8 to w10 while the count does not.
        t_nEjercicios.setText("11");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.est4_rutina_3);


        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner uses mBottomBanner straight away, so the field has to be assigned
        // first.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Safe to dereference because setSupportActionBar was just called with a toolbar; the
        // enabled up arrow is handled as android.R.id.home below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia19);

        // Mode 0 is private mode; the same file name is used for the hand-off to the detail
        // screen.
        mSharedPreferences = getSharedPreferences("spWords", 0);
        wordsList = new ArrayList<Word>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // The RecyclerView's own size does not depend on adapter content, so it can skip resizing
        // itself when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled while still inside onCreate, after the adapter is attached and before
        // the screen is first drawn.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // An adapter position outside 0..size-1 would make this call throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // The eight keys are overwritten on every tap, so the stored values always describe the
        // last exercise chosen; renaming a key breaks the screen that reads it.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so the write has finished before the detail activity is started
        // below.
        mEditor.commit();

        // The intent carries no extras; the detail screen gets the exercise only from the
        // preferences just written.
        Intent intent = new Intent(getApplication(),
                DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {

        // Arguments follow Word's constructor order; amount and sets are passed as strings, here a
        // plain "12" with "4" sets.
        Word w1 = new Word("O9AK6EPr034", R.string.est_30, R.string.est_30, "est_30.gif"
                , R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(w1);

        Word w2 = new Word("eN2tcXLjP0w", R.string.est_01, R.string.est_01, "est_01.gif"
                , R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(w2);

        Word w3 = new Word("DZ3IEME3gsA", R.string.est_03, R.string.est_03, "est_03.gif"
                , R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(w3);

        Word w4 = new Word("zKWQrkvFf54", R.string.est_02, R.string.est_02, "est_02.gif"
                , R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(w4);

        // The est_36 exercise also appears on the day-18 screen with "15-12-12"; each screen
        // builds its own entry, so the two amounts are kept independently.
        Word w5 = new Word("MtL6d-DBt28", R.string.est_36, R.string.est_36, "est_36.gif"
                , R.string.hint_secs, "25", R.string.hint_series, "4");
        wordsList.add(w5);

        Word w6 = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37.gif"
                , R.string.hint_secs, "25", R.string.hint_series, "4");
        wordsList.add(w6);

        Word w7 = new Word("4G_cnf3oEUk", R.string.est_49, R.string.est_49, "est_49.gif"
                , R.string.hint_secs, "25", R.string.hint_series, "4");
        wordsList.add(w7);


        // The naming jumps from w7 to w11, but only the number of add calls matters for the header
        // count and for row positions.
        Word w11 = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif"
                , R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(w11);

        Word w12 = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46, "est_46.gif"
                , R.string.hint_secs, "10", R.string.hint_series, "4");
        wordsList.add(w12);

        Word w13 = new Word("6yqLkZbxQzc", R.string.est_47, R.string.est_47, "est_47.gif"
                , R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(w13);

        Word w14 = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48.gif"
                , R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(w14);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            // Sends a fixed link to the app as plain text; createChooser makes the system ask
            // which app receives it on every share.
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;

        }

        // This branch and the next one start a view intent without returning, so control then
        // reaches the switch and the superclass handler.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // Only the toolbar up arrow is handled here; finish closes this screen.
        switch (item.getItemId()) {

            case android.R.id.home:

                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
        }

        // Reached by any other item id and by the two view branches above.
        return super.onOptionsItemSelected(item);
    }


    /*********************************BottomBanner**************************************************/
    private void setUpBottomBanner() {
        // The ad is requested before the listener is set; both listener callbacks are empty.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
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


    @Override
    protected void onResume() {
        super.onResume();
        // Skipped when the layout holds no banner view; otherwise ad refresh resumes together with
        // the activity.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        if (mBottomBanner != null) {
            // Ad refresh stops while the activity is in the background.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner's resources as the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}

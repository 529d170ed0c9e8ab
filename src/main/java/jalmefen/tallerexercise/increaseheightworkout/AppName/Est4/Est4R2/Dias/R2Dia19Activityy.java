/*
 * Shows a workout routine as a single-column list of ten exercise entries, with a banner ad at the
 * bottom and a toolbar menu for sharing and store links. onCreate fills in the header, starts the
 * banner load, configures the toolbar and the RecyclerView, and finally populates wordsList. When
 * the user taps an entry, itemClicked stores that entry's fields in the "spWords" preferences and
 * then launches DetailRutinasActivity. The banner is paused, resumed and destroyed together with
 * the activity.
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

/**
 * The class implements AdapterRutina.ClickListener and passes itself to setListener in onCreate,
 * so adapter taps call itemClicked with the position of the tapped item.
 */
public class R2Dia19Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Used only as the argument to addTestDevice when the banner request is built;
     * R2Dia18Activityy uses the same value.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    AdapterRutina mRecyclerAdapter;
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Backs both the displayed list and the lookup in itemClicked, so the position of an entry in
     * this list is its position on screen.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.appname_est4_rutina_2);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The shown exercise count is fixed text and equals the ten entries created in
        // prepareWordsList; the two must be kept in step manually.
        t_nEjercicios.setText("10");


        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.app_name_5);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner calls loadAd on mBottomBanner straight away, which is why the view has
        // to be found before it.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Registering the toolbar as the action bar is what gives getSupportActionBar a bar to
        // configure on the next two lines, for the up arrow and the title.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle((R.string.dia19));


        // The preferences file is opened once here; itemClicked only creates an editor for it on
        // each tap.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // wordsList is still empty when handed to the adapter, and prepareWordsList adds the
        // entries at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span, GridLayoutManager stacks the rows in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The tapped position is used directly as a list index, so with ten entries it has to lie
        // between 0 and 9.
        Word selectedWord = wordsList.get(position);
        int titulo = selectedWord.getTitulo();
        int cantidad = selectedWord.getCantidad();
        int series = selectedWord.getSeries();
        String cantidad_a = selectedWord.getCantidad_a();
        String series_a = selectedWord.getSeries_a();
        String gif = selectedWord.getGif();
        String video = selectedWord.getVideo();
        int texto = selectedWord.getTexto();

        // Each tap overwrites the same eight keys, so the file only ever holds the most recently
        // selected entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Because commit stores the values synchronously, they are saved before startActivity runs
        // below.
        mEditor.commit();

        // The intent carries no extras; the detail screen's data is whatever was just written to
        // "spWords".
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    private void prepareWordsList() {

        // Entries are listed in display order. In all ten entries the second and third constructor
        // arguments are the same resource id, and the seventh argument is R.string.hint_series
        // with "4" as the last value.
        Word word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.est_01, "est_01.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("DZ3IEME3gsA", R.string.est_03, R.string.est_03, "est_03.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("zKWQrkvFf54", R.string.est_02, R.string.est_02, "est_02.gif", R.string.hint_secs, "12", R.string.hint_series, "4");
        wordsList.add(word);

        // From here the text value changes from "12" for the first three entries to "25" for the
        // next three, and then to "15", "10", "15" and "15" for the last four.
        word = new Word("MtL6d-DBt28", R.string.est_36, R.string.est_36, "est_36.gif", R.string.hint_secs, "25", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("LtVAGRJB0F8", R.string.est_37, R.string.est_37, "est_37.gif", R.string.hint_secs, "25", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("4G_cnf3oEUk", R.string.est_49, R.string.est_49, "est_49.gif", R.string.hint_secs, "25", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("GvLas8jRofU", R.string.est_40, R.string.est_40, "est_40.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("yuGOh58qSu0", R.string.est_46, R.string.est_46, "est_46.gif", R.string.hint_secs, "10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("6yqLkZbxQzc", R.string.est_47, R.string.est_47, "est_47.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.est_48, "est_48.gif", R.string.hint_secs, "15", R.string.hint_series, "4");
        wordsList.add(word);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share and store-link menu is inflated into the toolbar; returning true makes the
        // menu visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The share item sends the store listing address as plain text through a chooser and
        // returns true to stop further handling.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }


        // The store-page branch and the more-apps branch start an ACTION_VIEW intent without
        // returning. They then fall through the home check and reach super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent gold = new Intent(Intent.ACTION_VIEW);
            gold.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(gold);
        }

        if (id == R.id.otrasapps) {
            Intent masapps = new Intent(Intent.ACTION_VIEW);
            masapps.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(masapps);
        }

        // android.R.id.home is the id of the up arrow enabled in onCreate; finish removes this
        // activity, which returns the user to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {
        // The request is built with the DEVICE_ID device registered as a test device.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(request);
        // The listener is set only after the load has been requested, and its two overrides do
        // nothing, so ad events trigger no behaviour in this screen.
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
        // Forwarding resume, pause and destroy keeps the AdView's state matched to the activity's;
        // the null checks skip the call when no banner view was assigned.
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
            // The banner is released once the activity is torn down and must not be used after
            // this.
            mBottomBanner.destroy();
        }

    }


}

/*
 * Shows a two-column grid of 17 exercises titled with R.string.musculo_5, a subset of the list
 * Ejercicio3Activity builds, and opens WordActivity for the tapped one. onCreate loads the bottom
 * banner, sets up the toolbar with an Up arrow, hands wordsList to a RecyclerAdapter and fills the
 * list last through prepareWordsList. itemClicked reads the tapped Word's fields and stores them
 * in the shared "spWords" preferences under fixed keys. It commits them before starting
 * WordActivity. Pause, resume and destroy are forwarded to the banner, and the options menu
 * handles share, two external links and Up.
 */
package jalmefen.tallerexercise.increaseheightworkout.Ejercicio;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import jalmefen.tallerexercise.increaseheightworkout.Ejercicio.adapter.RecyclerAdapter;
import jalmefen.tallerexercise.increaseheightworkout.Ejercicio.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.Ejercicio.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener; the adapter reports taps through itemClicked with an index
 * into wordsList.
 */
public class Ejercicio4Activity extends AppCompatActivity implements RecyclerAdapter.ClickListener {

    private Toolbar mToolBar;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Device id passed to addTestDevice for both ad requests here; it has the same value as
     * Ejercicio3Activity.DEVICE_ID.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    RecyclerAdapter mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * itemClicked uses the reported position directly as an index here, so the adapter's positions
     * must follow this list's order.
     */
    private List<Word> wordsList;
    /**
     * Set only by prepareAd; requestNewInterstitial needs it assigned before it runs.
     */
    private InterstitialAd mInterstitialAd;



    // SharedPreference
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned with a new editor on every click; nothing else in this class reads it.
     */
    private SharedPreferences.Editor mEditor;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses activity_ejercicio_gym like Ejercicio3Activity; only the title and the list
        // contents differ between the two screens.
        setContentView(R.layout.activity_ejercicio_gym);

        // Banner de google AdMob
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // SharedPreferences para pasar parceles entre clases
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        // Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title resource musculo_5 is the same one passed as the third argument to each Word
        // below.
        getSupportActionBar().setTitle(R.string.musculo_5);

        // Creacion de recycler view
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // The adapter receives wordsList while it is still empty; prepareWordsList fills it at the
        // end of onCreate.
        mRecyclerAdapter = new RecyclerAdapter(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Routes adapter clicks to itemClicked; the listener is set before setAdapter attaches the
        // adapter to the view.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Diseño del grid con 2 columnas
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // With two spans, the 17 entries fill 9 rows and the last row holds one cell.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    /**
     * Builds the interstitial with its ad unit id and loads a default request, then calls
     * requestNewInterstitial, which loads a second request carrying the test device.
     */
    public void prepareAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        requestNewInterstitial();
    }

    /**
     * Depends on prepareAd having assigned mInterstitialAd; on its own it would dereference null.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }



    // implementa clases interfaz del recyclerAdapter
    @Override
    public void itemClicked(View view, int position) {
        // Example: position 4 yields the est_15 entry, since est_03 to est_11 and est_14 are
        // skipped; positions above 16 throw IndexOutOfBoundsException.
        Word clickedItem = wordsList.get(position);


        // Number of the word the user clicked
        int number = clickedItem.getWord();
        int pos =  clickedItem.getPartOfSpeech();
        String gif = clickedItem.getGif();

        int texto =  clickedItem.getTexto();
        String video = clickedItem.getVideo();

        // Shared Preference para pasar la palabra a la clase WordActivity
        mEditor = mSharedPreferences.edit();
        // These are the same five keys Ejercicio3Activity writes to spWords, so the last tap on
        // either screen determines the stored values.
        mEditor.putInt("word", number);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);

        mEditor.putInt("texto", texto);
        mEditor.putString("video", video);
        // commit persists synchronously before returning, so the values are written before
        // WordActivity is started on the next line.
        mEditor.commit();

        // Mandar activity
        startActivity(new Intent(getApplication(), WordActivity.class));

    }

    /**
     * Llena la lista de ejercicios que muestra el grid.
     */
    private void prepareWordsList() {

        // The order of these adds fixes the positions, with est_01 at 0, est_02 at 1 and est_12 at
        // 2; each Word gets a string id, three string resources with musculo_5 third, and a GIF
        // file name.
        Word word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.musculo_5, "est_01.gif", R.string.Desc_est_01);
        wordsList.add(word);

        word = new Word("zKWQrkvFf54", R.string.est_02, R.string.musculo_5, "est_02.gif", R.string.Desc_est_02);
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_03

        ///////////////////////////////////////////    NO  est_04

        ///////////////////////////////////////////    NO  est_05

        ///////////////////////////////////////////    NO  est_06

        ///////////////////////////////////////////    NO  est_07

        ///////////////////////////////////////////    NO  est_08

        ///////////////////////////////////////////    NO  est_09

        ///////////////////////////////////////////    NO  est_10

        ///////////////////////////////////////////    NO  est_11

        word = new Word("V5vSCrZca9A", R.string.est_12, R.string.musculo_5, "est_12.gif", R.string.Desc_est_12);
        wordsList.add(word);

        word = new Word("7e3JrYVCCVI", R.string.est_13, R.string.musculo_5, "est_13.gif", R.string.Desc_est_13);
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_14

        word = new Word("nbjVR-l42RY", R.string.est_15, R.string.musculo_5, "est_15.gif", R.string.Desc_est_15);
        wordsList.add(word);

        word = new Word("odv9Dx2dkv0", R.string.est_16, R.string.musculo_5, "est_16.gif", R.string.Desc_est_16);
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_17

        ///////////////////////////////////////////    NO  est_18

        ///////////////////////////////////////////    NO  est_19

        ///////////////////////////////////////////    NO  est_20

        ///////////////////////////////////////////    NO  est_21

        word = new Word("eDT5JzUUG2M", R.string.est_22, R.string.musculo_5, "est_22.gif", R.string.Desc_est_22);
        // est_22 is at index 6, directly after est_16, because est_17 to est_21 are skipped here
        // although Ejercicio3Activity includes them.
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_23

        word = new Word("lVppBtRRcnA", R.string.est_24, R.string.musculo_5, "est_24.gif", R.string.Desc_est_24);
        wordsList.add(word);

        word = new Word("wuLLSJ11SNY", R.string.est_25, R.string.musculo_5, "est_25.gif", R.string.Desc_est_25);
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_26

        ///////////////////////////////////////////    NO  est_27

        ///////////////////////////////////////////    NO  est_28

        ///////////////////////////////////////////    NO  est_29

        ///////////////////////////////////////////    NO  est_30

        ///////////////////////////////////////////    NO  est_31

        ///////////////////////////////////////////    NO  est_32

        ///////////////////////////////////////////    NO  est_33

        ///////////////////////////////////////////    NO  est_34

        ///////////////////////////////////////////    NO  est_35

        ///////////////////////////////////////////    NO  est_36

        ///////////////////////////////////////////    NO  est_37

        ///////////////////////////////////////////    NO  est_38

        ///////////////////////////////////////////    NO  est_39

        ///////////////////////////////////////////    NO  est_40

        ///////////////////////////////////////////    NO  est_41

        ///////////////////////////////////////////    NO  est_42

        ///////////////////////////////////////////    NO  est_43

        ///////////////////////////////////////////    NO  est_44

        ///////////////////////////////////////////    NO  est_45

        ///////////////////////////////////////////    NO  est_46

        ///////////////////////////////////////////    NO  est_47

        ///////////////////////////////////////////    NO  est_48

        ///////////////////////////////////////////    NO  est_49

        ///////////////////////////////////////////    NO  est_50

        ///////////////////////////////////////////    NO  est_51

        ///////////////////////////////////////////    NO  est_52

        ///////////////////////////////////////////    NO  est_53

        ///////////////////////////////////////////    NO  est_54

        ///////////////////////////////////////////    NO  est_55

        ///////////////////////////////////////////    NO  est_56

        ///////////////////////////////////////////    NO  est_57

        ///////////////////////////////////////////    NO  est_58

        ///////////////////////////////////////////    NO  est_59

        word = new Word("DpvzSmVCPJ4", R.string.est_60, R.string.musculo_5, "est_60.gif", R.string.Desc_est_60);
        // est_60 follows est_25 at index 9, after the long skipped run from est_26 to est_59.
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_61

        word = new Word("UcHjuKvs_WY", R.string.est_62, R.string.musculo_5, "est_62.gif", R.string.Desc_est_62);
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_63

        ///////////////////////////////////////////    NO  est_64

        word = new Word("B2yJa7jkdio", R.string.est_65, R.string.musculo_5, "est_65.gif", R.string.Desc_est_65);
        wordsList.add(word);

        word = new Word("lYd94d2m5gI", R.string.est_66, R.string.musculo_5, "est_66.gif", R.string.Desc_est_66);
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_67

        ///////////////////////////////////////////    NO  est_68

        ///////////////////////////////////////////    NO  est_69

        ///////////////////////////////////////////    NO  est_70

        ///////////////////////////////////////////    NO  est_71

        ///////////////////////////////////////////    NO  est_72

        ///////////////////////////////////////////    NO  est_73

        ///////////////////////////////////////////    NO  est_74

        word = new Word("NUz54yGW9to", R.string.est_75, R.string.musculo_5, "est_75.gif", R.string.Desc_est_75);
        wordsList.add(word);

        word = new Word("9NuI7mUyGW8", R.string.est_76, R.string.musculo_5, "est_76.gif", R.string.Desc_est_76);
        wordsList.add(word);

        word = new Word("bEepjANFN-Y", R.string.est_77, R.string.musculo_5, "est_77.gif", R.string.Desc_est_77);
        wordsList.add(word);

        word = new Word("wQ3E0rmfBlg", R.string.est_78, R.string.musculo_5, "est_78.gif", R.string.Desc_est_78);
        // est_78 is the last entry, at index 16; the list ends with 17 items because est_79 is
        // skipped.
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_79





    }





    /**
     * Resumes the banner when the activity returns to the foreground; this is skipped if
     * av_bottom_banner was not found.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }


    /**
     * Loads the banner with a request carrying DEVICE_ID, then sets an AdListener on the view.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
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
     * Pauses banner work while the activity is not in the foreground; paired with onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }


    /**
     * Destroys the banner after the activity's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mBottomBanner != null ) {
            mBottomBanner.destroy();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true tells the framework to display the inflated menu.
        return true;
    }

    /**
     * Compares the selected id with each known item in order; share and Up consume the event by
     * returning true, and other ids reach the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            // The shared text is this app's store listing address, built from its package name.
            String productName = "https://play.google.com/store/apps/details?id=" +
                    "jalmefen.tallerexercise.increaseheightworkout";
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, productName);
            sendIntent.setType("text/plain");

            // The chooser shows the app picker titled Share with on every share.
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Views the listing for the package name with the pro suffix.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" +
                    "jalmefen.tallerexercise.increaseheightworkoutpro"  ));
            startActivity(intent);
        }

        // Views a developer listing page through ACTION_VIEW.
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // The Up arrow enabled in onCreate arrives as android.R.id.home; finish closes this screen
        // and returns to the previous one.
        if (menuItem.getItemId() == android.R.id.home) {
            // Atrás
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }
}

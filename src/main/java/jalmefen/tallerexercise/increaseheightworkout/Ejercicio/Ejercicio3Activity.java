/*
 * Shows a two-column grid of exercises titled with R.string.musculo_12 under a bottom banner ad,
 * and opens WordActivity for the tapped exercise. onCreate loads the banner, sets up the toolbar
 * with an Up arrow, and hands wordsList to a RecyclerAdapter. It then fills that list in a fixed
 * order through prepareWordsList. When the adapter reports a tap, itemClicked reads the Word at
 * that position, copies its fields into the "spWords" SharedPreferences and only then starts
 * WordActivity, so the hand-off goes through preferences rather than Intent extras. The lifecycle
 * callbacks forward pause, resume and destroy to the banner, and the options menu handles share,
 * two external links and Up.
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
 * Registers itself as the adapter's ClickListener in onCreate, so taps on grid cells arrive in
 * itemClicked with the cell's adapter position.
 */
public class Ejercicio3Activity extends AppCompatActivity implements RecyclerAdapter.ClickListener {

    private Toolbar mToolBar;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Hashed device id passed to addTestDevice in both the banner request and
     * requestNewInterstitial; the Mobile Ads SDK serves test ads to a device whose id matches.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    RecyclerAdapter mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * itemClicked treats the position the adapter reports as a direct index into this list, so the
     * adapter's positions must follow this list's order.
     */
    private List<Word> wordsList;
    /**
     * Null until prepareAd runs; requestNewInterstitial dereferences it, so it must not be called
     * first.
     */
    private InterstitialAd mInterstitialAd;



    // SharedPreference
    private SharedPreferences mSharedPreferences;
    /**
     * Holds the editor from the latest click; a fresh one is taken from mSharedPreferences on
     * every itemClicked call.
     */
    private SharedPreferences.Editor mEditor;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ejercicio4Activity inflates the same layout, so both rely on the ids toolbar, reciclador
        // and av_bottom_banner existing in it.
        setContentView(R.layout.activity_ejercicio_gym);

        // Banner de google AdMob
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // SharedPreferences para pasar parceles entre clases
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        // Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the wrapper for the toolbar installed on the previous line;
        // enabling home-as-up is what makes android.R.id.home arrive in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title uses the same string resource, musculo_12, that every Word built in
        // prepareWordsList carries as its third argument.
        getSupportActionBar().setTitle(R.string.musculo_12);

        // Creacion de recycler view
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // The adapter gets the application context, not the activity, together with the
        // still-empty list.
        mRecyclerAdapter = new RecyclerAdapter(getApplicationContext(), wordsList);

        // Declares that the RecyclerView's own size does not depend on its item count, so it can
        // skip relaying itself out when items change.
        mRecyclerView.setHasFixedSize(true);
        // Links the adapter's click callback to itemClicked; the listener is set before the
        // adapter is attached to the view.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Diseño del grid con 2 columnas
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // With the two-span grid just set, the 41 entries that prepareWordsList adds fill 21 rows,
        // and the last row holds one cell.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filling happens after the adapter is attached but still inside onCreate, so the list is
        // complete before any tap can be delivered on the UI thread.
        prepareWordsList();
    }

    /**
     * Creates the interstitial, sets its ad unit id and loads a default request, then
     * requestNewInterstitial loads it again with a request that carries the test device.
     */
    public void prepareAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        requestNewInterstitial();
    }

    /**
     * Reuses the mInterstitialAd created by prepareAd; calling this on its own before prepareAd
     * throws NullPointerException.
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
        // position indexes wordsList directly: position 3 gives the est_09 entry, because est_03
        // to est_07 are skipped; a value outside 0 to 40 throws IndexOutOfBoundsException.
        Word clickedItem = wordsList.get(position);


        // Number of the word the user clicked
        int number = clickedItem.getWord();
        int pos =  clickedItem.getPartOfSpeech();
        String gif = clickedItem.getGif();

        int texto =  clickedItem.getTexto();
        String video = clickedItem.getVideo();

        // Shared Preference para pasar la palabra a la clase WordActivity
        mEditor = mSharedPreferences.edit();
        // These five keys overwrite the values left in spWords by the previous click;
        // Ejercicio4Activity writes the same keys to the same file, so the last tap on either
        // screen decides what is stored.
        mEditor.putInt("word", number);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);

        mEditor.putInt("texto", texto);
        mEditor.putString("video", video);
        // commit writes synchronously and returns only after the values are persisted, so they are
        // stored before the next line starts WordActivity; apply would write in the background.
        mEditor.commit();

        // Mandar activity
        startActivity(new Intent(getApplication(), WordActivity.class));

    }

    /**
     * Llena la lista de ejercicios que muestra el grid.
     */
    private void prepareWordsList() {

        // Each Word takes a string id, three string resources with musculo_12 third, and a GIF
        // file name; the order of these adds fixes each item's position, with est_01 at index 0
        // and est_02 at index 1.
        Word word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.musculo_12, "est_01.gif", R.string.Desc_est_01);
        wordsList.add(word);

        word = new Word("zKWQrkvFf54", R.string.est_02, R.string.musculo_12, "est_02.gif", R.string.Desc_est_02);
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_03

        ///////////////////////////////////////////    NO  est_04

        ///////////////////////////////////////////    NO  est_05

        ///////////////////////////////////////////    NO  est_06

        ///////////////////////////////////////////    NO  est_07

        word = new Word("uyuu4ur-XpY", R.string.est_08, R.string.musculo_12, "est_08.gif", R.string.Desc_est_08);
        // Skipped numbers keep positions dense: est_08 lands at index 2 and est_09 at index 3, so
        // from here on a position no longer equals the est number minus one.
        wordsList.add(word);

        word = new Word("Kktue1_MVGs", R.string.est_09, R.string.musculo_12, "est_09.gif", R.string.Desc_est_09);
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_10

        ///////////////////////////////////////////    NO  est_11

        word = new Word("V5vSCrZca9A", R.string.est_12, R.string.musculo_12, "est_12.gif", R.string.Desc_est_12);
        wordsList.add(word);

        word = new Word("7e3JrYVCCVI", R.string.est_13, R.string.musculo_12, "est_13.gif", R.string.Desc_est_13);
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_14

        word = new Word("nbjVR-l42RY", R.string.est_15, R.string.musculo_12, "est_15.gif", R.string.Desc_est_15);
        wordsList.add(word);

        word = new Word("odv9Dx2dkv0", R.string.est_16, R.string.musculo_12, "est_16.gif", R.string.Desc_est_16);
        wordsList.add(word);

        word = new Word("F1190s7XwEc", R.string.est_17, R.string.musculo_12, "est_17.gif", R.string.Desc_est_17);
        wordsList.add(word);

        word = new Word("pkzm1ktbjrc", R.string.est_18, R.string.musculo_12, "est_18.gif", R.string.Desc_est_18);
        wordsList.add(word);

        word = new Word("8iXx4yTqSSU", R.string.est_19, R.string.musculo_12, "est_19.gif", R.string.Desc_est_19);
        wordsList.add(word);

        word = new Word("l_7_rmnNufQ", R.string.est_20, R.string.musculo_12, "est_20.gif", R.string.Desc_est_20);
        wordsList.add(word);

        word = new Word("nUxyg0ewsiE", R.string.est_21, R.string.musculo_12, "est_21.gif", R.string.Desc_est_21);
        wordsList.add(word);

        word = new Word("eDT5JzUUG2M", R.string.est_22, R.string.musculo_12, "est_22.gif", R.string.Desc_est_22);
        wordsList.add(word);

        word = new Word("iM2L31xZQzk", R.string.est_23, R.string.musculo_12, "est_23.gif", R.string.Desc_est_23);
        wordsList.add(word);

        word = new Word("lVppBtRRcnA", R.string.est_24, R.string.musculo_12, "est_24.gif", R.string.Desc_est_24);
        wordsList.add(word);

        word = new Word("wuLLSJ11SNY", R.string.est_25, R.string.musculo_12, "est_25.gif", R.string.Desc_est_25);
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

        word = new Word("sp28oU5Iiac", R.string.est_41, R.string.musculo_12, "est_41.gif", R.string.Desc_est_41);
        // est_41 is at index 17: est_01, est_02, est_08, est_09, est_12, est_13 and est_15 to
        // est_25 make seventeen entries before it.
        wordsList.add(word);

        word = new Word("-5gda_AtYeU", R.string.est_42, R.string.musculo_12, "est_42.gif", R.string.Desc_est_42);
        wordsList.add(word);

        word = new Word("gN1D94Ef8ME", R.string.est_43, R.string.musculo_12, "est_43.gif", R.string.Desc_est_43);
        wordsList.add(word);

        word = new Word("CpBV6pFicXs", R.string.est_44, R.string.musculo_12, "est_44.gif", R.string.Desc_est_44);
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_45

        ///////////////////////////////////////////    NO  est_46

        word = new Word("6yqLkZbxQzc", R.string.est_47, R.string.musculo_12, "est_47.gif", R.string.Desc_est_47);
        wordsList.add(word);

        word = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.musculo_12, "est_48.gif", R.string.Desc_est_48);
        wordsList.add(word);

        word = new Word("4G_cnf3oEUk", R.string.est_49, R.string.musculo_12, "est_49.gif", R.string.Desc_est_49);
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_50

        ///////////////////////////////////////////    NO  est_51

        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.musculo_12, "est_52.gif", R.string.Desc_est_52);
        wordsList.add(word);

        word = new Word("ln7hxwKSUqw", R.string.est_53, R.string.musculo_12, "est_53.gif", R.string.Desc_est_53);
        wordsList.add(word);

        word = new Word("Xwr91DKy9-k", R.string.est_54, R.string.musculo_12, "est_54.gif", R.string.Desc_est_54);
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_55

        ///////////////////////////////////////////    NO  est_56

        ///////////////////////////////////////////    NO  est_57

        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.musculo_12, "est_58.gif", R.string.Desc_est_58);
        wordsList.add(word);

        word = new Word("8XToAM3I8YE", R.string.est_59, R.string.musculo_12, "est_59.gif", R.string.Desc_est_59);
        wordsList.add(word);

        word = new Word("DpvzSmVCPJ4", R.string.est_60, R.string.musculo_12, "est_60.gif", R.string.Desc_est_60);
        wordsList.add(word);

        word = new Word("R4repvKqAmw", R.string.est_61, R.string.musculo_12, "est_61.gif", R.string.Desc_est_61);
        wordsList.add(word);

        word = new Word("UcHjuKvs_WY", R.string.est_62, R.string.musculo_12, "est_62.gif", R.string.Desc_est_62);
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_63

        word = new Word("9NIxbrYrH_M", R.string.est_64, R.string.musculo_12, "est_64.gif", R.string.Desc_est_64);
        wordsList.add(word);

        word = new Word("B2yJa7jkdio", R.string.est_65, R.string.musculo_12, "est_65.gif", R.string.Desc_est_65);
        wordsList.add(word);

        word = new Word("lYd94d2m5gI", R.string.est_66, R.string.musculo_12, "est_66.gif", R.string.Desc_est_66);
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_67

        ///////////////////////////////////////////    NO  est_68

        word = new Word("0aRbOMZD0CM", R.string.est_69, R.string.musculo_12, "est_69.gif", R.string.Desc_est_69);
        wordsList.add(word);

        ///////////////////////////////////////////    NO  est_70

        ///////////////////////////////////////////    NO  est_71

        ///////////////////////////////////////////    NO  est_72

        ///////////////////////////////////////////    NO  est_73

        ///////////////////////////////////////////    NO  est_74

        word = new Word("NUz54yGW9to", R.string.est_75, R.string.musculo_12, "est_75.gif", R.string.Desc_est_75);
        wordsList.add(word);

        word = new Word("9NuI7mUyGW8", R.string.est_76, R.string.musculo_12, "est_76.gif", R.string.Desc_est_76);
        wordsList.add(word);

        word = new Word("bEepjANFN-Y", R.string.est_77, R.string.musculo_12, "est_77.gif", R.string.Desc_est_77);
        wordsList.add(word);

        word = new Word("wQ3E0rmfBlg", R.string.est_78, R.string.musculo_12, "est_78.gif", R.string.Desc_est_78);
        wordsList.add(word);

        word = new Word("TJdRiQf5Ql4", R.string.est_79, R.string.musculo_12, "est_79.gif", R.string.Desc_est_79);
        // est_79 is the last entry, at index 40, giving 41 items; each entry added after it
        // extends the valid position range by one.
        wordsList.add(word);







    }





    /**
     * Resumes the banner when the activity returns to the foreground; the null check skips this
     * when the av_bottom_banner view was not found.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }


    /**
     * Loads one banner using a request built with DEVICE_ID, then attaches an AdListener to the
     * view.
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
     * Pauses the banner whenever the activity leaves the foreground, paired with the resume in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }


    /**
     * Releases the banner after the superclass has run its own teardown, since the activity is
     * ending.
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
        // Returning true makes the inflated menu visible in the toolbar.
        return true;
    }

    /**
     * Handles toolbar items by comparing ids in sequence; share and Up return true, while ids that
     * match no branch end in the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            // The shared text is the store listing address built from this app's package name,
            // sent as plain text.
            String productName = "https://play.google.com/store/apps/details?id=" +
                    "jalmefen.tallerexercise.increaseheightworkout";
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, productName);
            sendIntent.setType("text/plain");

            // createChooser shows the app picker titled Share with every time, instead of using a
            // remembered default app.
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Opens the listing for the package name with the pro suffix through ACTION_VIEW, letting
        // the system pick the handler.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" +
                    "jalmefen.tallerexercise.increaseheightworkoutpro"  ));
            startActivity(intent);
        }

        // Opens another store page through ACTION_VIEW in the same way.
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // android.R.id.home is the Up arrow enabled in onCreate; finishing pops this activity and
        // returns to whatever started it.
        if (menuItem.getItemId() == android.R.id.home) {
            // Atrás
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }
}

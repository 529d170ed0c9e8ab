/*
 * Lists the exercises for another muscle group as a two-column grid and hands the tapped one to a
 * detail screen. The setup order in onCreate is banner ad, "spWords" preferences, toolbar titled
 * musculo_7, then RecyclerView and adapter, and finally ten Word entries. A tap stores the entry's
 * fields in the shared preferences and then starts WordActivity. The banner follows the activity
 * lifecycle, and the action bar menu handles share, store links and Up.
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
 * onCreate sets this class as the adapter's listener, so a grid tap calls itemClicked with the
 * item's position.
 */
public class Ejercicio6Activity extends AppCompatActivity implements  RecyclerAdapter.ClickListener{

    /**
     * Shared with the adapter: the list is passed in at construction, filled later, and read by
     * position in itemClicked.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    RecyclerAdapter mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private Context mContext;
    private InterstitialAd mInterstitialAd;
    /**
     * Identifier sent with addTestDevice in the banner and interstitial requests.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ejercicio_gym);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById above, because setUpBottomBanner calls methods on
        // mBottomBanner.
        setUpBottomBanner();


        mSharedPreferences = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);

        mToolBar = (Toolbar)this.findViewById(R.id.toolbar);
        this.setSupportActionBar(mToolBar);
        // Works only after setSupportActionBar; enables the Up arrow that onOptionsItemSelected
        // answers through android.R.id.home.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle(R.string.musculo_7);


        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two spans give two columns, so with ten entries the grid has five rows; index 7 sits in
        // row 3, column 1.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after the adapter is attached, into the same object the adapter received.
        prepareWordsList();


    }





    /**
     * Builds an interstitial, sets its unit id, and loads it twice: once plainly and once through
     * requestNewInterstitial with the test-device flag.
     */
    public void prepareAd(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        requestNewInterstitial();

    }

    /**
     * Assumes mInterstitialAd is already set by prepareAd; if it is null, loadAd throws a
     * NullPointerException.
     */
    private void requestNewInterstitial() {
        final AdRequest adRequestInter = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mInterstitialAd.loadAd(adRequestInter);
    }


    @Override
    public void itemClicked(View view, int position) {

        Word listed = wordsList.get(position);
        int wordListed = listed.getWord();
        int posListed = listed.getPartOfSpeech();
        String  gifListed = listed.getGif();
        int  textoListed = listed.getTexto();
        String  videoListed = listed.getVideo();


            // A new editor on each tap; the five keys below replace the values left by the last
            // tap.
            mEditor = mSharedPreferences.edit();
            mEditor.putInt("word", wordListed);
            mEditor.putInt("pos", posListed);
            mEditor.putString("gif", gifListed);
            mEditor.putInt("texto", textoListed);
            mEditor.putString("video", videoListed);
            // commit() blocks until the data is saved, so WordActivity starts only after the new
            // values are in the file.
            mEditor.commit();
            // Started with no extras, so the preferences written above carry the data.
            Intent goToWord = new Intent(getApplication(),WordActivity.class);
            startActivity(goToWord);


    }



    /**
     * Adds ten entries in display order. Each has a short string, an est_ string id, the musculo_7
     * id shared with the toolbar title, a gif named after the same est_ number, and the matching
     * Desc_est_ id.
     */
    private void prepareWordsList() {

        Word word = new Word ("tY2H-5ohi9Q", R.string.est_06 , R.string.musculo_7, "est_06.gif",  R.string.Desc_est_06);
        wordsList.add(word);
        Word word2 = new Word ("imkco9_ui6o", R.string.est_26 , R.string.musculo_7, "est_26.gif",  R.string.Desc_est_26);
        wordsList.add(word2);
        Word word3 = new Word ("Qb6Ysp9v7Wg", R.string.est_27 , R.string.musculo_7, "est_27.gif",  R.string.Desc_est_27);
        wordsList.add(word3);
        Word word4 = new Word ("Qhm1gwpuJT8", R.string.est_31 , R.string.musculo_7, "est_31.gif",  R.string.Desc_est_31);
        wordsList.add(word4);
        Word word5 = new Word ("jNmo8GlcSVI", R.string.est_32 , R.string.musculo_7, "est_32.gif",  R.string.Desc_est_32);
        wordsList.add(word5);
        Word word6 = new Word ("gNMPV1MlQ-o", R.string.est_39 , R.string.musculo_7, "est_39.gif",  R.string.Desc_est_39);
        wordsList.add(word6);
        Word word7 = new Word ("THWOmmaZbug", R.string.est_45 , R.string.musculo_7, "est_45.gif",  R.string.Desc_est_45);
        wordsList.add(word7);
        Word word8 = new Word ("yuGOh58qSu0", R.string.est_46 , R.string.musculo_7, "est_46.gif",  R.string.Desc_est_46);
        wordsList.add(word8);
        Word word9 = new Word ("5zN8G0CuqrY", R.string.est_58, R.string.musculo_7, "est_58.gif",  R.string.Desc_est_58);
        wordsList.add(word9);
        Word word10 = new Word ("9NIxbrYrH_M", R.string.est_64 , R.string.musculo_7, "est_64.gif",  R.string.Desc_est_64);
        wordsList.add(word10);



    }


    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner after the superclass, undoing the pause from onPause.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Requests a banner flagged for DEVICE_ID and sets a listener whose loaded and closed
     * callbacks do nothing.
     */
    private void setUpBottomBanner() {
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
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
    public void onPause() {
        // Stops banner refresh while the activity is in the background; onResume restarts it.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Frees the banner once the activity is destroyed, after which it must not be used.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the main menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here, including the Home/Up button.
        int id = item.getItemId();



        // Shares the store link as plain text through a chooser and returns true, which ends the
        // handling.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;
        }

        // Opens a store page. With no return, control continues to the later checks and ends in
        // the superclass call.
        if (id == R.id.action_versiongold) {
            Intent actsignals = new Intent(Intent.ACTION_VIEW);
            actsignals.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(actsignals);
        }
        // Opens the developer page in the same way, also without returning, so it reaches the
        // superclass call too.
        if (id == R.id.otrasapps) {
            Intent actOtras = new Intent(Intent.ACTION_VIEW);
            actOtras.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));

            startActivity(actOtras);
        }

        // The Up arrow logs a message and finishes this activity, returning to the previous screen
        // on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar","Atrás!");
            finish();

            return true;
        }

        // Unmatched items, and the two store-page items after launching, get the default handling.
        return super.onOptionsItemSelected(item);
    }

}

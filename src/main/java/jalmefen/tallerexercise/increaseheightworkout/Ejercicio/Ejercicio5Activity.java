/*
 * Shows a grid of exercises for one muscle group and opens a detail screen for the one tapped.
 * onCreate loads the bottom banner ad and opens the "spWords" preferences. It then sets up the
 * toolbar and title and connects the RecyclerView to a RecyclerAdapter over wordsList, with this
 * activity as the click listener. Last, it fills the list with fourteen Word entries. itemClicked
 * passes the chosen entry to WordActivity by writing its fields into those preferences rather than
 * into Intent extras, the lifecycle callbacks forward resume, pause and destroy to the banner, and
 * the options menu offers sharing, store pages and Up navigation.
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
 * onCreate registers this class as the adapter's ClickListener, so taps on grid items arrive in
 * itemClicked along with their adapter position.
 */
public class Ejercicio5Activity extends AppCompatActivity implements  RecyclerAdapter.ClickListener{

    /**
     * Backing list for the grid. This same object is passed to the RecyclerAdapter constructor and
     * then filled by prepareWordsList, and itemClicked reads from it by position.
     */
    private List<Word> wordsList;
    /**
     * onCreate opens this as the private "spWords" file, and itemClicked writes the selected entry
     * into it.
     */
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
     * Test-device identifier added to both ad requests built in this class.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain av_bottom_banner, toolbar and reciclador, because each
        // findViewById below casts its result to the expected view type.
        setContentView(R.layout.activity_ejercicio_gym);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Called right after the banner view is looked up, since setUpBottomBanner uses
        // mBottomBanner directly.
        setUpBottomBanner();


        mSharedPreferences = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);

        mToolBar = (Toolbar)this.findViewById(R.id.toolbar);
        this.setSupportActionBar(mToolBar);
        // getSupportActionBar returns a usable bar here only because setSupportActionBar ran just
        // before. The Up arrow enabled here is handled in the android.R.id.home branch of
        // onOptionsItemSelected.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle(R.string.musculo_6);



        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter(getApplicationContext(), wordsList);
        // Tells RecyclerView that adapter content changes do not change the view's own size, so it
        // can skip relayout of the parent.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 2 gives two columns, so index n sits in row n/2 and column n%2. For
        // example, index 9 lands in row 4, column 1.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter and adds the entries to the same list object that the adapter was
        // constructed with.
        prepareWordsList();


    }





    /**
     * Creates the interstitial and sets its unit id. It then issues one plain load, followed by a
     * second load through requestNewInterstitial that carries the test-device id.
     */
    public void prepareAd(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        requestNewInterstitial();

    }

    /**
     * Needs prepareAd to have created mInterstitialAd first; otherwise the loadAd call throws a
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


            // Each click gets a new editor, and the keys word, pos, gif, texto and video overwrite
            // whatever the previous click stored.
            mEditor = mSharedPreferences.edit();
            mEditor.putInt("word", wordListed);
            mEditor.putInt("pos", posListed);
            mEditor.putString("gif", gifListed);
            mEditor.putInt("texto", textoListed);
            mEditor.putString("video", videoListed);
            // commit() writes synchronously and returns only after saving, so the values are
            // stored before startActivity runs.
            mEditor.commit();
            // No extras are attached, so the selection reaches the next screen only through the
            // preferences written above.
            Intent goToWord = new Intent(getApplication(),WordActivity.class);
            startActivity(goToWord);


    }



    /**
     * Adds fourteen entries in display order. Each gets a short string, its est_ string id, the
     * musculo_6 id that is also the toolbar title, a gif file name with the same est_ number, and
     * the matching Desc_est_ string id.
     */
    private void prepareWordsList() {
        Word word = new Word ("UVK4SjvDoQY", R.string.est_07 , R.string.musculo_6, "est_07.gif",  R.string.Desc_est_07);
        wordsList.add(word);
        Word word2 = new Word ("feMf5Sx7Ljo", R.string.est_28 , R.string.musculo_6, "est_28.gif",  R.string.Desc_est_28);
        wordsList.add(word2);
        Word word3 = new Word ("6jDmgQ3JGwE", R.string.est_29 , R.string.musculo_6, "est_29.gif",  R.string.Desc_est_29);
        wordsList.add(word3);
        Word word4 = new Word ("57qjmNOJnOk", R.string.est_33 , R.string.musculo_6, "est_33.gif",  R.string.Desc_est_33);
        wordsList.add(word4);
        Word word5 = new Word ("PHLJ1BD58q0", R.string.est_34 , R.string.musculo_6, "est_34.gif",  R.string.Desc_est_34);
        wordsList.add(word5);
        Word word6 = new Word ("U01a8u2M8yw", R.string.est_35 , R.string.musculo_6, "est_35.gif",  R.string.Desc_est_35);
        wordsList.add(word6);
        Word word7 = new Word ("MtL6d-DBt28", R.string.est_36 , R.string.musculo_6, "est_36.gif",  R.string.Desc_est_36);
        wordsList.add(word7);
        Word word8 = new Word ("LtVAGRJB0F8", R.string.est_37 , R.string.musculo_6, "est_37.gif",  R.string.Desc_est_37);
        wordsList.add(word8);
        Word word9 = new Word ("3HSs4HsqyOk", R.string.est_38 , R.string.musculo_6, "est_38.gif",  R.string.Desc_est_38);
        wordsList.add(word9);
        Word word10 = new Word ("gN1D94Ef8ME", R.string.est_43 , R.string.musculo_6, "est_43.gif",  R.string.Desc_est_43);
        wordsList.add(word10);
        Word word11 = new Word ("CpBV6pFicXs", R.string.est_44 , R.string.musculo_6, "est_44.gif",  R.string.Desc_est_44);
        wordsList.add(word11);
        Word word12 = new Word ("ab16DE8igYM", R.string.est_56 , R.string.musculo_6, "est_56.gif",  R.string.Desc_est_56);
        wordsList.add(word12);
        Word word13 = new Word ("v72avoBpAAE", R.string.est_57 , R.string.musculo_6, "est_57.gif",  R.string.Desc_est_57);
        wordsList.add(word13);
        Word word14= new Word ("J4bK1WX5Sn8", R.string.est_63 , R.string.musculo_6, "est_63.gif",  R.string.Desc_est_63);
        // The list ends at fourteen entries, so indices 0 to 13 are the only positions
        // wordsList.get accepts in itemClicked.
        wordsList.add(word14);




    }


    @Override
    public void onResume() {
        // The superclass runs first, and then the banner resumes the activity it stopped in
        // onPause.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Loads the banner with a request flagged for DEVICE_ID and attaches a listener with empty
     * callbacks, so load and close events cause nothing here.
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
        // Pausing the banner here pairs with resume() in onResume and stops ad refresh while the
        // activity is not in the foreground.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner's resources when the activity ends; the AdView must not be used
        // after this.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated main menu visible in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here, including the Home/Up button.
        int id = item.getItemId();



        // Sends the app's store link as plain text through a system chooser titled "Share with",
        // then consumes the event.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout");
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;
        }

        // Opens a store page with ACTION_VIEW. Unlike the share branch, it has no return, so
        // control continues through the later checks and ends in super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent actsignals = new Intent(Intent.ACTION_VIEW);
            actsignals.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(actsignals);
        }
        // Follows the same pattern for the developer page: a view intent with no return, so it
        // falls through to the superclass call.
        if (id == R.id.otrasapps) {
            Intent actOtras = new Intent(Intent.ACTION_VIEW);
            actOtras.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));

            startActivity(actOtras);
        }

        // Handles the Up arrow enabled in onCreate: it logs the event, then finish() closes this
        // screen and returns to the activity below it on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar","Atrás!");
            finish();

            return true;
        }

        // Items not matched above, and the two store-page items after they launch, get the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Shows a fixed catalogue of exercises for one muscle group as a two-column grid, with an ad
 * banner at the bottom and a toolbar menu. onCreate wires the toolbar, the RecyclerView and its
 * adapter over wordsList, then fills that list through prepareWordsList. A tap reaches itemClicked
 * through the adapter's ClickListener, which copies the chosen Word's fields into the "spWords"
 * preferences and then starts WordActivity with an Intent that carries no extras. The banner is
 * loaded in onCreate and then follows the activity's resume, pause and destroy callbacks.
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

public class Ejercicio2Activity extends AppCompatActivity implements RecyclerAdapter.ClickListener {
    /**
     * Both banner and interstitial requests pass this value to addTestDevice, so any change
     * applies to every ad request built here.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private Context mContext;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    RecyclerAdapter mRecyclerAdapter;
    /**
     * The adapter receives this same list object in onCreate, so the position it reports to
     * itemClicked is used directly as an index here; the order of adds in prepareWordsList is the
     * order of the grid.
     */
    private List<Word> wordsList;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on every click from a fresh edit() call; it is not kept open between clicks.
     */
    private SharedPreferences.Editor mEditor;
    private InterstitialAd mInterstitialAd;
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ejercicio_gym);

        // The banner is looked up and its request sent before the rest of the screen is set up;
        // the lifecycle methods below null-check this field.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // This is the file itemClicked writes to, opened in private mode so only this app reads
        // it.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Safe to dereference here only because setSupportActionBar was just given a toolbar; the
        // up arrow it enables arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.musculo_2);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator( new DefaultItemAnimator());
        // Two columns: the 32 entries added by prepareWordsList lay out as 16 rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter( mRecyclerAdapter );
        prepareWordsList();
    }

    /**
     * Requires a Context, so it can only run once the activity exists; it creates the interstitial
     * and then delegates a second request to requestNewInterstitial.
     */
    public void prepareAd() {
        mInterstitialAd = new InterstitialAd( this );
        mInterstitialAd.setAdUnitId( "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX" );
        mInterstitialAd.loadAd( new AdRequest.Builder().build() );
        requestNewInterstitial();
    }

    /**
     * Precondition: mInterstitialAd must already be created by prepareAd, otherwise the loadAd
     * call throws a NullPointerException.
     */
    private void requestNewInterstitial () {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice( DEVICE_ID )
                .build();
        mInterstitialAd.loadAd( adRequest );
    }

    // Stores the selected exercise in preferences; WordActivity reads it from there
    @Override
    public void itemClicked(View v, int position) {

        // A position outside 0..31 would throw IndexOutOfBoundsException, so the adapter's item
        // count must match this list.
        final Word word = wordsList.get(position);
        int ejercicio = word.getWord();
        int categoria = word.getPartOfSpeech();
        String gif = word.getGif();
        int desc = word.getTexto();
        String videoId = word.getVideo();
        // Five keys are written: three ints ("word", "pos", "texto") and two strings ("gif",
        // "video"). A reader must use the same keys and types.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", ejercicio);
        mEditor.putInt("pos", categoria);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", desc);
        mEditor.putString("video", videoId);
        // commit writes synchronously before startActivity runs, so the values are already stored
        // when the next screen is launched.
        mEditor.commit();

        // The Intent carries no extras; the selected exercise travels only through the preferences
        // written above.
        Intent intent = new Intent (getApplication(), WordActivity.class);
        startActivity (intent);
    }

    /**
     * Each entry pairs a video id string, a name resource, the shared category R.string.musculo_2
     * (also the toolbar title), a gif file name and a description resource. Adding an exercise
     * means one more constructor call plus add.
     */
    private void prepareWordsList( ) {
        Word word = new Word("DZ3IEME3gsA", R.string.est_03, R.string.musculo_2, "est_03.gif", R.string.Desc_est_03);
        wordsList.add(word);
        word = new Word("ydIw8LBEdWA", R.string.est_04, R.string.musculo_2, "est_04.gif", R.string.Desc_est_04);
        wordsList.add(word);
        word = new Word("ovXTARl9d9w", R.string.est_05, R.string.musculo_2, "est_05.gif", R.string.Desc_est_05);
        wordsList.add(word);
        word = new Word("UVK4SjvDoQY", R.string.est_07, R.string.musculo_2, "est_07.gif", R.string.Desc_est_07);
        wordsList.add(word);
        word = new Word("xW8eKwn_tbY", R.string.est_14, R.string.musculo_2, "est_14.gif", R.string.Desc_est_14);
        wordsList.add(word);
        word = new Word("feMf5Sx7Ljo", R.string.est_28, R.string.musculo_2, "est_28.gif", R.string.Desc_est_28);
        wordsList.add(word);
        word = new Word("6jDmgQ3JGwE", R.string.est_29, R.string.musculo_2, "est_29.gif", R.string.Desc_est_29);
        wordsList.add(word);
        word = new Word("O9AK6EPr034", R.string.est_30, R.string.musculo_2, "est_30.gif", R.string.Desc_est_30);
        wordsList.add(word);
        word = new Word("57qjmNOJnOk", R.string.est_33, R.string.musculo_2, "est_33.gif", R.string.Desc_est_33);
        wordsList.add(word);
        word = new Word("PHLJ1BD58q0", R.string.est_34, R.string.musculo_2, "est_34.gif", R.string.Desc_est_34);
        wordsList.add(word);
        word = new Word("U01a8u2M8yw", R.string.est_35, R.string.musculo_2, "est_35.gif", R.string.Desc_est_35);
        wordsList.add(word);
        word = new Word("MtL6d-DBt28", R.string.est_36, R.string.musculo_2, "est_36.gif", R.string.Desc_est_36);
        wordsList.add(word);
        word = new Word("LtVAGRJB0F8", R.string.est_37, R.string.musculo_2, "est_37.gif", R.string.Desc_est_37);
        wordsList.add(word);
        word = new Word("3HSs4HsqyOk", R.string.est_38, R.string.musculo_2, "est_38.gif", R.string.Desc_est_38);
        wordsList.add(word);
        word = new Word("GvLas8jRofU", R.string.est_40, R.string.musculo_2, "est_40.gif", R.string.Desc_est_40);
        wordsList.add(word);
        word = new Word("THWOmmaZbug", R.string.est_45, R.string.musculo_2, "est_45.gif", R.string.Desc_est_45);
        wordsList.add(word);
        word = new Word("yuGOh58qSu0", R.string.est_46, R.string.musculo_2, "est_46.gif", R.string.Desc_est_46);
        wordsList.add(word);
        word = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.musculo_2, "est_48.gif", R.string.Desc_est_48);
        wordsList.add(word);
        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.musculo_2, "est_52.gif", R.string.Desc_est_52);
        wordsList.add(word);
        word = new Word("yId9RrCS2aM", R.string.est_55, R.string.musculo_2, "est_55.gif", R.string.Desc_est_55);
        wordsList.add(word);
        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.musculo_2, "est_58.gif", R.string.Desc_est_58);
        wordsList.add(word);
        word = new Word("J4bK1WX5Sn8", R.string.est_63, R.string.musculo_2, "est_63.gif", R.string.Desc_est_63);
        wordsList.add(word);
        word = new Word("9NIxbrYrH_M", R.string.est_64, R.string.musculo_2, "est_64.gif", R.string.Desc_est_64);
        wordsList.add(word);
        word = new Word("5TSZyxa5C6E", R.string.est_70, R.string.musculo_2, "est_70.gif", R.string.Desc_est_70);
        wordsList.add(word);
        word = new Word("iGh0VLj7-vk", R.string.est_71, R.string.musculo_2, "est_71.gif", R.string.Desc_est_71);
        wordsList.add(word);
        word = new Word("w6BsylXD_jA", R.string.est_72, R.string.musculo_2, "est_72.gif", R.string.Desc_est_72);
        wordsList.add(word);
        word = new Word("8tOrR8wvCLw", R.string.est_73, R.string.musculo_2, "est_73.gif", R.string.Desc_est_73);
        wordsList.add(word);
        word = new Word("kxjVfecBkgk", R.string.est_74, R.string.musculo_2, "est_74.gif", R.string.Desc_est_74);
        wordsList.add(word);
        word = new Word("NUz54yGW9to", R.string.est_75, R.string.musculo_2, "est_75.gif", R.string.Desc_est_75);
        wordsList.add(word);
        word = new Word("9NuI7mUyGW8", R.string.est_76, R.string.musculo_2, "est_76.gif", R.string.Desc_est_76);
        wordsList.add(word);
        word = new Word("bEepjANFN-Y", R.string.est_77, R.string.musculo_2, "est_77.gif", R.string.Desc_est_77);
        wordsList.add(word);
        word = new Word("wQ3E0rmfBlg", R.string.est_78, R.string.musculo_2, "est_78.gif", R.string.Desc_est_78);
        wordsList.add(word);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null guard keeps resume from failing if the layout had no view with the banner id.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Builds the request with the test device and loads it. The listener overrides are empty, so
     * load and close events cause no extra work in this activity.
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

    @Override
    public void onPause() {
        // Pausing the banner alongside the activity stops its work while the screen is not in the
        // foreground; onResume restarts it.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner's resources when the activity is destroyed; the same null guard
        // applies.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.main; returning true makes the menu visible, and its item ids are
        // matched in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        int id = item.getItemId();
        // Sends the store link as plain text through a system chooser, then returns true to mark
        // the click as handled.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent (Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBodyText = "https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
            startActivity (Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            // ACTION_VIEW with a web URI opens whichever app handles that link, usually the store
            // app or a browser.
            Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            goToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro"));
            startActivity(goToMarket);
        }
        if (id == R.id.otrasapps) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            goToMarket.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(goToMarket);
        }
        // This is the up arrow enabled in onCreate; finish() closes this screen and returns to the
        // one below it on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atr\u00e1s!");
            finish();
            return true;
        }
        // Any id not matched above goes to the superclass, which returns false for items it does
        // not handle.
        return super.onOptionsItemSelected(item);
    }
}

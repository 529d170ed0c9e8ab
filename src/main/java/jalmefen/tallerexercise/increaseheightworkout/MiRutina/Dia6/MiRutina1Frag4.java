/*
 * Builds the same kind of tappable ad-bannered list as the other Dia6 list fragment, but with 17
 * entries and RecyclerAdapter4. onCreateView creates an empty list, hands it to the adapter and
 * then fills it. A row tap comes back through itemClicked, which copies the chosen Word's six
 * fields into the "spWords" preferences and starts WordActivity. The bottom banner is loaded on
 * view creation and follows the fragment's resume, pause and destroy callbacks.
 */
package jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia6;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia6.adapter.RecyclerAdapter4;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment for displaying list of words
 */

public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter4.ClickListener {

    /**
     * Given to addTestDevice when the ad request is built, so this device gets test ads.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C"; //test
    private AdView mBottomBanner;
    RecyclerAdapter4 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Shared by reference with RecyclerAdapter4; row positions reported by the adapter are indices
     * into this list.
     */
    private List<Word> wordsList;
    /**
     * Same file name and keys as the sibling list fragment, so a tap here overwrites any selection
     * stored from there.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);



        //ads
        if (mBottomBanner != null) {
            // Releases a banner left over from an earlier view of this same fragment instance
            // before replacing the reference.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Runs right after the banner is looked up, since setup uses mBottomBanner without a null
        // check.
        setUpBottomBanner();
        // end ads

        mSharedPreferences = getActivity().getSharedPreferences("spWords", 0); // spWord is sharedPref data file for words

        wordsList = new ArrayList<>(); //empty
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        // Starts empty; prepareWordsList fills this same list after the adapter is attached.
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(MiRutina1Frag4.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // All 17 rows are added before the view is returned, so the first layout already includes
        // them.
        prepareWordsList();


        return view;
    }


    @Override
    public void itemClicked(View view, int position) {
        // pass the clicked word's resource ids and strings to wordAct through shared preferences

        Word newWord = wordsList.get(position);
        // Ints here are resource ids and the Strings are file or text values, stored under
        // matching keys below.
        int en = newWord.getWord();
        int sp = newWord.getPartOfSpeech();
        String imageString = newWord.getGif();
        int demo = newWord.getTexto();
        String ejemp = newWord.getEditText();
        String video = newWord.getVideo();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", en);
        mEditor.putInt("pos", sp);
        mEditor.putString("gif", imageString);
        mEditor.putInt("texto", demo);
        mEditor.putString("editText", ejemp);
        mEditor.putString("video", video);
        // Synchronous write, so the values are on disk before startActivity runs.
        mEditor.commit();

        // The Intent carries no extras; the selection is read from the preferences file instead.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }


    private void prepareWordsList() {
        // Every entry here uses R.string.musculo_5 as its third argument; the last argument runs
        // Dia6Ejer_4_1 to Dia6Ejer_4_17 in list order.
        Word word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.musculo_5, "est_01.gif", R.string.Desc_est_01, "Dia6Ejer_4_1");
        wordsList.add(word);

        word = new Word("zKWQrkvFf54", R.string.est_02, R.string.musculo_5, "est_02.gif", R.string.Desc_est_02, "Dia6Ejer_4_2");
        wordsList.add(word);

        word = new Word("V5vSCrZca9A", R.string.est_12, R.string.musculo_5, "est_12.gif", R.string.Desc_est_12, "Dia6Ejer_4_3");
        wordsList.add(word);

        word = new Word("7e3JrYVCCVI", R.string.est_13, R.string.musculo_5, "est_13.gif", R.string.Desc_est_13, "Dia6Ejer_4_4");
        wordsList.add(word);

        word = new Word("nbjVR-l42RY", R.string.est_15, R.string.musculo_5, "est_15.gif", R.string.Desc_est_15, "Dia6Ejer_4_5");
        wordsList.add(word);

        word = new Word("odv9Dx2dkv0", R.string.est_16, R.string.musculo_5, "est_16.gif", R.string.Desc_est_16, "Dia6Ejer_4_6");
        wordsList.add(word);

        word = new Word("eDT5JzUUG2M", R.string.est_22, R.string.musculo_5, "est_22.gif", R.string.Desc_est_22, "Dia6Ejer_4_7");
        wordsList.add(word);

        word = new Word("lVppBtRRcnA", R.string.est_24, R.string.musculo_5, "est_24.gif", R.string.Desc_est_24, "Dia6Ejer_4_8");
        wordsList.add(word);

        word = new Word("wuLLSJ11SNY", R.string.est_25, R.string.musculo_5, "est_25.gif", R.string.Desc_est_25, "Dia6Ejer_4_9");
        wordsList.add(word);

        word = new Word("DpvzSmVCPJ4", R.string.est_60, R.string.musculo_5, "est_60.gif", R.string.Desc_est_60, "Dia6Ejer_4_10");
        wordsList.add(word);

        word = new Word("UcHjuKvs_WY", R.string.est_62, R.string.musculo_5, "est_62.gif", R.string.Desc_est_62, "Dia6Ejer_4_11");
        wordsList.add(word);

        word = new Word("B2yJa7jkdio", R.string.est_65, R.string.musculo_5, "est_65.gif", R.string.Desc_est_65, "Dia6Ejer_4_12");
        wordsList.add(word);

        word = new Word("lYd94d2m5gI", R.string.est_66, R.string.musculo_5, "est_66.gif", R.string.Desc_est_66, "Dia6Ejer_4_13");
        wordsList.add(word);

        word = new Word("NUz54yGW9to", R.string.est_75, R.string.musculo_5, "est_75.gif", R.string.Desc_est_75, "Dia6Ejer_4_14");
        wordsList.add(word);

        word = new Word("9NuI7mUyGW8", R.string.est_76, R.string.musculo_5, "est_76.gif", R.string.Desc_est_76, "Dia6Ejer_4_15");
        wordsList.add(word);

        word = new Word("bEepjANFN-Y", R.string.est_77, R.string.musculo_5, "est_77.gif", R.string.Desc_est_77, "Dia6Ejer_4_16");
        wordsList.add(word);

        // Seventeenth and last entry; a new row added after it would take the label Dia6Ejer_4_18.
        word = new Word("wQ3E0rmfBlg", R.string.est_78, R.string.musculo_5, "est_78.gif", R.string.Desc_est_78, "Dia6Ejer_4_17");
        wordsList.add(word);

    }


    // setup bottom banner
    private void setUpBottomBanner() {
        // A new request each time the view is created.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(adRequest);

        // The listener overrides only two callbacks, both empty.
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
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            // Skipped when no view has been created yet, since the banner is assigned only in
            // onCreateView.
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner's resources when the fragment itself is destroyed.
            mBottomBanner.destroy();
        }
    }
    //end ad
}

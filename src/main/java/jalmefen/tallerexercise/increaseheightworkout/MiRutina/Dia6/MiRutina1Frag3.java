/*
 * Shows a scrollable single-column list of 41 fixed exercise entries, each built as a Word, with
 * an ad banner at the bottom of the same layout. onCreateView builds the list and hands the same
 * List instance to RecyclerAdapter3, so adapter positions index wordsList directly. When a row is
 * tapped, the adapter calls itemClicked, which writes that entry's fields into the "spWords"
 * preferences file and then opens WordActivity. The banner's life follows the fragment: it is
 * loaded in onCreateView, paused and resumed with the fragment, and destroyed in onDestroy.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia6.adapter.RecyclerAdapter3;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment for displaying list of words
 */

public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter3.ClickListener {

    /**
     * Passed to AdRequest.Builder.addTestDevice so that this device is registered for test ads
     * rather than live ones.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C"; //test
    /**
     * Set only in onCreateView, so every lifecycle method checks it for null before use.
     */
    private AdView mBottomBanner;
    RecyclerAdapter3 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The same instance is shared with the adapter, so adding to it here changes what the adapter
     * shows, and clicked positions index into it.
     */
    private List<Word> wordsList;
    /**
     * Opened in onCreateView and written in itemClicked; MiRutina1Frag4 uses the same file and
     * keys, so whichever list was tapped last wins.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);



        //ads
        if (mBottomBanner != null) {
            // If the view is rebuilt while the fragment instance lives on, the banner from the
            // previous view is released before the field is pointed at the new one.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // mBottomBanner must be assigned before this call, because setUpBottomBanner dereferences
        // it without a check.
        setUpBottomBanner();
        // end ads

        mSharedPreferences = getActivity().getSharedPreferences("spWords", 0); // spWord is sharedPref data file for words

        wordsList = new ArrayList<>(); //empty
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        // The adapter receives the still-empty list; it fills in place when prepareWordsList runs
        // below.
        mRecyclerAdapter = new RecyclerAdapter3(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment as the row-click callback, which is how itemClicked gets called.
        mRecyclerAdapter.setListener(MiRutina1Frag3.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid behave as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filled after setAdapter but before the view is returned and laid out, so the first
        // layout pass already sees all 41 rows without a separate change notification.
        prepareWordsList();


        return view;
    }


    @Override
    public void itemClicked(View view, int position) {
        // pass the clicked word's resource ids and strings to wordAct through shared preferences

        Word newWord = wordsList.get(position);
        // Three of the six fields are int values (resource ids) and three are Strings, matching
        // the putInt and putString calls below.
        int en = newWord.getWord();
        int sp = newWord.getPartOfSpeech();
        String imageString = newWord.getGif();
        int demo = newWord.getTexto();
        String ejemp = newWord.getEditText();
        String video = newWord.getVideo();

        // A fresh editor is taken on each click; the field only keeps the most recent one.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", en);
        mEditor.putInt("pos", sp);
        mEditor.putString("gif", imageString);
        mEditor.putInt("texto", demo);
        mEditor.putString("editText", ejemp);
        mEditor.putString("video", video);
        // commit writes synchronously, so the six values are stored before the next activity is
        // started; a failed write is not checked.
        mEditor.commit();

        // No extras go in the Intent; the chosen entry travels only through the preferences
        // written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }


    private void prepareWordsList() {
        // Every entry in this list uses R.string.musculo_12 as its third argument, and the last
        // argument runs from Dia6Ejer_3_1 to Dia6Ejer_3_41 in list order, so the row index plus
        // one matches the label's final number.
        Word word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.musculo_12, "est_01.gif", R.string.Desc_est_01, "Dia6Ejer_3_1 ");
        wordsList.add(word);

        word = new Word("zKWQrkvFf54", R.string.est_02, R.string.musculo_12, "est_02.gif", R.string.Desc_est_02, "Dia6Ejer_3_2");
        wordsList.add(word);

        word = new Word("uyuu4ur-XpY", R.string.est_08, R.string.musculo_12, "est_08.gif", R.string.Desc_est_08, "Dia6Ejer_3_3");
        wordsList.add(word);

        word = new Word("Kktue1_MVGs", R.string.est_09, R.string.musculo_12, "est_09.gif", R.string.Desc_est_09, "Dia6Ejer_3_4");
        wordsList.add(word);

        word = new Word("V5vSCrZca9A", R.string.est_12, R.string.musculo_12, "est_12.gif", R.string.Desc_est_12, "Dia6Ejer_3_5");
        wordsList.add(word);

        word = new Word("7e3JrYVCCVI", R.string.est_13, R.string.musculo_12, "est_13.gif", R.string.Desc_est_13, "Dia6Ejer_3_6");
        wordsList.add(word);

        word = new Word("nbjVR-l42RY", R.string.est_15, R.string.musculo_12, "est_15.gif", R.string.Desc_est_15, "Dia6Ejer_3_7");
        wordsList.add(word);

        word = new Word("odv9Dx2dkv0", R.string.est_16, R.string.musculo_12, "est_16.gif", R.string.Desc_est_16, "Dia6Ejer_3_8");
        wordsList.add(word);

        word = new Word("F1190s7XwEc", R.string.est_17, R.string.musculo_12, "est_17.gif", R.string.Desc_est_17, "Dia6Ejer_3_9");
        wordsList.add(word);

        word = new Word("pkzm1ktbjrc", R.string.est_18, R.string.musculo_12, "est_18.gif", R.string.Desc_est_18, "Dia6Ejer_3_10");
        wordsList.add(word);

        word = new Word("8iXx4yTqSSU", R.string.est_19, R.string.musculo_12, "est_19.gif", R.string.Desc_est_19, "Dia6Ejer_3_11");
        wordsList.add(word);

        word = new Word("l_7_rmnNufQ", R.string.est_20, R.string.musculo_12, "est_20.gif", R.string.Desc_est_20, "Dia6Ejer_3_12");
        wordsList.add(word);

        word = new Word("nUxyg0ewsiE", R.string.est_21, R.string.musculo_12, "est_21.gif", R.string.Desc_est_21, "Dia6Ejer_3_13");
        wordsList.add(word);

        word = new Word("eDT5JzUUG2M", R.string.est_22, R.string.musculo_12, "est_22.gif", R.string.Desc_est_22, "Dia6Ejer_3_14");
        wordsList.add(word);

        word = new Word("iM2L31xZQzk", R.string.est_23, R.string.musculo_12, "est_23.gif", R.string.Desc_est_23, "Dia6Ejer_3_15");
        wordsList.add(word);

        word = new Word("lVppBtRRcnA", R.string.est_24, R.string.musculo_12, "est_24.gif", R.string.Desc_est_24, "Dia6Ejer_3_16");
        wordsList.add(word);

        word = new Word("wuLLSJ11SNY", R.string.est_25, R.string.musculo_12, "est_25.gif", R.string.Desc_est_25, "Dia6Ejer_3_17");
        wordsList.add(word);

        word = new Word("sp28oU5Iiac", R.string.est_41, R.string.musculo_12, "est_41.gif", R.string.Desc_est_41, "Dia6Ejer_3_18");
        wordsList.add(word);

        word = new Word("-5gda_AtYeU", R.string.est_42, R.string.musculo_12, "est_42.gif", R.string.Desc_est_42, "Dia6Ejer_3_19");
        wordsList.add(word);

        word = new Word("gN1D94Ef8ME", R.string.est_43, R.string.musculo_12, "est_43.gif", R.string.Desc_est_43, "Dia6Ejer_3_20");
        wordsList.add(word);

        word = new Word("CpBV6pFicXs", R.string.est_44, R.string.musculo_12, "est_44.gif", R.string.Desc_est_44, "Dia6Ejer_3_21");
        wordsList.add(word);

        word = new Word("6yqLkZbxQzc", R.string.est_47, R.string.musculo_12, "est_47.gif", R.string.Desc_est_47, "Dia6Ejer_3_22");
        wordsList.add(word);

        word = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.musculo_12, "est_48.gif", R.string.Desc_est_48, "Dia6Ejer_3_23");
        wordsList.add(word);

        word = new Word("4G_cnf3oEUk", R.string.est_49, R.string.musculo_12, "est_49.gif", R.string.Desc_est_49, "Dia6Ejer_3_24");
        wordsList.add(word);

        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.musculo_12, "est_52.gif", R.string.Desc_est_52, "Dia6Ejer_3_25");
        wordsList.add(word);

        word = new Word("ln7hxwKSUqw", R.string.est_53, R.string.musculo_12, "est_53.gif", R.string.Desc_est_53, "Dia6Ejer_3_26");
        wordsList.add(word);

        word = new Word("Xwr91DKy9-k", R.string.est_54, R.string.musculo_12, "est_54.gif", R.string.Desc_est_54, "Dia6Ejer_3_27");
        wordsList.add(word);

        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.musculo_12, "est_58.gif", R.string.Desc_est_58, "Dia6Ejer_3_28");
        wordsList.add(word);

        word = new Word("8XToAM3I8YE", R.string.est_59, R.string.musculo_12, "est_59.gif", R.string.Desc_est_59, "Dia6Ejer_3_29");
        wordsList.add(word);

        word = new Word("DpvzSmVCPJ4", R.string.est_60, R.string.musculo_12, "est_60.gif", R.string.Desc_est_60, "Dia6Ejer_3_30");
        wordsList.add(word);

        word = new Word("R4repvKqAmw", R.string.est_61, R.string.musculo_12, "est_61.gif", R.string.Desc_est_61, "Dia6Ejer_3_31");
        wordsList.add(word);

        word = new Word("UcHjuKvs_WY", R.string.est_62, R.string.musculo_12, "est_62.gif", R.string.Desc_est_62, "Dia6Ejer_3_32");
        wordsList.add(word);

        word = new Word("9NIxbrYrH_M", R.string.est_64, R.string.musculo_12, "est_64.gif", R.string.Desc_est_64, "Dia6Ejer_3_33");
        wordsList.add(word);

        word = new Word("B2yJa7jkdio", R.string.est_65, R.string.musculo_12, "est_65.gif", R.string.Desc_est_65, "Dia6Ejer_3_34");
        wordsList.add(word);

        word = new Word("lYd94d2m5gI", R.string.est_66, R.string.musculo_12, "est_66.gif", R.string.Desc_est_66, "Dia6Ejer_3_35");
        wordsList.add(word);

        word = new Word("0aRbOMZD0CM", R.string.est_69, R.string.musculo_12, "est_69.gif", R.string.Desc_est_69, "Dia6Ejer_3_36");
        wordsList.add(word);

        word = new Word("NUz54yGW9to", R.string.est_75, R.string.musculo_12, "est_75.gif", R.string.Desc_est_75, "Dia6Ejer_3_37");
        wordsList.add(word);

        word = new Word("9NuI7mUyGW8", R.string.est_76, R.string.musculo_12, "est_76.gif", R.string.Desc_est_76, "Dia6Ejer_3_38");
        wordsList.add(word);

        word = new Word("bEepjANFN-Y", R.string.est_77, R.string.musculo_12, "est_77.gif", R.string.Desc_est_77, "Dia6Ejer_3_39");
        wordsList.add(word);

        word = new Word("wQ3E0rmfBlg", R.string.est_78, R.string.musculo_12, "est_78.gif", R.string.Desc_est_78, "Dia6Ejer_3_40");
        wordsList.add(word);

        // Last of the 41 entries; appending here adds a row at the bottom, and its label would
        // continue the numbering as Dia6Ejer_3_42.
        word = new Word("TJdRiQf5Ql4", R.string.est_79, R.string.musculo_12, "est_79.gif", R.string.Desc_est_79, "Dia6Ejer_3_41");
        wordsList.add(word);

    }


    // setup bottom banner
    private void setUpBottomBanner() {
        // Built fresh on each call, so each new view makes its own ad request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so load and close events take no action.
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
        // The superclass call comes first, and the banner resumes only when a view has already
        // been created.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pausing the banner stops its activity while the fragment is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Final release of the banner; after this the AdView is not used again by this fragment.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
    //end ad
}

/*
 * Shows a one-column list of 17 fixed exercise entries with an AdMob banner below it. The list is
 * built through RecyclerAdapter4, and each entry uses R.string.musculo_5. onCreateView sets up the
 * banner, the "spWords" preferences and the adapter over wordsList, and then fills the list. A tap
 * stores the chosen entry's fields in "spWords" and starts WordActivity without Intent extras.
 * Resume, pause and destroy are passed on to the banner.
 */
package jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia2;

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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia2.adapter.RecyclerAdapter4;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * itemClicked treats the adapter's position as an index into wordsList, so both must hold the same
 * 17 entries in the same order.
 */
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter4.ClickListener {
    /**
     * Given to addTestDevice for every banner request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private Context mContext;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    RecyclerAdapter4 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Created empty in onCreateView and then filled by prepareWordsList, so each new view gets
     * exactly 17 entries.
     */
    private List<Word> wordsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // Bottom Banner
        if(mBottomBanner != null){
            // Destroys the banner of a previous view when the retained fragment inflates a new
            // one.
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Runs after mBottomBanner is found in the new view, because loadAd is called on it.
        setUpBottomBanner();
        // Opened before any tap can occur, and used by itemClicked to store the selection.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter4( getContext(), wordsList);
        // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Span count 1 gives a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Position 0 is the "est_01.gif" entry and position 16 is the "est_78.gif" entry. Anything
        // outside 0..16 would throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordInt = word.getWord();
        int posInt = word.getPartOfSpeech();
        String gifName = word.getGif();
        int texto = word.getTexto();
        String textoEditar = word.getEditText();
        String video = word.getVideo();

        // Writes the same six keys that the other routine fragments use, so each tap replaces the
        // previous selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordInt);
        mEditor.putInt("pos", posInt);
        mEditor.putString("gif",gifName);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",textoEditar);
        mEditor.putString("video",video);
        // Synchronous write, which finishes before startActivity runs below.
        mEditor.commit();

        Intent in = new Intent(getContext(), WordActivity.class);
        startActivity(in);
    }

    /** * Prepare the words list for the recycler view.*/
    private void prepareWordsList() {

        //GIFS

        Word word = new Word("eN2tcXLjP0w",R.string.est_01,R.string.musculo_5,"est_01.gif", R.string.Desc_est_01,"Dia2Ejer_4_1");
        // Entries take the form new Word(short string, est_NN resource, R.string.musculo_5,
        // est_NN.gif, Desc_est_NN, key). The keys run from Dia2Ejer_4_1 to Dia2Ejer_4_17, so list
        // index i has suffix i+1.
        wordsList.add(word);

        Word word1 = new Word("zKWQrkvFf54",R.string.est_02,R.string.musculo_5,"est_02.gif", R.string.Desc_est_02,"Dia2Ejer_4_2");
        wordsList.add(word1);

        Word word2 = new Word("V5vSCrZca9A",R.string.est_12,R.string.musculo_5,"est_12.gif", R.string.Desc_est_12,"Dia2Ejer_4_3");
        wordsList.add(word2);

        Word word3 = new Word("7e3JrYVCCVI",R.string.est_13,R.string.musculo_5,"est_13.gif", R.string.Desc_est_13,"Dia2Ejer_4_4");
        wordsList.add(word3);

        Word word4 = new Word("nbjVR-l42RY",R.string.est_15,R.string.musculo_5,"est_15.gif", R.string.Desc_est_15,"Dia2Ejer_4_5");
        wordsList.add(word4);

        Word word5 = new Word("odv9Dx2dkv0",R.string.est_16,R.string.musculo_5,"est_16.gif", R.string.Desc_est_16,"Dia2Ejer_4_6");
        wordsList.add(word5);

        Word word6 = new Word("eDT5JzUUG2M",R.string.est_22,R.string.musculo_5,"est_22.gif", R.string.Desc_est_22,"Dia2Ejer_4_7");
        wordsList.add(word6);

        Word word7 = new Word("lVppBtRRcnA",R.string.est_24,R.string.musculo_5,"est_24.gif", R.string.Desc_est_24,"Dia2Ejer_4_8");
        wordsList.add(word7);

        Word word8 = new Word("wuLLSJ11SNY",R.string.est_25,R.string.musculo_5,"est_25.gif", R.string.Desc_est_25,"Dia2Ejer_4_9");
        wordsList.add(word8);

        Word word9 = new Word("DpvzSmVCPJ4",R.string.est_60,R.string.musculo_5,"est_60.gif", R.string.Desc_est_60,"Dia2Ejer_4_10");
        wordsList.add(word9);

        Word word10= new Word("UcHjuKvs_WY",R.string.est_62,R.string.musculo_5,"est_62.gif", R.string.Desc_est_62,"Dia2Ejer_4_11");
        wordsList.add(word10);

        Word word11 = new Word("B2yJa7jkdio",R.string.est_65,R.string.musculo_5,"est_65.gif", R.string.Desc_est_65,"Dia2Ejer_4_12");
        wordsList.add(word11);

        Word word12 = new Word("lYd94d2m5gI",R.string.est_66,R.string.musculo_5,"est_66.gif", R.string.Desc_est_66,"Dia2Ejer_4_13");
        wordsList.add(word12);

        Word word13 = new Word("NUz54yGW9to",R.string.est_75,R.string.musculo_5,"est_75.gif", R.string.Desc_est_75,"Dia2Ejer_4_14");
        wordsList.add(word13);

        Word word14 = new Word("9NuI7mUyGW8",R.string.est_76,R.string.musculo_5,"est_76.gif", R.string.Desc_est_76,"Dia2Ejer_4_15");
        wordsList.add(word14);

        Word word15 = new Word("bEepjANFN-Y",R.string.est_77,R.string.musculo_5,"est_77.gif", R.string.Desc_est_77,"Dia2Ejer_4_16");
        wordsList.add(word15);

        Word word16 = new Word("wQ3E0rmfBlg",R.string.est_78,R.string.musculo_5,"est_78.gif", R.string.Desc_est_78,"Dia2Ejer_4_17");
        // Seventeenth and last entry, word16, at index 16.
        wordsList.add(word16);

    }

    /** * Bottom Banner Implementation */
    private void setUpBottomBanner() {
        // addTestDevice marks requests from the device matching DEVICE_ID as test requests.
        AdRequest bannerRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(bannerRequest);
        // Both callbacks are empty, so banner events cause no action here.
        mBottomBanner.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }

            public void onAdClosed() {
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null guard covers the case where onCreateView never assigned the banner.
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mBottomBanner != null){
            // Lets the banner pause its extra processing while the fragment is in the background.
            mBottomBanner.pause(); }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mBottomBanner != null){
            // Final release of the banner when the fragment is destroyed.
            mBottomBanner.destroy(); }
    }

}

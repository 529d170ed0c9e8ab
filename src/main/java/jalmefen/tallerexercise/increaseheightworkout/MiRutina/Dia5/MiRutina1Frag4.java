/*
 * Works the same way as MiRutina1Frag3, but lists 17 Word entries, all tagged R.string.musculo_5,
 * through RecyclerAdapter4. onCreateView sets up the banner and the "spWords" preferences,
 * attaches the adapter with this fragment as its click listener and then fills the list.
 * itemClicked stores the tapped Word's six fields in "spWords" and starts WordActivity. Both
 * fragments write the same keys to the same file, so whichever list was tapped last decides what
 * is stored.
 */
package jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia5;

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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia5.adapter.RecyclerAdapter4;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself through setListener in onCreateView so RecyclerAdapter4 can report row clicks
 * back here.
 */
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter4.ClickListener {

    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;
    RecyclerAdapter4 mRecyclerAdapter;
    private List<Word> wordsList;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.activity_ejercicio_mirutina,container,false);
        // Releases a banner left over from an earlier view of this same fragment instance before
        // the field is reassigned.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);

        // Must come after the AdView lookup above, since setUpBottomBanner uses mBottomBanner
        // without checking it for null.
        setUpBottomBanner();
        mSharedPreferences=getActivity().getSharedPreferences("spWords",0);

        // Rebuilt here because prepareWordsList only appends; reusing the old list would double
        // the 17 rows to 34.
        wordsList = new ArrayList<>();
        mRecyclerView=(RecyclerView) view.findViewById(R.id.reciclador);
        mRecyclerAdapter =new RecyclerAdapter4 (getContext(),wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives a single column.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after it has been handed to the adapter and attached, but before the view
        // is returned for its first layout.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // Valid positions are 0 to 16; any other value makes ArrayList.get throw
        // IndexOutOfBoundsException.
        Word word=wordsList.get(position);

        int word1 = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String mGifId=word.getGif();
        int texto=word.getTexto();
        String mTextId=word.getEditText();
        String mVideoId=word.getVideo();

        // Each click writes the same six keys again, replacing whatever either fragment stored
        // before.
        mEditor=mSharedPreferences.edit();

        mEditor.putInt("word",word1);
        mEditor.putInt("pos",partOfSpeech);
        mEditor.putString("gif", mGifId);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", mTextId);
        mEditor.putString("video", mVideoId);

        // Synchronous, so the write is complete before the next line launches WordActivity.
        mEditor.commit();

        // No extras are attached; the selection is passed only through the preferences written
        // above.
        Intent intent = new Intent(getContext(),WordActivity.class);
        startActivity(intent);

    }

    /**
     * Adds 17 entries in display order, with tags Dia5Ejer_4_1 to Dia5Ejer_4_17 and
     * R.string.musculo_5 on every entry.
     */
    private void prepareWordsList() {


        Word word = new Word("eN2tcXLjP0w",R.string.est_01,R.string.musculo_5,"est_01.gif",R.string.Desc_est_01 ,"Dia5Ejer_4_1");
        wordsList.add(word);
        word = new Word("zKWQrkvFf54",R.string.est_02,R.string.musculo_5,"est_02.gif",R.string.Desc_est_02,"Dia5Ejer_4_2");
        wordsList.add(word);

        word = new Word("V5vSCrZca9A",R.string.est_12,R.string.musculo_5,"est_12.gif",R.string.Desc_est_12,"Dia5Ejer_4_3");
        wordsList.add(word);
        word = new Word("7e3JrYVCCVI",R.string.est_13,R.string.musculo_5,"est_13.gif",R.string.Desc_est_13,"Dia5Ejer_4_4");
        wordsList.add(word);

        word = new Word("nbjVR-l42RY",R.string.est_15,R.string.musculo_5,"est_15.gif",R.string.Desc_est_15,"Dia5Ejer_4_5");
        wordsList.add(word);
        word = new Word("odv9Dx2dkv0",R.string.est_16,R.string.musculo_5,"est_16.gif",R.string.Desc_est_16,"Dia5Ejer_4_6");
        wordsList.add(word);

        word = new Word("eDT5JzUUG2M",R.string.est_22,R.string.musculo_5,"est_22.gif",R.string.Desc_est_22,"Dia5Ejer_4_7");
        wordsList.add(word);

        word = new Word("lVppBtRRcnA",R.string.est_24,R.string.musculo_5,"est_24.gif",R.string.Desc_est_24,"Dia5Ejer_4_8");
        wordsList.add(word);
        word = new Word("wuLLSJ11SNY",R.string.est_25,R.string.musculo_5,"est_25.gif",R.string.Desc_est_25,"Dia5Ejer_4_9");
        wordsList.add(word);

        word = new Word("DpvzSmVCPJ4",R.string.est_60,R.string.musculo_5,"est_60.gif",R.string.Desc_est_60,"Dia5Ejer_4_10");
        wordsList.add(word);
        word = new Word("UcHjuKvs_WY",R.string.est_62,R.string.musculo_5,"est_62.gif",R.string.Desc_est_62,"Dia5Ejer_4_11");
        wordsList.add(word);

        word = new Word("B2yJa7jkdio",R.string.est_65,R.string.musculo_5,"est_65.gif",R.string.Desc_est_65,"Dia5Ejer_4_12");
        wordsList.add(word);
        word = new Word("lYd94d2m5gI",R.string.est_66,R.string.musculo_5,"est_66.gif",R.string.Desc_est_66,"Dia5Ejer_4_13");
        wordsList.add(word);

        word = new Word("NUz54yGW9to",R.string.est_75,R.string.musculo_5,"est_75.gif",R.string.Desc_est_75,"Dia5Ejer_4_14");
        wordsList.add(word);
        word = new Word("9NuI7mUyGW8",R.string.est_76,R.string.musculo_5,"est_76.gif",R.string.Desc_est_76,"Dia5Ejer_4_15");
        wordsList.add(word);
        word = new Word("bEepjANFN-Y",R.string.est_77,R.string.musculo_5,"est_77.gif",R.string.Desc_est_77,"Dia5Ejer_4_16");
        wordsList.add(word);

        word = new Word("wQ3E0rmfBlg",R.string.est_78,R.string.musculo_5,"est_78.gif",R.string.Desc_est_78,"Dia5Ejer_4_17");
        wordsList.add(word);


    }


    /**
     * Sends a single ad request that marks DEVICE_ID as a test device; it needs mBottomBanner to
     * be set first.
     */
    private void setUpBottomBanner() {

        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Optionally populate the ad request builder.
        adRequestBuilder.addTestDevice(DEVICE_ID);

        // Start loading the ad.
        mBottomBanner.loadAd(adRequestBuilder.build());

        // Set an AdListener on the AdView to respond to events fired while the user interacts
        // with the ad.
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
            // Tears down the banner when the fragment is destroyed; the field keeps its reference
            // afterwards.
            mBottomBanner.destroy();
        }
    }
}

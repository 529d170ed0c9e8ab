/*
 * Builds a one-column RecyclerView of 41 Word entries and hosts a Google Mobile Ads banner in the
 * same layout. onCreateView inflates the layout, starts the banner, opens the "spWords"
 * preferences, attaches a RecyclerAdapter3 with this fragment as its click listener and then fills
 * the list. When the adapter reports a click, itemClicked copies the six fields of that Word into
 * "spWords" and starts WordActivity, so the selection travels through shared preferences rather
 * than Intent extras. The lifecycle overrides pass resume, pause and destroy on to the banner.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia5.adapter.RecyclerAdapter3;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RecyclerAdapter3.ClickListener so the adapter can hand row clicks back here; the
 * fragment registers itself as the listener in onCreateView.
 */
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter3.ClickListener {

    /**
     * Passed to addTestDevice in setUpBottomBanner; MiRutina1Frag4 declares the same value.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    /**
     * Lives on the fragment, not the view, so it outlives onDestroyView and still holds the
     * previous banner when onCreateView runs again.
     */
    private AdView mBottomBanner;
    RecyclerAdapter3 mRecyclerAdapter;
    /**
     * itemClicked treats the adapter position as an index into this list, so the order entries are
     * added in decides which entry each row opens.
     */
    private List<Word> wordsList;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;
    /**
     * Opened in onCreateView; itemClicked dereferences it, so no click can be handled before the
     * view has been created.
     */
    private SharedPreferences mSharedPreferences;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.activity_ejercicio_mirutina,container,false);
        // On a second onCreateView for the same fragment, the old banner is destroyed before the
        // field is pointed at the new layout's AdView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);

        // Must follow the findViewById above, because setUpBottomBanner dereferences mBottomBanner
        // without a null check and would throw NullPointerException if the layout had no
        // av_bottom_banner.
        setUpBottomBanner();
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        mSharedPreferences=getActivity().getSharedPreferences("spWords",0);

        // A fresh list on every onCreateView keeps a recreated view from showing 82 rows, since
        // prepareWordsList appends rather than replacing.
        wordsList = new ArrayList<>();
        mRecyclerView=(RecyclerView) view.findViewById(R.id.reciclador);
        mRecyclerAdapter =new RecyclerAdapter3(getContext(),wordsList);

        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip a full layout request on each change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives one column, so the grid behaves like a plain vertical list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter but before the view is returned, so the list handed to the adapter
        // is already filled before the RecyclerView's first layout pass.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // Throws IndexOutOfBoundsException for any position outside 0 to 40, such as a negative
        // value of -1.
        Word word=wordsList.get(position);

        int word1 = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String mGifId=word.getGif();
        int texto=word.getTexto();
        String mTextId=word.getEditText();
        String mVideoId=word.getVideo();

        // A new editor on each click; the six puts below overwrite the same keys every time, so
        // only the most recent tap is kept, and MiRutina1Frag4 writes these same keys to the same
        // file.
        mEditor=mSharedPreferences.edit();

        mEditor.putInt("word",word1);
        mEditor.putInt("pos",partOfSpeech);
        mEditor.putString("gif", mGifId);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", mTextId);
        mEditor.putString("video", mVideoId);

        // commit() writes synchronously and returns before startActivity runs, so the values are
        // stored before WordActivity is launched.
        mEditor.commit();

                // The Intent carries no extras; the chosen entry reaches WordActivity only through
                // the "spWords" keys written above.
                Intent intent = new Intent(getContext(),WordActivity.class);
                startActivity(intent);

    }

    /**
     * Appends 41 entries in a fixed order; the last argument runs from Dia5Ejer_3_1 to
     * Dia5Ejer_3_41, and every entry shares R.string.musculo_12. Calling it twice on the same list
     * would duplicate every row.
     */
    private void prepareWordsList() {



        Word word = new Word("eN2tcXLjP0w",R.string.est_01,R.string.musculo_12,"est_01.gif",R.string.Desc_est_01 ,"Dia5Ejer_3_1 ");
        wordsList.add(word);
        word = new Word("zKWQrkvFf54",R.string.est_02,R.string.musculo_12,"est_02.gif",R.string.Desc_est_02,"Dia5Ejer_3_2");
        wordsList.add(word);
        word = new Word("uyuu4ur-XpY",R.string.est_08,R.string.musculo_12,"est_08.gif",R.string.Desc_est_08,"Dia5Ejer_3_3");
        wordsList.add(word);

        word = new Word("Kktue1_MVGs",R.string.est_09,R.string.musculo_12,"est_09.gif",R.string.Desc_est_09,"Dia5Ejer_3_4");
        wordsList.add(word);
        word = new Word("V5vSCrZca9A",R.string.est_12,R.string.musculo_12,"est_12.gif",R.string.Desc_est_12,"Dia5Ejer_3_5");
        wordsList.add(word);
        word = new Word("7e3JrYVCCVI",R.string.est_13,R.string.musculo_12,"est_13.gif",R.string.Desc_est_13,"Dia5Ejer_3_6");
        wordsList.add(word);

        word = new Word("nbjVR-l42RY",R.string.est_15,R.string.musculo_12,"est_15.gif",R.string.Desc_est_15,"Dia5Ejer_3_7");
        wordsList.add(word);
        word = new Word("odv9Dx2dkv0",R.string.est_16,R.string.musculo_12,"est_16.gif",R.string.Desc_est_16,"Dia5Ejer_3_8");
        wordsList.add(word);
        word = new Word("F1190s7XwEc",R.string.est_17,R.string.musculo_12,"est_17.gif",R.string.Desc_est_17,"Dia5Ejer_3_9");
        wordsList.add(word);

        word = new Word("pkzm1ktbjrc",R.string.est_18,R.string.musculo_12,"est_18.gif",R.string.Desc_est_18,"Dia5Ejer_3_10");
        wordsList.add(word);

        word = new Word("8iXx4yTqSSU",R.string.est_19,R.string.musculo_12,"est_19.gif",R.string.Desc_est_19,"Dia5Ejer_3_11");
        wordsList.add(word);
        word = new Word("l_7_rmnNufQ",R.string.est_20,R.string.musculo_12,"est_20.gif",R.string.Desc_est_20,"Dia5Ejer_3_12");
        wordsList.add(word);

        word = new Word("nUxyg0ewsiE",R.string.est_21,R.string.musculo_12,"est_21.gif",R.string.Desc_est_21,"Dia5Ejer_3_13");
        wordsList.add(word);

        word = new Word("eDT5JzUUG2M",R.string.est_22,R.string.musculo_12,"est_22.gif",R.string.Desc_est_22,"Dia5Ejer_3_14");
        wordsList.add(word);

        word = new Word("iM2L31xZQzk",R.string.est_23,R.string.musculo_12,"est_23.gif",R.string.Desc_est_23,"Dia5Ejer_3_15");
        wordsList.add(word);
        word = new Word("lVppBtRRcnA",R.string.est_24,R.string.musculo_12,"est_24.gif",R.string.Desc_est_24,"Dia5Ejer_3_16");
        wordsList.add(word);
        word = new Word("wuLLSJ11SNY",R.string.est_25,R.string.musculo_12,"est_25.gif",R.string.Desc_est_25,"Dia5Ejer_3_17");
        wordsList.add(word);

        word = new Word("sp28oU5Iiac",R.string.est_41,R.string.musculo_12,"est_41.gif",R.string.Desc_est_41,"Dia5Ejer_3_18");
        wordsList.add(word);

        word = new Word("-5gda_AtYeU",R.string.est_42,R.string.musculo_12,"est_42.gif",R.string.Desc_est_42,"Dia5Ejer_3_19");
        wordsList.add(word);
        word = new Word("gN1D94Ef8ME",R.string.est_43,R.string.musculo_12,"est_43.gif",R.string.Desc_est_43,"Dia5Ejer_3_20");
        wordsList.add(word);
        word = new Word("CpBV6pFicXs",R.string.est_44,R.string.musculo_12,"est_44.gif",R.string.Desc_est_44,"Dia5Ejer_3_21");
        wordsList.add(word);

        word = new Word("6yqLkZbxQzc",R.string.est_47,R.string.musculo_12,"est_47.gif",R.string.Desc_est_47,"Dia5Ejer_3_22");
        wordsList.add(word);
        word = new Word("mAmGvYBPGTQ",R.string.est_48,R.string.musculo_12,"est_48.gif",R.string.Desc_est_48,"Dia5Ejer_3_23");
        wordsList.add(word);
        word = new Word("4G_cnf3oEUk",R.string.est_49,R.string.musculo_12,"est_49.gif",R.string.Desc_est_49,"Dia5Ejer_3_24");
        wordsList.add(word);

        word = new Word("1IJZq3W32Dw",R.string.est_52,R.string.musculo_12,"est_52.gif",R.string.Desc_est_52,"Dia5Ejer_3_25");
        wordsList.add(word);
        word = new Word("ln7hxwKSUqw",R.string.est_53,R.string.musculo_12,"est_53.gif",R.string.Desc_est_53,"Dia5Ejer_3_26");
        wordsList.add(word);
        word = new Word("Xwr91DKy9-k",R.string.est_54,R.string.musculo_12,"est_54.gif",R.string.Desc_est_54,"Dia5Ejer_3_27");
        wordsList.add(word);

        word = new Word("5zN8G0CuqrY",R.string.est_58,R.string.musculo_12,"est_58.gif",R.string.Desc_est_58,"Dia5Ejer_3_28");
        wordsList.add(word);
        word = new Word("8XToAM3I8YE",R.string.est_59,R.string.musculo_12,"est_59.gif",R.string.Desc_est_59,"Dia5Ejer_3_29");
        wordsList.add(word);
        word = new Word("DpvzSmVCPJ4",R.string.est_60,R.string.musculo_12,"est_60.gif",R.string.Desc_est_60,"Dia5Ejer_3_30");
        wordsList.add(word);

        word = new Word("R4repvKqAmw",R.string.est_61,R.string.musculo_12,"est_61.gif",R.string.Desc_est_61,"Dia5Ejer_3_31");
        wordsList.add(word);
        word = new Word("UcHjuKvs_WY",R.string.est_62,R.string.musculo_12,"est_62.gif",R.string.Desc_est_62,"Dia5Ejer_3_32");
        wordsList.add(word);

        word = new Word("9NIxbrYrH_M",R.string.est_64,R.string.musculo_12,"est_64.gif",R.string.Desc_est_64,"Dia5Ejer_3_33");
        wordsList.add(word);
        word = new Word("B2yJa7jkdio",R.string.est_65,R.string.musculo_12,"est_65.gif",R.string.Desc_est_65,"Dia5Ejer_3_34");
        wordsList.add(word);
        word = new Word("lYd94d2m5gI",R.string.est_66,R.string.musculo_12,"est_66.gif",R.string.Desc_est_66,"Dia5Ejer_3_35");
        wordsList.add(word);

        word = new Word("0aRbOMZD0CM",R.string.est_69,R.string.musculo_12,"est_69.gif",R.string.Desc_est_69,"Dia5Ejer_3_36");
        wordsList.add(word);

        word = new Word("NUz54yGW9to",R.string.est_75,R.string.musculo_12,"est_75.gif",R.string.Desc_est_75,"Dia5Ejer_3_37");
        wordsList.add(word);
        word = new Word("9NuI7mUyGW8",R.string.est_76,R.string.musculo_12,"est_76.gif",R.string.Desc_est_76,"Dia5Ejer_3_38");
        wordsList.add(word);

        word = new Word("bEepjANFN-Y",R.string.est_77,R.string.musculo_12,"est_77.gif",R.string.Desc_est_77,"Dia5Ejer_3_39");
        wordsList.add(word);

        word = new Word("wQ3E0rmfBlg",R.string.est_78,R.string.musculo_12,"est_78.gif",R.string.Desc_est_78,"Dia5Ejer_3_40");
        wordsList.add(word);
        word = new Word("TJdRiQf5Ql4",R.string.est_79,R.string.musculo_12,"est_79.gif",R.string.Desc_est_79,"Dia5Ejer_3_41");
        wordsList.add(word);



    }


    /**
     * Assumes mBottomBanner is already assigned; it sends one ad request that marks DEVICE_ID as a
     * test device, and only after that registers the listener.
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

        // The null check covers a fragment whose banner field was never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mBottomBanner != null) {
            // Pauses the banner while the fragment is not in the foreground; onResume undoes this.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mBottomBanner != null) {
            // Runs in onDestroy rather than onDestroyView, so a banner from an earlier view lives
            // until onCreateView replaces it or the fragment itself is destroyed.
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows a single-column scrolling list of 41 fixed exercise entries below a bottom ad banner, and
 * opens WordActivity for the entry the user taps. onCreateView sets up the banner, opens the
 * "spWords" preferences, attaches RecyclerAdapter3 to the RecyclerView and then fills wordsList in
 * a fixed order. A tap comes back through itemClicked as a position into that same list. The
 * entry's six fields are written to "spWords" before WordActivity starts, so the selection travels
 * through preferences and not through the Intent extras. The lifecycle callbacks pass resume,
 * pause and destroy on to the banner.
 */
package jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia7;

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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia7.adapter.RecyclerAdapter3;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener, so each row tap is routed to itemClicked with the row's
 * adapter position.
 */
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter3.ClickListener {

    /**
     * Passed to AdRequest.Builder.addTestDevice so that ad requests from the device with this id
     * are handled as test requests.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private Context mContext;
    private RecyclerView mRecyclerView;

    /**
     * Built in onCreateView over wordsList, so a row's position and a wordsList index refer to the
     * same entry.
     */
    RecyclerAdapter3 mRecyclerAdapter;

    /**
     * Recreated empty on each onCreateView and then filled by prepareWordsList, so a recreated
     * view never holds duplicate entries.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every tap and used only inside itemClicked.
     */
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina,
                container, false);

        // If the fragment instance outlives its view and the view is created again, the old banner
        // is destroyed before this field points at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);

        // Needs mBottomBanner to be assigned first, since setUpBottomBanner calls loadAd on it.
        setUpBottomBanner();

        // Every tap overwrites the same keys in this file, so only the most recent selection is
        // kept.
        mSharedPreferences = getActivity().getSharedPreferences("spWords",
                Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);

        mRecyclerAdapter = new RecyclerAdapter3(getContext(), wordsList);

        // Tells the RecyclerView that its own size does not change with the adapter's contents, so
        // adding items does not trigger a full relayout.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // With a span count of 1 the grid has a single column and behaves like a vertical list.
        RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(manager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter and sends no change notification. The list is complete before the
        // view is returned, which is before the RecyclerView's first layout pass.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View v, int position) {
        // The position comes from the adapter built on wordsList, so it indexes this list
        // directly.
        Word model = wordsList.get(position);
        int word=model.getWord(); int pos=model.getPartOfSpeech();
        String gif=model.getGif();int texto=model.getTexto();
        String edittext=model.getEditText();String video=model.getVideo();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", edittext);
        mEditor.putString("video", video);
        // commit writes synchronously, unlike apply, so the six values are stored before
        // WordActivity starts. A reader of "spWords" in that activity sees this entry and not the
        // previous one.
        mEditor.commit();

        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    /**
     * Insertion order sets display order and tap positions: the first add is row 0 and the 41st is
     * row 40. Every entry passes R.string.musculo_12 as its third argument and ends with a
     * "Dia7Ejer_3_" label numbered 1 to 41.
     */
    private void prepareWordsList() {

        Word word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.musculo_12, "est_01.gif", R.string.Desc_est_01, "Dia7Ejer_3_1 ");
        wordsList.add(word);

        word = new Word("zKWQrkvFf54", R.string.est_02, R.string.musculo_12, "est_02.gif", R.string.Desc_est_02, "Dia7Ejer_3_2");
        wordsList.add(word);

        word = new Word("uyuu4ur-XpY", R.string.est_08, R.string.musculo_12, "est_08.gif", R.string.Desc_est_08, "Dia7Ejer_3_3");
        wordsList.add(word);

        word = new Word("Kktue1_MVGs", R.string.est_09, R.string.musculo_12, "est_09.gif", R.string.Desc_est_09, "Dia7Ejer_3_4");
        wordsList.add(word);

        word = new Word("V5vSCrZca9A", R.string.est_12, R.string.musculo_12, "est_12.gif", R.string.Desc_est_12, "Dia7Ejer_3_5");
        wordsList.add(word);

        word = new Word("7e3JrYVCCVI", R.string.est_13, R.string.musculo_12, "est_13.gif", R.string.Desc_est_13, "Dia7Ejer_3_6");
        wordsList.add(word);

        word = new Word("nbjVR-l42RY", R.string.est_15, R.string.musculo_12, "est_15.gif", R.string.Desc_est_15, "Dia7Ejer_3_7");
        wordsList.add(word);

        word = new Word("odv9Dx2dkv0", R.string.est_16, R.string.musculo_12, "est_16.gif", R.string.Desc_est_16, "Dia7Ejer_3_8");
        wordsList.add(word);

        word = new Word("F1190s7XwEc", R.string.est_17, R.string.musculo_12, "est_17.gif", R.string.Desc_est_17, "Dia7Ejer_3_9");
        wordsList.add(word);

        word = new Word("pkzm1ktbjrc", R.string.est_18, R.string.musculo_12, "est_18.gif", R.string.Desc_est_18, "Dia7Ejer_3_10");
        wordsList.add(word);

        word = new Word("8iXx4yTqSSU", R.string.est_19, R.string.musculo_12, "est_19.gif", R.string.Desc_est_19, "Dia7Ejer_3_11");
        wordsList.add(word);

        word = new Word("l_7_rmnNufQ", R.string.est_20, R.string.musculo_12, "est_20.gif", R.string.Desc_est_20, "Dia7Ejer_3_12");
        wordsList.add(word);

        word = new Word("nUxyg0ewsiE", R.string.est_21, R.string.musculo_12, "est_21.gif", R.string.Desc_est_21, "Dia7Ejer_3_13");
        wordsList.add(word);

        word = new Word("eDT5JzUUG2M", R.string.est_22, R.string.musculo_12, "est_22.gif", R.string.Desc_est_22, "Dia7Ejer_3_14");
        wordsList.add(word);

        word = new Word("iM2L31xZQzk", R.string.est_23, R.string.musculo_12, "est_23.gif", R.string.Desc_est_23, "Dia7Ejer_3_15");
        wordsList.add(word);

        word = new Word("lVppBtRRcnA", R.string.est_24, R.string.musculo_12, "est_24.gif", R.string.Desc_est_24, "Dia7Ejer_3_16");
        wordsList.add(word);

        word = new Word("wuLLSJ11SNY", R.string.est_25, R.string.musculo_12, "est_25.gif", R.string.Desc_est_25, "Dia7Ejer_3_17");
        wordsList.add(word);

        word = new Word("sp28oU5Iiac", R.string.est_41, R.string.musculo_12, "est_41.gif", R.string.Desc_est_41, "Dia7Ejer_3_18");
        wordsList.add(word);

        word = new Word("-5gda_AtYeU", R.string.est_42, R.string.musculo_12, "est_42.gif", R.string.Desc_est_42, "Dia7Ejer_3_19");
        wordsList.add(word);

        word = new Word("gN1D94Ef8ME", R.string.est_43, R.string.musculo_12, "est_43.gif", R.string.Desc_est_43, "Dia7Ejer_3_20");
        wordsList.add(word);

        word = new Word("CpBV6pFicXs", R.string.est_44, R.string.musculo_12, "est_44.gif", R.string.Desc_est_44, "Dia7Ejer_3_21");
        wordsList.add(word);

        word = new Word("6yqLkZbxQzc", R.string.est_47, R.string.musculo_12, "est_47.gif", R.string.Desc_est_47, "Dia7Ejer_3_22");
        wordsList.add(word);

        word = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.musculo_12, "est_48.gif", R.string.Desc_est_48, "Dia7Ejer_3_23");
        wordsList.add(word);

        word = new Word("4G_cnf3oEUk", R.string.est_49, R.string.musculo_12, "est_49.gif", R.string.Desc_est_49, "Dia7Ejer_3_24");
        wordsList.add(word);

        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.musculo_12, "est_52.gif", R.string.Desc_est_52, "Dia7Ejer_3_25");
        wordsList.add(word);

        word = new Word("ln7hxwKSUqw", R.string.est_53, R.string.musculo_12, "est_53.gif", R.string.Desc_est_53, "Dia7Ejer_3_26");
        wordsList.add(word);

        word = new Word("Xwr91DKy9-k", R.string.est_54, R.string.musculo_12, "est_54.gif", R.string.Desc_est_54, "Dia7Ejer_3_27");
        wordsList.add(word);

        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.musculo_12, "est_58.gif", R.string.Desc_est_58, "Dia7Ejer_3_28");
        wordsList.add(word);

        word = new Word("8XToAM3I8YE", R.string.est_59, R.string.musculo_12, "est_59.gif", R.string.Desc_est_59, "Dia7Ejer_3_29");
        wordsList.add(word);

        word = new Word("DpvzSmVCPJ4", R.string.est_60, R.string.musculo_12, "est_60.gif", R.string.Desc_est_60, "Dia7Ejer_3_30");
        wordsList.add(word);

        word = new Word("R4repvKqAmw", R.string.est_61, R.string.musculo_12, "est_61.gif", R.string.Desc_est_61, "Dia7Ejer_3_31");
        wordsList.add(word);

        word = new Word("UcHjuKvs_WY", R.string.est_62, R.string.musculo_12, "est_62.gif", R.string.Desc_est_62, "Dia7Ejer_3_32");
        wordsList.add(word);

        word = new Word("9NIxbrYrH_M", R.string.est_64, R.string.musculo_12, "est_64.gif", R.string.Desc_est_64, "Dia7Ejer_3_33");
        wordsList.add(word);

        word = new Word("B2yJa7jkdio", R.string.est_65, R.string.musculo_12, "est_65.gif", R.string.Desc_est_65, "Dia7Ejer_3_34");
        wordsList.add(word);

        word = new Word("lYd94d2m5gI", R.string.est_66, R.string.musculo_12, "est_66.gif", R.string.Desc_est_66, "Dia7Ejer_3_35");
        wordsList.add(word);

        word = new Word("0aRbOMZD0CM", R.string.est_69, R.string.musculo_12, "est_69.gif", R.string.Desc_est_69, "Dia7Ejer_3_36");
        wordsList.add(word);

        word = new Word("NUz54yGW9to", R.string.est_75, R.string.musculo_12, "est_75.gif", R.string.Desc_est_75, "Dia7Ejer_3_37");
        wordsList.add(word);

        word = new Word("9NuI7mUyGW8", R.string.est_76, R.string.musculo_12, "est_76.gif", R.string.Desc_est_76, "Dia7Ejer_3_38");
        wordsList.add(word);

        word = new Word("bEepjANFN-Y", R.string.est_77, R.string.musculo_12, "est_77.gif", R.string.Desc_est_77, "Dia7Ejer_3_39");
        wordsList.add(word);

        word = new Word("wQ3E0rmfBlg", R.string.est_78, R.string.musculo_12, "est_78.gif", R.string.Desc_est_78, "Dia7Ejer_3_40");
        wordsList.add(word);

        word = new Word("TJdRiQf5Ql4", R.string.est_79, R.string.musculo_12, "est_79.gif", R.string.Desc_est_79, "Dia7Ejer_3_41");
        wordsList.add(word);


    }

    private void setUpBottomBanner() {
        // Builds one request that carries the test device id and loads it into the banner found in
        // onCreateView.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks have empty bodies, so loading or closing an ad changes nothing in the
        // fragment.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { }

            @Override
            public void onAdClosed() { }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers callbacks that arrive when onCreateView has never run and no
        // banner is assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner while the fragment is not in the foreground. onResume resumes it
        // again.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources when the fragment itself is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }

}

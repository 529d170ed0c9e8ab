/*
 * Lists nine fixed exercise entries in one column above an ad banner, and on a tap stores the
 * chosen Word in the "spWords" preferences before opening WordActivity. onCreateView releases any
 * banner left from an earlier view, loads a new one, opens the preferences and fills the list
 * handed to RecyclerAdapter7. This fragment has no onDestroyView, so the banner field stays set
 * after the view goes away. It is released only when a new view is created or in onDestroy.
 */
package jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia3;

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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia3.adapter.RecyclerAdapter7;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter7.ClickListener {
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    /**
     * Never cleared to null in this class, so it can still point at the banner of a previous view.
     */
    private AdView mBottomBanner;

    private Context mContext;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    RecyclerAdapter7 mRecyclerAdapter;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // Without an onDestroyView override, a recreated view would otherwise replace the field
        // while the old banner was never destroyed; this releases it first.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Assigned before any tap, because itemClicked writes to these preferences directly.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        // The list is still empty here; prepareWordsList fills it later in this method.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Called on a new empty list each time the view is created, so entries never accumulate.
        prepareWordsList();


        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // For these nine entries, position must be 0 to 8, or get throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int id = word.getWord();
        int id1 = word.getPartOfSpeech();
        String linkgif = word.getGif();
        int id2 = word.getTexto();
        String youtube = word.getEditText();
        String video = word.getVideo();
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", id);
        mEditor.putInt("pos", id1);
        mEditor.putString("gif", linkgif);
        mEditor.putInt("texto", id2);
        mEditor.putString("editText", youtube);
        mEditor.putString("video", video);
        // The synchronous commit stores all six values before WordActivity is launched.
        mEditor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Order follows the add calls, so w10 is at position 4. Every entry uses R.string.musculo_13,
     * and the last string counts "Dia3Ejer_7_1" to "Dia3Ejer_7_9". Position 5 reuses est_39 and
     * the same first string as in MiRutina1Frag6, but with its own muscle and last string.
     */
    private void prepareWordsList() {
        Word w1 = new Word("qov1p-z9yMs", R.string.est_10, R.string.musculo_13, "est_10.gif", R.string.Desc_est_10, "Dia3Ejer_7_1");
        wordsList.add(w1);
        Word w2 = new Word("ervY4lkMtCk", R.string.est_11, R.string.musculo_13, "est_11.gif", R.string.Desc_est_11, "Dia3Ejer_7_2");
        wordsList.add(w2);
        Word w3 = new Word("8iXx4yTqSSU", R.string.est_19, R.string.musculo_13, "est_19.gif", R.string.Desc_est_19, "Dia3Ejer_7_3");
        wordsList.add(w3);
        Word w4 = new Word("l_7_rmnNufQ", R.string.est_20, R.string.musculo_13, "est_20.gif", R.string.Desc_est_20, "Dia3Ejer_7_4");
        wordsList.add(w4);
        Word w10 = new Word("O9AK6EPr034", R.string.est_30, R.string.musculo_13, "est_30.gif", R.string.Desc_est_30, "Dia3Ejer_7_5");
        wordsList.add(w10);
        Word w5 = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.musculo_13, "est_39.gif", R.string.Desc_est_39, "Dia3Ejer_7_6");
        wordsList.add(w5);
        Word w6 = new Word("GvLas8jRofU", R.string.est_40, R.string.musculo_13, "est_40.gif", R.string.Desc_est_40, "Dia3Ejer_7_7");
        wordsList.add(w6);
        Word w7 = new Word("7miqY1W_ZjU", R.string.est_67, R.string.musculo_13, "est_67.gif", R.string.Desc_est_67, "Dia3Ejer_7_8");
        wordsList.add(w7);
        Word w8 = new Word("sq0FZ8gnYFQ", R.string.est_68, R.string.musculo_13, "est_68.gif", R.string.Desc_est_68, "Dia3Ejer_7_9");
        wordsList.add(w8);

    }

    /**
     * Loads a test-device ad request into the banner and then attaches a listener whose two
     * callbacks are empty.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);
        // Set an AdListener.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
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
            mBottomBanner.destroy();
        }
    }
}

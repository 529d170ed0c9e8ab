/*
 * Shows a single-column RecyclerView of nine fixed Word entries with a bottom banner ad, and on a
 * tap writes that entry's fields to the "spWords" preferences and opens WordActivity. onCreateView
 * sets up the banner, gives a fresh list to the adapter, registers this fragment as the click
 * listener and fills the list. itemClicked reads the entry at the tapped position. Each view owns
 * its banner: onDestroyView destroys it and clears the field, so onCreateView can assign a new one
 * without destroying anything first.
 */
package jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia6;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia6.adapter.RecyclerAdapter7;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter7.ClickListener {

    /**
     * Calls itemClicked on this fragment after setListener(this).
     */
    RecyclerAdapter7 mRecyclerAdapter;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    /**
     * Built fresh in each onCreateView, so it always starts empty before prepareWordsList adds its
     * nine entries.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    private Context mContext;

    /**
     * Non-null only while a view exists: set in onCreateView and cleared in onDestroyView.
     */
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // No old banner needs destroying here, because onDestroyView has already destroyed the
        // previous view's banner and set the field to null.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // getActivity() is non-null while the view is being created.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        // The adapter is handed the empty list, which prepareWordsList fills after setAdapter
        // without a notify call.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span yields a one-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // Valid positions are 0..8; anything else throws IndexOutOfBoundsException.
        Word myWord = wordsList.get(position);
        int word = myWord.getWord();
        int pos = myWord.getPartOfSpeech();
        String gif = myWord.getGif();
        int texto = myWord.getTexto();
        String editText = myWord.getEditText();
        String video = myWord.getVideo();

        // Each tap replaces the same six keys, so only the latest entry is stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit is synchronous, so the write is done before startActivity.
        mEditor.commit();

        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Row order is add order, and the last argument runs from Dia6Ejer_7_1 to Dia6Ejer_7_9 with
     * the index. Every entry uses R.string.musculo_13. The est_39 entry also appears in
     * MiRutina1Frag6 with a different third argument.
     */
    private void prepareWordsList() {
        Word word = new Word("qov1p-z9yMs", R.string.est_10, R.string.musculo_13, "est_10.gif", R.string.Desc_est_10,"Dia6Ejer_7_1") ;
        wordsList.add(word);

        word = new Word("ervY4lkMtCk", R.string.est_11, R.string.musculo_13, "est_11.gif", R.string.Desc_est_11,"Dia6Ejer_7_2") ;
        wordsList.add(word);

        word = new Word("8iXx4yTqSSU", R.string.est_19, R.string.musculo_13, "est_19.gif", R.string.Desc_est_19,"Dia6Ejer_7_3") ;
        wordsList.add(word);

        word = new Word("l_7_rmnNufQ", R.string.est_20, R.string.musculo_13, "est_20.gif", R.string.Desc_est_20,"Dia6Ejer_7_4") ;
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30, R.string.musculo_13, "est_30.gif", R.string.Desc_est_30,"Dia6Ejer_7_5") ;
        wordsList.add(word);

        word = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.musculo_13, "est_39.gif", R.string.Desc_est_39,"Dia6Ejer_7_6") ;
        wordsList.add(word);

        word = new Word("GvLas8jRofU", R.string.est_40, R.string.musculo_13, "est_40.gif", R.string.Desc_est_40,"Dia6Ejer_7_7") ;
        wordsList.add(word);

        word = new Word("7miqY1W_ZjU", R.string.est_67, R.string.musculo_13, "est_67.gif", R.string.Desc_est_67,"Dia6Ejer_7_8") ;
        wordsList.add(word);

        word = new Word("sq0FZ8gnYFQ", R.string.est_68, R.string.musculo_13, "est_68.gif", R.string.Desc_est_68,"Dia6Ejer_7_9") ;
        wordsList.add(word);


    }

    /**
     * The listener is set after loading has started, and both of its callbacks are empty.
     */
    private void setUpBottomBanner() {
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device. e.g.
        // "Use AdRequest.Builder.addTestDevice("ABCDEF012345") to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);

        // Set an AdListener to be notified of banner ad events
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
        // The field is null while no view exists, since onDestroyView clears it, and the check
        // then skips the call.
        super.onResume();

        // Resume the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pause the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // Destroy the AdView together with the view that holds it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            // Clearing the field stops onPause, onResume and onDestroy from reaching a banner that
            // has already been destroyed.
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    /**
     * The banner lives no longer than its view; onDestroyView releases it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Destroy the AdView.
        if (mBottomBanner != null) {
            // When onDestroyView has already run, the field is null and this branch is skipped.
            mBottomBanner.destroy();
        }
    }
}

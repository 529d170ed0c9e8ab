/*
 * Shows a single-column list of ten fixed exercise entries with an ad banner underneath. A tap
 * copies the chosen Word into the "spWords" preferences and opens WordActivity. onCreateView
 * builds the banner, preferences, adapter and list in that order and makes this fragment the
 * adapter's click listener. The remaining overrides tie the banner's resume, pause and destroy to
 * the fragment lifecycle.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia3.adapter.RecyclerAdapter6;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as RecyclerAdapter6's click listener, so the adapter's taps arrive at itemClicked with a
 * position into wordsList.
 */
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter6.ClickListener {
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    /**
     * The banner view from the layout; it becomes null after onDestroyView, which is why the
     * lifecycle methods guard against null.
     */
    private AdView mBottomBanner;

    private Context mContext;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    RecyclerAdapter6 mRecyclerAdapter;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // This must be assigned before the list can be tapped, since itemClicked edits these
        // preferences without a null check.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        // The adapter gets the list before prepareWordsList fills it, all within this method.
        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one entry per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // A fresh list is built on every onCreateView, so the ten entries are never duplicated
        // when the view is recreated.
        prepareWordsList();


        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 9 here; anything else makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int id = word.getWord();
        int id1 = word.getPartOfSpeech();
        String linkgif = word.getGif();
        int id2 = word.getTexto();
        String youtube = word.getEditText();
        String video = word.getVideo();
        // Each tap replaces all six keys, leaving only the most recent selection stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", id);
        mEditor.putInt("pos", id1);
        mEditor.putString("gif", linkgif);
        mEditor.putInt("texto", id2);
        mEditor.putString("editText", youtube);
        mEditor.putString("video", video);
        // commit stores the values synchronously, so they are written before startActivity runs.
        mEditor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Entries keep the order of the add calls, so w10 holds position 4 and w11 comes last at
     * position 9. All ten share R.string.musculo_7, and the last string runs "Dia3Ejer_6_1" to
     * "Dia3Ejer_6_10"; for example, position 4 is est_32 with "Dia3Ejer_6_5".
     */
    private void prepareWordsList() {
        Word w1 = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.musculo_7, "est_06.gif", R.string.Desc_est_06, "Dia3Ejer_6_1");
        wordsList.add(w1);
        Word w2 = new Word("imkco9_ui6o", R.string.est_26, R.string.musculo_7, "est_26.gif", R.string.Desc_est_26, "Dia3Ejer_6_2");
        wordsList.add(w2);
        Word w3 = new Word("Qb6Ysp9v7Wg", R.string.est_27, R.string.musculo_7, "est_27.gif", R.string.Desc_est_27, "Dia3Ejer_6_3");
        wordsList.add(w3);
        Word w4 = new Word("Qhm1gwpuJT8", R.string.est_31, R.string.musculo_7, "est_31.gif", R.string.Desc_est_31, "Dia3Ejer_6_4");
        wordsList.add(w4);
        Word w10 = new Word("jNmo8GlcSVI", R.string.est_32, R.string.musculo_7, "est_32.gif", R.string.Desc_est_32, "Dia3Ejer_6_5");
        wordsList.add(w10);
        Word w5 = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.musculo_7, "est_39.gif", R.string.Desc_est_39, "Dia3Ejer_6_6");
        wordsList.add(w5);
        Word w6 = new Word("THWOmmaZbug", R.string.est_45, R.string.musculo_7, "est_45.gif", R.string.Desc_est_45, "Dia3Ejer_6_7");
        wordsList.add(w6);
        Word w7 = new Word("yuGOh58qSu0", R.string.est_46, R.string.musculo_7, "est_46.gif", R.string.Desc_est_46, "Dia3Ejer_6_8");
        wordsList.add(w7);
        Word w8 = new Word("5zN8G0CuqrY", R.string.est_58, R.string.musculo_7, "est_58.gif", R.string.Desc_est_58, "Dia3Ejer_6_9");
        wordsList.add(w8);
        Word w11 = new Word("9NIxbrYrH_M", R.string.est_64, R.string.musculo_7, "est_64.gif", R.string.Desc_est_64, "Dia3Ejer_6_10");
        wordsList.add(w11);

    }

    /**
     * Builds a request naming DEVICE_ID as a test device and loads it into the banner, then sets a
     * listener whose callbacks do nothing.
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
    public void onDestroyView() {
        // The release happens before super.onDestroyView; setting the field to null makes the
        // later null checks skip a banner that is already destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

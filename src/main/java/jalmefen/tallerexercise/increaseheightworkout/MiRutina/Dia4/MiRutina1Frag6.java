/*
 * Lists ten fixed exercises in a single column under a bottom banner ad and passes a tapped one on
 * to WordActivity through shared preferences. onCreateView replaces any banner left from an
 * earlier view, starts its ad request, opens "spWords", wires an adapter over wordsList with this
 * fragment as click listener, and then fills the list. itemClicked copies the chosen Word's six
 * values into the preferences, commits them and launches WordActivity. onResume, onPause and
 * onDestroy keep the banner in step with the fragment.
 */
package jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia4;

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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia4.adapter.RecyclerAdapter6;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter6.ClickListener {

    /**
     * Registered with the ad request builder through addTestDevice; it is the same value the other
     * fragments in this package use.
     */
    public final static String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * The same list object is given to the adapter, so positions reported by the adapter index it
     * directly; a new list is made on each onCreateView.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    RecyclerAdapter6 mRecyclerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // An AdView from a previous view of this fragment may still be referenced when the view is
        // recreated. Destroying it first leaves only the banner in the current layout alive.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Both the file and the keys are shared, so taps in this fragment and in the other
        // fragments of this package all overwrite the same six entries.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", 0);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);
        // Tells the RecyclerView that its own size does not depend on how many exercises the
        // adapter holds.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // to populate the list of exercises
        prepareWordsList();
        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {

        // With ten entries, valid positions are 0 to 9. Position 9 selects the Word built with
        // R.string.est_64, the last one added.
        Word word = wordsList.get(position);

        int szWord = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String nombreGif = word.getGif();
        int textDesc = word.getTexto();
        String audioName = word.getEditText();
        String ejerVideo = word.getVideo();

        // Each int getter goes through putInt and each String getter through putString under a
        // fixed key, so any reader must ask for the same type per key.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", szWord);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", nombreGif);
        mEditor.putInt("texto", textDesc);
        mEditor.putString("editText", audioName );
        mEditor.putString("video", ejerVideo );
        // commit blocks until the write finishes, so the values are stored before WordActivity is
        // started on the next lines.
        mEditor.commit();

        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Entries are appended in display order. All ten carry R.string.musculo_7, and their last
     * argument counts from "Dia4Ejer_6_1" to "Dia4Ejer_6_10".
     */
    private void prepareWordsList()
    {
        Word ejercicio = new Word( "tY2H-5ohi9Q", R.string.est_06, R.string.musculo_7, "est_06.gif", R.string.Desc_est_06, "Dia4Ejer_6_1");
        wordsList.add(ejercicio);

        ejercicio = new Word( "imkco9_ui6o", R.string.est_26, R.string.musculo_7, "est_26.gif", R.string.Desc_est_26, "Dia4Ejer_6_2");
        wordsList.add(ejercicio);

        ejercicio = new Word( "Qb6Ysp9v7Wg", R.string.est_27, R.string.musculo_7, "est_27.gif", R.string.Desc_est_27, "Dia4Ejer_6_3");
        wordsList.add(ejercicio);

        ejercicio = new Word( "Qhm1gwpuJT8", R.string.est_31, R.string.musculo_7, "est_31.gif", R.string.Desc_est_31, "Dia4Ejer_6_4");
        wordsList.add(ejercicio);

        ejercicio = new Word( "jNmo8GlcSVI", R.string.est_32, R.string.musculo_7, "est_32.gif", R.string.Desc_est_32, "Dia4Ejer_6_5");
        wordsList.add(ejercicio);

        ejercicio = new Word( "gNMPV1MlQ-o", R.string.est_39, R.string.musculo_7, "est_39.gif", R.string.Desc_est_39, "Dia4Ejer_6_6");
        wordsList.add(ejercicio);

        ejercicio = new Word( "THWOmmaZbug", R.string.est_45, R.string.musculo_7, "est_45.gif", R.string.Desc_est_45, "Dia4Ejer_6_7");
        wordsList.add(ejercicio);

        ejercicio = new Word( "yuGOh58qSu0", R.string.est_46, R.string.musculo_7, "est_46.gif", R.string.Desc_est_46, "Dia4Ejer_6_8");
        wordsList.add(ejercicio);

        ejercicio = new Word( "5zN8G0CuqrY", R.string.est_58, R.string.musculo_7, "est_58.gif", R.string.Desc_est_58,"Dia4Ejer_6_9");
        wordsList.add(ejercicio);

        ejercicio = new Word( "9NIxbrYrH_M", R.string.est_64, R.string.musculo_7, "est_64.gif", R.string.Desc_est_64,"Dia4Ejer_6_10");
        wordsList.add(ejercicio);

    }

    /**
     * Must run after mBottomBanner is set from the inflated layout. It loads a single request and
     * attaches a listener whose two callbacks do nothing.
     */
    private void setUpBottomBanner(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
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
        // mBottomBanner stays null if no view was ever created, so the banner calls are guarded.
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
        // Final release of the banner when the fragment goes away, alongside the destroy done in
        // onCreateView for replaced views.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

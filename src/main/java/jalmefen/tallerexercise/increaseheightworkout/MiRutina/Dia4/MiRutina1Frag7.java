/*
 * Displays nine fixed exercises as a one-column list with a banner ad below, and forwards a tapped
 * entry to WordActivity through shared preferences. Setup in onCreateView runs in a set order:
 * release any previous banner, bind and load the new one, open "spWords", attach the adapter to
 * wordsList, then fill wordsList. A tap reported by the adapter leads to itemClicked, which
 * commits the Word's six values under fixed keys and starts WordActivity with no extras. The
 * lifecycle overrides forward resume, pause and destroy to the banner.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia4.adapter.RecyclerAdapter7;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter7.ClickListener {

    /**
     * Handed to addTestDevice in setUpBottomBanner.
     */
    public final static String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Shared with the adapter; an adapter position is taken as an index into it.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    RecyclerAdapter7 mRecyclerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // Fields outlive the fragment's view, so a banner from an earlier view is released before
        // the field is overwritten.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Mode 0 is private mode. This is the same file and key set written by the other fragments
        // in this package.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", 0);

        // A fresh list is made each time the view is built, so prepareWordsList never adds its
        // nine entries on top of an earlier set.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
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

        // For example, a tap on the sixth row gives position 5 and reads the Word built with
        // R.string.est_39. MiRutina1Frag6 lists a Word with the same first argument and string
        // resources at its sixth row.
        Word word = wordsList.get(position);

        int szWord = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String nombreGif = word.getGif();
        int textDesc = word.getTexto();
        String audioName = word.getEditText();
        String ejerVideo = word.getVideo();

        // Writes the six values from the getters above; int values go through putInt and strings
        // through putString.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", szWord);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", nombreGif);
        mEditor.putInt("texto", textDesc);
        mEditor.putString("editText", audioName );
        mEditor.putString("video", ejerVideo );
        // commit is synchronous, so the write is complete before the next screen is started.
        mEditor.commit();

        // Nothing is put on the Intent; the selection exists only in the preferences just
        // committed.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * All nine entries share R.string.musculo_13 and are appended in display order, with last
     * arguments running from "Dia4Ejer_7_1" to "Dia4Ejer_7_9".
     */
    private void prepareWordsList()
    {
        Word ejercicio = new Word( "qov1p-z9yMs", R.string.est_10, R.string.musculo_13, "est_10.gif", R.string.Desc_est_10, "Dia4Ejer_7_1");
        wordsList.add(ejercicio);

        ejercicio = new Word( "ervY4lkMtCk", R.string.est_11, R.string.musculo_13, "est_11.gif", R.string.Desc_est_11, "Dia4Ejer_7_2");
        wordsList.add(ejercicio);

        ejercicio = new Word( "8iXx4yTqSSU", R.string.est_19, R.string.musculo_13, "est_19.gif", R.string.Desc_est_19, "Dia4Ejer_7_3");
        wordsList.add(ejercicio);

        ejercicio = new Word( "l_7_rmnNufQ", R.string.est_20, R.string.musculo_13, "est_20.gif", R.string.Desc_est_20, "Dia4Ejer_7_4");
        wordsList.add(ejercicio);

        ejercicio = new Word( "O9AK6EPr034", R.string.est_30, R.string.musculo_13, "est_30.gif", R.string.Desc_est_30, "Dia4Ejer_7_5");
        wordsList.add(ejercicio);

        ejercicio = new Word( "gNMPV1MlQ-o", R.string.est_39, R.string.musculo_13, "est_39.gif", R.string.Desc_est_39, "Dia4Ejer_7_6");
        wordsList.add(ejercicio);

        ejercicio = new Word( "GvLas8jRofU", R.string.est_40, R.string.musculo_13, "est_40.gif", R.string.Desc_est_40, "Dia4Ejer_7_7");
        wordsList.add(ejercicio);

        ejercicio = new Word( "7miqY1W_ZjU", R.string.est_67, R.string.musculo_13, "est_67.gif", R.string.Desc_est_67, "Dia4Ejer_7_8");
        wordsList.add(ejercicio);

        ejercicio = new Word( "sq0FZ8gnYFQ", R.string.est_68, R.string.musculo_13, "est_68.gif", R.string.Desc_est_68, "Dia4Ejer_7_9");
        wordsList.add(ejercicio);

    }

    /**
     * Relies on mBottomBanner being assigned first. Both listener callbacks are empty, so load and
     * close events trigger nothing here.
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
        // Guards the case where no view, and so no banner, was created.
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
        // Releases the banner along with the fragment; banners of replaced views are released in
        // onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

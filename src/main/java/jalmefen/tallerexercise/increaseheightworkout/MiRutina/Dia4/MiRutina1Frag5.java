/*
 * Shows one list of exercises with a bottom banner ad, and hands a tapped exercise on to
 * WordActivity through shared preferences. onCreateView builds the banner, opens the "spWords"
 * preferences, attaches an adapter over wordsList and then fills that list with fourteen fixed
 * Word entries. When the adapter reports a tap, itemClicked reads the Word at that position,
 * commits its six values under fixed keys and starts WordActivity with an Intent that carries no
 * extras. The lifecycle overrides pass resume, pause and destroy on to the banner so that it
 * follows the fragment's state.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia4.adapter.RecyclerAdapter5;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter5.ClickListener {

    /**
     * Passed to addTestDevice when the banner request is built; the other fragments in this
     * package declare the same value.
     */
    public final static String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Given to the adapter and also read by itemClicked, so an adapter position is used directly
     * as an index into it; a new list is created on every onCreateView.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on every tap, and each edit session is committed before the next screen is
     * started.
     */
    private SharedPreferences.Editor mEditor;

    RecyclerAdapter5 mRecyclerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // The fragment's fields survive when only its view is torn down and rebuilt, so an AdView
        // from the previous view may still be held here; it is destroyed before the new one
        // replaces it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Mode 0 is private mode. The file name and the keys written in itemClicked are the same
        // in every fragment of this package, so the latest tap in any of them overwrites the
        // previous one.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", 0);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // to populate the list of exercises
        prepareWordsList();
        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position comes from the adapter and indexes wordsList correctly only while the
        // adapter shows this same list in the same order. Tapping the first row gives 0 and
        // selects the Word built with R.string.est_07.
        Word word = wordsList.get(position);

        int szWord = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String nombreGif = word.getGif();
        int textDesc = word.getTexto();
        String audioName = word.getEditText();
        String ejerVideo = word.getVideo();

        // Values go under the keys "word", "pos", "gif", "texto", "editText" and "video"; int
        // getters use putInt and String getters use putString, so anything reading these keys must
        // ask for the same types.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", szWord);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", nombreGif);
        mEditor.putInt("texto", textDesc);
        mEditor.putString("editText", audioName );
        mEditor.putString("video", ejerVideo );
        // commit writes synchronously and returns only once the values are stored, so they are in
        // place before startActivity runs below.
        mEditor.commit();

        // The Intent carries no extras; the only record of which exercise was chosen is the
        // preferences committed above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Appends the fixed entries in display order, so list order is row order. All fourteen share
     * R.string.musculo_6, and their last argument runs from "Dia4Ejer_5_1" to "Dia4Ejer_5_14". A
     * second call on the same list would add every entry again; onCreateView avoids this by
     * creating a fresh list first.
     */
    private void prepareWordsList()
    {
        Word ejercicio = new Word( "UVK4SjvDoQY", R.string.est_07, R.string.musculo_6, "est_07.gif", R.string.Desc_est_07, "Dia4Ejer_5_1");
        wordsList.add(ejercicio);

        ejercicio = new Word( "feMf5Sx7Ljo", R.string.est_28, R.string.musculo_6, "est_28.gif", R.string.Desc_est_28, "Dia4Ejer_5_2");
        wordsList.add(ejercicio);

        ejercicio = new Word( "6jDmgQ3JGwE", R.string.est_29, R.string.musculo_6, "est_29.gif", R.string.Desc_est_29, "Dia4Ejer_5_3");
        wordsList.add(ejercicio);

        ejercicio = new Word( "57qjmNOJnOk", R.string.est_33, R.string.musculo_6, "est_33.gif", R.string.Desc_est_33, "Dia4Ejer_5_4");
        wordsList.add(ejercicio);

        ejercicio = new Word( "PHLJ1BD58q0", R.string.est_34, R.string.musculo_6, "est_34.gif", R.string.Desc_est_34, "Dia4Ejer_5_5");
        wordsList.add(ejercicio);

        ejercicio = new Word( "U01a8u2M8yw", R.string.est_35, R.string.musculo_6, "est_35.gif", R.string.Desc_est_35, "Dia4Ejer_5_6");
        wordsList.add(ejercicio);

        ejercicio = new Word( "MtL6d-DBt28", R.string.est_36, R.string.musculo_6, "est_36.gif", R.string.Desc_est_36, "Dia4Ejer_5_7");
        wordsList.add(ejercicio);

        ejercicio = new Word( "LtVAGRJB0F8", R.string.est_37, R.string.musculo_6, "est_37.gif", R.string.Desc_est_37, "Dia4Ejer_5_8");
        wordsList.add(ejercicio);

        ejercicio = new Word( "3HSs4HsqyOk", R.string.est_38, R.string.musculo_6, "est_38.gif", R.string.Desc_est_38, "Dia4Ejer_5_9");
        wordsList.add(ejercicio);

        ejercicio = new Word( "gN1D94Ef8ME", R.string.est_43, R.string.musculo_6, "est_43.gif", R.string.Desc_est_43, "Dia4Ejer_5_10");
        wordsList.add(ejercicio);

        ejercicio = new Word( "CpBV6pFicXs", R.string.est_44, R.string.musculo_6, "est_44.gif", R.string.Desc_est_44, "Dia4Ejer_5_11");
        wordsList.add(ejercicio);

        ejercicio = new Word( "ab16DE8igYM", R.string.est_56, R.string.musculo_6, "est_56.gif", R.string.Desc_est_56, "Dia4Ejer_5_12");
        wordsList.add(ejercicio);

        ejercicio = new Word( "v72avoBpAAE", R.string.est_57, R.string.musculo_6, "est_57.gif", R.string.Desc_est_57,"Dia4Ejer_5_13");
        wordsList.add(ejercicio);

        ejercicio = new Word( "J4bK1WX5Sn8", R.string.est_63, R.string.musculo_6, "est_63.gif", R.string.Desc_est_63,"Dia4Ejer_5_14");
        wordsList.add(ejercicio);

    }

    /**
     * Builds the request with DEVICE_ID registered as a test device and starts loading into the
     * banner found in onCreateView, so it must run after mBottomBanner is assigned. Both listener
     * callbacks are empty, so load and close events change nothing here.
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
        // mBottomBanner is null until onCreateView has run, which is why it is checked before
        // resume is forwarded to the banner.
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
        // Releases the banner when the fragment itself is destroyed; onCreateView covers the case
        // of a view that is rebuilt while the fragment lives on.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows a single-column RecyclerView of fourteen fixed Word entries under a bottom banner ad, and
 * on a tap saves that entry's fields to the "spWords" preferences and opens WordActivity.
 * onCreateView sets up the banner, builds an adapter over a fresh list, registers this fragment as
 * the adapter's click listener and then fills the list. itemClicked finds the tapped entry by its
 * position in that list. The resume, pause and destroy callbacks pass the fragment's lifecycle on
 * to the AdView.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia6.adapter.RecyclerAdapter5;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter5.ClickListener {

    /**
     * Built in onCreateView over wordsList; setListener makes it call back itemClicked on this
     * fragment.
     */
    RecyclerAdapter5 mRecyclerAdapter;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a new empty list in each onCreateView, so recreating the view never adds the
     * entries twice; adapter positions index this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    private Context mContext;

    /**
     * Points at the AdView of the latest view and is not cleared when that view goes, so it stays
     * set until the next onCreateView or onDestroy destroys it.
     */
    private AdView mBottomBanner;
    /**
     * Given to addTestDevice in setUpBottomBanner so that this device is served test ads.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // On a second onCreateView the field still holds the previous view's banner, which is
        // destroyed before the field moves to the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById assignment, since setUpBottomBanner calls loadAd on
        // mBottomBanner.
        setUpBottomBanner();

        // getActivity() needs the fragment attached, which holds during onCreateView.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        // The adapter receives the list while it is still empty; prepareWordsList fills it after
        // setAdapter, and no notify call follows.
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out in one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // Any position outside 0..13 makes get throw IndexOutOfBoundsException.
        Word myWord = wordsList.get(position);
        int word = myWord.getWord();
        int pos = myWord.getPartOfSpeech();
        String gif = myWord.getGif();
        int texto = myWord.getTexto();
        String editText = myWord.getEditText();
        String video = myWord.getVideo();

        // Every tap writes the same six keys, so the file keeps only the most recently tapped
        // entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously, so the values are stored before startActivity runs.
        mEditor.commit();

        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Add order sets row order: the last argument runs from Dia6Ejer_5_1 to Dia6Ejer_5_14 in step
     * with the index, so position 0 holds _1 and position 13 holds _14. Every entry passes
     * R.string.musculo_6 as its third argument.
     */
    private void prepareWordsList() {
        Word word = new Word("UVK4SjvDoQY", R.string.est_07, R.string.musculo_6, "est_07.gif", R.string.Desc_est_07,"Dia6Ejer_5_1") ;
        wordsList.add(word);

        word = new Word("feMf5Sx7Ljo", R.string.est_28, R.string.musculo_6, "est_28.gif", R.string.Desc_est_28,"Dia6Ejer_5_2") ;
        wordsList.add(word);

        word = new Word("6jDmgQ3JGwE", R.string.est_29, R.string.musculo_6, "est_29.gif", R.string.Desc_est_29,"Dia6Ejer_5_3") ;
        wordsList.add(word);

        word = new Word("57qjmNOJnOk", R.string.est_33, R.string.musculo_6, "est_33.gif", R.string.Desc_est_33,"Dia6Ejer_5_4") ;
        wordsList.add(word);

        word = new Word("PHLJ1BD58q0", R.string.est_34, R.string.musculo_6, "est_34.gif", R.string.Desc_est_34,"Dia6Ejer_5_5") ;
        wordsList.add(word);

        word = new Word("U01a8u2M8yw", R.string.est_35, R.string.musculo_6, "est_35.gif", R.string.Desc_est_35,"Dia6Ejer_5_6") ;
        wordsList.add(word);

        word = new Word("MtL6d-DBt28", R.string.est_36, R.string.musculo_6, "est_36.gif", R.string.Desc_est_36,"Dia6Ejer_5_7") ;
        wordsList.add(word);

        word = new Word("LtVAGRJB0F8", R.string.est_37, R.string.musculo_6, "est_37.gif", R.string.Desc_est_37,"Dia6Ejer_5_8") ;
        wordsList.add(word);

        word = new Word("3HSs4HsqyOk", R.string.est_38, R.string.musculo_6, "est_38.gif", R.string.Desc_est_38,"Dia6Ejer_5_9") ;
        wordsList.add(word);

        word = new Word("gN1D94Ef8ME", R.string.est_43, R.string.musculo_6, "est_43.gif", R.string.Desc_est_43,"Dia6Ejer_5_10") ;
        wordsList.add(word);

        word = new Word("CpBV6pFicXs", R.string.est_44, R.string.musculo_6, "est_44.gif", R.string.Desc_est_44,"Dia6Ejer_5_11") ;
        wordsList.add(word);

        word = new Word("ab16DE8igYM", R.string.est_56, R.string.musculo_6, "est_56.gif", R.string.Desc_est_56,"Dia6Ejer_5_12") ;
        wordsList.add(word);

        word = new Word("v72avoBpAAE", R.string.est_57, R.string.musculo_6, "est_57.gif", R.string.Desc_est_57,"Dia6Ejer_5_13") ;
        wordsList.add(word);

        word = new Word("J4bK1WX5Sn8", R.string.est_63, R.string.musculo_6, "est_63.gif", R.string.Desc_est_63,"Dia6Ejer_5_14") ;
        wordsList.add(word);

    }

    /**
     * The ad starts loading before the listener is attached, and both callbacks are empty, so ad
     * events have no effect here.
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
        // The null check only skips the call if no view has been created yet, because this
        // fragment never clears the field.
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

    /**
     * The current banner is destroyed with the fragment; an earlier one is destroyed when the view is recreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Destroy the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

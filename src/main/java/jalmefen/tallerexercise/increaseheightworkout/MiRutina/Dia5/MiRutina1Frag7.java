/*
 * Shows a third Dia5 exercise group of nine entries, with the same flow as the other Dia5
 * fragments. onCreateView starts the banner and wires RecyclerAdapter7 to a single-column
 * RecyclerView over wordsList, then fills the list. A tap writes the chosen Word's fields to the
 * shared spWords preferences and opens WordActivity. The banner is paused, resumed and destroyed
 * with the fragment.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia5.adapter.RecyclerAdapter7;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter7.ClickListener {

    RecyclerAdapter7 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    private Context mContext;
    /**
     * Set only in onCreateView; the null checks in the lifecycle methods depend on that.
     */
    private AdView mBottomBanner;
    /**
     * Used by addTestDevice, so a device with this id receives test ads for the banner.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // Banner Inferior
        if (mBottomBanner != null) {
            // Releases the banner of a previous view when this fragment instance builds its view
            // again, before the field takes the new banner.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner to have been assigned by the line above.
        setUpBottomBanner();

        // This is the same spWords file and keys that MiRutina1Frag5 and MiRutina1Frag6 write, so
        // the last tap in any of them wins.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", 0);
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 makes a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Populates the list object already passed to RecyclerAdapter7.
        prepareWordsList();

        return view;

    }

    @Override
    public void itemClicked(View view, int position) {

        // Valid positions are 0 to 8: position 0 is est_10, and position 8 is est_68. Any other
        // value makes get throw.
        Word word = wordsList.get(position);

        int wordResID = word.getWord();
        int posID = word.getPartOfSpeech();
        String gifID = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordResID);
        mEditor.putInt("pos", posID);
        mEditor.putString("gif",gifID);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video",video);
        // commit is synchronous, so the keys are stored before WordActivity starts. They are the
        // only carrier of the selection, since the Intent has no extras.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() {

        // Every entry here uses musculo_13, a gif named after its est number, and a key
        // Dia5Ejer_7_n numbered by its 1-based list place.
        Word w1 = new Word("qov1p-z9yMs", R.string.est_10, R.string.musculo_13,"est_10.gif",R.string.Desc_est_10,"Dia5Ejer_7_1");
        wordsList.add(w1);

        Word w2 = new Word("ervY4lkMtCk", R.string.est_11, R.string.musculo_13,"est_11.gif",R.string.Desc_est_11,"Dia5Ejer_7_2");
        wordsList.add(w2);

        Word w3 = new Word("8iXx4yTqSSU", R.string.est_19, R.string.musculo_13,"est_19.gif",R.string.Desc_est_19,"Dia5Ejer_7_3");
        wordsList.add(w3);

        Word w4 = new Word("l_7_rmnNufQ", R.string.est_20, R.string.musculo_13,"est_20.gif",R.string.Desc_est_20,"Dia5Ejer_7_4");
        wordsList.add(w4);

        Word w5 = new Word("O9AK6EPr034", R.string.est_30, R.string.musculo_13,"est_30.gif",R.string.Desc_est_30,"Dia5Ejer_7_5");
        wordsList.add(w5);

        // The est_39 entry, with the same string id, also appears in MiRutina1Frag6, but here it
        // has musculo_13 and the key Dia5Ejer_7_6.
        Word w6= new Word("gNMPV1MlQ-o", R.string.est_39, R.string.musculo_13,"est_39.gif",R.string.Desc_est_39,"Dia5Ejer_7_6");
        wordsList.add(w6);

        Word w7 = new Word("GvLas8jRofU", R.string.est_40, R.string.musculo_13,"est_40.gif",R.string.Desc_est_40,"Dia5Ejer_7_7");
        wordsList.add(w7);

        Word w8 = new Word("7miqY1W_ZjU", R.string.est_67, R.string.musculo_13,"est_67.gif",R.string.Desc_est_67,"Dia5Ejer_7_8");
        wordsList.add(w8);

        Word w9 = new Word("sq0FZ8gnYFQ", R.string.est_68, R.string.musculo_13,"est_68.gif",R.string.Desc_est_68,"Dia5Ejer_7_9");
        wordsList.add(w9);

    }

    private void setUpBottomBanner() {
        // addTestDevice tells the ad request to treat the device with DEVICE_ID as a test device.
        final AdRequest bottomBannerAdRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(bottomBannerAdRequest);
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
            // Resumes the banner that onPause paused.
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses banner processing while the fragment is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Destroys the banner together with the fragment.
            mBottomBanner.destroy();
        }
    }

}

/*
 * Shows a single-column list of exercise entries built in code, with a banner ad at the bottom.
 * onCreateView inflates the layout, loads the banner, opens the "spWords" preferences and connects
 * a RecyclerAdapter2 to wordsList before filling that list. When a row is tapped, the adapter
 * calls itemClicked. That method writes the tapped entry's fields into the preferences under fixed
 * keys, then starts WordActivity without extras. The banner's pause, resume and destroy calls
 * follow the fragment's own lifecycle callbacks.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia3.adapter.RecyclerAdapter2;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the adapter's ClickListener lets this fragment receive row taps, once onCreateView
 * registers it through setListener.
 */
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {

    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every click, so no edit carries over from one tap to the
     * next.
     */
    private SharedPreferences.Editor mEditor;
    RecyclerAdapter2 mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    /**
     * The same list instance is handed to the adapter and used in itemClicked, so a click position
     * maps directly to an index here.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    /**
     * Passed to the ad request builder as a test device id. It is public and static, so other
     * classes can read it.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view =  inflater.inflate(
                R.layout.activity_ejercicio_mirutina, container, false);

        // If the view is recreated while this fragment instance survives, the banner from the
        // earlier view is destroyed before its reference is overwritten.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById call, since setUpBottomBanner dereferences
        // mBottomBanner without a null check.
        setUpBottomBanner();

        // Mode 0 equals Context.MODE_PRIVATE. itemClicked writes the chosen entry into this file,
        // so it has to be opened before any tap can arrive.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", 0);

        // A new list and adapter are made for each view creation, so recreating the view does not
        // append a second set of 32 entries to an old list.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter2(getContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(MiRutina1Frag2.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after the adapter is attached, and no change notification follows.
        // This works because filling finishes before the view is returned and first laid out.
        prepareWordsList();


        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and is used as a list index. A position outside 0 to 31
        // would throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        final int w = word.getWord();
        final int pos = word.getPartOfSpeech();
        final String gif = word.getGif();
        final int def = word.getTexto();
        final String editText = word.getEditText();
        final String video = word.getVideo();
        // The keys "word", "pos", "gif", "texto", "editText" and "video" are the only channel for
        // the chosen entry, because the intent below carries no extras. A reader of "spWords" must
        // use these exact names.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", w);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", def);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously before returning, so the values are stored before the next
        // screen starts. Its boolean result is ignored, so a failed write goes unnoticed.
        mEditor.commit();
        // The intent has no extras. It only opens the screen, which depends on the preferences
        // written just above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Appends 32 entries in a fixed order, and that order is both the display order and the index
     * used by itemClicked. Each entry follows one pattern: a string R.string.est_NN,
     * R.string.musculo_2, the file name "est_NN.gif", R.string.Desc_est_NN, and a "Dia3Ejer_2_"
     * label. For example, est_03 gives "est_03.gif" and Desc_est_03.
     */
    private  void prepareWordsList(){
        // nvaWord is reused for every entry. Each add stores the reference to a newly constructed
        // Word, so reassigning the variable afterwards does not change items already in the list.
        Word nvaWord = new Word("DZ3IEME3gsA",
                R.string.est_03,
                R.string.musculo_2,
                "est_03.gif",
                R.string.Desc_est_03,
                "Dia3Ejer_2_1");
        wordsList.add(nvaWord);

        nvaWord = new Word("ydIw8LBEdWA",
                R.string.est_04,
                R.string.musculo_2,
                "est_04.gif",
                R.string.Desc_est_04,
                "Dia3Ejer_2_2");
        wordsList.add(nvaWord);

        nvaWord = new Word("ovXTARl9d9w",
                R.string.est_05,
                R.string.musculo_2,
                "est_05.gif",
                R.string.Desc_est_05,
                "Dia3Ejer_2_3");
        wordsList.add(nvaWord);

        nvaWord = new Word("UVK4SjvDoQY",
                R.string.est_07,
                R.string.musculo_2,
                "est_07.gif",
                R.string.Desc_est_07,
                "Dia3Ejer_2_4");
        wordsList.add(nvaWord);

        nvaWord = new Word("xW8eKwn_tbY",
                R.string.est_14,
                R.string.musculo_2,
                "est_14.gif",
                R.string.Desc_est_14,
                "Dia3Ejer_2_5");
        wordsList.add(nvaWord);

        nvaWord = new Word("feMf5Sx7Ljo",
                R.string.est_28,
                R.string.musculo_2,
                "est_28.gif",
                R.string.Desc_est_28,
                "Dia3Ejer_2_6");
        wordsList.add(nvaWord);

        nvaWord = new Word("6jDmgQ3JGwE",
                R.string.est_29,
                R.string.musculo_2,
                "est_29.gif",
                R.string.Desc_est_29,
                "Dia3Ejer_2_7");
        wordsList.add(nvaWord);

        nvaWord = new Word("O9AK6EPr034",
                R.string.est_30,
                R.string.musculo_2,
                "est_30.gif",
                R.string.Desc_est_30,
                "Dia3Ejer_2_8");
        wordsList.add(nvaWord);

        nvaWord = new Word("57qjmNOJnOk",
                R.string.est_33,
                R.string.musculo_2,
                "est_33.gif",
                R.string.Desc_est_33,
                "Dia3Ejer_2_9");
        wordsList.add(nvaWord);

        nvaWord = new Word("PHLJ1BD58q0",
                R.string.est_34,
                R.string.musculo_2,
                "est_34.gif",
                R.string.Desc_est_34,
                "Dia3Ejer_2_10");
        wordsList.add(nvaWord);

        nvaWord = new Word("U01a8u2M8yw",
                R.string.est_35,
                R.string.musculo_2,
                "est_35.gif",
                R.string.Desc_est_35,
                "Dia3Ejer_2_11");
        wordsList.add(nvaWord);

        nvaWord = new Word("MtL6d-DBt28",
                R.string.est_36,
                R.string.musculo_2,
                "est_36.gif",
                R.string.Desc_est_36,
                "Dia3Ejer_2_12");
        wordsList.add(nvaWord);

        nvaWord = new Word("LtVAGRJB0F8",
                R.string.est_37,
                R.string.musculo_2,
                "est_37.gif",
                R.string.Desc_est_37,
                "Dia3Ejer_2_13");
        wordsList.add(nvaWord);

        nvaWord = new Word("3HSs4HsqyOk",
                R.string.est_38,
                R.string.musculo_2,
                "est_38.gif",
                R.string.Desc_est_38,
                "Dia3Ejer_2_14");
        wordsList.add(nvaWord);

        nvaWord = new Word("GvLas8jRofU",
                R.string.est_40,
                R.string.musculo_2,
                "est_40.gif",
                R.string.Desc_est_40,
                "Dia3Ejer_2_15");
        wordsList.add(nvaWord);

        nvaWord = new Word("THWOmmaZbug",
                R.string.est_45,
                R.string.musculo_2,
                "est_45.gif",
                R.string.Desc_est_45,
                "Dia3Ejer_2_16");
        wordsList.add(nvaWord);

        nvaWord = new Word("yuGOh58qSu0",
                R.string.est_46,
                R.string.musculo_2,
                "est_46.gif",
                R.string.Desc_est_46,
                "Dia3Ejer_2_17");
        wordsList.add(nvaWord);

        nvaWord = new Word("mAmGvYBPGTQ",
                R.string.est_48,
                R.string.musculo_2,
                "est_48.gif",
                R.string.Desc_est_48,
                "Dia3Ejer_2_18");
        wordsList.add(nvaWord);

        nvaWord = new Word("1IJZq3W32Dw",
                R.string.est_52,
                R.string.musculo_2,
                "est_52.gif",
                R.string.Desc_est_52,
                "Dia3Ejer_2_19");
        wordsList.add(nvaWord);

        nvaWord = new Word("yId9RrCS2aM",
                R.string.est_55,
                R.string.musculo_2,
                "est_55.gif",
                R.string.Desc_est_55,
                "Dia3Ejer_2_20");
        wordsList.add(nvaWord);

        nvaWord = new Word("5zN8G0CuqrY",
                R.string.est_58,
                R.string.musculo_2,
                "est_58.gif",
                R.string.Desc_est_58,
                "Dia3Ejer_2_21");
        wordsList.add(nvaWord);

        nvaWord = new Word("J4bK1WX5Sn8",
                R.string.est_63,
                R.string.musculo_2,
                "est_63.gif",
                R.string.Desc_est_63,
                "Dia3Ejer_2_22");
        wordsList.add(nvaWord);

        nvaWord = new Word("9NIxbrYrH_M",
                R.string.est_64,
                R.string.musculo_2,
                "est_64.gif",
                R.string.Desc_est_64,
                "Dia3Ejer_2_23");
        wordsList.add(nvaWord);

        nvaWord = new Word("5TSZyxa5C6E",
                R.string.est_70,
                R.string.musculo_2,
                "est_70.gif",
                R.string.Desc_est_70,
                "Dia3Ejer_2_24");
        wordsList.add(nvaWord);

        nvaWord = new Word("iGh0VLj7-vk",
                R.string.est_71,
                R.string.musculo_2,
                "est_71.gif",
                R.string.Desc_est_71,
                "Dia3Ejer_2_25");
        wordsList.add(nvaWord);

        nvaWord = new Word("w6BsylXD_jA",
                R.string.est_72,
                R.string.musculo_2,
                "est_72.gif",
                R.string.Desc_est_72,
                "Dia3Ejer_2_26");
        wordsList.add(nvaWord);

        nvaWord = new Word("8tOrR8wvCLw",
                R.string.est_73,
                R.string.musculo_2,
                "est_73.gif",
                R.string.Desc_est_73,
                "Dia3Ejer_2_27");
        wordsList.add(nvaWord);

        nvaWord = new Word("kxjVfecBkgk",
                R.string.est_74,
                R.string.musculo_2,
                "est_74.gif",
                R.string.Desc_est_74,
                "Dia3Ejer_2_28");
        wordsList.add(nvaWord);

        nvaWord = new Word("NUz54yGW9to",
                R.string.est_75,
                R.string.musculo_2,
                "est_75.gif",
                R.string.Desc_est_75,
                "Dia3Ejer_2_31");
        wordsList.add(nvaWord);

        nvaWord = new Word("9NuI7mUyGW8",
                R.string.est_76,
                R.string.musculo_2,
                "est_76.gif",
                R.string.Desc_est_76,
                "Dia3Ejer_2_32");
        wordsList.add(nvaWord);

        nvaWord = new Word("bEepjANFN-Y",
                R.string.est_77,
                R.string.musculo_2,
                "est_77.gif",
                R.string.Desc_est_77,
                "Dia3Ejer_2_33");
        wordsList.add(nvaWord);

        nvaWord = new Word("wQ3E0rmfBlg",
                R.string.est_78,
                R.string.musculo_2,
                "est_78.gif",
                R.string.Desc_est_78,
                "Dia3Ejer_2_34");
        wordsList.add(nvaWord);
    }
    /**
     * Builds an ad request, starts loading it into the bottom banner and attaches a listener. It
     * is called only from onCreateView, after mBottomBanner has been found in the new view.
     */
    private void setUpBottomBanner() {
        // addTestDevice marks requests from the device with this id as test requests, so that
        // device is served test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // loadAd returns at once and loads in the background. The listener is attached afterwards,
        // but it reacts to nothing.
        mBottomBanner.loadAd(adRequest);

        // Both overridden callbacks are empty, so closing or loading an ad triggers no action
        // here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {

            }
        });
    }
    @Override
    public void onResume() {
        // The superclass call comes first, as the Fragment lifecycle requires.
        super.onResume();

        // The guard covers a resume in which onCreateView has not yet assigned the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        // The superclass call comes first here as well, and the banner is paused afterwards.
        super.onPause();

        // Pausing the banner while the fragment is not in the foreground matches the resume call
        // in onResume.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner once the fragment itself is destroyed. The same guard applies
        // because onCreateView may never have run.
        super.onDestroy();

        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

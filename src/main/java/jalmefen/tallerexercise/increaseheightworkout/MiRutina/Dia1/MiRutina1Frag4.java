/*
 * Follows the same flow as MiRutina1Frag3 with RecyclerAdapter4 and a shorter list: onCreateView
 * inflates the shared layout, loads the bottom banner, opens the "spWords" preferences and fills
 * wordsList through prepareWordsList. A tap reported by the adapter lands in itemClicked, which
 * copies the Word's six values into the same preference keys MiRutina1Frag3 uses and starts
 * WordActivity with no extras. Because both fragments write to one shared file, it holds whichever
 * fragment's entry was tapped last. The lifecycle overrides pass resume, pause and destroy on to
 * the AdView.
 */
package jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia1;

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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia1.Adapter.RecyclerAdapter4;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered on RecyclerAdapter4 in onCreateView. Its positions index wordsList, from 0 to 16 for
 * the 17 entries.
 */
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter4.ClickListener {

    private List<Word> wordsList;
    RecyclerAdapter4 mRecyclerAdapter;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;

    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle onSaveInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // Destroys a banner left from a previous view of this same fragment instance before the
        // field is replaced.
        if(mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // Uses the same file and keys as MiRutina1Frag3, so a tap here replaces any selection
        // stored there.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Filled after the adapter is attached. The order of the add calls decides which Word a
        // position in itemClicked picks.
        prepareWordsList();
        return view;
    }


    @Override
    public void itemClicked(View view, int position) {
        // A position above 16 makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int current = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int desc = word.getTexto();
        String set = word.getEditText();
        String codigo = word.getVideo();
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", current);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", desc);
        mEditor.putString("editText", set);
        mEditor.putString("video", codigo);
        // commit is synchronous, so the values are stored before WordActivity starts.
        mEditor.commit();
        // The Intent carries no extras; the preferences are the only hand-off.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }


    /**
     * Builds 17 entries, all drawn from est resources that MiRutina1Frag3 also lists. Every entry
     * passes R.string.musculo_5 where MiRutina1Frag3 passes musculo_12, and the tags run from
     * Dia1Ejer_4_1 to Dia1Ejer_4_17 by position.
     */
    private void prepareWordsList() {
        Word word1 = new Word("eN2tcXLjP0w", R.string.est_01,  R.string.musculo_5, "est_01.gif", R.string.Desc_est_01,"Dia1Ejer_4_1");
        wordsList.add(word1);

        Word word2 = new Word("zKWQrkvFf54", R.string.est_02, R.string.musculo_5, "est_02.gif", R.string.Desc_est_02,"Dia1Ejer_4_2");
        wordsList.add(word2);

        Word word12 = new Word("V5vSCrZca9A", R.string.est_12,  R.string.musculo_5, "est_12.gif", R.string.Desc_est_12, "Dia1Ejer_4_3");
        wordsList.add(word12);

        Word word13 = new Word("7e3JrYVCCVI", R.string.est_13, R.string.musculo_5, "est_13.gif", R.string.Desc_est_13,"Dia1Ejer_4_4");
        wordsList.add(word13);

        Word word15 = new Word("nbjVR-l42RY", R.string.est_15,  R.string.musculo_5, "est_15.gif", R.string.Desc_est_15,"Dia1Ejer_4_5");
        wordsList.add(word15);

        Word word16 = new Word("odv9Dx2dkv0", R.string.est_16, R.string.musculo_5, "est_16.gif", R.string.Desc_est_16,"Dia1Ejer_4_6");
        wordsList.add(word16);

        // The variable name word23 does not follow the est number: this entry uses est_22 and sits
        // at position 6.
        Word word23 = new Word("eDT5JzUUG2M", R.string.est_22, R.string.musculo_5, "est_22.gif", R.string.Desc_est_22,"Dia1Ejer_4_7");
        wordsList.add(word23);

        Word word24 = new Word("lVppBtRRcnA", R.string.est_24,  R.string.musculo_5, "est_24.gif", R.string.Desc_est_24,"Dia1Ejer_4_8");
        wordsList.add(word24);

        Word word25 = new Word("wuLLSJ11SNY", R.string.est_25, R.string.musculo_5, "est_25.gif", R.string.Desc_est_25,"Dia1Ejer_4_9");
        wordsList.add(word25);

        Word word52 = new Word("DpvzSmVCPJ4", R.string.est_60,  R.string.musculo_5, "est_60.gif", R.string.Desc_est_60,"Dia1Ejer_4_10");
        wordsList.add(word52);

        Word word54 = new Word("UcHjuKvs_WY", R.string.est_62,  R.string.musculo_5, "est_62.gif", R.string.Desc_est_62,"Dia1Ejer_4_11");
        wordsList.add(word54);

        Word word57 = new Word("B2yJa7jkdio", R.string.est_65, R.string.musculo_5, "est_65.gif", R.string.Desc_est_65,"Dia1Ejer_4_12");
        wordsList.add(word57);

        Word word58 = new Word("lYd94d2m5gI", R.string.est_66,  R.string.musculo_5, "est_66.gif", R.string.Desc_est_66, "Dia1Ejer_4_13");
        wordsList.add(word58);

        Word word67 = new Word("NUz54yGW9to", R.string.est_75, R.string.musculo_5, "est_75.gif", R.string.Desc_est_75,"Dia1Ejer_4_14");
        wordsList.add(word67);

        Word word68 = new Word("9NuI7mUyGW8", R.string.est_76,  R.string.musculo_5, "est_76.gif", R.string.Desc_est_76,"Dia1Ejer_4_15");
        wordsList.add(word68);

        Word word69 = new Word("bEepjANFN-Y", R.string.est_77,  R.string.musculo_5, "est_77.gif", R.string.Desc_est_77,"Dia1Ejer_4_16");
        wordsList.add(word69);

        Word word70 = new Word("wQ3E0rmfBlg", R.string.est_78, R.string.musculo_5, "est_78.gif", R.string.Desc_est_78,"Dia1Ejer_4_17");
        wordsList.add(word70);
    }

    /**
     * Builds the same request as MiRutina1Frag3: DEVICE_ID is registered as the test device, the
     * ad is loaded, and then an empty listener is attached.
     */
    private void setUpBottomBanner(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener(){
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
        // The null check guards calls that arrive before any view has set the banner.
        if(mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the current view's banner. Banners from earlier views were already destroyed in
        // onCreateView.
        if(mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

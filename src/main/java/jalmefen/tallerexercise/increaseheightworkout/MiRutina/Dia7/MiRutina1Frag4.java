/*
 * Shows a single-column list of 17 fixed exercise entries below a bottom ad banner, and opens
 * WordActivity for the tapped entry. The flow is the same as in MiRutina1Frag3, but with
 * RecyclerAdapter4 and a shorter list. Taps arrive in itemClicked as positions into wordsList. The
 * tapped entry's fields are committed to "spWords" before WordActivity starts, and the banner
 * follows the fragment's resume, pause and destroy callbacks.
 */
package jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia7;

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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia7.adapter.RecyclerAdapter4;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with RecyclerAdapter4 so that row taps call itemClicked with the row position.
 */
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter4.ClickListener {

    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private Context mContext;
    private RecyclerView mRecyclerView;

    /**
     * Shares wordsList with this fragment, so adapter positions and list indexes match.
     */
    RecyclerAdapter4 mRecyclerAdapter;

    private List<Word> wordsList;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina,
                container, false);

        // Destroys any banner left over from an earlier view of this same fragment instance before
        // the field is reassigned.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);

        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords",
                Context.MODE_PRIVATE);

        // A new empty list on each view creation keeps prepareWordsList from appending a second
        // copy.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);

        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives a single column, effectively a vertical list.
        RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(manager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filled after setAdapter without a change notification. The list is complete before
        // onCreateView returns, so before the first layout.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View v, int position) {
        // Indexes the same list the adapter was built on, so the position maps directly to an
        // entry.
        Word model = wordsList.get(position);
        int word=model.getWord(); int pos=model.getPartOfSpeech();
        String gif=model.getGif();int texto=model.getTexto();
        String edittext=model.getEditText();String video=model.getVideo();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", edittext);
        mEditor.putString("video", video);
        // Synchronous commit makes sure the selection is stored before WordActivity is launched.
        // Each tap overwrites the previous values under the same keys.
        mEditor.commit();

        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    /**
     * Seventeen entries in display order, rows 0 to 16. Each passes R.string.musculo_5 as its
     * third argument and carries a "Dia7Ejer_4_" label numbered 1 to 17.
     */
    private void prepareWordsList() {

        Word word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.musculo_5, "est_01.gif", R.string.Desc_est_01, "Dia7Ejer_4_1");
        wordsList.add(word);

        word = new Word("zKWQrkvFf54", R.string.est_02, R.string.musculo_5, "est_02.gif", R.string.Desc_est_02, "Dia7Ejer_4_2");
        wordsList.add(word);

        word = new Word("V5vSCrZca9A", R.string.est_12, R.string.musculo_5, "est_12.gif", R.string.Desc_est_12, "Dia7Ejer_4_3");
        wordsList.add(word);

        word = new Word("7e3JrYVCCVI", R.string.est_13, R.string.musculo_5, "est_13.gif", R.string.Desc_est_13, "Dia7Ejer_4_4");
        wordsList.add(word);

        word = new Word("nbjVR-l42RY", R.string.est_15, R.string.musculo_5, "est_15.gif", R.string.Desc_est_15, "Dia7Ejer_4_5");
        wordsList.add(word);

        word = new Word("odv9Dx2dkv0", R.string.est_16, R.string.musculo_5, "est_16.gif", R.string.Desc_est_16, "Dia7Ejer_4_6");
        wordsList.add(word);

        word = new Word("eDT5JzUUG2M", R.string.est_22, R.string.musculo_5, "est_22.gif", R.string.Desc_est_22, "Dia7Ejer_4_7");
        wordsList.add(word);

        word = new Word("lVppBtRRcnA", R.string.est_24, R.string.musculo_5, "est_24.gif", R.string.Desc_est_24, "Dia7Ejer_4_8");
        wordsList.add(word);

        word = new Word("wuLLSJ11SNY", R.string.est_25, R.string.musculo_5, "est_25.gif", R.string.Desc_est_25, "Dia7Ejer_4_9");
        wordsList.add(word);

        word = new Word("DpvzSmVCPJ4", R.string.est_60, R.string.musculo_5, "est_60.gif", R.string.Desc_est_60, "Dia7Ejer_4_10");
        wordsList.add(word);

        word = new Word("UcHjuKvs_WY", R.string.est_62, R.string.musculo_5, "est_62.gif", R.string.Desc_est_62, "Dia7Ejer_4_11");
        wordsList.add(word);

        word = new Word("B2yJa7jkdio", R.string.est_65, R.string.musculo_5, "est_65.gif", R.string.Desc_est_65, "Dia7Ejer_4_12");
        wordsList.add(word);

        word = new Word("lYd94d2m5gI", R.string.est_66, R.string.musculo_5, "est_66.gif", R.string.Desc_est_66, "Dia7Ejer_4_13");
        wordsList.add(word);

        word = new Word("NUz54yGW9to", R.string.est_75, R.string.musculo_5, "est_75.gif", R.string.Desc_est_75, "Dia7Ejer_4_14");
        wordsList.add(word);

        word = new Word("9NuI7mUyGW8", R.string.est_76, R.string.musculo_5, "est_76.gif", R.string.Desc_est_76, "Dia7Ejer_4_15");
        wordsList.add(word);

        word = new Word("bEepjANFN-Y", R.string.est_77, R.string.musculo_5, "est_77.gif", R.string.Desc_est_77, "Dia7Ejer_4_16");
        wordsList.add(word);

        word = new Word("wQ3E0rmfBlg", R.string.est_78, R.string.musculo_5, "est_78.gif", R.string.Desc_est_78, "Dia7Ejer_4_17");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {
        // Loads a request tagged with DEVICE_ID into the banner assigned in onCreateView.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both listener callbacks are empty, so ad events do not affect the fragment.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { }

            @Override
            public void onAdClosed() { }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because the banner is assigned only in onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner while the fragment is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the banner together with the fragment.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }

}

/*
 * Shows a single-column list of fourteen fixed exercise entries with an ad banner below, and
 * passes the tapped entry on to WordActivity. onCreateView inflates the layout, starts the banner
 * load, opens the "spWords" preferences and fills the list, and registers this fragment so the
 * adapter can report taps to itemClicked. itemClicked writes the chosen Word's six fields into
 * those preferences and then starts WordActivity with an Intent that carries no extras. The
 * lifecycle overrides forward resume, pause and destroy to the banner.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia3.adapter.RecyclerAdapter5;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter5.ClickListener {
    /**
     * Test device identifier given to the ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    /**
     * Set in onCreateView and cleared in onDestroyView, which is why every lifecycle method checks
     * it for null first.
     */
    private AdView mBottomBanner;

    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * itemClicked reads this list by adapter position, so its order must match the order the
     * adapter shows.
     */
    private List<Word> wordsList;
    RecyclerAdapter5 mRecyclerAdapter;

    /**
     * Opened in onCreateView, before any tap can arrive, because itemClicked writes through it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        // The adapter is handed the list object while it is still empty; prepareWordsList adds the
        // entries later in the same onCreateView call.
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Each onCreateView starts from a new empty list, so recreating the view does not stack a
        // second copy of the entries.
        prepareWordsList();


        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position must be 0 to 13 for these fourteen entries, or get throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int id = word.getWord();
        int id1 = word.getPartOfSpeech();
        String linkgif = word.getGif();
        int id2 = word.getTexto();
        String youtube = word.getEditText();
        String video = word.getVideo();
        // All six keys are overwritten on each tap, so the stored values describe only the latest
        // tap.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", id);
        mEditor.putInt("pos", id1);
        mEditor.putString("gif", linkgif);
        mEditor.putInt("texto", id2);
        mEditor.putString("editText", youtube);
        mEditor.putString("video", video);
        // commit writes synchronously, so the values are stored before WordActivity is started on
        // the next lines.
        mEditor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * List order follows the add calls, not the variable numbers, so w10 is at position 4, between
     * w4 and w5. Every entry uses R.string.musculo_6, and the last string argument counts 1 to 14
     * in list order; for example, position 4 holds est_34 with "Dia3Ejer_5_5".
     */
    private void prepareWordsList() {
        Word w1 = new Word("UVK4SjvDoQY", R.string.est_07, R.string.musculo_6, "est_07.gif", R.string.Desc_est_07, "Dia3Ejer_5_1");
        wordsList.add(w1);
        Word w2 = new Word("feMf5Sx7Ljo", R.string.est_28, R.string.musculo_6, "est_28.gif", R.string.Desc_est_28, "Dia3Ejer_5_2");
        wordsList.add(w2);
        Word w3 = new Word("6jDmgQ3JGwE", R.string.est_29, R.string.musculo_6, "est_29.gif", R.string.Desc_est_29, "Dia3Ejer_5_3");
        wordsList.add(w3);
        Word w4 = new Word("57qjmNOJnOk", R.string.est_33, R.string.musculo_6, "est_33.gif", R.string.Desc_est_33, "Dia3Ejer_5_4");
        wordsList.add(w4);
        Word w10 = new Word("PHLJ1BD58q0", R.string.est_34, R.string.musculo_6, "est_34.gif", R.string.Desc_est_34, "Dia3Ejer_5_5");
        wordsList.add(w10);
        Word w5 = new Word("U01a8u2M8yw", R.string.est_35, R.string.musculo_6, "est_35.gif", R.string.Desc_est_35, "Dia3Ejer_5_6");
        wordsList.add(w5);
        Word w6 = new Word("MtL6d-DBt28", R.string.est_36, R.string.musculo_6, "est_36.gif", R.string.Desc_est_36, "Dia3Ejer_5_7");
        wordsList.add(w6);
        Word w7 = new Word("LtVAGRJB0F8", R.string.est_37, R.string.musculo_6, "est_37.gif", R.string.Desc_est_37, "Dia3Ejer_5_8");
        wordsList.add(w7);
        Word w8 = new Word("3HSs4HsqyOk", R.string.est_38, R.string.musculo_6, "est_38.gif", R.string.Desc_est_38, "Dia3Ejer_5_9");
        wordsList.add(w8);
        Word w11 = new Word("gN1D94Ef8ME", R.string.est_43, R.string.musculo_6, "est_43.gif", R.string.Desc_est_43, "Dia3Ejer_5_10");
        wordsList.add(w11);
        Word w12 = new Word("CpBV6pFicXs", R.string.est_44, R.string.musculo_6, "est_44.gif", R.string.Desc_est_44, "Dia3Ejer_5_11");
        wordsList.add(w12);
        Word w13 = new Word("ab16DE8igYM", R.string.est_56, R.string.musculo_6, "est_56.gif", R.string.Desc_est_56, "Dia3Ejer_5_12");
        wordsList.add(w13);
        Word w14 = new Word("v72avoBpAAE", R.string.est_57, R.string.musculo_6, "est_57.gif", R.string.Desc_est_57, "Dia3Ejer_5_13");
        wordsList.add(w14);
        Word w15 = new Word("J4bK1WX5Sn8", R.string.est_63, R.string.musculo_6, "est_63.gif", R.string.Desc_est_63, "Dia3Ejer_5_14");
        wordsList.add(w15);

    }

    /**
     * Starts loading the request into the banner, then attaches a listener whose two callbacks
     * have empty bodies, so load and close events trigger nothing here.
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
        // The banner is destroyed before super.onDestroyView, while the view still exists. Nulling
        // the field keeps onResume, onPause and onDestroy from reaching the released banner.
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

/*
 * Shows one Dia5 exercise group as a single-column RecyclerView with an ad banner below it, and
 * opens WordActivity when a row is tapped. onCreateView inflates the layout, starts the banner,
 * registers this fragment as RecyclerAdapter5's click listener, and then fills wordsList with
 * fourteen fixed Word entries. On a tap, itemClicked looks up the Word at the tapped position and
 * writes its six fields to the spWords preferences before starting WordActivity with a bare
 * Intent. The banner is paused, resumed and destroyed along with the fragment's lifecycle.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia5.adapter.RecyclerAdapter5;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter5.ClickListener {

    /**
     * Created again on each onCreateView call around the new wordsList, with this fragment set as
     * its click listener.
     */
    RecyclerAdapter5 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    /**
     * Replaced by a new list on every onCreateView; the order of entries gives the positions that
     * itemClicked receives.
     */
    private List<Word> wordsList;
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice in setUpBottomBanner, so a device with this id is served test ads
     * for the banner request.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // Banner Inferior
        if (mBottomBanner != null) {
            // A fragment instance can run onCreateView again, for example when it returns from the
            // back stack, so the banner of the previous view is destroyed before the field points
            // at the new one.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Has to come after the findViewById above, because setUpBottomBanner loads into
        // mBottomBanner and would fail on a null field.
        setUpBottomBanner();

        // Mode 0 is Context.MODE_PRIVATE. All three Dia5 fragments use the same spWords file and
        // the same keys, so each tap overwrites the previous selection.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", 0);
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached and fills the same list object that was passed to
        // RecyclerAdapter5 above.
        prepareWordsList();

        return view;

    }

    @Override
    public void itemClicked(View view, int position) {

        // The position is used directly as an index, so it must be in 0..size-1 or get throws
        // IndexOutOfBoundsException; position 0 gives the est_07 entry and position 13 gives the
        // est_63 entry.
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
        // commit writes synchronously and returns only after the values are stored, so they are
        // saved before WordActivity starts. The Intent below carries no extras, so these keys are
        // the only record of the chosen item.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));

    }

    private void prepareWordsList() {

        // Each entry takes a string id, the exercise name resource, the muscle resource (musculo_6
        // for every entry here), a gif named after the same est number, the description resource
        // and a key Dia5Ejer_5_n. Here n is the entry's 1-based place in the list, so Dia5Ejer_5_3
        // sits at position 2.
        Word w1 = new Word("UVK4SjvDoQY", R.string.est_07, R.string.musculo_6,"est_07.gif",R.string.Desc_est_07,"Dia5Ejer_5_1");
        wordsList.add(w1);

        Word w2 = new Word("feMf5Sx7Ljo", R.string.est_28, R.string.musculo_6,"est_28.gif",R.string.Desc_est_28,"Dia5Ejer_5_2");
        wordsList.add(w2);

        Word w3 = new Word("6jDmgQ3JGwE", R.string.est_29, R.string.musculo_6,"est_29.gif",R.string.Desc_est_29,"Dia5Ejer_5_3");
        wordsList.add(w3);

        Word w4 = new Word("57qjmNOJnOk", R.string.est_33, R.string.musculo_6,"est_33.gif",R.string.Desc_est_33,"Dia5Ejer_5_4");
        wordsList.add(w4);

        Word w5 = new Word("PHLJ1BD58q0", R.string.est_34, R.string.musculo_6,"est_34.gif",R.string.Desc_est_34,"Dia5Ejer_5_5");
        wordsList.add(w5);

        Word w6 = new Word("U01a8u2M8yw", R.string.est_35, R.string.musculo_6,"est_35.gif",R.string.Desc_est_35,"Dia5Ejer_5_6");
        wordsList.add(w6);

        Word w7 = new Word("MtL6d-DBt28", R.string.est_36, R.string.musculo_6,"est_36.gif",R.string.Desc_est_36,"Dia5Ejer_5_7");
        wordsList.add(w7);

        Word w8 = new Word("LtVAGRJB0F8", R.string.est_37, R.string.musculo_6,"est_37.gif",R.string.Desc_est_37,"Dia5Ejer_5_8");
        wordsList.add(w8);

        Word w9 = new Word("3HSs4HsqyOk", R.string.est_38, R.string.musculo_6,"est_38.gif",R.string.Desc_est_38,"Dia5Ejer_5_9");
        wordsList.add(w9);

        Word w10 = new Word("gN1D94Ef8ME", R.string.est_43, R.string.musculo_6,"est_43.gif",R.string.Desc_est_43,"Dia5Ejer_5_10");
        wordsList.add(w10);

        Word w11 = new Word("CpBV6pFicXs", R.string.est_44, R.string.musculo_6,"est_44.gif",R.string.Desc_est_44,"Dia5Ejer_5_11");
        wordsList.add(w11);

        Word w12 = new Word("ab16DE8igYM", R.string.est_56, R.string.musculo_6,"est_56.gif",R.string.Desc_est_56,"Dia5Ejer_5_12");
        wordsList.add(w12);

        Word w13 = new Word("v72avoBpAAE", R.string.est_57, R.string.musculo_6,"est_57.gif",R.string.Desc_est_57,"Dia5Ejer_5_13");
        wordsList.add(w13);

        Word w14 = new Word("J4bK1WX5Sn8", R.string.est_63, R.string.musculo_6,"est_63.gif",R.string.Desc_est_63,"Dia5Ejer_5_14");
        wordsList.add(w14);


    }

    private void setUpBottomBanner() {
        // The request is built fresh for each view.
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
        // The null check skips the call while no banner has been assigned by onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner along with the fragment stops its extra ad processing while the
        // fragment is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment itself is destroyed; onCreateView covers the
        // earlier case where only the view is replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

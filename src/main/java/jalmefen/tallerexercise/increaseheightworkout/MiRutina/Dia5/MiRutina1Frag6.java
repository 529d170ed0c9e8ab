/*
 * Shows a second Dia5 exercise group of ten entries, with the same flow as MiRutina1Frag5.
 * onCreateView sets up the banner and a single-column list backed by RecyclerAdapter6, then fills
 * wordsList. A tap copies the chosen Word's fields into the shared spWords preferences and starts
 * WordActivity. The banner follows the fragment's resume, pause and destroy calls.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia5.adapter.RecyclerAdapter6;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter6.ClickListener {

    RecyclerAdapter6 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    private Context mContext;
    /**
     * Assigned only in onCreateView, which is why each lifecycle method checks it for null.
     */
    private AdView mBottomBanner;
    /**
     * Given to addTestDevice when the banner request is built, so a device with this id is served
     * test ads.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // Banner Inferior
        if (mBottomBanner != null) {
            // Destroys the banner from an earlier view of this same fragment instance before the
            // field is pointed at the newly inflated one.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Depends on mBottomBanner having just been assigned from the new view.
        setUpBottomBanner();

        // Uses the same spWords file and keys as the other Dia5 fragments, so a tap here replaces
        // whatever was last selected in any of them.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", 0);
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list object already handed to RecyclerAdapter6 above.
        prepareWordsList();

        return view;

    }

    @Override
    public void itemClicked(View view, int position) {

        // Indexes wordsList directly; valid positions are 0 to 9, where 0 is est_06 and 9 is
        // est_64.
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
        // commit stores the values synchronously before the activity starts, and the Intent
        // carries no extras, so the selection exists only in these keys.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));

    }

    private void prepareWordsList() {

        // Every entry uses musculo_7 as its muscle resource, a gif named after its est number, and
        // a key Dia5Ejer_6_n where n is the 1-based list place; for example, Dia5Ejer_6_10 is at
        // position 9.
        Word w1 = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.musculo_7,"est_06.gif",R.string.Desc_est_06,"Dia5Ejer_6_1");
        wordsList.add(w1);

        Word w2 = new Word("imkco9_ui6o", R.string.est_26, R.string.musculo_7,"est_26.gif",R.string.Desc_est_26,"Dia5Ejer_6_2");
        wordsList.add(w2);

        Word w3 = new Word("Qb6Ysp9v7Wg", R.string.est_27, R.string.musculo_7,"est_27.gif",R.string.Desc_est_27,"Dia5Ejer_6_3");
        wordsList.add(w3);

        Word w4 = new Word("Qhm1gwpuJT8", R.string.est_31, R.string.musculo_7,"est_31.gif",R.string.Desc_est_31,"Dia5Ejer_6_4");
        wordsList.add(w4);

        Word w5 = new Word("jNmo8GlcSVI", R.string.est_32, R.string.musculo_7,"est_32.gif",R.string.Desc_est_32,"Dia5Ejer_6_5");
        wordsList.add(w5);

        Word w6 = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.musculo_7,"est_39.gif",R.string.Desc_est_39,"Dia5Ejer_6_6");
        wordsList.add(w6);

        Word w7 = new Word("THWOmmaZbug", R.string.est_45, R.string.musculo_7,"est_45.gif",R.string.Desc_est_45,"Dia5Ejer_6_7");
        wordsList.add(w7);

        Word w8 = new Word("yuGOh58qSu0", R.string.est_46, R.string.musculo_7,"est_46.gif",R.string.Desc_est_46,"Dia5Ejer_6_8");
        wordsList.add(w8);

        Word w9 = new Word("5zN8G0CuqrY", R.string.est_58, R.string.musculo_7,"est_58.gif",R.string.Desc_est_58,"Dia5Ejer_6_9");
        wordsList.add(w9);

        Word w10 = new Word("9NIxbrYrH_M", R.string.est_64, R.string.musculo_7,"est_64.gif",R.string.Desc_est_64,"Dia5Ejer_6_10");
        wordsList.add(w10);
    }

    private void setUpBottomBanner() {
        // addTestDevice marks the device with DEVICE_ID as one that gets test ads for this
        // request.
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
            // Restarts the banner work that onPause stopped.
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the fragment is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner once the fragment is destroyed.
            mBottomBanner.destroy();
        }
    }
}

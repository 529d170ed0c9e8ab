/*
 * Shows a single-column RecyclerView of ten fixed Word entries under a bottom banner ad, and on a
 * tap stores that entry's fields in the "spWords" preferences and starts WordActivity.
 * onCreateView prepares the banner, hands a new list to the adapter, registers this fragment for
 * clicks and fills the list. itemClicked looks up the tapped position in that list. The lifecycle
 * callbacks resume, pause and destroy the AdView.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia6.adapter.RecyclerAdapter6;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter6.ClickListener {

    /**
     * Reports taps back to itemClicked once setListener(this) has been called.
     */
    RecyclerAdapter6 mRecyclerAdapter;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    /**
     * A new list is built in every onCreateView, so a recreated view starts from ten entries, not
     * twenty.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    private Context mContext;

    /**
     * Holds the banner of the newest view; it is not cleared when that view is destroyed.
     */
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // Destroy the AdView left over from a previous view of this fragment.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

        // Assigned before setUpBottomBanner, which calls loadAd on it.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Uses the same "spWords" file name as the other day-6 fragments, so they all write the
        // same keys.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        // The list is empty here and is filled by prepareWordsList after setAdapter, with no
        // notify call.
        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // Only positions 0..9 exist; any other value throws IndexOutOfBoundsException.
        Word myWord = wordsList.get(position);
        int word = myWord.getWord();
        int pos = myWord.getPartOfSpeech();
        String gif = myWord.getGif();
        int texto = myWord.getTexto();
        String editText = myWord.getEditText();
        String video = myWord.getVideo();

        // The six keys are overwritten on each tap, so only the last selection is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit blocks until the write finishes, so the stored values exist before WordActivity
        // is started.
        mEditor.commit();

        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Rows follow add order; the last argument counts Dia6Ejer_6_1 to Dia6Ejer_6_10 along with the
     * index. Every entry passes R.string.musculo_7 as its third argument.
     */
    private void prepareWordsList() {
        Word word = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.musculo_7, "est_06.gif", R.string.Desc_est_06,"Dia6Ejer_6_1") ;
        wordsList.add(word);

        word = new Word("imkco9_ui6o", R.string.est_26, R.string.musculo_7, "est_26.gif", R.string.Desc_est_26,"Dia6Ejer_6_2") ;
        wordsList.add(word);

        word = new Word("Qb6Ysp9v7Wg", R.string.est_27, R.string.musculo_7, "est_27.gif", R.string.Desc_est_27,"Dia6Ejer_6_3") ;
        wordsList.add(word);

        word = new Word("Qhm1gwpuJT8", R.string.est_31, R.string.musculo_7, "est_31.gif", R.string.Desc_est_31,"Dia6Ejer_6_4") ;
        wordsList.add(word);

        word = new Word("jNmo8GlcSVI", R.string.est_32, R.string.musculo_7, "est_32.gif", R.string.Desc_est_32,"Dia6Ejer_6_5") ;
        wordsList.add(word);

        word = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.musculo_7, "est_39.gif", R.string.Desc_est_39,"Dia6Ejer_6_6") ;
        wordsList.add(word);

        word = new Word("THWOmmaZbug", R.string.est_45, R.string.musculo_7, "est_45.gif", R.string.Desc_est_45,"Dia6Ejer_6_7") ;
        wordsList.add(word);

        word = new Word("yuGOh58qSu0", R.string.est_46, R.string.musculo_7, "est_46.gif", R.string.Desc_est_46,"Dia6Ejer_6_8") ;
        wordsList.add(word);

        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.musculo_7, "est_58.gif", R.string.Desc_est_58,"Dia6Ejer_6_9") ;
        wordsList.add(word);

        word = new Word("9NIxbrYrH_M", R.string.est_64, R.string.musculo_7, "est_64.gif", R.string.Desc_est_64,"Dia6Ejer_6_10") ;
        wordsList.add(word);

    }

    /**
     * Loading begins before the listener is set; its two callbacks do nothing.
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
        // The banner is only null before the first onCreateView, since the field is never cleared.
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

    @Override
    public void onDestroy() {
        // Releases the banner of the last view; earlier banners were destroyed in onCreateView.
        super.onDestroy();

        // Destroy the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

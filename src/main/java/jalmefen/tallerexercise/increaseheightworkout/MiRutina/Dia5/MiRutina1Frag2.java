/*
 * Shows a one-column scrolling list of fixed exercise entries under a bottom banner ad, and passes
 * the tapped entry on to WordActivity. onCreateView builds the list, wires this fragment in as the
 * adapter's click listener and starts the ad request. itemClicked copies the chosen Word's six
 * values into the "spWords" SharedPreferences file and then opens WordActivity, so preferences are
 * the only channel between the two screens. The lifecycle methods pass resume, pause and destroy
 * on to the AdView.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia5.adapter.RecyclerAdapter2;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the RecyclerAdapter2 click listener, so the adapter calls itemClicked with the position
 * of the tapped row.
 */
public class MiRutina1Frag2   extends Fragment implements RecyclerAdapter2.ClickListener{
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private List<Word> wordsList;
    private Context mContext;
    RecyclerAdapter2 mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // If the view is built again for the same fragment instance, the AdView from the previous
        // view is destroyed before its reference is overwritten.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);

        // Must run after mBottomBanner is assigned, since setUpBottomBanner calls loadAd on it
        // directly.
        setUpBottomBanner();

        // Initialize SharedPreferences member variable
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list on each view creation keeps prepareWordsList from adding the same entries
        // twice when the view is rebuilt.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        // The adapter receives the same list object that prepareWordsList fills and that
        // itemClicked indexes, so row positions and list indexes match.
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);

        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 puts one entry on each row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled within this same call, before the view is returned and first laid
        // out.
        prepareWordsList();

        return rootView;
    }

    /**
     * Position is used directly as an index into wordsList, so it must lie between 0 and size
     * minus 1, or get throws IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {
// Get the {@link Word} object at the given position the user clicked on
        Word word = wordsList.get(position);

        // Store a word in SharedPreferences
        // to retrieve in WordActivity
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // Every click overwrites the same six keys, so the file holds only the most recently
        // tapped entry; tapping position 0 stores the values of the first Word added in
        // prepareWordsList.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously, so the values are on disk before WordActivity is started
        // and reads them.
        mEditor.commit();
        // Start {@link WordActivity}
        startActivity(new Intent(getContext(), WordActivity.class));



    }


    /**
     * Adds 32 Word objects in a fixed order, and that order is both the display order and the
     * index itemClicked receives. All of them share R.string.musculo_2 as their third argument;
     * the other arguments vary per entry.
     */
    private void prepareWordsList() {
        Word word = new Word("DZ3IEME3gsA", R.string.est_03, R.string.musculo_2, "est_03.gif", R.string.Desc_est_03, "Dia5Ejer_2_1");
        wordsList.add(word);

        Word wordb = new Word("ydIw8LBEdWA", R.string.est_04, R.string.musculo_2, "est_04.gif", R.string.Desc_est_04, "Dia5Ejer_2_2");
        wordsList.add(wordb);

        Word wordc = new Word("ovXTARl9d9w", R.string.est_05, R.string.musculo_2, "est_05.gif", R.string.Desc_est_05, "Dia5Ejer_2_3");
        wordsList.add(wordc);

        Word wordd = new Word("UVK4SjvDoQY", R.string.est_07, R.string.musculo_2, "est_07.gif", R.string.Desc_est_07, "Dia5Ejer_2_4");
        wordsList.add(wordd);

        Word worde = new Word("xW8eKwn_tbY", R.string.est_14, R.string.musculo_2, "est_14.gif", R.string.Desc_est_14, "Dia5Ejer_2_5");
        wordsList.add(worde);

        Word wordf = new Word("feMf5Sx7Ljo", R.string.est_28, R.string.musculo_2, "est_28.gif", R.string.Desc_est_28, "Dia5Ejer_2_6");
        wordsList.add(wordf);

        Word wordg = new Word("6jDmgQ3JGwE", R.string.est_29, R.string.musculo_2, "est_29.gif", R.string.Desc_est_29, "Dia5Ejer_2_7");
        wordsList.add(wordg);

        Word wordh = new Word("O9AK6EPr034", R.string.est_30, R.string.musculo_2, "est_30.gif", R.string.Desc_est_30, "Dia5Ejer_2_8");
        wordsList.add(wordh);
        Word wordi = new Word("57qjmNOJnOk", R.string.est_33, R.string.musculo_2, "est_33.gif", R.string.Desc_est_33, "Dia5Ejer_2_9");
        wordsList.add(wordi);
        Word wordj = new Word("PHLJ1BD58q0", R.string.est_34, R.string.musculo_2, "est_34.gif", R.string.Desc_est_34, "Dia5Ejer_2_10");
        wordsList.add(wordj);
        Word wordk = new Word("U01a8u2M8yw", R.string.est_35, R.string.musculo_2, "est_35.gif", R.string.Desc_est_35, "Dia5Ejer_2_11");
        wordsList.add(wordk);
        Word wordl = new Word("MtL6d-DBt28", R.string.est_36, R.string.musculo_2, "est_36.gif", R.string.Desc_est_36, "Dia5Ejer_2_12");
        wordsList.add(wordl);
        Word wordm = new Word("LtVAGRJB0F8", R.string.est_37, R.string.musculo_2, "est_37.gif", R.string.Desc_est_37, "Dia5Ejer_2_13");
        wordsList.add(wordm);
        Word wordn = new Word("3HSs4HsqyOk", R.string.est_38, R.string.musculo_2, "est_38.gif", R.string.Desc_est_38, "Dia5Ejer_2_14");
        wordsList.add(wordn);
        Word wordo = new Word("GvLas8jRofU", R.string.est_40, R.string.musculo_2, "est_40.gif", R.string.Desc_est_40, "Dia5Ejer_2_15");
        wordsList.add(wordo);
        Word wordp = new Word("THWOmmaZbug", R.string.est_45, R.string.musculo_2, "est_45.gif", R.string.Desc_est_45, "Dia5Ejer_2_16");
        wordsList.add(wordp);
        Word wordq = new Word("yuGOh58qSu0", R.string.est_46, R.string.musculo_2, "est_46.gif", R.string.Desc_est_46, "Dia5Ejer_2_17");
        wordsList.add(wordq);
        Word wordr = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.musculo_2, "est_48.gif", R.string.Desc_est_48, "Dia5Ejer_2_18");
        wordsList.add(wordr);
        Word words = new Word("1IJZq3W32Dw", R.string.est_52, R.string.musculo_2, "est_52.gif", R.string.Desc_est_52, "Dia5Ejer_2_19");
        wordsList.add(words);
        Word wordt = new Word("yId9RrCS2aM", R.string.est_55, R.string.musculo_2, "est_55.gif", R.string.Desc_est_55, "Dia5Ejer_2_20");
        wordsList.add(wordt);
        Word wordu = new Word("5zN8G0CuqrY", R.string.est_58, R.string.musculo_2, "est_58.gif", R.string.Desc_est_58, "Dia5Ejer_2_21");
        wordsList.add(wordu);
        Word wordv = new Word("J4bK1WX5Sn8", R.string.est_63, R.string.musculo_2, "est_63.gif", R.string.Desc_est_63, "Dia5Ejer_2_22");
        wordsList.add(wordv);
        Word wordw = new Word("9NIxbrYrH_M", R.string.est_64, R.string.musculo_2, "est_64.gif", R.string.Desc_est_64, "Dia5Ejer_2_23");
        wordsList.add(wordw);
        Word wordx = new Word("5TSZyxa5C6E", R.string.est_70, R.string.musculo_2, "est_70.gif", R.string.Desc_est_70, "Dia5Ejer_2_24");
        wordsList.add(wordx);
        Word wordy = new Word("iGh0VLj7-vk", R.string.est_71, R.string.musculo_2, "est_71.gif", R.string.Desc_est_71, "Dia5Ejer_2_25");
        wordsList.add(wordy);
        Word wordz = new Word("w6BsylXD_jA", R.string.est_72, R.string.musculo_2, "est_72.gif", R.string.Desc_est_72, "Dia5Ejer_2_26");
        wordsList.add(wordz);
        Word wordaa = new Word("8tOrR8wvCLw", R.string.est_73, R.string.musculo_2, "est_73.gif", R.string.Desc_est_73, "Dia5Ejer_2_27");
        wordsList.add(wordaa);
        Word wordab = new Word("kxjVfecBkgk", R.string.est_74, R.string.musculo_2, "est_74.gif", R.string.Desc_est_74, "Dia5Ejer_2_28");
        wordsList.add(wordab);

        // The last argument jumps from "Dia5Ejer_2_28" to "Dia5Ejer_2_31" here, while list
        // positions continue without a gap, so this entry sits at index 28.
        Word wordag = new Word("NUz54yGW9to", R.string.est_75, R.string.musculo_2, "est_75.gif", R.string.Desc_est_75, "Dia5Ejer_2_31");
        wordsList.add(wordag);
        Word wordah = new Word("9NuI7mUyGW8", R.string.est_76, R.string.musculo_2, "est_76.gif", R.string.Desc_est_76, "Dia5Ejer_2_32");
        wordsList.add(wordah);
        Word wordai = new Word("bEepjANFN-Y", R.string.est_77, R.string.musculo_2, "est_77.gif", R.string.Desc_est_77, "Dia5Ejer_2_33");
        wordsList.add(wordai);
        Word wordaj= new Word("wQ3E0rmfBlg", R.string.est_78, R.string.musculo_2, "est_78.gif", R.string.Desc_est_78, "Dia5Ejer_2_34");
        wordsList.add(wordaj);

    }
    /**
     * Builds one ad request with DEVICE_ID registered as a test device and loads it into the
     * banner.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd, and both of its callbacks are empty, so load and
        // close events cause no action.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * mBottomBanner is null until onCreateView has run, so each lifecycle hook checks it before
     * calling the AdView.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Resume - AdView used
        if (mBottomBanner != null) {
            // Lets the banner continue its work when the fragment becomes visible again.
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pause - AdView used
        if(mBottomBanner != null) {
            // Pauses the banner while the fragment is not in the foreground, matching the resume
            // call in onResume.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Destroy AdView
        if (mBottomBanner != null) {
            // Releases the banner's resources; the reference is not cleared, so any later call
            // would reach a destroyed AdView.
            mBottomBanner.destroy();
        }
    }
	}

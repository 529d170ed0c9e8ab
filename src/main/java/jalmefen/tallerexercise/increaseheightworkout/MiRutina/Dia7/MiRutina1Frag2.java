/*
 * A one-column list of 32 day-7 exercise entries with a bottom ad banner. onCreateView inflates
 * the layout, starts the banner's ad load, builds the RecyclerView around wordsList and fills that
 * list. A tap reaches itemClicked through the adapter's listener, copies the chosen entry's six
 * values into the "spWords" preferences and opens WordActivity. The lifecycle methods pass resume,
 * pause and destroy on to the banner.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia7.adapter.RecyclerAdapter2;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment registers itself with RecyclerAdapter2 as its click listener, so itemClicked runs
 * on this instance.
 */
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {

    /**
     * Passed to addTestDevice when the banner's ad request is built.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    /**
     * Assigned only in onCreateView, so it stays null until a view has been created; every
     * lifecycle method checks for null before using it.
     */
    private AdView mBottomBanner;

    RecyclerAdapter2 mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    /**
     * The same list object is handed to the adapter and then indexed by itemClicked, so list order
     * and click positions refer to the same entries.
     */
    private List<Word> wordsList;
    private Context mContext;

    /**
     * Opened on the host activity with mode 0, which is Context.MODE_PRIVATE; itemClicked writes
     * the selected entry here.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // If the view is rebuilt on the same fragment instance, the banner from the previous view
        // is destroyed before the field is pointed at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", 0);
        // A fresh list on each view creation, so a rebuilt view starts again from the 32 entries
        // rather than adding a second copy.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView)view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 puts one item in each row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after setAdapter but before the view is returned, and so before the
        // list is first laid out.
        prepareWordsList();

        return view;

    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so it must be between 0 and 31; a value outside
        // that range throws IndexOutOfBoundsException.
        Word wordItem = wordsList.get(position);

        int word = wordItem.getWord();
        int pos = wordItem.getPartOfSpeech();
        String gif = wordItem.getGif();
        int texto = wordItem.getTexto();
        String editText = wordItem.getEditText();
        String video = wordItem.getVideo();


        // A new editor is taken on every click, and each tap overwrites the previous selection
        // under the same six keys.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously, so the values are saved before WordActivity is started on
        // the next line.
        mEditor.commit();


        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Adds the 32 entries in display order; the first entry becomes position 0. Each one uses
     * R.string.musculo_2 and a gif file name built from the same number as its est_ string, for
     * example est_03 with "est_03.gif".
     */
    private void prepareWordsList(){

        Word word = new Word("DZ3IEME3gsA", R.string.est_03, R.string.musculo_2,"est_03.gif", R.string.Desc_est_03,"Dia7Ejer_2_1");
        wordsList.add(word);

        word = new Word("ydIw8LBEdWA", R.string.est_04, R.string.musculo_2,"est_04.gif", R.string.Desc_est_04,"Dia7Ejer_2_2");
        wordsList.add(word);

        word = new Word("ovXTARl9d9w", R.string.est_05, R.string.musculo_2,"est_05.gif", R.string.Desc_est_05,"Dia7Ejer_2_3");
        wordsList.add(word);

        word = new Word("UVK4SjvDoQY", R.string.est_07, R.string.musculo_2,"est_07.gif", R.string.Desc_est_07,"Dia7Ejer_2_4");
        wordsList.add(word);

        word = new Word("xW8eKwn_tbY", R.string.est_14, R.string.musculo_2,"est_14.gif", R.string.Desc_est_14,"Dia7Ejer_2_5");
        wordsList.add(word);

        word = new Word("feMf5Sx7Ljo", R.string.est_28, R.string.musculo_2,"est_28.gif", R.string.Desc_est_28,"Dia7Ejer_2_6");
        wordsList.add(word);

        word = new Word("6jDmgQ3JGwE", R.string.est_29, R.string.musculo_2,"est_29.gif", R.string.Desc_est_29,"Dia7Ejer_2_7");
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30, R.string.musculo_2,"est_30.gif", R.string.Desc_est_30,"Dia7Ejer_2_8");
        wordsList.add(word);

        word = new Word("57qjmNOJnOk", R.string.est_33, R.string.musculo_2,"est_33.gif", R.string.Desc_est_33,"Dia7Ejer_2_9");
        wordsList.add(word);

        word = new Word("PHLJ1BD58q0", R.string.est_34, R.string.musculo_2,"est_34.gif", R.string.Desc_est_34,"Dia7Ejer_2_10");
        wordsList.add(word);

        word = new Word("U01a8u2M8yw", R.string.est_35, R.string.musculo_2,"est_35.gif", R.string.Desc_est_35,"Dia7Ejer_2_11");
        wordsList.add(word);

        word = new Word("MtL6d-DBt28", R.string.est_36, R.string.musculo_2,"est_36.gif", R.string.Desc_est_36,"Dia7Ejer_2_12");
        wordsList.add(word);

        word = new Word("LtVAGRJB0F8", R.string.est_37, R.string.musculo_2,"est_37.gif", R.string.Desc_est_37,"Dia7Ejer_2_13");
        wordsList.add(word);

        word = new Word("3HSs4HsqyOk", R.string.est_38, R.string.musculo_2,"est_38.gif", R.string.Desc_est_38,"Dia7Ejer_2_14");
        wordsList.add(word);

        word = new Word("GvLas8jRofU", R.string.est_40, R.string.musculo_2,"est_40.gif", R.string.Desc_est_40,"Dia7Ejer_2_15");
        wordsList.add(word);

        word = new Word("THWOmmaZbug", R.string.est_45, R.string.musculo_2,"est_45.gif", R.string.Desc_est_45,"Dia7Ejer_2_16");
        wordsList.add(word);

        word = new Word("yuGOh58qSu0", R.string.est_46, R.string.musculo_2,"est_46.gif", R.string.Desc_est_46,"Dia7Ejer_2_17");
        wordsList.add(word);

        word = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.musculo_2,"est_48.gif", R.string.Desc_est_48,"Dia7Ejer_2_18");
        wordsList.add(word);

        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.musculo_2,"est_52.gif", R.string.Desc_est_52,"Dia7Ejer_2_19");
        wordsList.add(word);

        word = new Word("yId9RrCS2aM", R.string.est_55, R.string.musculo_2,"est_55.gif", R.string.Desc_est_55,"Dia7Ejer_2_20");
        wordsList.add(word);

        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.musculo_2,"est_58.gif", R.string.Desc_est_58,"Dia7Ejer_2_21");
        wordsList.add(word);

        word = new Word("J4bK1WX5Sn8", R.string.est_63, R.string.musculo_2,"est_63.gif", R.string.Desc_est_63,"Dia7Ejer_2_22");
        wordsList.add(word);

        word = new Word("9NIxbrYrH_M", R.string.est_64, R.string.musculo_2,"est_64.gif", R.string.Desc_est_64,"Dia7Ejer_2_23");
        wordsList.add(word);

        word = new Word("5TSZyxa5C6E", R.string.est_70, R.string.musculo_2,"est_70.gif", R.string.Desc_est_70,"Dia7Ejer_2_24");
        wordsList.add(word);

        word = new Word("iGh0VLj7-vk", R.string.est_71, R.string.musculo_2,"est_71.gif", R.string.Desc_est_71,"Dia7Ejer_2_25");
        wordsList.add(word);

        word = new Word("w6BsylXD_jA", R.string.est_72, R.string.musculo_2,"est_72.gif", R.string.Desc_est_72,"Dia7Ejer_2_26");
        wordsList.add(word);

        word = new Word("8tOrR8wvCLw", R.string.est_73, R.string.musculo_2,"est_73.gif", R.string.Desc_est_73,"Dia7Ejer_2_27");
        wordsList.add(word);

        word = new Word("kxjVfecBkgk", R.string.est_74, R.string.musculo_2,"est_74.gif", R.string.Desc_est_74,"Dia7Ejer_2_28");
        wordsList.add(word);

        // The last four entries carry suffixes 31 to 34 after entry 28. Their list positions are
        // still 28 to 31, because the position comes from the add order and not from the last
        // argument.
        word = new Word("NUz54yGW9to", R.string.est_75, R.string.musculo_2,"est_75.gif", R.string.Desc_est_75,"Dia7Ejer_2_31");
        wordsList.add(word);
        word = new Word("9NuI7mUyGW8", R.string.est_76, R.string.musculo_2,"est_76.gif", R.string.Desc_est_76,"Dia7Ejer_2_32");
        wordsList.add(word);
        word = new Word("bEepjANFN-Y", R.string.est_77, R.string.musculo_2,"est_77.gif", R.string.Desc_est_77,"Dia7Ejer_2_33");
        wordsList.add(word);
        word = new Word("wQ3E0rmfBlg", R.string.est_78, R.string.musculo_2,"est_78.gif", R.string.Desc_est_78,"Dia7Ejer_2_34");
        wordsList.add(word);

    }
    private void setUpBottomBanner() {
        // The request is built once per view, and the configured test device is registered on it.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd is called; both callbacks have empty bodies, so
        // load and close events have no effect here.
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
        // Resumes the banner together with the fragment; the check skips it when no view has been
        // created yet.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner while the fragment is not in the foreground, matching the resume
        // above.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner held in the field when the fragment is destroyed; a banner from an
        // earlier view was already destroyed in onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

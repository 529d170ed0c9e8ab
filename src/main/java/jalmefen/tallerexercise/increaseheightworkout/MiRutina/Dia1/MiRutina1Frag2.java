/*
 * Shows a one-column list of exercise entries with an ad banner at the bottom. onCreateView
 * inflates the layout, requests the banner ad, attaches a RecyclerAdapter2 to wordsList and then
 * fills that list with fixed entries. The adapter reports taps back through itemClicked with the
 * tapped position. itemClicked copies that entry's fields into the "spWords" preferences file and
 * opens WordActivity, so the preferences file carries the chosen entry from this list to that
 * screen. The lifecycle overrides pass resume, pause and destroy on to the banner.
 */
package jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia1.Adapter.RecyclerAdapter2;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter calls itemClicked through this interface once setListener(this) has registered the
 * fragment in onCreateView.
 */
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener
{
    private Context mContext;
    /**
     * The same list instance is handed to the adapter, and itemClicked indexes into it with the
     * adapter's position, so its order must match what is displayed.
     */
    private List<Word> wordsList;
    RecyclerAdapter2 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Passed to addTestDevice when each banner request is built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // If the view is recreated while this fragment instance survives, the previous banner is
        // destroyed before the field is pointed at the banner in the new layout.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
            // getActivity() is dereferenced directly, which relies on the fragment being attached
            // while onCreateView runs.
            mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
            // A fresh list on every view creation means prepareWordsList never appends duplicates
            // onto entries from an earlier view.
            wordsList = new ArrayList<>();
            mRecyclerView = (RecyclerView) view. findViewById(R.id.reciclador);
            // The adapter receives the list while it is still empty; the entries are added
            // afterwards by prepareWordsList.
            mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);

            mRecyclerView.setHasFixedSize(true);
            mRecyclerAdapter.setListener(this);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // A span count of 1 lays the grid out as a single column.
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            mRecyclerView.setAdapter(mRecyclerAdapter);

            // Runs after setAdapter and without any notify call, so the entries are added to the
            // list instance the adapter was given.
            prepareWordsList();

        return view;

    }

    /**
     * position is used unchecked, so it must be a valid index into wordsList, for example 0 to 31
     * for the 32 entries added below.
     */
    @Override
    public void itemClicked(View view, int position)
    {
        //Obtenemos la palabra clickeada
        Word word = wordsList.get(position);

        // The getters return three ints and three Strings, which are written below with putInt and
        // putString respectively.
        int wordRes = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // Each field goes under a fixed key, so whatever reads the "spWords" file must use the
        // same keys. A later click overwrites all six, so only the last tapped entry is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordRes);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);

        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);



        //GUARDAR EN EL SHARED PREFERENCES
        // Guardar el estado actualizado en sharedPreferences
        mEditor.commit();

        // The commit above writes synchronously before returning, so the values are already stored
        // when WordActivity is started.
        Intent intent = new Intent(getContext(), WordActivity.class);

        startActivity(intent);

    }

    //WORDSLIST CON LAS PALABRAS
    private void prepareWordsList(){
        // Each entry takes a string, three R.string IDs, a gif file name and a label string. The
        // order of the adds is the display order and therefore the position passed to itemClicked.
        Word word = new Word("DZ3IEME3gsA", R.string.est_03, R.string.musculo_2, "est_03.gif",R.string.Desc_est_03, "Dia1Ejer_2_1");
        wordsList.add(word);

        word = new Word("ydIw8LBEdWA", R.string.est_04, R.string.musculo_2,"est_04.gif",R.string.Desc_est_04, "Dia1Ejer_2_2");
        wordsList.add(word);

        word = new Word("ovXTARl9d9w", R.string.est_05, R.string.musculo_2,"est_05.gif", R.string.Desc_est_05, "Dia1Ejer_2_3");
        wordsList.add(word);

        word = new Word("UVK4SjvDoQY", R.string.est_07, R.string.musculo_2,"est_07.gif",R.string.Desc_est_07, "Dia1Ejer_2_4");
        wordsList.add(word);

        word = new Word("xW8eKwn_tbY", R.string.est_14, R.string.musculo_2,"est_14.gif", R.string.Desc_est_14, "Dia1Ejer_2_5");
        wordsList.add(word);

        word = new Word("feMf5Sx7Ljo", R.string.est_28, R.string.musculo_2,"est_28.gif", R.string.Desc_est_28, "Dia1Ejer_2_6");
        wordsList.add(word);

        word = new Word("6jDmgQ3JGwE", R.string.est_29, R.string.musculo_2,"est_29.gif", R.string.Desc_est_29, "Dia1Ejer_2_7");
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30, R.string.musculo_2,"est_30.gif", R.string.Desc_est_30, "Dia1Ejer_2_8");
        wordsList.add(word);

        word = new Word("57qjmNOJnOk", R.string.est_33, R.string.musculo_2,  "est_33.gif", R.string.Desc_est_33, "Dia1Ejer_2_9");
        wordsList.add(word);

        word = new Word("PHLJ1BD58q0", R.string.est_34, R.string.musculo_2, "est_34.gif",R.string.Desc_est_34,"Dia1Ejer_2_10");
        wordsList.add(word);

        word = new Word("U01a8u2M8yw", R.string.est_35, R.string.musculo_2,  "est_35.gif", R.string.Desc_est_35, "Dia1Ejer_2_11");
        wordsList.add(word);

        word = new Word("MtL6d-DBt28", R.string.est_36, R.string.musculo_2,  "est_36.gif", R.string.Desc_est_36, "Dia1Ejer_2_12");
        wordsList.add(word);

        word = new Word("LtVAGRJB0F8", R.string.est_37, R.string.musculo_2,  "est_37.gif",R.string.Desc_est_37, "Dia1Ejer_2_13");
        wordsList.add(word);

        word = new Word("3HSs4HsqyOk", R.string.est_38, R.string.musculo_2,  "est_38.gif",R.string.Desc_est_38, "Dia1Ejer_2_14");
        wordsList.add(word);

        word = new Word("GvLas8jRofU", R.string.est_40, R.string.musculo_2,  "est_40.gif", R.string.Desc_est_40,"Dia1Ejer_2_15");
        wordsList.add(word);

        word = new Word("THWOmmaZbug", R.string.est_45, R.string.musculo_2,  "est_45.gif",R.string.Desc_est_45, "Dia1Ejer_2_16");
        wordsList.add(word);

        word = new Word("yuGOh58qSu0", R.string.est_46, R.string.musculo_2,  "est_46.gif", R.string.Desc_est_46,"Dia1Ejer_2_17");
        wordsList.add(word);

        word = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.musculo_2,  "est_48.gif",R.string.Desc_est_48, "Dia1Ejer_2_18");
        wordsList.add(word);

        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.musculo_2,  "est_52.gif", R.string.Desc_est_52,"Dia1Ejer_2_19");
        wordsList.add(word);

        word = new Word("yId9RrCS2aM", R.string.est_55, R.string.musculo_2,  "est_55.gif",R.string.Desc_est_55, "Dia1Ejer_2_20");
        wordsList.add(word);

        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.musculo_2,  "est_58.gif",R.string.Desc_est_58, "Dia1Ejer_2_21");
        wordsList.add(word);

        word = new Word("J4bK1WX5Sn8", R.string.est_63, R.string.musculo_2,  "est_63.gif",R.string.Desc_est_63, "Dia1Ejer_2_22");
        wordsList.add(word);

        word = new Word("9NIxbrYrH_M", R.string.est_64, R.string.musculo_2,  "est_64.gif",R.string.Desc_est_64, "Dia1Ejer_2_23");
        wordsList.add(word);

        word = new Word("5TSZyxa5C6E", R.string.est_70, R.string.musculo_2,  "est_70.gif",R.string.Desc_est_70, "Dia1Ejer_2_24");
        wordsList.add(word);

        word = new Word("iGh0VLj7-vk", R.string.est_71, R.string.musculo_2,  "est_71.gif",R.string.Desc_est_71, "Dia1Ejer_2_25");
        wordsList.add(word);

        word = new Word("w6BsylXD_jA", R.string.est_72, R.string.musculo_2,  "est_72.gif",R.string.Desc_est_72, "Dia1Ejer_2_26");
        wordsList.add(word);

        word = new Word("8tOrR8wvCLw", R.string.est_73, R.string.musculo_2,  "est_73.gif",R.string.Desc_est_73, "Dia1Ejer_2_27");
        wordsList.add(word);

        word = new Word("kxjVfecBkgk", R.string.est_74, R.string.musculo_2,  "est_74.gif",R.string.Desc_est_74, "Dia1Ejer_2_28");
        wordsList.add(word);

        word = new Word("NUz54yGW9to", R.string.est_75, R.string.musculo_2,  "est_75.gif",R.string.Desc_est_75, "Dia1Ejer_2_31");
        wordsList.add(word);

        word = new Word("9NuI7mUyGW8", R.string.est_76, R.string.musculo_2,  "est_76.gif",R.string.Desc_est_76, "Dia1Ejer_2_32");
        wordsList.add(word);

        word = new Word("bEepjANFN-Y", R.string.est_77, R.string.musculo_2,  "est_77.gif",R.string.Desc_est_77, "Dia1Ejer_2_33");
        wordsList.add(word);

        word = new Word("wQ3E0rmfBlg", R.string.est_78, R.string.musculo_2,  "est_78.gif",R.string.Desc_est_78, "Dia1Ejer_2_34");
        wordsList.add(word);


    }
    /**
     * Builds the request with the test device registered and starts loading into the banner found
     * in the current layout, so mBottomBanner must already be assigned.
     */
    private void setUpBottomBanner()
    {
        // Requesting Ad.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();


        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd, and both callbacks are empty, so load and close
        // events cause no action here.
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
        // The null check covers the case where no view, and so no banner, has been created yet.
        if (mBottomBanner != null)
            mBottomBanner.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner whenever the fragment pauses keeps the ad view from continuing its
        // work while the screen is in the background.
        if (mBottomBanner != null)
            mBottomBanner.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys whichever banner was assigned last, because earlier ones were already destroyed
        // in onCreateView when the view was recreated.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }

}

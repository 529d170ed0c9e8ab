/*
 * Shows a one-column list of forty-one fixed exercise entries with a banner ad at the bottom, and
 * opens WordActivity when a row is tapped. onCreateView inflates the layout, starts the ad load,
 * opens the "spWords" preferences, builds the adapter around wordsList and then fills that list.
 * The adapter reports taps through itemClicked, which copies the tapped entry's fields into
 * "spWords" and only then launches WordActivity; the Intent carries no extras, so the preferences
 * are the only channel between the two screens. The banner is resumed, paused and destroyed along
 * with the fragment.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia3.adapter.RecyclerAdapter3;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter3.ClickListener{

    private Context mContext;

    /**
     * Passed to AdRequest.Builder.addTestDevice, so ad requests from the device with this ID are
     * marked as test requests; MiRutina1Frag4 uses the same value.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    /**
     * Taken from each newly inflated layout and null until onCreateView first runs, which is why
     * every lifecycle method checks it before use.
     */
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    /**
     * Assigned in onCreateView; itemClicked depends on it being set before any row can be tapped.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Holds the rows in display order, so adapter position p is index p here; itemClicked relies
     * on that match to find the tapped entry.
     */
    private List<Word> wordsList;

    /**
     * Gets wordsList when it is built and this fragment as its click listener.
     */
    RecyclerAdapter3 mRecyclerAdapter;

    /**
     * Builds the screen in a fixed order: banner first, then preferences, then the list and
     * adapter, and finally the list contents, returning the inflated root view unattached so the
     * fragment manager can add it to container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // If the fragment outlives its view and onCreateView runs again, the banner from the
        // earlier view is still held here; destroying it before the field is replaced keeps it
        // from running on beside the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner to be assigned on the line above, since setUpBottomBanner calls
        // loadAd on it straight away.
        setUpBottomBanner();
        // MiRutina1Frag4 opens the same "spWords" file, so a tap in either fragment overwrites the
        // keys written by the other.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each call, so a recreated view starts empty and prepareWordsList cannot
        // pile up duplicate rows.
        wordsList = new ArrayList<>();

        //Crear o encontrar referencia al RecyclerView
        mRecyclerView = view.findViewById(R.id.reciclador);
        //Llamar al RecyclerAdapter3, asignar la lista de palabras y pasar el contexto al Adapter
        mRecyclerAdapter = new RecyclerAdapter3(getContext(), wordsList);
        //Mejorar el rendimiento activando si los cambios en el contenido no cambian el tamaño del RV
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment as the RecyclerAdapter3.ClickListener; this is the only route by
        // which itemClicked is reached.
        mRecyclerAdapter.setListener(this);
        //Valores por defecto para añadir o remover items de la lista
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //Darle el layout manager al RV: una sola columna
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        //Pasa el Adapter al RecyclerView
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills wordsList after the adapter was given it and no notify call follows, so the rows
        // shown depend on the adapter reading this same list when the RecyclerView first lays out.
        prepareWordsList();

        return view;

    }

    /**
     * Looks up the tapped entry by position and stores its six fields under fixed keys; a position
     * outside 0 to 40 would make wordsList.get throw IndexOutOfBoundsException. For example,
     * position 2 picks the third entry, the one built with R.string.est_08 and "Dia3Ejer_3_3".
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int valor_word = word.getWord();
        int pos = word.getPartOfSpeech();
        String visual = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // Each tap writes the same six keys, so only the most recently tapped entry is ever
        // stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", valor_word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", visual);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously, so the values are on disk before the next line starts
        // WordActivity.
        mEditor.commit();

        // Plain Intent with no extras; whatever WordActivity needs about the tapped row has to
        // come from the values just stored.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Adds forty-one entries in display order, every one with R.string.musculo_12 as its third
     * argument and a last string numbered from "Dia3Ejer_3_1 " up to "Dia3Ejer_3_41", so entry n
     * sits at index n - 1. Adding, removing or reordering entries changes which row a given
     * position in itemClicked refers to.
     */
    private void prepareWordsList(){
        Word word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.musculo_12, "est_01.gif", R.string.Desc_est_01,
                "Dia3Ejer_3_1 ");
        wordsList.add(word);

        word = new Word("zKWQrkvFf54", R.string.est_02, R.string.musculo_12, "est_02.gif", R.string.Desc_est_02,
                "Dia3Ejer_3_2");
        wordsList.add(word);

        word = new Word("uyuu4ur-XpY", R.string.est_08, R.string.musculo_12, "est_08.gif", R.string.Desc_est_08,
                "Dia3Ejer_3_3");
        wordsList.add(word);

        word = new Word("Kktue1_MVGs", R.string.est_09, R.string.musculo_12, "est_09.gif", R.string.Desc_est_09,
                "Dia3Ejer_3_4");
        wordsList.add(word);

        word = new Word("V5vSCrZca9A", R.string.est_12, R.string.musculo_12, "est_12.gif", R.string.Desc_est_12,
                "Dia3Ejer_3_5");
        wordsList.add(word);

        word = new Word("7e3JrYVCCVI", R.string.est_13, R.string.musculo_12, "est_13.gif", R.string.Desc_est_13,
                "Dia3Ejer_3_6");
        wordsList.add(word);

        word = new Word("nbjVR-l42RY", R.string.est_15, R.string.musculo_12, "est_15.gif", R.string.Desc_est_15,
                "Dia3Ejer_3_7");
        wordsList.add(word);

        word = new Word("odv9Dx2dkv0", R.string.est_16, R.string.musculo_12, "est_16.gif", R.string.Desc_est_16,
                "Dia3Ejer_3_8");
        wordsList.add(word);

        word = new Word("F1190s7XwEc", R.string.est_17, R.string.musculo_12, "est_17.gif", R.string.Desc_est_17,
                "Dia3Ejer_3_9");
        wordsList.add(word);

        word = new Word("pkzm1ktbjrc", R.string.est_18, R.string.musculo_12, "est_18.gif", R.string.Desc_est_18,
                "Dia3Ejer_3_10");
        wordsList.add(word);

        word = new Word("8iXx4yTqSSU", R.string.est_19, R.string.musculo_12, "est_19.gif", R.string.Desc_est_19,
                "Dia3Ejer_3_11");
        wordsList.add(word);

        word = new Word("l_7_rmnNufQ", R.string.est_20, R.string.musculo_12, "est_20.gif", R.string.Desc_est_20,
                "Dia3Ejer_3_12");
        wordsList.add(word);

        word = new Word("nUxyg0ewsiE", R.string.est_21, R.string.musculo_12, "est_21.gif", R.string.Desc_est_21,
                "Dia3Ejer_3_13");
        wordsList.add(word);

        word = new Word("eDT5JzUUG2M", R.string.est_22, R.string.musculo_12, "est_22.gif", R.string.Desc_est_22,
                "Dia3Ejer_3_14");
        wordsList.add(word);

        word = new Word("iM2L31xZQzk", R.string.est_23, R.string.musculo_12, "est_23.gif", R.string.Desc_est_23,
                "Dia3Ejer_3_15");
        wordsList.add(word);

        word = new Word("lVppBtRRcnA", R.string.est_24, R.string.musculo_12, "est_24.gif", R.string.Desc_est_24,
                "Dia3Ejer_3_16");
        wordsList.add(word);

        word = new Word("wuLLSJ11SNY", R.string.est_25, R.string.musculo_12, "est_25.gif", R.string.Desc_est_25,
                "Dia3Ejer_3_17");
        wordsList.add(word);

        word = new Word("sp28oU5Iiac", R.string.est_41, R.string.musculo_12, "est_41.gif", R.string.Desc_est_41,
                "Dia3Ejer_3_18");
        wordsList.add(word);

        word = new Word("-5gda_AtYeU", R.string.est_42, R.string.musculo_12, "est_42.gif", R.string.Desc_est_42,
                "Dia3Ejer_3_19");
        wordsList.add(word);

        word = new Word("gN1D94Ef8ME", R.string.est_43, R.string.musculo_12, "est_43.gif", R.string.Desc_est_43,
                "Dia3Ejer_3_20");
        wordsList.add(word);

        word = new Word("CpBV6pFicXs", R.string.est_44, R.string.musculo_12, "est_44.gif", R.string.Desc_est_44,
                "Dia3Ejer_3_21");
        wordsList.add(word);

        word = new Word("6yqLkZbxQzc", R.string.est_47, R.string.musculo_12, "est_47.gif", R.string.Desc_est_47,
                "Dia3Ejer_3_22");
        wordsList.add(word);

        word = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.musculo_12, "est_48.gif", R.string.Desc_est_48,
                "Dia3Ejer_3_23");
        wordsList.add(word);

        word = new Word("4G_cnf3oEUk", R.string.est_49, R.string.musculo_12, "est_49.gif", R.string.Desc_est_49,
                "Dia3Ejer_3_24");
        wordsList.add(word);

        word = new Word("1IJZq3W32Dw", R.string.est_52, R.string.musculo_12, "est_52.gif", R.string.Desc_est_52,
                "Dia3Ejer_3_25");
        wordsList.add(word);

        word = new Word("ln7hxwKSUqw", R.string.est_53, R.string.musculo_12, "est_53.gif", R.string.Desc_est_53,
                "Dia3Ejer_3_26");
        wordsList.add(word);

        word = new Word("Xwr91DKy9-k", R.string.est_54, R.string.musculo_12, "est_54.gif", R.string.Desc_est_54,
                "Dia3Ejer_3_27");
        wordsList.add(word);

        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.musculo_12, "est_58.gif", R.string.Desc_est_58,
                "Dia3Ejer_3_28");
        wordsList.add(word);

        word = new Word("8XToAM3I8YE", R.string.est_59, R.string.musculo_12, "est_59.gif", R.string.Desc_est_59,
                "Dia3Ejer_3_29");
        wordsList.add(word);

        word = new Word("DpvzSmVCPJ4", R.string.est_60, R.string.musculo_12, "est_60.gif", R.string.Desc_est_60,
                "Dia3Ejer_3_30");
        wordsList.add(word);

        word = new Word("R4repvKqAmw", R.string.est_61, R.string.musculo_12, "est_61.gif", R.string.Desc_est_61,
                "Dia3Ejer_3_31");
        wordsList.add(word);

        word = new Word("UcHjuKvs_WY", R.string.est_62, R.string.musculo_12, "est_62.gif", R.string.Desc_est_62,
                "Dia3Ejer_3_32");
        wordsList.add(word);

        word = new Word("9NIxbrYrH_M", R.string.est_64, R.string.musculo_12, "est_64.gif", R.string.Desc_est_64,
                "Dia3Ejer_3_33");
        wordsList.add(word);

        word = new Word("B2yJa7jkdio", R.string.est_65, R.string.musculo_12, "est_65.gif", R.string.Desc_est_65,
                "Dia3Ejer_3_34");
        wordsList.add(word);

        word = new Word("lYd94d2m5gI", R.string.est_66, R.string.musculo_12, "est_66.gif", R.string.Desc_est_66,
                "Dia3Ejer_3_35");
        wordsList.add(word);

        word = new Word("0aRbOMZD0CM", R.string.est_69, R.string.musculo_12, "est_69.gif", R.string.Desc_est_69,
                "Dia3Ejer_3_36");
        wordsList.add(word);

        word = new Word("NUz54yGW9to", R.string.est_75, R.string.musculo_12, "est_75.gif", R.string.Desc_est_75,
                "Dia3Ejer_3_37");
        wordsList.add(word);

        word = new Word("9NuI7mUyGW8", R.string.est_76, R.string.musculo_12, "est_76.gif", R.string.Desc_est_76,
                "Dia3Ejer_3_38");
        wordsList.add(word);

        word = new Word("bEepjANFN-Y", R.string.est_77, R.string.musculo_12, "est_77.gif", R.string.Desc_est_77,
                "Dia3Ejer_3_39");
        wordsList.add(word);

        word = new Word("wQ3E0rmfBlg", R.string.est_78, R.string.musculo_12, "est_78.gif", R.string.Desc_est_78,
                "Dia3Ejer_3_40");
        wordsList.add(word);

        word = new Word("TJdRiQf5Ql4", R.string.est_79, R.string.musculo_12, "est_79.gif", R.string.Desc_est_79,
                "Dia3Ejer_3_41");
        wordsList.add(word);

    }

    /**
     * Builds one ad request and starts loading it into the banner; the listener is attached after
     * loadAd and both of its callbacks are empty, so ad events have no effect on the rest of the
     * fragment.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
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
     * Restarts the banner when the fragment comes back to the foreground; the null check covers a
     * resume with no banner assigned.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground, matching the resume above.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Frees the banner when the fragment itself is destroyed; the field is not cleared afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }



}

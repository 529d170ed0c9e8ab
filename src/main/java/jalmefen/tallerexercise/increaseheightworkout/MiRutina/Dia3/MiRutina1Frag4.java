/*
 * Shows a one-column list of seventeen fixed exercise entries with a banner ad at the bottom and
 * opens WordActivity when a row is tapped. It follows the same flow as MiRutina1Frag3:
 * onCreateView sets up the banner, preferences and adapter and then fills wordsList, itemClicked
 * stores the tapped entry in the shared "spWords" preferences and starts the activity. It also
 * destroys and clears the banner in onDestroyView, so a banner never outlives the view it was
 * inflated from.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia3.adapter.RecyclerAdapter4;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter4.ClickListener{

    private Context mContext;

    /**
     * Passed to addTestDevice so requests from the device with this ID are marked as test
     * requests; the value matches the one in MiRutina1Frag3.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Row position p in the RecyclerView is index p in this list.
     */
    private List<Word> wordsList;

    RecyclerAdapter4 mRecyclerAdapter;

    /**
     * Inflates the layout, loads the banner, then wires the adapter and fills the list; no stale
     * banner needs destroying here because onDestroyView already clears the field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // Shares the "spWords" file and its keys with MiRutina1Frag3.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Recreated on each call so a rebuilt view does not get duplicate rows.
        wordsList = new ArrayList<>();

        //Crear o encontrar referencia al RecyclerView
        mRecyclerView = view.findViewById(R.id.reciclador);
        //Llamar al RecyclerAdapter4, asignar la lista de palabras y pasar el contexto al Adapter
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);
        //Mejorar el rendimiento activando si los cambios en el contenido no cambian el tamaño del RV
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment as the adapter's ClickListener; itemClicked is reached only
        // through this.
        mRecyclerAdapter.setListener(this);
        //Valores por defecto para añadir o remover items de la lista
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //Darle el layout manager al RV: una sola columna
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        //Pasa el Adapter al RecyclerView
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter has been given wordsList, with no notify call, so the rows depend
        // on the adapter reading this list at its first layout.
        prepareWordsList();

        return view;
    }

    /**
     * Reads the entry at the tapped position and saves its six fields; positions outside 0 to 16
     * make wordsList.get throw. Position 2, for instance, is the entry built with R.string.est_12
     * and "Dia3Ejer_4_3".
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

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", valor_word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", visual);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // Synchronous commit, so the values are written before WordActivity is started on the next
        // line.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Adds seventeen entries, each with R.string.musculo_5 and a last string numbered
     * "Dia3Ejer_4_1" to "Dia3Ejer_4_17" in order, so entry n is at index n - 1.
     */
    private void prepareWordsList(){
        Word word = new Word("eN2tcXLjP0w", R.string.est_01, R.string.musculo_5, "est_01.gif", R.string.Desc_est_01,
                "Dia3Ejer_4_1");
        wordsList.add(word);

        word = new Word("zKWQrkvFf54", R.string.est_02, R.string.musculo_5, "est_02.gif", R.string.Desc_est_02,
                "Dia3Ejer_4_2");
        wordsList.add(word);

        word = new Word("V5vSCrZca9A", R.string.est_12, R.string.musculo_5, "est_12.gif", R.string.Desc_est_12,
                "Dia3Ejer_4_3");
        wordsList.add(word);

        word = new Word("7e3JrYVCCVI", R.string.est_13, R.string.musculo_5, "est_13.gif", R.string.Desc_est_13,
                "Dia3Ejer_4_4");
        wordsList.add(word);

        word = new Word("nbjVR-l42RY", R.string.est_15, R.string.musculo_5, "est_15.gif", R.string.Desc_est_15,
                "Dia3Ejer_4_5");
        wordsList.add(word);

        word = new Word("odv9Dx2dkv0", R.string.est_16, R.string.musculo_5, "est_16.gif", R.string.Desc_est_16,
                "Dia3Ejer_4_6");
        wordsList.add(word);

        word = new Word("eDT5JzUUG2M", R.string.est_22, R.string.musculo_5, "est_22.gif", R.string.Desc_est_22,
                "Dia3Ejer_4_7");
        wordsList.add(word);

        word = new Word("lVppBtRRcnA", R.string.est_24, R.string.musculo_5, "est_24.gif", R.string.Desc_est_24,
                "Dia3Ejer_4_8");
        wordsList.add(word);

        word = new Word("wuLLSJ11SNY", R.string.est_25, R.string.musculo_5, "est_25.gif", R.string.Desc_est_25,
                "Dia3Ejer_4_9");
        wordsList.add(word);

        word = new Word("DpvzSmVCPJ4", R.string.est_60, R.string.musculo_5, "est_60.gif", R.string.Desc_est_60,
                "Dia3Ejer_4_10");
        wordsList.add(word);

        word = new Word("UcHjuKvs_WY", R.string.est_62, R.string.musculo_5, "est_62.gif", R.string.Desc_est_62,
                "Dia3Ejer_4_11");
        wordsList.add(word);

        word = new Word("B2yJa7jkdio", R.string.est_65, R.string.musculo_5, "est_65.gif", R.string.Desc_est_65,
                "Dia3Ejer_4_12");
        wordsList.add(word);

        word = new Word("lYd94d2m5gI", R.string.est_66, R.string.musculo_5, "est_66.gif", R.string.Desc_est_66,
                "Dia3Ejer_4_13");
        wordsList.add(word);

        word = new Word("NUz54yGW9to", R.string.est_75, R.string.musculo_5, "est_75.gif", R.string.Desc_est_75,
                "Dia3Ejer_4_14");
        wordsList.add(word);

        word = new Word("9NuI7mUyGW8", R.string.est_76, R.string.musculo_5, "est_76.gif", R.string.Desc_est_76,
                "Dia3Ejer_4_15");
        wordsList.add(word);

        word = new Word("bEepjANFN-Y", R.string.est_77, R.string.musculo_5, "est_77.gif", R.string.Desc_est_77,
                "Dia3Ejer_4_16");
        wordsList.add(word);

        word = new Word("wQ3E0rmfBlg", R.string.est_78, R.string.musculo_5, "est_78.gif", R.string.Desc_est_78,
                "Dia3Ejer_4_17");
        wordsList.add(word);

    }

    /**
     * Starts one ad load right away; the listener is set after loadAd and its two callbacks do
     * nothing.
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
     * Resumes the banner only while one exists; after onDestroyView the field is null and this is
     * skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Destroys the banner while its view is still attached, before super.onDestroyView, and clears
     * the field so later callbacks see null.
     */
    @Override
    public void onDestroyView() {
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    /**
     * Because onDestroyView normally runs first and nulls the field, this check usually finds
     * nothing left to destroy, so the banner is not destroyed twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }



}

/*
 * Lists ten exercise entries in one column with a bottom ad banner, and opens WordActivity for the
 * tapped entry. onCreateView first releases any banner from an earlier view, binds and loads the
 * new one, opens "spWords", wires a RecyclerAdapter6 to wordsList with this fragment as its
 * listener, and then fills the list. itemClicked writes the tapped Word's fields into "spWords"
 * and launches WordActivity with no extras, so the preferences file is the only channel between
 * the two. onResume and onPause resume and pause the banner, and onDestroy destroys it.
 */
package jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia2;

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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia2.adapter.RecyclerAdapter6;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter6.ClickListener {

    private RecyclerView mRecyclerView;
    private Context mContext;
    RecyclerAdapter6 mRecyclerAdapter;
    /**
     * Shared by the adapter and itemClicked, so a tapped position indexes it directly; it is
     * replaced on each onCreateView.
     */
    private List<Word> wordsList;


    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Used by addTestDevice so that requests from that device are treated as test ad requests.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        final View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);


        //EN CASO DE BANNER o UNO DE LOS ADS, se necesita codificar esto: BEGIN
        if (mBottomBanner != null) mBottomBanner.destroy();
        // The check just above destroys any banner kept from a previous view, and the field then
        // points at the AdView in the new layout.
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Must follow the assignment, because setUpBottomBanner uses mBottomBanner without a null
        // check.
        setUpBottomBanner();
        //EN CASO DE BANNER o UNO DE LOS ADS, se necesita codificar esto: END


        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // A fresh list per view, so recreating the view yields ten entries, not twenty.
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        // Takes the same list instance that prepareWordsList fills further down.
        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Routes each tap the adapter handles to itemClicked with that item's position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives one column, so the grid lays out as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled before onCreateView returns, so the entries are present when the view
        // is first laid out.
        prepareWordsList();


        return view;
    }


    @Override
    public void itemClicked(View contentView, int position) {

        // The position indexes wordsList directly; position 9 is the last entry, est_64, keyed
        // "Dia2Ejer_6_10".
        Word word = wordsList.get(position);
        int vocabWord = word.getWord();
        int wordType = word.getPartOfSpeech();
        String imagen = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String downloadable = word.getVideo();


        // Each call overwrites the same six keys, so "spWords" only ever holds the most recent
        // tap.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", vocabWord);
        mEditor.putInt("pos", wordType);
        mEditor.putString("gif", imagen);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", downloadable);
        // commit() finishes writing before it returns, so the values are stored before
        // WordActivity starts.
        mEditor.commit();


        Intent wordIntent = new Intent(getContext(), WordActivity.class);
        startActivity(wordIntent);
    }


    /**
     * Adds the entries in display order; each entry's "Dia2Ejer_6_n" key uses n equal to its
     * position plus one.
     */
    private void prepareWordsList() {

        Word word = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.musculo_7, "est_06.gif", R.string.Desc_est_06, "Dia2Ejer_6_1");
        wordsList.add(word);

        word = new Word("imkco9_ui6o", R.string.est_26, R.string.musculo_7, "est_26.gif", R.string.Desc_est_26, "Dia2Ejer_6_2");
        wordsList.add(word);

        word = new Word("Qb6Ysp9v7Wg", R.string.est_27, R.string.musculo_7, "est_27.gif", R.string.Desc_est_27, "Dia2Ejer_6_3");
        wordsList.add(word);

        word = new Word("Qhm1gwpuJT8", R.string.est_31, R.string.musculo_7, "est_31.gif", R.string.Desc_est_31, "Dia2Ejer_6_4");
        wordsList.add(word);

        word = new Word("jNmo8GlcSVI", R.string.est_32, R.string.musculo_7, "est_32.gif", R.string.Desc_est_32, "Dia2Ejer_6_5");
        wordsList.add(word);

        word = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.musculo_7, "est_39.gif", R.string.Desc_est_39, "Dia2Ejer_6_6");
        wordsList.add(word);

        word = new Word("THWOmmaZbug", R.string.est_45, R.string.musculo_7, "est_45.gif", R.string.Desc_est_45, "Dia2Ejer_6_7");
        wordsList.add(word);

        word = new Word("yuGOh58qSu0", R.string.est_46, R.string.musculo_7, "est_46.gif", R.string.Desc_est_46, "Dia2Ejer_6_8");
        wordsList.add(word);

        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.musculo_7, "est_58.gif", R.string.Desc_est_58, "Dia2Ejer_6_9");
        wordsList.add(word);

        word = new Word("9NIxbrYrH_M", R.string.est_64, R.string.musculo_7, "est_64.gif", R.string.Desc_est_64, "Dia2Ejer_6_10");
        wordsList.add(word);

    }


    //EN CASO DE BANNER o UNO DE LOS ADS, se necesita codificar esto inicia
    private void setUpBottomBanner() {
        // addTestDevice marks requests from the device with DEVICE_ID as test requests.
        AdRequest adRequest = new AdRequest
                .Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        //To handle actions when the ad is loaded, use AdListener.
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
        // The null check covers a banner that has not yet been bound by onCreateView.
        if (mBottomBanner != null) mBottomBanner.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) mBottomBanner.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the current banner when the fragment itself goes away; banners from earlier
        // views are destroyed at the start of onCreateView instead.
        if (mBottomBanner != null) mBottomBanner.destroy();
    }

    //EN CASO DE BANNER o UNO DE LOS ADS, se necesita codificar esto TERMINA

}

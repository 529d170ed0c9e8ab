/*
 * Lists a fixed set of exercise rows in a one-column RecyclerView with a bottom ad banner, and
 * opens WordActivity for a tapped row. onCreateView loads the banner, opens "spWords", attaches a
 * RecyclerAdapter6 that reports taps to this fragment, and fills wordsList. itemClicked writes the
 * tapped Word's six fields to "spWords" and then starts WordActivity, which reads them back from
 * there. Unlike a banner that lives as long as the fragment, this one is destroyed and cleared in
 * onDestroyView, so each created view gets its own banner.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia1.Adapter.RecyclerAdapter6;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tap positions reported by RecyclerAdapter6 index directly into wordsList.
 */
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter6.ClickListener {

    /*Variables AdView*/
    private AdView mBottomBanner;
    /**
     * Added to every AdRequest through addTestDevice, so this device is served test ads.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    private RecyclerView mRecyclerView;
    /**
     * Opened in onCreateView, so clicks can only be handled after the view exists.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Row order is screen order, and itemClicked depends on that. A fresh list on each
     * onCreateView keeps a rebuilt view from duplicating rows.
     */
    private List<Word> wordsList;
    RecyclerAdapter6 mRecyclerAdapter;

    private Context mContext;

    /**
     * Required public no-argument constructor, so the framework can re-instantiate the fragment.
     */
    public MiRutina1Frag6() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, because the fragment manager inserts the returned view into
        // container.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        /*Configuración del AdView*/
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // No old banner needs destroying first, because onDestroyView has already destroyed the
        // previous one and set the field to null.
        setUpBottomBanner();

        // create shared preferences
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // prepare the list to be populated
        wordsList = new ArrayList<>();
        // attach the recycler view to a variable
        mRecyclerView = view.findViewById(R.id.reciclador);
        //prepare the adapter
        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);

        // improves recyclerview performance, use only if
        // the changes in content do not change the layout size
        // of the recyclerview
        mRecyclerView.setHasFixedSize(true);

        //set listener
        mRecyclerAdapter.setListener(this);
        // Define a layout for the Recycler View
        // We choose a one-column grid.
        // Vertical scrolling by default

        // Adapting the recyclerview
        // with RecyclerView.Adapter object
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a plain vertical single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // populate the words list
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // this is the word on which the user clicked
        Word word = wordsList.get(position);
        // The row's fields are copied out so each can be stored under its own key.
        int wordRes =  word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        mEditor = mSharedPreferences.edit();

        // Here we store the clicked word in shared preferences so that
        // the word activity can read and set data in pieces
        mEditor.putInt("word", wordRes);
        // Key names must match what WordActivity reads. The other Dia1 fragments write the same
        // keys, so the last click wins.
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video", video);

        // commit finishes writing before startActivity runs.
        mEditor.commit();
        // No extras are sent; the tapped row is passed only through "spWords".
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * here we prepare the words list
     */
    private void prepareWordsList() {
        // 10 rows. Each Word pairs an est_NN name id with est_NN.gif and Desc_est_NN, uses the
        // shared musculo_7 id, and ends with a tag from Dia1Ejer_6_1 to Dia1Ejer_6_10 in row
        // order.
        Word word = new Word("tY2H-5ohi9Q", R.string.est_06, R.string.musculo_7,"est_06.gif", R.string.Desc_est_06,"Dia1Ejer_6_1");
        wordsList.add(word);
        word = new Word("imkco9_ui6o", R.string.est_26, R.string.musculo_7,"est_26.gif", R.string.Desc_est_26,"Dia1Ejer_6_2");
        wordsList.add(word);
        word = new Word("Qb6Ysp9v7Wg", R.string.est_27, R.string.musculo_7,"est_27.gif", R.string.Desc_est_27,"Dia1Ejer_6_3");
        wordsList.add(word);
        word = new Word("Qhm1gwpuJT8", R.string.est_31, R.string.musculo_7,"est_31.gif", R.string.Desc_est_31,"Dia1Ejer_6_4");
        wordsList.add(word);
        word = new Word("jNmo8GlcSVI", R.string.est_32, R.string.musculo_7,"est_32.gif", R.string.Desc_est_32,"Dia1Ejer_6_5");
        wordsList.add(word);
        word = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.musculo_7,"est_39.gif", R.string.Desc_est_39,"Dia1Ejer_6_6");
        wordsList.add(word);
        word = new Word("THWOmmaZbug", R.string.est_45, R.string.musculo_7,"est_45.gif", R.string.Desc_est_45,"Dia1Ejer_6_7");
        wordsList.add(word);
        word = new Word("yuGOh58qSu0", R.string.est_46, R.string.musculo_7,"est_46.gif", R.string.Desc_est_46,"Dia1Ejer_6_8");
        wordsList.add(word);
        word = new Word("5zN8G0CuqrY", R.string.est_58, R.string.musculo_7,"est_58.gif", R.string.Desc_est_58,"Dia1Ejer_6_9");
        wordsList.add(word);
        word = new Word("9NIxbrYrH_M", R.string.est_64, R.string.musculo_7,"est_64.gif", R.string.Desc_est_64,"Dia1Ejer_6_10");
        wordsList.add(word);


    }

    /*ANUNCIOS ADMOB*/
    private void setUpBottomBanner() {
        // Test Id para dispositivos
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        // The load is asynchronous; onCreateView carries on without waiting for it.
        mBottomBanner.loadAd(adRequest);

        // Neither override does anything, so ad events have no effect here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is null between onDestroyView and the next onCreateView, so the check skips a
        // banner that no longer exists.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner's work while the fragment is paused.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // The banner is destroyed while its view is still attached, and the field is nulled so
        // later callbacks skip it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because onDestroyView runs before onDestroy whenever a view was created, this usually
        // finds the field already null.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
    /*FIN ANUNCIOS ADMOB*/
}

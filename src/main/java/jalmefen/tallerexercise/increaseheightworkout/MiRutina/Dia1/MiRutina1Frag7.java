/*
 * Builds a single-column RecyclerView of fixed exercise rows above an ad banner, and opens
 * WordActivity on a tap. onCreateView sets up the banner, opens "spWords", attaches a
 * RecyclerAdapter7 whose clicks come back to itemClicked, and then fills wordsList. itemClicked
 * stores the chosen Word's fields in "spWords" and then launches WordActivity, which takes its
 * data from that file. The banner's pause, resume and destroy follow the fragment's lifecycle.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia1.Adapter.RecyclerAdapter7;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Clicks from RecyclerAdapter7 arrive as positions that are used as indexes into wordsList.
 */
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter7.ClickListener {

    /*Variables AdView*/
    private AdView mBottomBanner;
    /**
     * addTestDevice with this id makes the matching device receive test ads for every request
     * built below.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    private RecyclerView mRecyclerView;
    /**
     * Set in onCreateView, before any click can reach itemClicked.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Holds the rows in screen order for lookup by position; it is recreated empty on each
     * onCreateView so rows are never added twice.
     */
    private List<Word> wordsList;
    RecyclerAdapter7 mRecyclerAdapter;

    private Context mContext;

    /**
     * Public no-argument constructor the framework uses when it re-creates the fragment.
     */
    public MiRutina1Frag7() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Left unattached, because the fragment manager adds the returned view to container.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        /*Configuración del AdView*/
        if (mBottomBanner != null) {
            // A view rebuilt on the same instance would otherwise leave the previous banner alive
            // once the field is overwritten.
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Relies on mBottomBanner already being found, since loadAd is called on it.
        setUpBottomBanner();

        // create shared preferences
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // prepare the list to be populated
        wordsList = new ArrayList<>();
        // attach the recycler view to a variable
        mRecyclerView = view.findViewById(R.id.reciclador);
        //prepare the adapter
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);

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
        // A single span makes this a vertical one-column list.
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
        // Copied into locals so each field can go under its own key, ints with putInt and Strings
        // with putString.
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
        // WordActivity depends on these key names. The other Dia1 fragments share the same file
        // and keys, so each click replaces the stored row.
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video", video);

        // commit completes the write before the activity is started.
        mEditor.commit();
        // The row travels only through "spWords"; the intent has no extras.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * here we prepare the words list
     */
    private void prepareWordsList() {
        // 9 rows using the shared musculo_13 id, with tags Dia1Ejer_7_1 to Dia1Ejer_7_9 in row
        // order. The est_39 row appears in MiRutina1Frag6 with the same first string but a
        // different muscle id.
        Word word = new Word("qov1p-z9yMs", R.string.est_10, R.string.musculo_13,"est_10.gif", R.string.Desc_est_10,"Dia1Ejer_7_1");
        wordsList.add(word);
        word = new Word("ervY4lkMtCk", R.string.est_11, R.string.musculo_13,"est_11.gif", R.string.Desc_est_11,"Dia1Ejer_7_2");
        wordsList.add(word);
        word = new Word("8iXx4yTqSSU", R.string.est_19, R.string.musculo_13,"est_19.gif", R.string.Desc_est_19,"Dia1Ejer_7_3");
        wordsList.add(word);
        word = new Word("l_7_rmnNufQ", R.string.est_20, R.string.musculo_13,"est_20.gif", R.string.Desc_est_20,"Dia1Ejer_7_4");
        wordsList.add(word);
        word = new Word("O9AK6EPr034", R.string.est_30, R.string.musculo_13,"est_30.gif", R.string.Desc_est_30,"Dia1Ejer_7_5");
        wordsList.add(word);
        word = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.musculo_13,"est_39.gif", R.string.Desc_est_39,"Dia1Ejer_7_6");
        wordsList.add(word);
        word = new Word("GvLas8jRofU", R.string.est_40, R.string.musculo_13,"est_40.gif", R.string.Desc_est_40,"Dia1Ejer_7_7");
        wordsList.add(word);
        word = new Word("7miqY1W_ZjU", R.string.est_67, R.string.musculo_13,"est_67.gif", R.string.Desc_est_67,"Dia1Ejer_7_8");
        wordsList.add(word);
        word = new Word("sq0FZ8gnYFQ", R.string.est_68, R.string.musculo_13,"est_68.gif", R.string.Desc_est_68,"Dia1Ejer_7_9");
        wordsList.add(word);

    }

    /*ANUNCIOS ADMOB*/
    private void setUpBottomBanner() {
        // Test Id para dispositivos
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        // loadAd returns at once and the ad arrives later.
        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so ad events leave the fragment unchanged.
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
        if (mBottomBanner != null) {
            // Resumes the banner together with the fragment.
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
            // Nothing clears the field when the view goes, so this destroys the most recent view's
            // banner.
            mBottomBanner.destroy();
        }
    }
    /*FIN ANUNCIOS ADMOB*/
}

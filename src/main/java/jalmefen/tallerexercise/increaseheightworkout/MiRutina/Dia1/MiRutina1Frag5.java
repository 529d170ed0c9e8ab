/*
 * Shows one fixed list of exercise rows for a day routine in a one-column RecyclerView, with an ad
 * banner under it, and opens WordActivity for whichever row is tapped. onCreateView inflates the
 * layout, starts the banner, opens the "spWords" preferences, connects a RecyclerAdapter5 to
 * wordsList with this fragment as its click listener, and then fills wordsList. A tap reaches
 * itemClicked, which copies that row's Word into "spWords" and then starts WordActivity, so the
 * preferences file carries the data between the two screens. The banner follows the fragment's
 * resume, pause and destroy callbacks.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia1.Adapter.RecyclerAdapter5;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row taps from RecyclerAdapter5 through ClickListener.itemClicked, and uses the reported
 * position as an index into wordsList.
 */
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter5.ClickListener {

    /*Variables AdView*/
    private AdView mBottomBanner;
    /**
     * Passed to AdRequest.Builder.addTestDevice, so the device with this id is served test ads;
     * every request built in setUpBottomBanner carries it.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    private RecyclerView mRecyclerView;
    /**
     * Assigned in onCreateView, so itemClicked can only work once the view has been created.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Rows in display order: index n here is row n on screen, which is what lets itemClicked look
     * a tap up by position. It is replaced with an empty list on every onCreateView before being
     * refilled, so a rebuilt view never shows duplicates.
     */
    private List<Word> wordsList;
    RecyclerAdapter5 mRecyclerAdapter;

    private Context mContext;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, for
     * example after a configuration change.
     */
    public MiRutina1Frag5() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        /*Configuración del AdView*/
        if (mBottomBanner != null) {
            // When the view is rebuilt on the same fragment instance, for example on return from
            // the back stack, the field still holds the old view's banner, so it is destroyed
            // before the field is overwritten.
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // mBottomBanner must be assigned first, because setUpBottomBanner calls loadAd on it.
        setUpBottomBanner();

        // create shared preferences
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // prepare the list to be populated
        wordsList = new ArrayList<>();
        // attach the recycler view to a variable
        mRecyclerView = view.findViewById(R.id.reciclador);
        //prepare the adapter
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);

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
        // A span count of 1 lays the rows out as a single vertical column.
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
        // Three of the fields are ints and three are Strings, matching the putInt and putString
        // calls below.
        int wordRes =  word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // A new editor is taken on each click; nothing is stored until commit.
        mEditor = mSharedPreferences.edit();

        // Here we store the clicked word in shared preferences so that
        // the word activity can read and set data in pieces
        mEditor.putInt("word", wordRes);
        // These key names are what WordActivity must read back. The Dia1 fragments use the same
        // file and keys, so each click overwrites whatever any earlier click stored.
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video", video);

        // commit writes before it returns, so the values are stored by the time WordActivity
        // starts.
        mEditor.commit();
        // The intent carries no extras; WordActivity gets the row only from "spWords".
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * here we prepare the words list
     */
    private void prepareWordsList() {
        // 14 rows. Each Word takes a string, the est_NN name id, the shared musculo_6 id, the
        // matching est_NN.gif file name, the Desc_est_NN id, and a final tag that runs from
        // Dia1Ejer_5_1 to Dia1Ejer_5_14 in row order.
        Word word = new Word("UVK4SjvDoQY", R.string.est_07, R.string.musculo_6,"est_07.gif", R.string.Desc_est_07,"Dia1Ejer_5_1");
        wordsList.add(word);
        word = new Word("feMf5Sx7Ljo", R.string.est_28, R.string.musculo_6,"est_28.gif", R.string.Desc_est_28,"Dia1Ejer_5_2");
        wordsList.add(word);
        word = new Word("6jDmgQ3JGwE", R.string.est_29, R.string.musculo_6,"est_29.gif", R.string.Desc_est_29,"Dia1Ejer_5_3");
        wordsList.add(word);
        word = new Word("57qjmNOJnOk", R.string.est_33, R.string.musculo_6,"est_33.gif", R.string.Desc_est_33,"Dia1Ejer_5_4");
        wordsList.add(word);
        word = new Word("PHLJ1BD58q0", R.string.est_34, R.string.musculo_6,"est_34.gif", R.string.Desc_est_34,"Dia1Ejer_5_5");
        wordsList.add(word);
        word = new Word("U01a8u2M8yw", R.string.est_35, R.string.musculo_6,"est_35.gif", R.string.Desc_est_35,"Dia1Ejer_5_6");
        wordsList.add(word);
        word = new Word("MtL6d-DBt28", R.string.est_36, R.string.musculo_6,"est_36.gif", R.string.Desc_est_36,"Dia1Ejer_5_7");
        wordsList.add(word);
        word = new Word("LtVAGRJB0F8", R.string.est_37, R.string.musculo_6,"est_37.gif", R.string.Desc_est_37,"Dia1Ejer_5_8");
        wordsList.add(word);
        word = new Word("3HSs4HsqyOk", R.string.est_38, R.string.musculo_6,"est_38.gif", R.string.Desc_est_38,"Dia1Ejer_5_9");
        wordsList.add(word);
        word = new Word("gN1D94Ef8ME", R.string.est_43, R.string.musculo_6,"est_43.gif", R.string.Desc_est_43,"Dia1Ejer_5_10");
        wordsList.add(word);
        word = new Word("CpBV6pFicXs", R.string.est_44, R.string.musculo_6,"est_44.gif", R.string.Desc_est_44,"Dia1Ejer_5_11");
        wordsList.add(word);
        word = new Word("ab16DE8igYM", R.string.est_56, R.string.musculo_6,"est_56.gif", R.string.Desc_est_56,"Dia1Ejer_5_12");
        wordsList.add(word);
        word = new Word("v72avoBpAAE", R.string.est_57, R.string.musculo_6,"est_57.gif", R.string.Desc_est_57,"Dia1Ejer_5_13");
        wordsList.add(word);
        word = new Word("J4bK1WX5Sn8", R.string.est_63, R.string.musculo_6,"est_63.gif", R.string.Desc_est_63,"Dia1Ejer_5_14");
        wordsList.add(word);


    }

    /*ANUNCIOS ADMOB*/
    private void setUpBottomBanner() {
        // Test Id para dispositivos
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        // The ad loads asynchronously, so the view is returned without waiting for it.
        mBottomBanner.loadAd(adRequest);

        // Both overrides are empty, so load and close events change nothing in this fragment.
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
            // Hands the fragment's resume on to the banner so it picks up what pause stopped.
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the fragment is out of the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // The field is never cleared when a view is torn down, so this destroys the banner of
            // the last view that was created.
            mBottomBanner.destroy();
        }
    }
    /*FIN ANUNCIOS ADMOB*/
}

/*
 * Shows a single-column list of fourteen exercise entries above a bottom ad banner, and opens
 * WordActivity for the entry the user taps. onCreateView inflates the layout, starts the banner,
 * opens the "spWords" preferences, attaches a RecyclerAdapter5 over wordsList with this fragment
 * as its click listener, and then fills the list. On a tap, itemClicked copies the chosen Word's
 * fields into "spWords" under fixed keys and starts WordActivity, so the selection reaches that
 * activity through shared preferences rather than Intent extras. The lifecycle callbacks resume,
 * pause and destroy the banner in step with the fragment.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia2.adapter.RecyclerAdapter5;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter5.ClickListener {

    private RecyclerView mRecyclerView;
    private Context mContext;
    RecyclerAdapter5 mRecyclerAdapter;
    /**
     * Backs both the adapter and itemClicked, so an adapter position is a direct index into it; a
     * new list is made on every onCreateView.
     */
    private List<Word> wordsList;


    /**
     * Opened in onCreateView and written by itemClicked to pass the selected entry on to
     * WordActivity.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Given to AdRequest.Builder.addTestDevice, so ad requests from the matching device are served
     * as test requests.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);


        //EN CASO DE BANNER o UNO DE LOS ADS, se necesita codificar esto: BEGIN
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner assigned just above, because setUpBottomBanner dereferences it
        // without a null check.
        setUpBottomBanner();
        //EN CASO DE BANNER o UNO DE LOS ADS, se necesita codificar esto: END


        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // Each view creation gets a fresh list, so rebuilding the view does not append the
        // fourteen entries a second time.
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter receives the same list object that prepareWordsList fills below.
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);
        // Tells RecyclerView that changes to its items never change its own size, so it can skip a
        // full relayout when the contents change.
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment so that taps caught by the adapter arrive in itemClicked with
        // the tapped position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid lays out like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The entries are added after the adapter is attached but before onCreateView returns, so
        // they are already in the list when the view is first laid out.
        prepareWordsList();


        return view;
    }


    @Override
    public void itemClicked(View contentView, int position) {

        // position comes from the adapter, which shares wordsList, so it indexes this list
        // directly; for example, position 0 is the est_07 entry that prepareWordsList adds first.
        Word word = wordsList.get(position);
        int vocabWord = word.getWord();
        int wordType = word.getPartOfSpeech();
        String imagen = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String downloadable = word.getVideo();


        // Each value is stored under a fixed key in "spWords" and overwrites whatever the previous
        // tap stored there.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", vocabWord);
        mEditor.putInt("pos", wordType);
        mEditor.putString("gif", imagen);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", downloadable);
        // commit() writes synchronously, so every value is stored before WordActivity is started
        // below.
        mEditor.commit();


        // No extras are attached, so the selection travels only through "spWords".
        Intent wordIntent = new Intent(getContext(), WordActivity.class);
        startActivity(wordIntent);
    }


    /**
     * Adds the entries in display order. Each Word gets a string, string resource IDs, a gif file
     * name and a "Dia2Ejer_5_n" key whose n is its position plus one, so position 13 holds
     * "Dia2Ejer_5_14".
     */
    private void prepareWordsList() {

        Word word = new Word("UVK4SjvDoQY", R.string.est_07, R.string.musculo_6, "est_07.gif", R.string.Desc_est_07, "Dia2Ejer_5_1");
        wordsList.add(word);

        word = new Word("feMf5Sx7Ljo", R.string.est_28, R.string.musculo_6, "est_28.gif", R.string.Desc_est_28, "Dia2Ejer_5_2");
        wordsList.add(word);

        word = new Word("6jDmgQ3JGwE", R.string.est_29, R.string.musculo_6, "est_29.gif", R.string.Desc_est_29, "Dia2Ejer_5_3");
        wordsList.add(word);

        word = new Word("57qjmNOJnOk", R.string.est_33, R.string.musculo_6, "est_33.gif", R.string.Desc_est_33, "Dia2Ejer_5_4");
        wordsList.add(word);

        word = new Word("PHLJ1BD58q0", R.string.est_34, R.string.musculo_6, "est_34.gif", R.string.Desc_est_34, "Dia2Ejer_5_5");
        wordsList.add(word);

        word = new Word("U01a8u2M8yw", R.string.est_35, R.string.musculo_6, "est_35.gif", R.string.Desc_est_35, "Dia2Ejer_5_6");
        wordsList.add(word);

        word = new Word("MtL6d-DBt28", R.string.est_36, R.string.musculo_6, "est_36.gif", R.string.Desc_est_36, "Dia2Ejer_5_7");
        wordsList.add(word);

        word = new Word("LtVAGRJB0F8", R.string.est_37, R.string.musculo_6, "est_37.gif", R.string.Desc_est_37, "Dia2Ejer_5_8");
        wordsList.add(word);

        word = new Word("3HSs4HsqyOk", R.string.est_38, R.string.musculo_6, "est_38.gif", R.string.Desc_est_38, "Dia2Ejer_5_9");
        wordsList.add(word);

        word = new Word("gN1D94Ef8ME", R.string.est_43, R.string.musculo_6, "est_43.gif", R.string.Desc_est_43, "Dia2Ejer_5_10");
        wordsList.add(word);

        word = new Word("CpBV6pFicXs", R.string.est_44, R.string.musculo_6, "est_44.gif", R.string.Desc_est_44, "Dia2Ejer_5_11");
        wordsList.add(word);

        word = new Word("ab16DE8igYM", R.string.est_56, R.string.musculo_6, "est_56.gif", R.string.Desc_est_56, "Dia2Ejer_5_12");
        wordsList.add(word);

        word = new Word("v72avoBpAAE", R.string.est_57, R.string.musculo_6, "est_57.gif", R.string.Desc_est_57, "Dia2Ejer_5_13");
        wordsList.add(word);

        word = new Word("J4bK1WX5Sn8", R.string.est_63, R.string.musculo_6, "est_63.gif", R.string.Desc_est_63, "Dia2Ejer_5_14");
        wordsList.add(word);

    }


    //EN CASO DE BANNER o UNO DE LOS ADS, se necesita codificar esto inicia
    private void setUpBottomBanner() {
        // addTestDevice flags requests made from the DEVICE_ID device as test requests.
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
        // mBottomBanner is null once onDestroyView has cleared it, which is why it is checked
        // here.
        if (mBottomBanner != null) mBottomBanner.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) mBottomBanner.pause();
    }

    @Override
    public void onDestroyView() {
        // destroy() releases the banner each time the fragment's view is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            // Clearing the field stops onDestroy from destroying the same banner a second time.
            mBottomBanner = null;
        }
        // super runs after the banner is released, while the view still exists.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy() releases the banner if it is still held when the fragment itself is destroyed.
        if (mBottomBanner != null) mBottomBanner.destroy();
    }

    //EN CASO DE BANNER o UNO DE LOS ADS, se necesita codificar esto TERMINA

}

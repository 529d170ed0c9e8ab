/*
 * Presents nine exercise entries in one column with a bottom ad banner, and opens WordActivity on
 * a tap. onCreateView releases any earlier banner, binds and loads the one in the new layout,
 * opens "spWords", connects a RecyclerAdapter7 to wordsList with this fragment as the click
 * listener, and then adds the entries. itemClicked stores the tapped Word's fields in "spWords"
 * under fixed keys and starts WordActivity without extras, so that activity receives the selection
 * only through those preferences. The banner is resumed, paused and destroyed alongside the
 * fragment.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia2.adapter.RecyclerAdapter7;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter7.ClickListener {

    private RecyclerView mRecyclerView;
    private Context mContext;
    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * Shared by the adapter and itemClicked, so the adapter's positions index it directly; it is
     * rebuilt on each onCreateView.
     */
    private List<Word> wordsList;


    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Passed to addTestDevice so the matching device gets test ad responses.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private AdView mBottomBanner;


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the returned view to the container.
        final View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);


        //EN CASO DE BANNER o UNO DE LOS ADS, se necesita codificar esto: BEGIN
        if (mBottomBanner != null) mBottomBanner.destroy();
        // Any banner left from a previous view is destroyed by the check above before the field
        // moves to the new layout's AdView.
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Relies on the assignment just above, because setUpBottomBanner calls into mBottomBanner
        // without a null check.
        setUpBottomBanner();
        //EN CASO DE BANNER o UNO DE LOS ADS, se necesita codificar esto: END


        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // A new list each time, so a recreated view shows nine entries rather than the old ones
        // plus nine more.
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        // Receives the same list object that prepareWordsList fills.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Lets the adapter report taps to itemClicked with the item's position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 produces a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filled before onCreateView returns, so the entries are in place for the first layout.
        prepareWordsList();


        return view;
    }


    @Override
    public void itemClicked(View contentView, int position) {

        // Indexes wordsList directly; position 5 is the est_39 entry, keyed "Dia2Ejer_7_6".
        Word word = wordsList.get(position);
        int vocabWord = word.getWord();
        int wordType = word.getPartOfSpeech();
        String imagen = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String downloadable = word.getVideo();


        // Each tap overwrites the same six keys in "spWords", replacing the previous selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", vocabWord);
        mEditor.putInt("pos", wordType);
        mEditor.putString("gif", imagen);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", downloadable);
        // commit() writes synchronously, so the values are stored before WordActivity is launched.
        mEditor.commit();


        Intent wordIntent = new Intent(getContext(), WordActivity.class);
        startActivity(wordIntent);
    }


    /**
     * Adds the entries in display order, each with a "Dia2Ejer_7_n" key whose n is its position
     * plus one.
     */
    private void prepareWordsList() {

        Word word = new Word("qov1p-z9yMs", R.string.est_10, R.string.musculo_13, "est_10.gif", R.string.Desc_est_10, "Dia2Ejer_7_1");
        wordsList.add(word);

        word = new Word("ervY4lkMtCk", R.string.est_11, R.string.musculo_13, "est_11.gif", R.string.Desc_est_11, "Dia2Ejer_7_2");
        wordsList.add(word);

        word = new Word("8iXx4yTqSSU", R.string.est_19, R.string.musculo_13, "est_19.gif", R.string.Desc_est_19, "Dia2Ejer_7_3");
        wordsList.add(word);

        word = new Word("l_7_rmnNufQ", R.string.est_20, R.string.musculo_13, "est_20.gif", R.string.Desc_est_20, "Dia2Ejer_7_4");
        wordsList.add(word);

        word = new Word("O9AK6EPr034", R.string.est_30, R.string.musculo_13, "est_30.gif", R.string.Desc_est_30, "Dia2Ejer_7_5");
        wordsList.add(word);

        // The est_39 entry also appears in MiRutina1Frag6, there with R.string.musculo_7 as its
        // third argument.
        word = new Word("gNMPV1MlQ-o", R.string.est_39, R.string.musculo_13, "est_39.gif", R.string.Desc_est_39, "Dia2Ejer_7_6");
        wordsList.add(word);

        word = new Word("GvLas8jRofU", R.string.est_40, R.string.musculo_13, "est_40.gif", R.string.Desc_est_40, "Dia2Ejer_7_7");
        wordsList.add(word);

        word = new Word("7miqY1W_ZjU", R.string.est_67, R.string.musculo_13, "est_67.gif", R.string.Desc_est_67, "Dia2Ejer_7_8");
        wordsList.add(word);

        word = new Word("sq0FZ8gnYFQ", R.string.est_68, R.string.musculo_13, "est_68.gif", R.string.Desc_est_68, "Dia2Ejer_7_9");
        wordsList.add(word);

    }


    //EN CASO DE BANNER o UNO DE LOS ADS, se necesita codificar esto inicia
    private void setUpBottomBanner() {
        // addTestDevice flags requests from the DEVICE_ID device as test requests.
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
        // The null check covers the time before onCreateView has bound a banner.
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
        // Destroys the banner that is current when the fragment ends; banners from earlier views
        // are destroyed at the start of onCreateView.
        if (mBottomBanner != null) mBottomBanner.destroy();
    }

    //EN CASO DE BANNER o UNO DE LOS ADS, se necesita codificar esto TERMINA

}

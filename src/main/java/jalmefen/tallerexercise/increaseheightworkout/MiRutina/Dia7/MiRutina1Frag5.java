/*
 * Shows a single-column list of fourteen entries and opens WordActivity for the one tapped.
 * onCreateView inflates the shared layout, loads the bottom banner, builds a RecyclerAdapter5 over
 * wordsList with this fragment as its click listener, then fills the list through
 * prepareWordsList. itemClicked copies the chosen Word's six values into the "spWords" preferences
 * before starting WordActivity, so that file carries the selection to the next screen. The resume,
 * pause and destroy callbacks are forwarded to the banner.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia7.adapter.RecyclerAdapter5;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing RecyclerAdapter5.ClickListener lets the adapter call itemClicked with the position
 * of the tapped row.
 */
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter5.ClickListener{

    // Ad Variables
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    /**
     * Set from the inflated view in onCreateView and set to null in onDestroyView, so the null
     * checks in the other callbacks skip it once its view is gone.
     */
    private AdView mBottomBanner;

    /**
     * Row order follows insertion order in prepareWordsList, and the position passed to
     * itemClicked indexes straight into this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter5 mRecyclerAdapter;
    private Context mContext;
    /**
     * Opened under the name "spWords", the same preferences the clicked entry is written to; a new
     * editor is taken on each click.
     */
    private  SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container, Bundle saveInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // setup bottom banner
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Must run after findViewById, since setUpBottomBanner dereferences mBottomBanner without
        // a null check.
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter5(getContext(),wordsList);
        // Fixed size tells the RecyclerView that changes in adapter content do not change its own
        // size, so it can skip a full relayout.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after setAdapter with no notify call, but still before the view is
        // returned and laid out.
        prepareWordsList();
        return view;

    }

    @Override
    public void itemClicked(View view, int position) {
        // position must lie between 0 and wordsList.size() - 1, or get throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int id = word.getWord();
        int pos = word.getPartOfSpeech();
        String s = word.getGif();
        int t = word.getTexto();
        String e = word.getEditText();
        String v = word.getVideo();
        // Every click overwrites the same six keys, so spWords only ever holds the last tapped
        // entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",id);
        mEditor.putInt("pos",pos);
        mEditor.putString("gif",s);
        mEditor.putInt("texto",t);
        mEditor.putString("editText",e);
        mEditor.putString("video",v);
        // commit returns only after the write is done, so the keys are already stored when
        // WordActivity is started on the next line.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() {

        // Arguments, in order: a video id string, an est_ string resource, musculo_6 (the same for
        // all fourteen entries), the matching gif file name, a Desc_est_ resource, and a key
        // numbered Dia7Ejer_5_1 to Dia7Ejer_5_14 in insertion order.
        Word word = new Word("UVK4SjvDoQY",R.string.est_07,R.string.musculo_6, "est_07.gif", R.string.Desc_est_07,"Dia7Ejer_5_1");
        wordsList.add(word);
        word = new Word("feMf5Sx7Ljo",R.string.est_28,R.string.musculo_6, "est_28.gif",R.string.Desc_est_28,"Dia7Ejer_5_2");
        wordsList.add(word);
        word = new Word("6jDmgQ3JGwE",R.string.est_29,R.string.musculo_6, "est_29.gif",R.string.Desc_est_29,"Dia7Ejer_5_3");
        wordsList.add(word);
        word = new Word("57qjmNOJnOk",R.string.est_33,R.string.musculo_6, "est_33.gif",R.string.Desc_est_33,"Dia7Ejer_5_4");
        wordsList.add(word);
        word = new Word("PHLJ1BD58q0",R.string.est_34,R.string.musculo_6, "est_34.gif",R.string.Desc_est_34,"Dia7Ejer_5_5");
        wordsList.add(word);
        word = new Word("U01a8u2M8yw",R.string.est_35,R.string.musculo_6, "est_35.gif",R.string.Desc_est_35,"Dia7Ejer_5_6");
        wordsList.add(word);
        word = new Word("MtL6d-DBt28",R.string.est_36,R.string.musculo_6, "est_36.gif",R.string.Desc_est_36,"Dia7Ejer_5_7");
        wordsList.add(word);
        word = new Word("LtVAGRJB0F8",R.string.est_37,R.string.musculo_6, "est_37.gif",R.string.Desc_est_37,"Dia7Ejer_5_8");
        wordsList.add(word);
        word = new Word("3HSs4HsqyOk",R.string.est_38,R.string.musculo_6, "est_38.gif",R.string.Desc_est_38,"Dia7Ejer_5_9");
        wordsList.add(word);
        word = new Word("gN1D94Ef8ME",R.string.est_43,R.string.musculo_6, "est_43.gif",R.string.Desc_est_43,"Dia7Ejer_5_10");
        wordsList.add(word);
        word = new Word("CpBV6pFicXs",R.string.est_44,R.string.musculo_6, "est_44.gif",R.string.Desc_est_44,"Dia7Ejer_5_11");
        wordsList.add(word);
        word = new Word("ab16DE8igYM",R.string.est_56,R.string.musculo_6, "est_56.gif",R.string.Desc_est_56,"Dia7Ejer_5_12");
        wordsList.add(word);
        word = new Word("v72avoBpAAE",R.string.est_57,R.string.musculo_6, "est_57.gif",R.string.Desc_est_57,"Dia7Ejer_5_13");
        wordsList.add(word);
        word = new Word("J4bK1WX5Sn8",R.string.est_63,R.string.musculo_6, "est_63.gif",R.string.Desc_est_63,"Dia7Ejer_5_14");
        wordsList.add(word);
    }

    // loads the test footer ad
    private void setUpBottomBanner() {
        // addTestDevice marks requests coming from the device with DEVICE_ID as test requests;
        // requests from other devices are sent normally.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);


        // Both callbacks are empty, so loaded and closed events cause no change in this fragment.
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }


    // when the activity resumes
    @Override
    public void onResume(){
        super.onResume();
        // Resume and pause are forwarded so the banner stops and restarts its activity together
        // with the fragment.
        if(mBottomBanner != null)
            mBottomBanner.resume();
    }

    // when the activity pauses
    @Override
    public void onPause() {
        super.onPause();
        if(mBottomBanner !=null)
            mBottomBanner.pause();
    }

    // when the fragment view is destroyed
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBottomBanner !=null)
            mBottomBanner.destroy();
        // Clearing the field after destroy stops onResume, onPause and onDestroy from reaching a
        // destroyed banner while the fragment itself lives on.
        mBottomBanner = null;
    }

    // when the fragment is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released in onDestroyView, since each new view creates its own banner.
        if (mBottomBanner !=null)
            mBottomBanner.destroy();
    }

}

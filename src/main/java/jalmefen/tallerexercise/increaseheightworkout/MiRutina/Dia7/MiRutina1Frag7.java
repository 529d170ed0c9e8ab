/*
 * Shows nine entries in one column and starts WordActivity with the tapped entry's data stored in
 * the "spWords" preferences. onCreateView loads the bottom banner, connects a RecyclerAdapter7
 * over wordsList with this fragment as listener, then adds the entries. itemClicked writes the
 * selected Word's six values under fixed keys and commits before starting the activity. No
 * onDestroyView override exists here, so the banner field outlives its view until onCreateView
 * replaces it or onDestroy destroys it.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia7.adapter.RecyclerAdapter7;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * itemClicked receives the tapped row's position from RecyclerAdapter7.
 */
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter7.ClickListener{

    // Ad Variables
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    /**
     * Not cleared when the view goes away, so a banner from an earlier view can still be held when
     * onCreateView runs again.
     */
    private AdView mBottomBanner;

    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter7 mRecyclerAdapter;
    private Context mContext;
    private  SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container, Bundle saveInstanceState){
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // setup bottom banner
        if (mBottomBanner != null)
            mBottomBanner.destroy();
        // Any banner from an earlier view was destroyed by the check just above; only after that
        // does the field point at the new view's banner.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner needs the field set, because it calls loadAd on it directly.
        setUpBottomBanner();

        // Written again on each click with the selected entry, for WordActivity to read.
        mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter7(getContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row makes a single column of entries.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Entries go into the list after the adapter is attached, before the view is returned.
        prepareWordsList();
        return view;

    }

    @Override
    public void itemClicked(View view, int position) {
        // An out-of-range position makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int id = word.getWord();
        int pos = word.getPartOfSpeech();
        String s = word.getGif();
        int t = word.getTexto();
        String e = word.getEditText();
        String v = word.getVideo();
        // All six keys are replaced on each tap, so only the latest choice remains stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",id);
        mEditor.putInt("pos",pos);
        mEditor.putString("gif",s);
        mEditor.putInt("texto",t);
        mEditor.putString("editText",e);
        mEditor.putString("video",v);
        // commit blocks until the values are written, which happens before startActivity.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() {

        // Each entry uses musculo_13, with keys Dia7Ejer_7_1 to Dia7Ejer_7_9 numbered in insertion
        // order.
        Word word = new Word("qov1p-z9yMs",R.string.est_10,R.string.musculo_13, "est_10.gif", R.string.Desc_est_10,"Dia7Ejer_7_1");
        wordsList.add(word);
        word = new Word("ervY4lkMtCk",R.string.est_11,R.string.musculo_13, "est_11.gif",R.string.Desc_est_11,"Dia7Ejer_7_2");
        wordsList.add(word);
        word = new Word("8iXx4yTqSSU",R.string.est_19,R.string.musculo_13, "est_19.gif",R.string.Desc_est_19,"Dia7Ejer_7_3");
        wordsList.add(word);
        word = new Word("l_7_rmnNufQ",R.string.est_20,R.string.musculo_13, "est_20.gif",R.string.Desc_est_20,"Dia7Ejer_7_4");
        wordsList.add(word);
        word = new Word("O9AK6EPr034",R.string.est_30,R.string.musculo_13, "est_30.gif",R.string.Desc_est_30,"Dia7Ejer_7_5");
        wordsList.add(word);
        // Same video id, est_39 resources and gif as the sixth entry of MiRutina1Frag6, but with
        // musculo_13 and its own key.
        word = new Word("gNMPV1MlQ-o",R.string.est_39,R.string.musculo_13, "est_39.gif",R.string.Desc_est_39,"Dia7Ejer_7_6");
        wordsList.add(word);
        word = new Word("GvLas8jRofU",R.string.est_40,R.string.musculo_13, "est_40.gif",R.string.Desc_est_40,"Dia7Ejer_7_7");
        wordsList.add(word);
        word = new Word("7miqY1W_ZjU",R.string.est_67,R.string.musculo_13, "est_67.gif",R.string.Desc_est_67,"Dia7Ejer_7_8");
        wordsList.add(word);
        word = new Word("sq0FZ8gnYFQ",R.string.est_68,R.string.musculo_13, "est_68.gif",R.string.Desc_est_68,"Dia7Ejer_7_9");
        wordsList.add(word);
    }

    // loads the test footer ad
    private void setUpBottomBanner() {
        // Ads requested from the DEVICE_ID device are test ads; other devices make normal
        // requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);


        // Loaded and closed events are received but ignored.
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
        // Resuming and pausing the banner together with the fragment keeps its ad activity in step
        // with what is on screen.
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

    // when the fragment is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        // With no onDestroyView override, this is where the last banner is destroyed when the
        // fragment ends; the field itself is not set to null.
        if (mBottomBanner !=null)
            mBottomBanner.destroy();
    }

}

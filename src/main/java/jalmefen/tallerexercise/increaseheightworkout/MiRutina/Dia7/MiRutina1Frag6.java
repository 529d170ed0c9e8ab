/*
 * Lists ten entries in one column and opens WordActivity for the tapped one, passing its data
 * through the "spWords" preferences. onCreateView sets up the bottom banner, attaches a
 * RecyclerAdapter6 to wordsList with this fragment as listener, and then fills the list.
 * itemClicked reads the Word at the tapped position, writes its six values under fixed keys,
 * commits, and starts the activity. The banner follows the fragment's lifecycle and is released
 * when the view is destroyed.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia7.adapter.RecyclerAdapter6;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter reports taps through itemClicked, passing the row position.
 */
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter6.ClickListener{

    // Ad Variables
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    /**
     * Held only while the view exists: onDestroyView destroys it and sets it to null.
     */
    private AdView mBottomBanner;

    /**
     * The adapter is built on this list, so row positions and list indexes match.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter6 mRecyclerAdapter;
    private Context mContext;
    /**
     * The "spWords" preferences carry the chosen entry to WordActivity.
     */
    private  SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container, Bundle saveInstanceState){
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // setup bottom banner
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Called right after the lookup, because setUpBottomBanner uses mBottomBanner without
        // checking it for null.
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter6(getContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Adds the ten entries to the list the adapter holds before the view is returned.
        prepareWordsList();
        return view;

    }

    @Override
    public void itemClicked(View view, int position) {
        // The position has to be a valid index into wordsList, otherwise get throws.
        Word word = wordsList.get(position);
        int id = word.getWord();
        int pos = word.getPartOfSpeech();
        String s = word.getGif();
        int t = word.getTexto();
        String e = word.getEditText();
        String v = word.getVideo();
        // The keys are the same for every entry, so each tap replaces the previous selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",id);
        mEditor.putInt("pos",pos);
        mEditor.putString("gif",s);
        mEditor.putInt("texto",t);
        mEditor.putString("editText",e);
        mEditor.putString("video",v);
        // The synchronous commit finishes the write before startActivity runs.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() {

        // Every entry here shares musculo_7; the last argument runs from Dia7Ejer_6_1 to
        // Dia7Ejer_6_10 in the order the entries are added.
        Word word = new Word("tY2H-5ohi9Q",R.string.est_06,R.string.musculo_7, "est_06.gif", R.string.Desc_est_06,"Dia7Ejer_6_1");
        wordsList.add(word);
        word = new Word("imkco9_ui6o",R.string.est_26,R.string.musculo_7, "est_26.gif",R.string.Desc_est_26,"Dia7Ejer_6_2");
        wordsList.add(word);
        word = new Word("Qb6Ysp9v7Wg",R.string.est_27,R.string.musculo_7, "est_27.gif",R.string.Desc_est_27,"Dia7Ejer_6_3");
        wordsList.add(word);
        word = new Word("Qhm1gwpuJT8",R.string.est_31,R.string.musculo_7, "est_31.gif",R.string.Desc_est_31,"Dia7Ejer_6_4");
        wordsList.add(word);
        word = new Word("jNmo8GlcSVI",R.string.est_32,R.string.musculo_7, "est_32.gif",R.string.Desc_est_32,"Dia7Ejer_6_5");
        wordsList.add(word);
        word = new Word("gNMPV1MlQ-o",R.string.est_39,R.string.musculo_7, "est_39.gif",R.string.Desc_est_39,"Dia7Ejer_6_6");
        wordsList.add(word);
        word = new Word("THWOmmaZbug",R.string.est_45,R.string.musculo_7, "est_45.gif",R.string.Desc_est_45,"Dia7Ejer_6_7");
        wordsList.add(word);
        word = new Word("yuGOh58qSu0",R.string.est_46,R.string.musculo_7, "est_46.gif",R.string.Desc_est_46,"Dia7Ejer_6_8");
        wordsList.add(word);
        word = new Word("5zN8G0CuqrY",R.string.est_58,R.string.musculo_7, "est_58.gif",R.string.Desc_est_58,"Dia7Ejer_6_9");
        wordsList.add(word);
        word = new Word("9NIxbrYrH_M",R.string.est_64,R.string.musculo_7, "est_64.gif",R.string.Desc_est_64,"Dia7Ejer_6_10");
        wordsList.add(word);
    }

    // loads the test footer ad
    private void setUpBottomBanner() {
        // Requests from the device with DEVICE_ID are served as test ads; all other devices get
        // normal requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);


        // Neither callback does anything, so ad events do not affect this fragment.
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
        // The check covers the case where onDestroyView has already cleared the field.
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
        // The banner is destroyed and cleared before super.onDestroyView, while its view is still
        // attached; because the null assignment sits inside the check, a field that is already
        // null stays null.
        if (mBottomBanner !=null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    // when the fragment is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is normally already destroyed together with its view.
        if (mBottomBanner !=null)
            mBottomBanner.destroy();
    }

}

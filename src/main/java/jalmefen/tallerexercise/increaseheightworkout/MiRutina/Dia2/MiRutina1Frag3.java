/*
 * Shows a one-column scrolling list of 41 fixed exercise entries in a fragment, with an AdMob
 * banner below it. onCreateView inflates the layout, starts the banner load, opens the "spWords"
 * preferences, connects a RecyclerAdapter3 to wordsList with this fragment as its click listener,
 * and then fills wordsList. When a row is tapped, itemClicked copies that entry's six fields into
 * "spWords" and opens WordActivity. The Intent carries no extras, so the entry's data reaches the
 * next screen only through the preferences file. The lifecycle callbacks pass resume, pause and
 * destroy on to the banner.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia2.adapter.RecyclerAdapter3;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row taps from RecyclerAdapter3 through itemClicked. The adapter's position is used
 * directly as an index into wordsList, so the adapter and this fragment must describe the same
 * list in the same order.
 */
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter3.ClickListener{
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so it applies to every
     * banner request this fragment makes.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Set in onCreateView, before any row can be tapped, and used by itemClicked to store the
     * tapped entry.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Kept as a field, but reassigned from a fresh edit() call on every tap.
     */
    private SharedPreferences.Editor mEditor;

    RecyclerAdapter3 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Backing list for the adapter. It is recreated empty and refilled on every onCreateView, so a
     * recreated view starts again from the same 41 entries without duplicates.
     */
    private List<Word> wordsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // Bottom Banner
        if (mBottomBanner != null) {
            // The fragment object can outlive its view. If onCreateView runs again, the banner
            // from the earlier view is destroyed before the field is pointed at the new one.
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById above, because setUpBottomBanner calls loadAd on
        // mBottomBanner.
        setUpBottomBanner();
        // MODE_PRIVATE limits the "spWords" file to this app. getActivity() returns the host here
        // because onCreateView runs while the fragment is attached.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter3( getContext(), wordsList);
        // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment so that the adapter can call itemClicked with the tapped row's
        // position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 turns the grid into a single column, with one entry per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the same list object that was handed to the adapter above.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly. A tap on the first row gives 0 and the "est_01.gif"
        // entry, and a tap on the last row gives 40 and the "est_79.gif" entry. Any position
        // outside 0..40 would throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordInt = word.getWord();
        int posInt = word.getPartOfSpeech();
        String gifName = word.getGif();
        int texto = word.getTexto();
        String textoEditar = word.getEditText();
        String video = word.getVideo();

        // The six values go under the fixed keys "word", "pos", "gif", "texto", "editText" and
        // "video". Each tap overwrites the values from the previous tap, so the file holds only
        // the latest selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordInt);
        mEditor.putInt("pos", posInt);
        mEditor.putString("gif",gifName);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",textoEditar);
        mEditor.putString("video",video);
        // commit() writes synchronously, so the new values are stored before WordActivity is
        // started on the next lines.
        mEditor.commit();

        // No extras are attached. Whatever WordActivity needs about the selection has to come from
        // the "spWords" values written above.
        Intent in = new Intent(getContext(), WordActivity.class);
        startActivity(in);
    }

    /** * Prepare the words list for the recycler view.*/
    private void prepareWordsList() {

        //GIFS

        Word word = new Word("eN2tcXLjP0w",R.string.est_01,R.string.musculo_12,"est_01.gif", R.string.Desc_est_01,"Dia2Ejer_3_1 ");
        // Each entry follows the pattern new Word(short string, est_NN string resource,
        // R.string.musculo_12, matching est_NN.gif name, matching Desc_est_NN resource, key
        // string). The est numbers rise with gaps, such as 02 then 08. The key numbers entries
        // Dia2Ejer_3_1 to Dia2Ejer_3_41 in list order, so list index i carries suffix i+1.
        wordsList.add(word);

        Word word1 = new Word("zKWQrkvFf54",R.string.est_02,R.string.musculo_12,"est_02.gif", R.string.Desc_est_02,"Dia2Ejer_3_2");
        wordsList.add(word1);

        Word word2 = new Word("uyuu4ur-XpY",R.string.est_08,R.string.musculo_12,"est_08.gif", R.string.Desc_est_08,"Dia2Ejer_3_3");
        wordsList.add(word2);

        Word word3 = new Word("Kktue1_MVGs",R.string.est_09,R.string.musculo_12,"est_09.gif", R.string.Desc_est_09,"Dia2Ejer_3_4");
        wordsList.add(word3);

        Word word4 = new Word("V5vSCrZca9A",R.string.est_12,R.string.musculo_12,"est_12.gif", R.string.Desc_est_12,"Dia2Ejer_3_5");
        wordsList.add(word4);

        Word word5 = new Word("7e3JrYVCCVI",R.string.est_13,R.string.musculo_12,"est_13.gif", R.string.Desc_est_13,"Dia2Ejer_3_6");
        wordsList.add(word5);

        Word word6 = new Word("nbjVR-l42RY",R.string.est_15,R.string.musculo_12,"est_15.gif", R.string.Desc_est_15,"Dia2Ejer_3_7");
        wordsList.add(word6);

        Word word7 = new Word("odv9Dx2dkv0",R.string.est_16,R.string.musculo_12,"est_16.gif", R.string.Desc_est_16,"Dia2Ejer_3_8");
        wordsList.add(word7);

        Word word8 = new Word("F1190s7XwEc",R.string.est_17,R.string.musculo_12,"est_17.gif", R.string.Desc_est_17,"Dia2Ejer_3_9");
        wordsList.add(word8);

        Word word9 = new Word("pkzm1ktbjrc",R.string.est_18,R.string.musculo_12,"est_18.gif", R.string.Desc_est_18,"Dia2Ejer_3_10");
        wordsList.add(word9);

        Word word10 = new Word("8iXx4yTqSSU",R.string.est_19,R.string.musculo_12,"est_19.gif", R.string.Desc_est_19,"Dia2Ejer_3_11");
        wordsList.add(word10);
        Word word11 = new Word("l_7_rmnNufQ",R.string.est_20,R.string.musculo_12,"est_20.gif", R.string.Desc_est_20,"Dia2Ejer_3_12");
        wordsList.add(word11);

        Word word12 = new Word("nUxyg0ewsiE",R.string.est_21,R.string.musculo_12,"est_21.gif", R.string.Desc_est_21,"Dia2Ejer_3_13");
        wordsList.add(word12);

        Word word13 = new Word("eDT5JzUUG2M",R.string.est_22,R.string.musculo_12,"est_22.gif", R.string.Desc_est_22,"Dia2Ejer_3_14");
        wordsList.add(word13);

        Word word14 = new Word("iM2L31xZQzk",R.string.est_23,R.string.musculo_12,"est_23.gif", R.string.Desc_est_23,"Dia2Ejer_3_15");
        wordsList.add(word14);

        Word word15 = new Word("lVppBtRRcnA",R.string.est_24,R.string.musculo_12,"est_24.gif", R.string.Desc_est_24,"Dia2Ejer_3_16");
        wordsList.add(word15);

        Word word16 = new Word("wuLLSJ11SNY",R.string.est_25,R.string.musculo_12,"est_25.gif", R.string.Desc_est_25,"Dia2Ejer_3_17");
        wordsList.add(word16);

        Word word17 = new Word("sp28oU5Iiac",R.string.est_41,R.string.musculo_12,"est_41.gif", R.string.Desc_est_41,"Dia2Ejer_3_18");
        wordsList.add(word17);

        Word word18 = new Word("-5gda_AtYeU",R.string.est_42,R.string.musculo_12,"est_42.gif", R.string.Desc_est_42,"Dia2Ejer_3_19");
        wordsList.add(word18);

        Word word19 = new Word("gN1D94Ef8ME",R.string.est_43,R.string.musculo_12,"est_43.gif", R.string.Desc_est_43,"Dia2Ejer_3_20");
        wordsList.add(word19);

        Word word20 = new Word("CpBV6pFicXs",R.string.est_44,R.string.musculo_12,"est_44.gif", R.string.Desc_est_44,"Dia2Ejer_3_21");
        wordsList.add(word20);

        Word word21 = new Word("6yqLkZbxQzc",R.string.est_47,R.string.musculo_12,"est_47.gif", R.string.Desc_est_47,"Dia2Ejer_3_22");
        wordsList.add(word21);

        Word word22 = new Word("mAmGvYBPGTQ",R.string.est_48,R.string.musculo_12,"est_48.gif", R.string.Desc_est_48,"Dia2Ejer_3_23");
        wordsList.add(word22);

        Word word23 = new Word("4G_cnf3oEUk",R.string.est_49,R.string.musculo_12,"est_49.gif", R.string.Desc_est_49,"Dia2Ejer_3_24");
        wordsList.add(word23);

        Word word24 = new Word("1IJZq3W32Dw",R.string.est_52,R.string.musculo_12,"est_52.gif", R.string.Desc_est_52,"Dia2Ejer_3_25");
        wordsList.add(word24);

        Word word25 = new Word("ln7hxwKSUqw",R.string.est_53,R.string.musculo_12,"est_53.gif", R.string.Desc_est_53,"Dia2Ejer_3_26");
        wordsList.add(word25);

        Word word26 = new Word("Xwr91DKy9-k",R.string.est_54,R.string.musculo_12,"est_54.gif", R.string.Desc_est_54,"Dia2Ejer_3_27");
        wordsList.add(word26);

        Word word27 = new Word("5zN8G0CuqrY",R.string.est_58,R.string.musculo_12,"est_58.gif", R.string.Desc_est_58,"Dia2Ejer_3_28");
        wordsList.add(word27);

        Word word28 = new Word("8XToAM3I8YE",R.string.est_59,R.string.musculo_12,"est_59.gif", R.string.Desc_est_59,"Dia2Ejer_3_29");
        wordsList.add(word28);

        Word word29 = new Word("DpvzSmVCPJ4",R.string.est_60,R.string.musculo_12,"est_60.gif", R.string.Desc_est_60,"Dia2Ejer_3_30");
        wordsList.add(word29);

        Word word30 = new Word("R4repvKqAmw",R.string.est_61,R.string.musculo_12,"est_61.gif", R.string.Desc_est_61,"Dia2Ejer_3_31");
        wordsList.add(word30);

        Word word31= new Word("UcHjuKvs_WY",R.string.est_62,R.string.musculo_12,"est_62.gif", R.string.Desc_est_62,"Dia2Ejer_3_32");
        wordsList.add(word31);

        Word word32 = new Word("9NIxbrYrH_M",R.string.est_64,R.string.musculo_12,"est_64.gif", R.string.Desc_est_64,"Dia2Ejer_3_33");
        wordsList.add(word32);

        Word word33 = new Word("B2yJa7jkdio",R.string.est_65,R.string.musculo_12,"est_65.gif", R.string.Desc_est_65,"Dia2Ejer_3_34");
        wordsList.add(word33);

        Word word34 = new Word("lYd94d2m5gI",R.string.est_66,R.string.musculo_12,"est_66.gif", R.string.Desc_est_66,"Dia2Ejer_3_35");
        wordsList.add(word34);

        Word word35 = new Word("0aRbOMZD0CM",R.string.est_69,R.string.musculo_12,"est_69.gif", R.string.Desc_est_69,"Dia2Ejer_3_36");
        wordsList.add(word35);

        Word word36 = new Word("NUz54yGW9to",R.string.est_75,R.string.musculo_12,"est_75.gif", R.string.Desc_est_75,"Dia2Ejer_3_37");
        wordsList.add(word36);

        Word word37 = new Word("9NuI7mUyGW8",R.string.est_76,R.string.musculo_12,"est_76.gif", R.string.Desc_est_76,"Dia2Ejer_3_38");
        wordsList.add(word37);

        Word word38 = new Word("bEepjANFN-Y",R.string.est_77,R.string.musculo_12,"est_77.gif", R.string.Desc_est_77,"Dia2Ejer_3_39");
        wordsList.add(word38);

        Word word39 = new Word("wQ3E0rmfBlg",R.string.est_78,R.string.musculo_12,"est_78.gif", R.string.Desc_est_78,"Dia2Ejer_3_40");
        wordsList.add(word39);

        Word word40 = new Word("TJdRiQf5Ql4",R.string.est_79,R.string.musculo_12,"est_79.gif", R.string.Desc_est_79,"Dia2Ejer_3_41");
        // Last of the 41 entries, word through word40, so itemClicked accepts positions 0 to 40.
        wordsList.add(word40);

    }

    /** * Bottom Banner Implementation */
    private void setUpBottomBanner() {
        // addTestDevice marks requests from the device matching DEVICE_ID as test requests, while
        // other devices send ordinary requests.
        AdRequest bannerRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(bannerRequest);
        // Both callbacks are empty, so load and close events trigger no action in this fragment.
        mBottomBanner.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }

            public void onAdClosed() {
            }

        });
    }

    @Override
    public void onResume() {
        // The null check covers a fragment whose view was never created, because mBottomBanner is
        // only assigned in onCreateView.
        super.onResume();
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mBottomBanner != null){
            // Lets the banner pause its extra processing while the fragment is not in the
            // foreground.
            mBottomBanner.pause(); }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mBottomBanner != null){
            // Releases the banner when the fragment itself is destroyed, while onCreateView
            // separately destroys any banner left over from an earlier view.
            mBottomBanner.destroy(); }
    }

}

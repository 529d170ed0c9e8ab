/*
 * Shows a fixed list of exercise entries in a single-column RecyclerView with an ad banner below
 * it, and hands the tapped entry to WordActivity through shared preferences. onCreateView inflates
 * the layout, starts the banner, opens the "spWords" preferences, registers this fragment as the
 * adapter's click listener and then fills wordsList from prepareWordsList. When RecyclerAdapter3
 * reports a tap, itemClicked reads the Word at that position, stores its six values under fixed
 * keys and starts WordActivity with an Intent that carries no extras, so the preferences are the
 * only hand-off shown. The onResume, onPause and onDestroy overrides pass each lifecycle step on
 * to the AdView.
 */
package jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia1;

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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia1.Adapter.RecyclerAdapter3;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click target of RecyclerAdapter3, so the position the adapter reports indexes
 * straight into wordsList; positions and entries agree only while nothing reorders or removes
 * entries.
 */
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter3.ClickListener {

    /**
     * Replaced by a fresh list on every onCreateView and then filled with 41 entries, so entries
     * are never duplicated when the view is rebuilt; itemClicked reads from it.
     */
    private List<Word> wordsList;
    RecyclerAdapter3 mRecyclerAdapter;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Opens the "spWords" file. MiRutina1Frag4 writes the same keys into it, so it holds only the
     * most recently tapped exercise from either screen.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;

    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, which marks this one device
     * as a test device for the banner's ad requests.
     */
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle onSaveInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // When the view is rebuilt while the fragment instance survives, for example on return
        // from the back stack, the field still holds the old AdView. It is destroyed before being
        // replaced so that the old banner's resources are released.
        if(mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // The banner field must be assigned before this call, because setUpBottomBanner loads
        // directly into mBottomBanner.
        setUpBottomBanner();
        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        // MODE_PRIVATE limits the file to this app.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter3(getContext(), wordsList);
        // The RecyclerView's own size does not depend on its contents, which lets it skip a full
        // relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column, with one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Entries are added after the adapter is attached, and no notify call follows. The order
        // of the add calls fixes which Word each position in itemClicked maps to.
        prepareWordsList();
        return view;
    }


    @Override
    public void itemClicked(View view, int position) {
        // position comes from RecyclerAdapter3. Any value outside 0 to 40 makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int current = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int desc = word.getTexto();
        String set = word.getEditText();
        String codigo = word.getVideo();
        // A new editor is opened on every click. Each put overwrites the previous selection under
        // the same key, so only the latest tap is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", current);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", desc);
        mEditor.putString("editText", set);
        mEditor.putString("video", codigo);
        // commit writes synchronously and blocks until the values are stored, so they are
        // persisted before WordActivity starts; its boolean result is ignored.
        mEditor.commit();
        // The Intent carries no extras; the selection travels only through the preferences written
        // above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the 41 entries in display order. Each entry passes a string code, the est_NN name and
     * Desc_est_NN resources with the matching est_NN.gif, R.string.musculo_12 in every row, and a
     * tag numbered by position from Dia1Ejer_3_1 to Dia1Ejer_3_41.
     */
    private void prepareWordsList() {
        Word word1 = new Word("eN2tcXLjP0w", R.string.est_01, R.string.musculo_12, "est_01.gif", R.string.Desc_est_01, "Dia1Ejer_3_1 ");
        wordsList.add(word1);

        Word word2 = new Word("zKWQrkvFf54", R.string.est_02, R.string.musculo_12, "est_02.gif", R.string.Desc_est_02, "Dia1Ejer_3_2");
        wordsList.add(word2);

        // The local variable numbers skip values and do not match positions: word8 sits at
        // position 2 and is tagged Dia1Ejer_3_3.
        Word word8 = new Word("uyuu4ur-XpY", R.string.est_08, R.string.musculo_12, "est_08.gif", R.string.Desc_est_08,"Dia1Ejer_3_3");
        wordsList.add(word8);

        Word word9 = new Word("Kktue1_MVGs", R.string.est_09, R.string.musculo_12, "est_09.gif", R.string.Desc_est_09,"Dia1Ejer_3_4");
        wordsList.add(word9);

        Word word12 = new Word("V5vSCrZca9A", R.string.est_12, R.string.musculo_12, "est_12.gif", R.string.Desc_est_12,"Dia1Ejer_3_5");
        wordsList.add(word12);

        Word word13 = new Word("7e3JrYVCCVI", R.string.est_13, R.string.musculo_12, "est_13.gif", R.string.Desc_est_13,"Dia1Ejer_3_6");
        wordsList.add(word13);

        Word word15 = new Word("nbjVR-l42RY", R.string.est_15,  R.string.musculo_12, "est_15.gif", R.string.Desc_est_15,"Dia1Ejer_3_7");
        wordsList.add(word15);

        Word word16 = new Word("odv9Dx2dkv0", R.string.est_16, R.string.musculo_12, "est_16.gif", R.string.Desc_est_16,"Dia1Ejer_3_8");
        wordsList.add(word16);

        Word word17 = new Word("F1190s7XwEc", R.string.est_17, R.string.musculo_12, "est_17.gif", R.string.Desc_est_17,"Dia1Ejer_3_9");
        wordsList.add(word17);

        Word word18 = new Word("pkzm1ktbjrc", R.string.est_18, R.string.musculo_12, "est_18.gif", R.string.Desc_est_18,"Dia1Ejer_3_10");
        wordsList.add(word18);

        Word word19 = new Word("8iXx4yTqSSU", R.string.est_19, R.string.musculo_12, "est_19.gif", R.string.Desc_est_19,"Dia1Ejer_3_11");
        wordsList.add(word19);

        Word word20 = new Word("l_7_rmnNufQ", R.string.est_20, R.string.musculo_12, "est_20.gif", R.string.Desc_est_20, "Dia1Ejer_3_12");
        wordsList.add(word20);

        Word word21 = new Word("nUxyg0ewsiE", R.string.est_21, R.string.musculo_12, "est_21.gif", R.string.Desc_est_21,"Dia1Ejer_3_13");
        wordsList.add(word21);

        Word word22 = new Word("eDT5JzUUG2M", R.string.est_22,  R.string.musculo_12, "est_22.gif", R.string.Desc_est_22,"Dia1Ejer_3_14");
        wordsList.add(word22);

        Word word23 = new Word("iM2L31xZQzk", R.string.est_23,  R.string.musculo_12, "est_23.gif", R.string.Desc_est_23, "Dia1Ejer_3_15");
        wordsList.add(word23);

        Word word24 = new Word("lVppBtRRcnA", R.string.est_24,  R.string.musculo_12, "est_24.gif", R.string.Desc_est_24, "Dia1Ejer_3_16");
        wordsList.add(word24);

        Word word25 = new Word("wuLLSJ11SNY", R.string.est_25, R.string.musculo_12, "est_25.gif", R.string.Desc_est_25, "Dia1Ejer_3_17");
        wordsList.add(word25);

        // Here the est numbers jump from 25 to 41 while the tags continue in sequence. A tag's
        // suffix is therefore the position plus one, not the est number: word33 uses est_41, sits
        // at position 17 and is tagged Dia1Ejer_3_18.
        Word word33 = new Word("sp28oU5Iiac", R.string.est_41, R.string.musculo_12, "est_41.gif", R.string.Desc_est_41, "Dia1Ejer_3_18");
        wordsList.add(word33);

        Word word34 = new Word("-5gda_AtYeU", R.string.est_42,  R.string.musculo_12, "est_42.gif", R.string.Desc_est_42, "Dia1Ejer_3_19");
        wordsList.add(word34);

        Word word35 = new Word("gN1D94Ef8ME", R.string.est_43,  R.string.musculo_12, "est_43.gif", R.string.Desc_est_43, "Dia1Ejer_3_20");
        wordsList.add(word35);

        Word word36 = new Word("CpBV6pFicXs", R.string.est_44,  R.string.musculo_12, "est_44.gif", R.string.Desc_est_44, "Dia1Ejer_3_21");
        wordsList.add(word36);

        Word word39 = new Word("6yqLkZbxQzc", R.string.est_47,  R.string.musculo_12, "est_47.gif", R.string.Desc_est_47,"Dia1Ejer_3_22");
        wordsList.add(word39);

        Word word40 = new Word("mAmGvYBPGTQ", R.string.est_48,  R.string.musculo_12, "est_48.gif", R.string.Desc_est_48,"Dia1Ejer_3_23");
        wordsList.add(word40);

        Word word41 = new Word("4G_cnf3oEUk", R.string.est_49, R.string.musculo_12, "est_49.gif", R.string.Desc_est_49, "Dia1Ejer_3_24");
        wordsList.add(word41);

        Word word44 = new Word("1IJZq3W32Dw", R.string.est_52,  R.string.musculo_12, "est_52.gif", R.string.Desc_est_52,"Dia1Ejer_3_25");
        wordsList.add(word44);

        Word word45 = new Word("ln7hxwKSUqw", R.string.est_53, R.string.musculo_12, "est_53.gif", R.string.Desc_est_53,"Dia1Ejer_3_26");
        wordsList.add(word45);

        Word word46 = new Word("Xwr91DKy9-k", R.string.est_54, R.string.musculo_12, "est_54.gif", R.string.Desc_est_54, "Dia1Ejer_3_27");
        wordsList.add(word46);

        Word word50 = new Word("5zN8G0CuqrY", R.string.est_58,  R.string.musculo_12, "est_58.gif", R.string.Desc_est_58,"Dia1Ejer_3_28");
        wordsList.add(word50);

        Word word51 = new Word("8XToAM3I8YE", R.string.est_59, R.string.musculo_12, "est_59.gif", R.string.Desc_est_59,"Dia1Ejer_3_29");
        wordsList.add(word51);

        Word word52 = new Word("DpvzSmVCPJ4", R.string.est_60, R.string.musculo_12, "est_60.gif", R.string.Desc_est_60, "Dia1Ejer_3_30");
        wordsList.add(word52);

        Word word53 = new Word("R4repvKqAmw", R.string.est_61,  R.string.musculo_12, "est_61.gif", R.string.Desc_est_61, "Dia1Ejer_3_31");
        wordsList.add(word53);

        Word word54 = new Word("UcHjuKvs_WY", R.string.est_62, R.string.musculo_12, "est_62.gif", R.string.Desc_est_62, "Dia1Ejer_3_32");
        wordsList.add(word54);

        Word word56 = new Word("9NIxbrYrH_M", R.string.est_64,  R.string.musculo_12, "est_64.gif", R.string.Desc_est_64, "Dia1Ejer_3_33");
        wordsList.add(word56);

        Word word57 = new Word("B2yJa7jkdio", R.string.est_65,  R.string.musculo_12, "est_65.gif", R.string.Desc_est_65,"Dia1Ejer_3_34");
        wordsList.add(word57);

        Word word58 = new Word("lYd94d2m5gI", R.string.est_66,  R.string.musculo_12, "est_66.gif", R.string.Desc_est_66,"Dia1Ejer_3_35");
        wordsList.add(word58);

        Word word61= new Word("0aRbOMZD0CM", R.string.est_69,  R.string.musculo_12, "est_69.gif", R.string.Desc_est_69,"Dia1Ejer_3_36");
        wordsList.add(word61);

        Word word67 = new Word("NUz54yGW9to", R.string.est_75,  R.string.musculo_12, "est_75.gif", R.string.Desc_est_75,"Dia1Ejer_3_37");
        wordsList.add(word67);

        Word word68 = new Word("9NuI7mUyGW8", R.string.est_76,  R.string.musculo_12, "est_76.gif", R.string.Desc_est_76, "Dia1Ejer_3_38");
        wordsList.add(word68);

        Word word69 = new Word("bEepjANFN-Y", R.string.est_77,  R.string.musculo_12, "est_77.gif", R.string.Desc_est_77,"Dia1Ejer_3_39");
        wordsList.add(word69);

        Word word70 = new Word("wQ3E0rmfBlg", R.string.est_78, R.string.musculo_12, "est_78.gif", R.string.Desc_est_78,"Dia1Ejer_3_40");
        wordsList.add(word70);


        // This is the last entry, at position 40, tagged Dia1Ejer_3_41.
        Word word71 = new Word("TJdRiQf5Ql4", R.string.est_79,  R.string.musculo_12, "est_79.gif", R.string.Desc_est_79, "Dia1Ejer_3_41");
        wordsList.add(word71);

    }

    /**
     * Requests an ad for the banner found in onCreateView. It runs once per view creation.
     */
    private void setUpBottomBanner(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // loadAd runs before the listener is attached. Both callbacks below are empty, so nothing
        // reacts to load or close events in either order.
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener(){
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
        // The null check covers lifecycle calls that arrive before onCreateView has set a banner.
        // Otherwise the call resumes the AdView together with the fragment.
        if(mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the resume in onResume, so the banner is paused whenever the fragment leaves
        // the foreground.
        if(mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner of the current view. Banners from earlier views were already
        // destroyed in onCreateView.
        if(mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

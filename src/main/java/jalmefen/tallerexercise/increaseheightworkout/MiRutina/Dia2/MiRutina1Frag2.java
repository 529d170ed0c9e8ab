/*
 * A fragment that shows a fixed, single-column list of 32 day-two exercises, each with a banner ad
 * below. onCreateView inflates the layout, loads the banner, attaches the adapter to the
 * RecyclerView and then fills the list through prepareWordsList. When the adapter reports a tap,
 * itemClicked copies that item's fields into the "spWords" SharedPreferences file and only then
 * starts WordActivity. The banner follows the fragment's resume, pause and destroy calls, so it
 * must be assigned in onCreateView before those calls reach it.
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

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia2.adapter.RecyclerAdapter2;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's click listener, so taps on rows come back through itemClicked
 * with the row's index in wordsList.
 */
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {
    // Adapter
    RecyclerAdapter2 mRecyclerAdapter;
    // Context
    private Context mContext;
    // word list
    private List<Word> wordsList;
    // SharedPreferences
    private SharedPreferences mSharedPreferences;
    /**
     * Holds the editor from the latest tap; a new one is taken from mSharedPreferences on each
     * click.
     */
    private SharedPreferences.Editor mEditor;
    // Recyclerview
    private RecyclerView mRecyclerView;
    /***
     * Admob
     **/
    public static final String DEVICE_ID = "FB4E2F15F7D19D9633AC1BEAD90FA12C";
    /**
     * Assigned from the inflated layout in onCreateView; stays null until then, which is why every
     * lifecycle method checks it first.
     */
    private AdView mBottomBanner;

    /**
     * Android re-creates fragments through this public no-argument constructor, so it must stay
     * and take no arguments.
     */
    public MiRutina1Frag2() {
    }

    /***
     * Admob Metodos
     **/
    @Override
    public void onResume() {
        // Lets the ad view start loading and refreshing again once the fragment is visible.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        // Pauses the banner while the fragment is not in the foreground.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Frees the banner's resources; the null check covers a fragment whose view was never
        // created.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager adds it to the
        // container itself.
        View view = inflater.inflate(
                R.layout.activity_ejercicio_mirutina, container, false);

        // instantiate BottomBanner
        if (mBottomBanner != null) {
            // If the fragment's view is rebuilt while the instance survives, the old banner is
            // destroyed before the field points at the new one.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // setup BottomBaner
        setUpBottomBanner();

        // Inicializo Preferences
        mSharedPreferences = getActivity().getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        // Inicializo la lista
        wordsList = new ArrayList<>();
        // Recyclerview
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        // The adapter receives wordsList while it is still empty; prepareWordsList adds the rows
        // further down.
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        // Tells the RecyclerView that adapter changes do not resize the view itself, which saves
        // layout passes.
        mRecyclerView.setHasFixedSize(true);
        // The listener is set before the adapter is attached, so no tap can arrive with no
        // listener to handle it.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with a span count of 1 puts one item in each row, which lays out
        // like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Attached before prepareWordsList runs; the items added there are shown on the first
        // layout pass that follows.
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Llenando reciclador utilizando el metodo prepareWordsList
        prepareWordsList();

        // The returned view becomes the fragment's root view.
        return view;
    }

    /**
     * The position comes from the adapter and indexes wordsList directly, so the list order set in
     * prepareWordsList decides which exercise opens. For example, position 0 gives the entry built
     * with R.string.est_03 and "est_03.gif". A position outside 0..31 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {
        // Obtengo cada click en el Array
        Word word = wordsList.get(position);

        // Obtengo las variables de la clase Word y las asigno a un int/String
        // para poder mandarlo a otro activity
        int image1 = word.getWord();
        // Obtengo partOfSpeech
        int imageid = word.getPartOfSpeech();
        // Obtengo la letra gif
        String gif = word.getGif();
        // Obtengo el id String
        int id = word.getTexto();
        // Obtengo editText
        String edit = word.getEditText();
        // Obtengo id video
        String id_video = word.getVideo();

        // Guardo las variables en SharedPreferences para leerlas en otro activity
        mEditor = mSharedPreferences.edit();
        // The fixed keys "word", "pos", "gif", "texto", "editText" and "video" are the only link
        // to the screen that opens next, so any code reading these values must use the same names.
        mEditor.putInt("word", image1);
        mEditor.putInt("pos", imageid);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", id);
        mEditor.putString("editText", edit);
        mEditor.putString("video", id_video);
        // commit writes to storage synchronously, unlike apply, so the six values are saved before
        // startActivity runs below.
        mEditor.commit();// Siempre poner la instruccion del commit al final


        // No extras are put in the Intent; the chosen exercise reaches WordActivity only through
        // the preferences saved above.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    /**
     * * metodo ListaArray **
     **/
    private void prepareWordsList() {
        // Each Word takes a string, three resource ids placed around a gif file name, and a final
        // string; every entry shares R.string.musculo_2 in the third slot. The list is new in each
        // onCreateView, so this method never sees rows from an earlier view.
        Word words = new Word("DZ3IEME3gsA", R.string.est_03, R.string.
                musculo_2, "est_03.gif", R.string.Desc_est_03, "Dia2Ejer_2_1");
        // Insertion order is display order and click position; this first add becomes position 0.
        wordsList.add(words);

        words = new Word("ydIw8LBEdWA", R.string.est_04, R.string.musculo_2,
                "est_04.gif", R.string.Desc_est_04, "Dia2Ejer_2_2");
        wordsList.add(words);

        words = new Word("ovXTARl9d9w", R.string.est_05, R.string.musculo_2,
                "est_05.gif", R.string.Desc_est_05, "Dia2Ejer_2_3");
        wordsList.add(words);

        words = new Word("UVK4SjvDoQY", R.string.est_07, R.string.
                musculo_2, "est_07.gif", R.string.Desc_est_07, "Dia2Ejer_2_4");
        wordsList.add(words);

        words = new Word("xW8eKwn_tbY", R.string.est_14, R.string.musculo_2,
                "est_14.gif", R.string.Desc_est_14, "Dia2Ejer_2_5");
        wordsList.add(words);

        words = new Word("feMf5Sx7Ljo", R.string.est_28, R.string.
                musculo_2, "est_28.gif", R.string.Desc_est_28, "Dia2Ejer_2_6");
        wordsList.add(words);

        words = new Word("6jDmgQ3JGwE", R.string.est_29, R.string.
                musculo_2, "est_29.gif", R.string.Desc_est_29, "Dia2Ejer_2_7");
        wordsList.add(words);

        words = new Word("O9AK6EPr034", R.string.est_30, R.string.
                musculo_2, "est_30.gif", R.string.Desc_est_30, "Dia2Ejer_2_8");
        wordsList.add(words);

        words = new Word("57qjmNOJnOk", R.string.est_33, R.string.
                musculo_2, "est_33.gif", R.string.Desc_est_33, "Dia2Ejer_2_9");
        wordsList.add(words);

        words = new Word("PHLJ1BD58q0", R.string.est_34, R.string.
                musculo_2, "est_34.gif", R.string.Desc_est_34, "Dia2Ejer_2_10");
        wordsList.add(words);

        words = new Word("U01a8u2M8yw", R.string.est_35, R.string.
                musculo_2, "est_35.gif", R.string.Desc_est_35, "Dia2Ejer_2_11");
        wordsList.add(words);

        words = new Word("MtL6d-DBt28", R.string.est_36, R.string.
                musculo_2, "est_36.gif", R.string.Desc_est_36, "Dia2Ejer_2_12");
        wordsList.add(words);

        words = new Word("LtVAGRJB0F8", R.string.est_37, R.string.
                musculo_2, "est_37.gif", R.string.Desc_est_37, "Dia2Ejer_2_13");
        wordsList.add(words);

        words = new Word("3HSs4HsqyOk", R.string.est_38, R.string.
                musculo_2, "est_38.gif", R.string.Desc_est_38, "Dia2Ejer_2_14");
        wordsList.add(words);

        words = new Word("GvLas8jRofU", R.string.est_40, R.string.
                musculo_2, "est_40.gif", R.string.Desc_est_40, "Dia2Ejer_2_15");
        wordsList.add(words);

        words = new Word("THWOmmaZbug", R.string.est_45, R.string.
                musculo_2, "est_45.gif", R.string.Desc_est_45, "Dia2Ejer_2_16");
        wordsList.add(words);

        words = new Word("yuGOh58qSu0", R.string.est_46, R.string.
                musculo_2, "est_46.gif", R.string.Desc_est_46, "Dia2Ejer_2_17");
        wordsList.add(words);

        words = new Word("mAmGvYBPGTQ", R.string.est_48, R.string.
                musculo_2, "est_48.gif", R.string.Desc_est_48, "Dia2Ejer_2_18");
        wordsList.add(words);

        words = new Word("1IJZq3W32Dw", R.string.est_52, R.string.
                musculo_2, "est_52.gif", R.string.Desc_est_52, "Dia2Ejer_2_19");
        wordsList.add(words);

        words = new Word("yId9RrCS2aM", R.string.est_55, R.string.
                musculo_2, "est_55.gif", R.string.Desc_est_55, "Dia2Ejer_2_20");
        wordsList.add(words);

        words = new Word("5zN8G0CuqrY", R.string.est_58, R.string.
                musculo_2, "est_58.gif", R.string.Desc_est_58, "Dia2Ejer_2_21");
        wordsList.add(words);

        words = new Word("J4bK1WX5Sn8", R.string.est_63, R.string.
                musculo_2, "est_63.gif", R.string.Desc_est_63, "Dia2Ejer_2_22");
        wordsList.add(words);

        words = new Word("9NIxbrYrH_M", R.string.est_64, R.string.
                musculo_2, "est_64.gif", R.string.Desc_est_64, "Dia2Ejer_2_23");
        wordsList.add(words);

        words = new Word("5TSZyxa5C6E", R.string.est_70, R.string.
                musculo_2, "est_70.gif", R.string.Desc_est_70, "Dia2Ejer_2_24");
        wordsList.add(words);

        words = new Word("iGh0VLj7-vk", R.string.est_71, R.string.
                musculo_2, "est_71.gif", R.string.Desc_est_71, "Dia2Ejer_2_25");
        wordsList.add(words);

        words = new Word("w6BsylXD_jA", R.string.est_72, R.string.
                musculo_2, "est_72.gif", R.string.Desc_est_72, "Dia2Ejer_2_26");
        wordsList.add(words);

        words = new Word("8tOrR8wvCLw", R.string.est_73, R.string.
                musculo_2, "est_73.gif", R.string.Desc_est_73, "Dia2Ejer_2_27");
        wordsList.add(words);

        words = new Word("kxjVfecBkgk", R.string.est_74, R.string.
                musculo_2, "est_74.gif", R.string.Desc_est_74, "Dia2Ejer_2_28");
        wordsList.add(words);

        words = new Word("NUz54yGW9to", R.string.est_75, R.string.
                musculo_2, "est_75.gif", R.string.Desc_est_75, "Dia2Ejer_2_31");
        wordsList.add(words);

        words = new Word("9NuI7mUyGW8", R.string.est_76, R.string.
                musculo_2, "est_76.gif", R.string.Desc_est_76, "Dia2Ejer_2_32");
        wordsList.add(words);

        words = new Word("bEepjANFN-Y", R.string.est_77, R.string.
                musculo_2, "est_77.gif", R.string.Desc_est_77, "Dia2Ejer_2_33");
        wordsList.add(words);

        // The last of the 32 entries, so it ends up at position 31.
        words = new Word("wQ3E0rmfBlg", R.string.est_78, R.string.
                musculo_2, "est_78.gif", R.string.Desc_est_78, "Dia2Ejer_2_34");
        wordsList.add(words);
    }


    /***
     * ********************Metodos Initialize de AdMob Adds*****************************
     ***/
    // Creando AdRequest
    private void setUpBottomBanner() {
        // DEVICE_ID is registered as a test device on the request, so that device receives test
        // ads instead of live ones.
        final AdRequest bottomBannerAdRequest = new AdRequest
                .Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Cargo el banner inferior
        mBottomBanner.loadAd(bottomBannerAdRequest);

        // check while ads are loading
        mBottomBanner.setAdListener(new AdListener() {
            // The listener is set after loadAd and overrides two callbacks that take no action.
            @Override
            public void onAdLoaded() {
            }

            // Called when the user comes back to the app after tapping the ad; nothing is done
            // here.
            @Override
            public void onAdClosed() {
            }
        });
    }

}

/*
 * Narrows RecyclerAdapter to MiRutina model words; binding, taps and picture loading are inherited
 * unchanged.
 */
package jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia2.adapter;

import android.content.Context;

import jalmefen.tallerexercise.increaseheightworkout.Ejercicio.adapter.RecyclerAdapter;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;

import java.util.List;

/**
 * The exercise adapter under the name that MiRutina.Dia2.MiRutina1Frag3 uses.
 */
public class RecyclerAdapter3 extends RecyclerAdapter {
    /**
     * The context is ignored and the list is kept by reference; setListener must be called before
     * any tap.
     */
    public RecyclerAdapter3(Context context, List<Word> words) {
        super(context, words);
    }
}

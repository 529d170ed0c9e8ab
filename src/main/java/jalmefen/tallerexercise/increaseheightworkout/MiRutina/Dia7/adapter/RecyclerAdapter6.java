/*
 * Adds no behaviour to the Ejercicio RecyclerAdapter. Its one constructor passes the context and
 * the list of My routine words unchanged to the parent constructor.
 */
package jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia7.adapter;

import android.content.Context;

import jalmefen.tallerexercise.increaseheightworkout.Ejercicio.adapter.RecyclerAdapter;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.model.Word;

import java.util.List;

/**
 * The exercise adapter under the name that MiRutina.Dia7.MiRutina1Frag6 uses.
 */
public class RecyclerAdapter6 extends RecyclerAdapter {
    public RecyclerAdapter6(Context context, List<Word> words) {
        super(context, words);
    }
}

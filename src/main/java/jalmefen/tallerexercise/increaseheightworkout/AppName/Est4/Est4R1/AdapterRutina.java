package jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R1;

import android.content.Context;

import jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Datos.Word;

import java.util.List;

/**
 * The training day adapter under the name that the AppName day screens use.
 */
public class AdapterRutina extends jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R1.AdapterRutina {
    public AdapterRutina(Context context, List<Word> words) {
        super(context, words);
    }
}

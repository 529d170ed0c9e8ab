package jalmefen.tallerexercise.increaseheightworkout.MiRutina.model;

/**
 * An exercise of My routine: the exercise, plus editText, the name under which the user's own
 * entry for it on that day is kept.
 */
public class Word extends jalmefen.tallerexercise.increaseheightworkout.Ejercicio.model.Word {
    private final String editText;

    public Word(String video, int word, int partOfSpeech, String gif, int texto, String editText) {
        super(video, word, partOfSpeech, gif, texto);
        this.editText = editText;
    }

    public String getEditText() {
        return editText;
    }
}

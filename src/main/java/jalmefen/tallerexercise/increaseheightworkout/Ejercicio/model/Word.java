package jalmefen.tallerexercise.increaseheightworkout.Ejercicio.model;

/**
 * One exercise: its video id, its name and muscle group (string ids), the asset name of its
 * picture and its description (string id).
 */
public class Word {
    private final String video;
    private final int word;
    private final int partOfSpeech;
    private final String gif;
    private final int texto;

    public Word(String video, int word, int partOfSpeech, String gif, int texto) {
        this.video = video;
        this.word = word;
        this.partOfSpeech = partOfSpeech;
        this.gif = gif;
        this.texto = texto;
    }

    public String getVideo() {
        return video;
    }

    public int getWord() {
        return word;
    }

    public int getPartOfSpeech() {
        return partOfSpeech;
    }

    public String getGif() {
        return gif;
    }

    public int getTexto() {
        return texto;
    }
}

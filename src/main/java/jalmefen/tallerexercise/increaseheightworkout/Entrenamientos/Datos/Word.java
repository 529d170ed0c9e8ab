package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Datos;

/**
 * One exercise of a training day: video id, name and description (string ids), picture asset,
 * and its amount and series, each a unit (string id) with its number.
 */
public class Word {
    private final String video;
    private final int titulo;
    private final int texto;
    private final String gif;
    private final int cantidad;
    private final String cantidad_a;
    private final int series;
    private final String series_a;

    public Word(String video, int titulo, int texto, String gif, int cantidad, String cantidad_a, int series, String series_a) {
        this.video = video;
        this.titulo = titulo;
        this.texto = texto;
        this.gif = gif;
        this.cantidad = cantidad;
        this.cantidad_a = cantidad_a;
        this.series = series;
        this.series_a = series_a;
    }

    public String getVideo() {
        return video;
    }

    public int getTitulo() {
        return titulo;
    }

    public int getTexto() {
        return texto;
    }

    public String getGif() {
        return gif;
    }

    public int getCantidad() {
        return cantidad;
    }

    public String getCantidad_a() {
        return cantidad_a;
    }

    public int getSeries() {
        return series;
    }

    public String getSeries_a() {
        return series_a;
    }
}

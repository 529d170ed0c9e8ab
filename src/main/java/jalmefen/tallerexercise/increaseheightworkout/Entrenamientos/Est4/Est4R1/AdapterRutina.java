/*
 * Lists one training day's exercises, one row each with picture, title, amount and series, and
 * reports a tapped row's position to a single listener. withUnit is the formatter for amount and
 * series, and the detail screen uses it too. Pictures are loaded with RecyclerAdapter.showGif.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jalmefen.tallerexercise.increaseheightworkout.Ejercicio.adapter.RecyclerAdapter;
import jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Datos.Word;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.util.List;

/**
 * Shows each exercise of a training day as its picture, name, amount and series; a tap on one
 * calls the listener with its position.
 */
public class AdapterRutina extends RecyclerView.Adapter<AdapterRutina.ViewHolder> {

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    /**
     * Held by reference, not copied; the row count and contents follow the caller's list.
     */
    private final List<Word> mWords;
    private ClickListener mListener;

    public AdapterRutina(Context context, List<Word> words) {
        mWords = words;
    }

    public void setListener(ClickListener listener) {
        // Call this before any row can be tapped, because the row click handler calls mListener
        // directly.
        mListener = listener;
    }

    /**
     * An amount with its unit, such as "15 secs": number is the amount, unit a string id.
     */
    public static String withUnit(Context context, String number, int unit) {
        // Example: number "3" with a unit id whose text is "series" gives "3 series".
        // Concatenation turns a null number into the text "null", and a unit of 0 makes getString
        // throw.
        return number + " " + context.getString(unit);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rutina, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Word word = mWords.get(position);
        // The row's own context resolves the unit strings, since the constructor keeps no context.
        Context context = holder.itemView.getContext();
        holder.mTitulo.setText(word.getTitulo());
        // The string field is the number and the int field is the unit id, matching the withUnit
        // parameter order.
        holder.mCantidad.setText(withUnit(context, word.getCantidad_a(), word.getCantidad()));
        holder.mSeries.setText(withUnit(context, word.getSeries_a(), word.getSeries()));
        // Clears the image when the asset is missing, so recycled rows never show a previous
        // picture.
        RecyclerAdapter.showGif(holder.mImage, word.getGif());
    }

    @Override
    public int getItemCount() {
        return mWords.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImage;
        final TextView mTitulo, mCantidad, mSeries;

        ViewHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
            mTitulo = itemView.findViewById(R.id.t_titulo);
            mCantidad = itemView.findViewById(R.id.t_cantidad);
            mSeries = itemView.findViewById(R.id.t_series);
            // The position is read at tap time rather than bind time.
            itemView.setOnClickListener(v -> mListener.itemClicked(v, getAdapterPosition()));
        }
    }
}

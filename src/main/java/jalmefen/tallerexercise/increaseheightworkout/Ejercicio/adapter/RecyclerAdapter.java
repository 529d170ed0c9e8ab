/*
 * Turns a list of exercise words into RecyclerView rows, each a picture plus a name, and sends
 * every row tap to one listener. onCreateViewHolder inflates item_word and wires the tap.
 * onBindViewHolder fills the row from the word at that position. The static showGif is also used
 * by the detail screens and the training day adapter to load pictures from the assets.
 */
package jalmefen.tallerexercise.increaseheightworkout.Ejercicio.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jalmefen.tallerexercise.increaseheightworkout.Ejercicio.model.Word;
import jalmefen.tallerexercise.increaseheightworkout.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Shows each exercise as its picture and name; a tap on one calls the listener with its position.
 * My routine's adapters are this one under other names.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    /**
     * Set through setListener; it receives the tapped row view and that row's adapter position.
     */
    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    /**
     * Held by reference, so getItemCount and binding follow the caller's list. The wildcard lets
     * the MiRutina subclasses pass lists of their own word type.
     */
    private final List<? extends Word> mWords;
    private ClickListener mListener;

    public RecyclerAdapter(Context context, List<? extends Word> words) {
        mWords = words;
    }

    /**
     * Call this before any row can be tapped, because the row's click handler calls mListener
     * directly.
     */
    public void setListener(ClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Word word = mWords.get(position);
        // getWord returns a string resource id, so setText(int) looks up that text instead of
        // printing the number.
        holder.mWord.setText(word.getWord());
        showGif(holder.mImage, word.getGif());
    }

    @Override
    public int getItemCount() {
        return mWords.size();
    }

    /**
     * Shows the picture kept in the assets under the name gif.
     */
    public static void showGif(ImageView image, String gif) {
        // Try-with-resources closes the asset stream once the drawable is built. On an IOException
        // the image is cleared, so a recycled row does not keep the previous exercise's picture.
        try (InputStream in = image.getContext().getAssets().open(gif)) {
            image.setImageDrawable(Drawable.createFromStream(in, gif));
        } catch (IOException e) {
            image.setImageDrawable(null);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImage;
        final TextView mWord;

        ViewHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
            mWord = itemView.findViewById(R.id.t_word);
            // The position is read when the row is tapped, not when it is bound, so it reflects
            // where the row is at that moment.
            itemView.setOnClickListener(v -> mListener.itemClicked(v, getAdapterPosition()));
        }
    }
}

package jalmefen.tallerexercise.increaseheightworkout.Ejercicio.wordActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import jalmefen.tallerexercise.increaseheightworkout.Ejercicio.adapter.RecyclerAdapter;
import jalmefen.tallerexercise.increaseheightworkout.R;

/**
 * Shows the exercise that the catalogue wrote into the "spWords" preferences: its name, muscle
 * group, picture and description, and a button that opens its video.
 */
public class WordActivity extends AppCompatActivity {
    protected SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        ((TextView) findViewById(R.id.t_word)).setText(mSharedPreferences.getInt("word", 0));
        ((TextView) findViewById(R.id.t_pos)).setText(mSharedPreferences.getInt("pos", 0));
        ((TextView) findViewById(R.id.t_texto)).setText(mSharedPreferences.getInt("texto", 0));
        RecyclerAdapter.showGif(findViewById(R.id.image), mSharedPreferences.getString("gif", null));
        setUpVideo(this, mSharedPreferences.getString("video", null));
    }

    /**
     * Makes the screen's b_video button open the video with the given id.
     */
    public static void setUpVideo(AppCompatActivity activity, String video) {
        activity.findViewById(R.id.b_video).setOnClickListener(v -> activity.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video))));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}

/*
 * Detail screen for one training-day exercise; it reads the keys that a day screen stored in the
 * spWords preferences and fills the layout from them. Amount and series go through
 * AdapterRutina.withUnit, as the list rows do. The picture and video reuse RecyclerAdapter.showGif
 * and WordActivity.setUpVideo.
 */
package jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Datos;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import jalmefen.tallerexercise.increaseheightworkout.Ejercicio.adapter.RecyclerAdapter;
import jalmefen.tallerexercise.increaseheightworkout.Ejercicio.wordActivity.WordActivity;
import jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R1.AdapterRutina;
import jalmefen.tallerexercise.increaseheightworkout.R;

/**
 * Shows the exercise that a training day wrote into the "spWords" preferences: its name, amount,
 * series, picture and description, and a button that opens its video.
 */
public class DetailRutinasActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_rutinas);
        setSupportActionBar(findViewById(R.id.toolbar));
        // The Up arrow is handled by onSupportNavigateUp, which only finishes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing int key defaults to 0, which is not a string id, so setText(0) would throw
        // Resources.NotFoundException. The caller must write every key before starting this
        // screen.
        SharedPreferences preferences = getSharedPreferences("spWords", MODE_PRIVATE);
        ((TextView) findViewById(R.id.t_titulo)).setText(preferences.getInt("titulo", 0));
        ((TextView) findViewById(R.id.t_cantidad)).setText(AdapterRutina.withUnit(this,
                preferences.getString("cantidad_a", null), preferences.getInt("cantidad", 0)));
        ((TextView) findViewById(R.id.t_series)).setText(AdapterRutina.withUnit(this,
                preferences.getString("series_a", null), preferences.getInt("series", 0)));
        ((TextView) findViewById(R.id.t_texto)).setText(preferences.getInt("texto", 0));
        RecyclerAdapter.showGif(findViewById(R.id.image), preferences.getString("gif", null));
        WordActivity.setUpVideo(this, preferences.getString("video", null));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}

package jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import jalmefen.tallerexercise.increaseheightworkout.R;

/**
 * The exercise screen of My routine: the exercise as in the catalogue, plus the user's own entry
 * for it on that day, kept in "spWords" under the name that the row gave in "editText".
 */
public class WordActivity extends jalmefen.tallerexercise.increaseheightworkout.Ejercicio.wordActivity.WordActivity {
    private EditText mEntry;
    private String mEntryKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEntryKey = mSharedPreferences.getString("editText", null);
        mEntry = findViewById(R.id.e_entry);
        mEntry.setVisibility(View.VISIBLE);
        mEntry.setText(mSharedPreferences.getString(mEntryKey, ""));
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSharedPreferences.edit().putString(mEntryKey, mEntry.getText().toString()).commit();
    }
}

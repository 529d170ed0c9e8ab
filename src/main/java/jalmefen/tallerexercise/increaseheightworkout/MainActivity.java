/*
 * Builds the start menu at run time. It lists this package's activities from the PackageManager,
 * keeps those that have a label, then adds seven My routine day entries. Labels and intents are
 * filled in step, so one list position indexes both.
 */
package jalmefen.tallerexercise.increaseheightworkout;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.MiRutinaActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: one entry for each screen that the manifest gives a label, and one for each day of
 * My routine. A tap on an entry opens its screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> labels = new ArrayList<>();
        List<Intent> intents = new ArrayList<>();
        PackageManager packageManager = getPackageManager();
        try {
            for (ActivityInfo activity : packageManager.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                // If labelRes is 0 and there is no literal label, the manifest gave the activity
                // no label, so it is skipped.
                if (activity.labelRes != 0 || activity.nonLocalizedLabel != null) {
                    labels.add(activity.loadLabel(packageManager).toString());
                    intents.add(new Intent().setClassName(this, activity.name));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up this app's own package is not expected to fail, so the checked exception
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        // dia runs from 1 to 7. For example, dia 3 adds the mi_rutina_dia text formatted with 3,
        // and an intent whose EXTRA_DIA is 3.
        for (int dia = 1; dia <= 7; dia++) {
            labels.add(getString(R.string.mi_rutina_dia, dia));
            intents.add(new Intent(this, MiRutinaActivity.class).putExtra(MiRutinaActivity.EXTRA_DIA, dia));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        // position can index intents because each label was added together with its intent, in the
        // same order.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(intents.get(position)));
        setContentView(list);
    }
}

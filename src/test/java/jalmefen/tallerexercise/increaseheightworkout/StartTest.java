/*
 * Robolectric tests of the launcher. The manifest's launcher activity must be MainActivity, whose
 * content is a list of labelled entries. Each entry is tapped through the list's shadow, and its
 * started intent builds the target screen, which must list at least one exercise and agree with
 * its own count label. launch stores the launcher in a field that tap reads, so launch must run
 * first in each test.
 */
package jalmefen.tallerexercise.increaseheightworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R1.Dias.R1Dia13Activityy;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.MiRutinaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Set by launch and read by tap to fetch the intent the launcher started.
     */
    private Activity mLauncher;

    /** Starts the app as the phone's launcher does and returns its list of entries. */
    private ListView launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher the way the phone does, from the main action, the launcher
        // category and this package.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        String name = context.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        assertEquals(MainActivity.class.getName(), name);
        mLauncher = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The list must be the first child of the content frame.
        return (ListView) ((ViewGroup) mLauncher.findViewById(android.R.id.content)).getChildAt(0);
    }

    private Intent tap(ListView list, int position) {
        // performItemClick runs the list's item listener for the position without a drawn row.
        shadowOf(list).performItemClick(position);
        return shadowOf(mLauncher).getNextStartedActivity();
    }

    @Test
    public void launcherListsTheScreensAndATapOpensOne() {
        ListView list = launch();
        // The expected entry count is the sum 5 + 50 + 65 + 2 + 7 = 129.
        assertEquals(5 + 50 + 65 + 2 + 7, list.getAdapter().getCount());
        // The adapter's items are the label strings themselves.
        assertEquals("Exercises: muscle group 2", list.getAdapter().getItem(0));
        assertEquals("Plan 4, routine 1: day 13", list.getAdapter().getItem(5));
        assertEquals(R1Dia13Activityy.class.getName(), tap(list, 5).getComponent().getClassName());
    }

    @Test
    public void everyEntryOpensItsScreenWithItsExercises() throws Exception {
        ListView list = launch();
        Set<String> screens = new HashSet<>();
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            String label = (String) list.getAdapter().getItem(position);
            Intent intent = tap(list, position);
            String name = intent.getComponent().getClassName();
            Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            RecyclerView exercises = screen.findViewById(R.id.reciclador);
            assertTrue(label, exercises.getAdapter().getItemCount() > 0);
            TextView count = screen.findViewById(R.id.t_nEjercicios);
            // Not every screen has a count label, so the check is skipped where findViewById
            // returns null.
            if (count != null) {
                assertEquals(label, String.valueOf(exercises.getAdapter().getItemCount()), count.getText().toString());
            }
            if (screen instanceof MiRutinaActivity) {
                // Takes the day from the label's last word; a label ending in "3" expects
                // ".Dia3.MiRutina1Frag2" on the first page.
                String day = ".Dia" + label.substring(label.lastIndexOf(' ') + 1) + ".MiRutina1Frag2";
                // The first fragment in the manager is expected to be page 0.
                String page = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0).getClass().getName();
                assertTrue(label + " shows " + page, page.endsWith(day));
            }
            screens.add(name);
        }
        // 129 entries open 123 distinct classes, so some entries share a class and differ only in
        // their intent.
        assertEquals(5 + 50 + 65 + 2 + 1, screens.size());
    }
}

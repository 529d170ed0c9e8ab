/*
 * Robolectric tests of My routine: a day's pages, the exercise screen a row opens, and the
 * per-exercise entry kept in the spWords preferences. Helpers open a day through EXTRA_DIA, turn
 * the pager, find the shown fragment by class name, then tap a row and build WordActivity from the
 * started intent. An entry is written only when the exercise screen pauses, so each controller is
 * paused before the next screen reads the entry.
 */
package jalmefen.tallerexercise.increaseheightworkout;

import static jalmefen.tallerexercise.increaseheightworkout.EjercicioTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import jalmefen.tallerexercise.increaseheightworkout.Ejercicio.adapter.RecyclerAdapter;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.MiRutinaActivity;
import jalmefen.tallerexercise.increaseheightworkout.MiRutina.wordActivity.WordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MiRutinaTest {

    private static FragmentActivity openDay(int dia) {
        // The intent targets the activity explicitly, and EXTRA_DIA picks the day package its
        // pages come from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiRutinaActivity.class)
                .putExtra(MiRutinaActivity.EXTRA_DIA, dia);
        return Robolectric.buildActivity(MiRutinaActivity.class, intent).setup().get();
    }

    /** Turns the day to page and returns the fragment shown there. */
    private static Fragment showPage(FragmentActivity day, int page) {
        ViewPager pager = day.findViewById(R.id.pager);
        pager.setCurrentItem(page);
        // Idling lets the pager commit its fragment transaction; without it getFragments would not
        // yet hold the new page.
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the same +2 offset as the activity: page 1 is MiRutina1Frag3.
        String name = "MiRutina1Frag" + (page + 2);
        // The manager can hold more than one page's fragment, so the match is by simple class
        // name, not by list position.
        for (Fragment fragment : day.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getSimpleName().equals(name)) {
                return fragment;
            }
        }
        throw new AssertionError(name + " is not shown");
    }

    /** Taps the row at position, opens the exercise screen it asks for and returns its entry. */
    private static ActivityController<WordActivity> openRow(Activity day, Fragment page, int position) {
        // Searches inside this fragment's view, because each page has its own list under the same
        // id.
        RecyclerView list = page.getView().findViewById(R.id.reciclador);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(day).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs onCreate, which loads the entry saved under the key the row gave.
        return Robolectric.buildActivity(WordActivity.class, intent).setup();
    }

    private static EditText entry(ActivityController<WordActivity> exercise) {
        return exercise.get().findViewById(R.id.e_entry);
    }

    @Test
    public void entryIsKeptForItsExerciseAndShownWhenReopened() {
        FragmentActivity day = openDay(3);
        // Title index 1 is the pager's second page.
        assertEquals("Muscle group 12", ((ViewPager) day.findViewById(R.id.pager)).getAdapter().getPageTitle(1));
        Fragment page = showPage(day, 1);
        // Day 3 with page 1 resolves to the Dia3 package and its MiRutina1Frag3 class.
        assertEquals("jalmefen.tallerexercise.increaseheightworkout.MiRutina.Dia3.MiRutina1Frag3", page.getClass().getName());

        ActivityController<WordActivity> first = openRow(day, page, 0);
        assertEquals("Muscle group 12", text(first.get(), R.id.t_pos));
        assertEquals(View.VISIBLE, entry(first).getVisibility());
        assertEquals("", entry(first).getText().toString());
        entry(first).setText("3 x 12");
        // Pausing runs WordActivity.onPause, which commits the text, so a later screen can read it
        // back.
        first.pause().stop().destroy();

        ActivityController<WordActivity> second = openRow(day, page, 1);
        // The second row starts empty, which shows the two rows do not share a key.
        assertEquals("", entry(second).getText().toString());
        entry(second).setText("2 x 20");
        second.pause().stop().destroy();

        // Reopened screens each show only their own row's value.
        assertEquals("3 x 12", entry(openRow(day, page, 0)).getText().toString());
        assertEquals("2 x 20", entry(openRow(day, page, 1)).getText().toString());
    }

    @Test
    public void everyExerciseOfADayKeepsItsEntryUnderItsOwnName() {
        // Clicking a page's row is expected to write "word" and "editText" into this file; the
        // loop reads both after each click.
        SharedPreferences chosen = RuntimeEnvironment.getApplication().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        for (int dia = 1; dia <= 7; dia++) {
            FragmentActivity day = openDay(dia);
            // Created once per day, so key names must be unique across that day's six pages but
            // may repeat on other days.
            Set<String> names = new HashSet<>();
            // Six pages, matching the activity's TITLES length.
            for (int position = 0; position < 6; position++) {
                Fragment page = showPage(day, position);
                RecyclerView list = page.getView().findViewById(R.id.reciclador);
                // Reset per page, so an exercise id may appear on several pages but not twice on
                // one page. A missing "word" reads as 0.
                Set<Integer> exercises = new HashSet<>();
                for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
                    ((RecyclerAdapter.ClickListener) page).itemClicked(null, row);
                    assertTrue(page.getClass().getName() + " lists row " + row + " twice", exercises.add(chosen.getInt("word", 0)));
                    String name = chosen.getString("editText", null);
                    assertTrue(page.getClass().getName() + " row " + row + " reuses " + name, names.add(name));
                }
            }
        }
    }
}

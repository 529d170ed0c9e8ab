/*
 * Robolectric tests of the routine day screens and the DetailRutinasActivity each row opens. A day
 * screen lists exercises with amount and series; tapping a row starts the detail screen, which the
 * tests build from the started intent and compare with the row. Days from several plans are
 * sampled, each checked against its own exercise, series, description, picture or video, and two
 * of them also run the shared toolbar-menu check.
 */
package jalmefen.tallerexercise.increaseheightworkout;

import static jalmefen.tallerexercise.increaseheightworkout.EjercicioTest.checkMenu;
import static jalmefen.tallerexercise.increaseheightworkout.EjercicioTest.checkVideoAndUp;
import static jalmefen.tallerexercise.increaseheightworkout.EjercicioTest.picture;
import static jalmefen.tallerexercise.increaseheightworkout.EjercicioTest.tapRow;
import static jalmefen.tallerexercise.increaseheightworkout.EjercicioTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jalmefen.tallerexercise.increaseheightworkout.AppName.Est1.Est1R1.Musculo5.Rutinas.R9M5Activity;
import jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R2.Dias.R2Dia5Activityy;
import jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R2.Dias.R2Dia7Activityy;
import jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R3.Dias.R3Dia25Activityy;
import jalmefen.tallerexercise.increaseheightworkout.AppName.Est4.Est4R4.Dias.R4Dia1Activityy;
import jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Datos.DetailRutinasActivity;
import jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R1.Dias.R1Dia13Activityy;
import jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R1.Dias.R1Dia15Activityy;
import jalmefen.tallerexercise.increaseheightworkout.Entrenamientos.Est4.Est4R1.Dias.R1Dia27Activityy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RutinaTest {

    private static String rowText(RecyclerView list, int position, int id) {
        // Reads a TextView inside one row's item view; the row must be laid out, or the view
        // holder is null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void dayShowsItsExercisesAndATapShowsOne() {
        Activity day = Robolectric.buildActivity(R1Dia13Activityy.class).setup().get();
        assertEquals("Plan 4, routine 1", text(day, R.id.t_level));
        // The count label must agree with the adapter size of 8 checked below.
        assertEquals("8", text(day, R.id.t_nEjercicios));
        assertNotNull(picture(day));
        RecyclerView list = day.findViewById(R.id.reciclador);
        assertEquals(8, list.getAdapter().getItemCount());
        // Row 1 is the second row of this day's list.
        assertEquals("Exercise 31", rowText(list, 1, R.id.t_titulo));
        assertEquals("12 secs", rowText(list, 1, R.id.t_cantidad));
        assertEquals("2 series", rowText(list, 1, R.id.t_series));

        // tapRow returns the started intent; the detail screen is built from it, so any data it
        // shows must travel in that intent.
        Intent intent = tapRow(day, 1);
        assertEquals(DetailRutinasActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(DetailRutinasActivity.class, intent).setup().get();
        assertEquals("Exercise 31", text(detail, R.id.t_titulo));
        assertEquals("12 secs", text(detail, R.id.t_cantidad));
        assertEquals("2 series", text(detail, R.id.t_series));
        // For this exercise the detail's t_texto holds the same text as its title, as asserted.
        assertEquals("Exercise 31", text(detail, R.id.t_texto));
        assertEquals(64, picture(detail).getIntrinsicWidth());
        checkVideoAndUp(detail, "Qhm1gwpuJT8");
    }

    @Test
    public void appNameDayShowsItsOwnExercises() {
        // A day from the AppName packages, which have their own exercise lists apart from
        // Entrenamientos.
        Activity day = Robolectric.buildActivity(R2Dia5Activityy.class).setup().get();
        assertEquals("AppName plan 4, routine 2", text(day, R.id.t_level));
        Activity detail = Robolectric.buildActivity(DetailRutinasActivity.class, tapRow(day, 1)).setup().get();
        assertEquals("Exercise 48", text(detail, R.id.t_titulo));
        assertEquals("10 secs", text(detail, R.id.t_cantidad));
        assertEquals("4 series", text(detail, R.id.t_series));
    }

    /** Opens the screen, taps the row at position and returns the detail screen it starts. */
    private static Activity detailOf(Class<? extends Activity> screen, int position) {
        Activity day = Robolectric.buildActivity(screen).setup().get();
        ((RecyclerView) day.findViewById(R.id.reciclador)).scrollToPosition(position);
        // Idling lets the scroll's layout pass run before the row is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(DetailRutinasActivity.class, tapRow(day, position)).setup().get();
    }

    @Test
    public void tappedExerciseShowsItsOwnSeriesPictureDescriptionAndVideo() {
        assertEquals("4 series", text(detailOf(R2Dia7Activityy.class, 5), R.id.t_series));
        assertEquals("2 series", text(detailOf(R4Dia1Activityy.class, 6), R.id.t_series));
        assertEquals("Description of exercise 28.", text(detailOf(R9M5Activity.class, 0), R.id.t_texto));
        // Here the result is checked through preferences, not through a view: opening row 0 leaves
        // its picture name under "gif" in spWords.
        detailOf(R3Dia25Activityy.class, 0);
        assertEquals("est_48.gif", RuntimeEnvironment.getApplication().getSharedPreferences("spWords", Context.MODE_PRIVATE).getString("gif", null));
        // Row 1 of this day must open its own video, and its up arrow must close the detail
        // screen.
        checkVideoAndUp(detailOf(R1Dia27Activityy.class, 1), "5zN8G0CuqrY");
    }

    @Test
    public void toolbarMenuSharesOpensStorePagesAndCloses() {
        checkMenu(Robolectric.buildActivity(R1Dia13Activityy.class).setup().get());
        // Two days of the same routine, each checked separately, since each screen builds its own
        // toolbar menu.
        checkMenu(Robolectric.buildActivity(R1Dia15Activityy.class).setup().get());
    }
}

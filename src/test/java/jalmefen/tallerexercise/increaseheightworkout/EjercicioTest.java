/*
 * Robolectric tests of the exercise catalogue screen and the detail screen it opens, plus static
 * helpers that the other test classes import. The helpers read views, tap list rows or toolbar
 * items, and return the intent the tap started, taken from the activity's shadow, so the target
 * screen never runs. A test then builds the target screen from that intent, as the app would start
 * it.
 */
package jalmefen.tallerexercise.increaseheightworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import jalmefen.tallerexercise.increaseheightworkout.Ejercicio.Ejercicio3Activity;
import jalmefen.tallerexercise.increaseheightworkout.Ejercicio.wordActivity.WordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EjercicioTest {

    /**
     * findViewById returns null for an id missing from the layout, so this throws instead of
     * returning text.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Drawable picture(Activity activity) {
        // Expects an ImageView under R.id.image. Callers check its intrinsic width, 64, rather
        // than its pixels.
        return ((ImageView) activity.findViewById(R.id.image)).getDrawable();
    }

    /** Taps the row at position of the screen's list and returns the intent it started. */
    static Intent tapRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.reciclador);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // position must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only starts made
        // since the previous call.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs a toolbar menu item as a tap on it would, and returns the intent it started. */
    static Intent menu(Activity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Advances the main looper by 100 ms, so tasks posted during setup run before the menu is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        toolbar.getMenu().performIdentifierAction(id, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The share, store and other-apps entries of a screen's toolbar menu, and its up arrow. */
    static void checkMenu(Activity activity) {
        // The share item wraps its send intent in a chooser, so the send intent is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = menu(activity, R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkout",
                share.getStringExtra(Intent.EXTRA_TEXT));
        Intent pro = menu(activity, R.id.action_versiongold);
        assertEquals(Intent.ACTION_VIEW, pro.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=jalmefen.tallerexercise.increaseheightworkoutpro",
                pro.getDataString());
        Intent others = menu(activity, R.id.otrasapps);
        assertEquals(Intent.ACTION_VIEW, others.getAction());
        assertEquals("http://play.google.com/store/apps/dev?id=8259563491158815907", others.getDataString());
        // Null shows that each of the three items started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The home item is the up arrow. It must finish the screen rather than start another one.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /** The detail screen's video button opens the video with that id, and its up arrow closes it. */
    static void checkVideoAndUp(Activity detail, String video) {
        detail.findViewById(R.id.b_video).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The button's intent is the watch address with the given video id appended.
        assertEquals("https://www.youtube.com/watch?v=" + video, intent.getDataString());
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void tappedExerciseIsShownWithItsVideo() {
        Activity catalogue = Robolectric.buildActivity(Ejercicio3Activity.class).setup().get();
        // The catalogue's toolbar is titled with its muscle group, and the detail screen repeats
        // that title in t_pos.
        assertEquals("Muscle group 12", ((Toolbar) catalogue.findViewById(R.id.toolbar)).getTitle());
        // Row 1 is the second row, so the detail screen below shows "Exercise 02".
        Intent intent = tapRow(catalogue, 1);
        assertEquals(WordActivity.class.getName(), intent.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(WordActivity.class, intent).setup().get();
        assertEquals("Exercise 02", text(detail, R.id.t_word));
        assertEquals("Muscle group 12", text(detail, R.id.t_pos));
        assertEquals("Description of exercise 02.", text(detail, R.id.t_texto));
        assertEquals(64, picture(detail).getIntrinsicWidth());
        // The catalogue's detail screen keeps the entry field hidden; the My routine subclass
        // makes it visible.
        assertEquals(View.GONE, detail.findViewById(R.id.e_entry).getVisibility());
        checkVideoAndUp(detail, "zKWQrkvFf54");
    }

    @Test
    public void toolbarMenuSharesOpensStorePagesAndCloses() {
        checkMenu(Robolectric.buildActivity(Ejercicio3Activity.class).setup().get());
    }

    @Test
    public void adsRunThroughTheStandIn() {
        // setup() runs create, start and resume before the banner is looked up.
        ActivityController<Ejercicio3Activity> controller = Robolectric.buildActivity(Ejercicio3Activity.class).setup();
        assertTrue(controller.get().findViewById(R.id.av_bottom_banner) instanceof AdView);
        controller.get().prepareAd();
        // Runs the lifecycle to destroy after prepareAd, so the test fails if any of those
        // callbacks throws.
        controller.pause().stop().destroy();
    }
}

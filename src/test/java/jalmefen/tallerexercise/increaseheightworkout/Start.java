/*
 * Resolves a screen class, from the screen property or else from the launcher intent, builds it
 * with Robolectric and walks the decor view tree. It prints one line for each visible toolbar,
 * list row, entry field, button or text. Lists are printed row by row with each row's texts
 * joined, and other containers are searched recursively. It asserts nothing.
 */
package jalmefen.tallerexercise.increaseheightworkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import jalmefen.tallerexercise.increaseheightworkout.MiRutina.MiRutinaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric, as a phone would, and prints what the screen shows:
 * mvn -q test -Dtest=Start [-Dscreen=.Ejercicio.Ejercicio2Activity] [-Ddia=3]
 * Without -Dscreen it starts the launcher activity; -Ddia gives My routine's day.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Defaults to the empty string when the property is unset, which selects the launcher
        // path.
        String screen = System.getProperty("screen", "");
        Intent intent = new Intent();
        if (screen.isEmpty()) {
            // The launcher intent itself is kept, so the screen receives ACTION_MAIN as on a real
            // launch; with -Dscreen the intent carries only the class.
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            screen = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        } else if (screen.startsWith(".")) {
            // A leading dot is relative to the package: ".Ejercicio.Ejercicio2Activity" becomes
            // the package name followed by that text.
            screen = context.getPackageName() + screen;
        }
        intent.setClassName(context, screen);
        if (System.getProperty("dia") != null) {
            // Added only when -Ddia is set, so MiRutinaActivity otherwise falls back to day 1.
            intent.putExtra(MiRutinaActivity.EXTRA_DIA, Integer.getInteger("dia"));
        }
        // asSubclass throws if the named class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup().get();
        System.out.println("== " + screen);
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view with no visible area on screen is skipped together with everything inside it.
        if (!view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // EditText and Button both extend TextView, so they must be tested before the TextView
        // branch or they would print as plain text.
        if (view instanceof Toolbar) {
            System.out.println("title: " + ((Toolbar) view).getTitle());
        } else if (view instanceof RecyclerView || view instanceof AbsListView) {
            ViewGroup list = (ViewGroup) view;
            // A list's children are only the rows it has laid out, so rows scrolled away are not
            // printed.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).getGlobalVisibleRect(new Rect())) {
                    List<String> texts = new ArrayList<>();
                    collect(list.getChildAt(i), texts);
                    System.out.println("row: " + String.join(" | ", texts));
                }
            }
        } else if (view instanceof EditText) {
            System.out.println("entry: " + ((EditText) view).getText() + " (" + ((EditText) view).getHint() + ")");
        } else if (view instanceof Button) {
            System.out.println("button: " + ((Button) view).getText());
        } else if (view instanceof TextView) {
            System.out.println("text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        // Unlike print, this collects every TextView in the row, visible or not.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

/*
 * Shows one day as a ViewPager whose pages are fragments looked up by class name when the pager
 * asks for them. The day number from the intent picks a DiaN sub-package of this activity's
 * package, and each page position picks a fragment class inside it.
 */
package jalmefen.tallerexercise.increaseheightworkout.MiRutina;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import jalmefen.tallerexercise.increaseheightworkout.R;

/**
 * My routine for one day (the extra EXTRA_DIA, 1 to 7): that day's six fragments
 * (MiRutina.DiaN.MiRutina1Frag2 to MiRutina1Frag7), one page each, titled by muscle group.
 */
public class MiRutinaActivity extends AppCompatActivity {
    public static final String EXTRA_DIA = "dia";
    private static final int[] TITLES = {R.string.musculo_2, R.string.musculo_12, R.string.musculo_5,
            R.string.musculo_6, R.string.musculo_7, R.string.musculo_13};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mi_rutina);
        // A missing extra falls back to day 1. For example, day 3 gives "<this package>.Dia3".
        final String day = getClass().getPackage().getName() + ".Dia" + getIntent().getIntExtra(EXTRA_DIA, 1);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Adds 2 to the position, so page 0 builds MiRutina1Frag2 and page 5 builds
                // MiRutina1Frag7.
                return getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), day + ".MiRutina1Frag" + (position + 2));
            }

            @Override
            public int getCount() {
                // The page count comes from TITLES, so a title added there needs a matching
                // fragment class in every day's package.
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
    }
}

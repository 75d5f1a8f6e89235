/*
 * Checks that each of MainActivity's seven tabs shows its own fragment, found by the tab's title
 * as its tag, and that picking a tab hides every earlier one. It also checks that the 明星 tab's top
 * bar shows its title. The servers start first because tabs fetch from them.
 */
package dorrorel.compass.ifour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dorrorel.compass.ifour.fragment.CalenderFragment;
import dorrorel.compass.ifour.fragment.GradienterFragment;
import dorrorel.compass.ifour.fragment.HomeFragment;
import dorrorel.compass.ifour.fragment.SettingFragment;
import dorrorel.compass.ifour.fragment.Tab2Frament;
import dorrorel.compass.ifour.fragment.Tab3Frament;
import dorrorel.compass.ifour.fragment.Tab4Fragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        Waits.servers();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.main_tabs);
        String[] titles = {"首页", "水平仪", "黄历", "明星", "婚姻树", "事业签", "我的"};
        Class<?>[] types = {HomeFragment.class, GradienterFragment.class, CalenderFragment.class, Tab2Frament.class,
                Tab3Frament.class, Tab4Fragment.class, SettingFragment.class};
        // One tab view per title.
        assertEquals(7, tabs.getChildCount());
        for (int i = 0; i < 7; i++) {
            // The click runs selectTab, whose commitNow makes the fragment findable right away
            // without idling the looper.
            tabs.getChildAt(i).performClick();
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(titles[i]);
            assertTrue(types[i].isInstance(shown));
            assertTrue(shown.isVisible());
            // Only earlier tabs are checked. Later ones are not yet added, so looking up their
            // tags would give null.
            for (int j = 0; j < i; j++) {
                assertFalse(main.getSupportFragmentManager().findFragmentByTag(titles[j]).isVisible());
            }
        }
        QMUITopBarLayout plainTab = main.getSupportFragmentManager().findFragmentByTag("明星").getView().findViewById(R.id.topbar);
        assertEquals("明星", plainTab.getTopBar().getTitle().toString());
        // Waits for the almanac fetches the tabs started before the test ends.
        Waits.settle();
    }
}

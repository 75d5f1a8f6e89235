/*
 * The main screen: a plain tab bar under a container that shows one of the seven tabs. A tab's
 * fragment is added the first time it is picked and shown or hidden afterwards.
 */
package dorrorel.compass.ifour;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import dorrorel.compass.ifour.base.BaseActivity;
import dorrorel.compass.ifour.fragment.CalenderFragment;
import dorrorel.compass.ifour.fragment.GradienterFragment;
import dorrorel.compass.ifour.fragment.HomeFragment;
import dorrorel.compass.ifour.fragment.SettingFragment;
import dorrorel.compass.ifour.fragment.Tab2Frament;
import dorrorel.compass.ifour.fragment.Tab3Frament;
import dorrorel.compass.ifour.fragment.Tab4Fragment;

public class MainActivity extends BaseActivity {

    /**
     * Tab titles. Index i pairs with fragments[i], and each title is also the tag the fragment is
     * added under, so a tab's fragment can be found with findFragmentByTag by its title.
     */
    private static final String[] TITLES = {"首页", "水平仪", "黄历", "明星", "婚姻树", "事业签", "我的"};

    /**
     * All seven are created with the activity. After its first add each one stays in the fragment
     * manager and is only hidden or shown, so its view state lasts across tab switches.
     */
    private final Fragment[] fragments = {new HomeFragment(), new GradienterFragment(), new CalenderFragment(),
            new Tab2Frament(), new Tab3Frament(), new Tab4Fragment(), new SettingFragment()};

    private LinearLayout tabs;

    /**
     * The fragment now on screen. It is null until the first selectTab, so that first pick hides
     * nothing.
     */
    private Fragment current;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        tabs = findViewById(R.id.main_tabs);
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            final int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            // A width of 0 with weight 1 gives each of the seven tabs an equal share of the bar.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Shows the first tab at start and colours the bar.
        selectTab(0);
    }

    private void selectTab(int index) {
        Fragment target = fragments[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // A fragment is added on its first pick and shown after that, so none is added twice under
        // the same tag.
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.main_container, target, TITLES[index]);
        }
        // commitNow applies the transaction at once, so isAdded on the next pick, current and the
        // screen all agree.
        transaction.commitNow();
        current = target;
        // Recolours every tab: the picked one in the accent colour, the rest in dark grey.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#5474D6") : Color.DKGRAY);
        }
    }
}

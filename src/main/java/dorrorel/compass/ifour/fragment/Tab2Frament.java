/*
 * Ad-hosting fragment that inflates fragment_tab2 and only passes a fixed string to its top bar.
 */
package dorrorel.compass.ifour.fragment;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.ad.AdFragment;

/**
 * 明星
 */
public class Tab2Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("明星");
    }

    /**
     * Empty override, so closing an ad triggers no action in this fragment.
     */
    @Override
    protected void onAdClosed() {
    }
}

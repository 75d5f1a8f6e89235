/*
 * Settings screen that shows a personalized-recommendation switch icon and opens the feedback and
 * privacy pages. initViews draws the icon from AdManager's current flag and shows it only for one
 * channel value. viewClick routes clicks by view id, and the toggle keeps the icon and the
 * AdManager flag in step by flipping both together.
 */
package dorrorel.compass.ifour.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.ad.AdManager;
import dorrorel.compass.ifour.activty.FeedbackActivity;
import dorrorel.compass.ifour.activty.PrivacyActivity;
import dorrorel.compass.ifour.base.BaseFragment;

/**
 * 我的
 */
public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的");
        // Icon state comes from AdManager at view setup, so it matches the flag at that moment.
        qib_user_notice.setImageResource(AdManager.isPersonalRecommend() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        // The switch is visible only when the channel string resource equals this literal;
        // otherwise it is GONE and takes no layout space.
        if ("vivo".equals(getString(R.string.channel)))
            qib_user_notice.setVisibility(View.VISIBLE);
        else qib_user_notice.setVisibility(View.GONE);
    }

    @OnClick({R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_user_notice:
                // Reads the current flag, then writes its opposite, sets the matching icon and
                // shows a toast, so each click flips the state exactly once.
                if (AdManager.isPersonalRecommend()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager.setPersonalRecommend(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager.setPersonalRecommend(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                // Opens PrivacyActivity with 1 for the policy entry, while the privacy layout
                // below passes 0.
                PrivacyActivity.start(getContext(),1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(),0);
                break;
        }
    }
}

/*
 * Settings screen linking to feedback, the user agreement and the privacy policy, plus an image
 * that toggles the personalized-recommendation flag held by AdManager. initView sets the toggle's
 * icon from the current flag and shows the toggle only for one channel string resource.
 * SettingActivity_ViewBinding routes clicks on four views to viewClick, which picks the action by
 * view id.
 */
package dorrorel.compass.ifour.activty;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.ad.AdManager;
import dorrorel.compass.ifour.base.BaseActivity;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // The icon reflects the stored flag each time the screen is built.
        if (AdManager.isPersonalRecommend()){
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        }else{
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // Any other channel hides the toggle with GONE, so it also takes no space in the layout.
        if ("vivo".equals(getString(R.string.channel))){
            qib_user_notice.setVisibility(View.VISIBLE);
        }else{
            qib_user_notice.setVisibility(View.GONE);
        }
    }
    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.qib_user_notice})
    public void viewClick(View view) {
        switch (view.getId()){
            case R.id.feedback:
                startActivity(new Intent(baseActivity, FeedbackActivity.class));
                break;
            case R.id.policy:
                // The view named policy opens type 1, the user agreement; layoutPrivacy opens type
                // 0, the privacy policy.
                PrivacyActivity.start(baseActivity, 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(baseActivity, 0);
                break;
            case R.id.qib_user_notice:
                // Icon and flag are switched together, so after a tap the icon shows the new
                // stored value; for example, an open flag turns closed with the closed icon.
                if (AdManager.isPersonalRecommend()){
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager.setPersonalRecommend(false);
                    Toast.makeText(baseActivity, "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                }else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager.setPersonalRecommend(true);
                    Toast.makeText(baseActivity, "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void onBackClick(View view) {
        // 返回按钮点击事件
        finish();
    }

}

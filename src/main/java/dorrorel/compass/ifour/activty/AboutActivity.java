/*
 * Shows a static about screen: the about_ui layout, a top bar given its title text and a back icon
 * whose click finishes the activity, and a version label filled with a fixed string.
 */
package dorrorel.compass.ifour.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;
    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }
    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> {
            onBackClick(view);
        });
        version.setText("V1.6");
    }
    private void onBackClick(View view) {
        finish();
    }
}

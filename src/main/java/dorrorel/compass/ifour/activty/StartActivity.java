/*
 * Entry screen that asks PrivacyDialogHelper to show the privacy dialog. Agreeing opens
 * LauncherActivity, while disagreeing only closes this screen. When the helper returns false,
 * meaning no dialog is shown, it goes straight to LauncherActivity. Every path finishes
 * StartActivity, so Back never returns to it.
 */
package dorrorel.compass.ifour.activty;

import android.content.Intent;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.base.BaseActivity;
import dorrorel.compass.ifour.view.PrivacyDialogHelper;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initView() {
        boolean showPrivacy = PrivacyDialogHelper.showPrivacyDialog(this, new PrivacyDialogHelper.PrivacyDialogListener() {
            @Override
            public void onAgree() {
                // 同意用户协议后的操作
                startActivity(new Intent(baseActivity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDisagree() {
                // 拒绝用户协议后的操作
                finish();
            }
        });
        if (!showPrivacy) {
            startActivity(new Intent(StartActivity.this, LauncherActivity.class));
            finish();
        }
    }

}

/*
 * Collects feedback text and contact details on a form. The generated binding routes the submit
 * button to onViewClick, which checks both fields. Only when both hold text does it show a success
 * tip, clear the content field and close the screen.
 */
package dorrorel.compass.ifour.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etphonenum)
    EditText etphonenum;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }
    @Override
    protected void initView() {
        topBar.setTitle("建议反馈");
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(
                view -> {
                    onBackClick(view);
                }
        );
    }
    private void onBackClick(View view) {
        finish();
    }
    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // If either field is empty, even with the other filled, the warning is shown and
                // the method returns, leaving the screen open with the entered text intact.
                if (TextUtils.isEmpty(etphonenum.getText()) || TextUtils.isEmpty(etContent.getText())) {
                    showInfoTip(etContent, "请先填写意见或者联系方式");
                    return;
                }
                showSuccessTip(etContent,"提交成功");
                etContent.setText("");
                finish();

                break;
            default:
                break;
        }
    }
}

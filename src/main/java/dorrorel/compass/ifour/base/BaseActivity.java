/*
 * Provides a base activity whose onCreate runs in a fixed order: it sets the status bar
 * translucent or opaque per isTranslucent, plays the push-in transition, calls
 * beforeSetContentView, sets the subclass layout, binds ButterKnife and calls initView. The info,
 * success and error tips share the tipDialog field and each closes itself after one second. The
 * loading dialog stays up until dismissLoadingDialog is called. finish plays the back transition,
 * request code 1025 goes to onSystemPermissionReturned, and onDestroy unregisters from EventBus
 * and cancels both dialogs.
 */
package dorrorel.compass.ifour.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.util.statusbar.StatusBarHelper;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import dorrorel.compass.ifour.R;

public abstract class BaseActivity extends com.qmuiteam.qmui.arch.QMUIActivity {

    protected BaseActivity baseActivity;

    private QMUITipDialog loadingDialog;

    private QMUITipDialog tipDialog;
    /**
     * 获取布局id
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    private void dismissTipDialog(QMUITipDialog tip) {
        // The isShowing check makes the delayed dismissal do nothing when the tip is already
        // closed, as after onDestroy cancelled it.
        if (tip.isShowing()) {
            tip.dismiss();
        }
    }

    /**
     * Defaults to a translucent status bar; subclasses override this to return false for an opaque
     * one.
     */
    protected boolean isTranslucent(){
        return true;
    }

    /**
     * Hook that runs after the status bar and transition setup but before setContentView, for work
     * that must come before inflation.
     */
    protected void beforeSetContentView() {}

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showInfoTip(View v, String content) {
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(content);
        final QMUITipDialog tip = tipDialog = builder.create();
        tip.show();
        // Posts the dismissal on the given view's message queue to run after 1000 ms, so the view
        // must not be null.
        v.postDelayed(() -> dismissTipDialog(tip), 1000);
    }

    protected void showLoadingDialog(String content) {
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(content);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    protected void showSuccessTip(View v, String content) {
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(content);
        final QMUITipDialog tip = tipDialog = builder.create();
        tip.show();
        v.postDelayed(() -> dismissTipDialog(tip), 1000);
    }

    protected void showErrorTip(View v, String content) {
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(content);
        final QMUITipDialog tip = tipDialog = builder.create();
        tip.show();
        v.postDelayed(() -> dismissTipDialog(tip), 1000);
    }

    /**
     * 当启动的系统设置页面返回时触发的方法
     */
    protected void onSystemPermissionReturned() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the back animations replace the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025){
            onSystemPermissionReturned();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTranslucent()){
            StatusBarHelper.setTranslucent(this);
        }else {
            StatusBarHelper.setOpaque(this);
        }
        // Lets subclass inner classes and lambdas refer to this activity.
        baseActivity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        beforeSetContentView();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}

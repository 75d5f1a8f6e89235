/*
 * Provides a base for screens built on QMUIFragment: onCreateView inflates the subclass's layout,
 * binds ButterKnife views and then calls initViews, and onViewCreated calls initData only once per
 * instance. Request code 1025 from onActivityResult goes to onSystemPermissionReturned. onDestroy
 * unregisters the fragment from the default EventBus and cancels any held dialogs.
 */
package dorrorel.compass.ifour.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    protected FragmentActivity activity;

    protected Context context;

    private QMUITipDialog loadingDialog;

    private QMUITipDialog tipDialog;

    /**
     * Set to false after the first onViewCreated, so initData is not run again when the view is
     * rebuilt for the same fragment instance.
     */
    private boolean firstLoad = true;

    /**
     * 获取布局id
     */
    protected abstract int getLayoutId();

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();
        // Inflated with a null parent, so the layout's root layout parameters are not resolved
        // against a container.
        View root = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, root);
        initViews();
        return root;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if (firstLoad){
            initData();
            firstLoad = false;
        }
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    /**
     * 当启动的系统设置页面返回时触发的方法
     */
    protected void onSystemPermissionReturned() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025){
            onSystemPermissionReturned();
        }
    }


    @Override
    public void onDestroy() {
        // Subclasses may register with EventBus, and unregistering here keeps the bus from holding
        // this fragment after it is destroyed.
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

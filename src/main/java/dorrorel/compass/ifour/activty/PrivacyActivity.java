/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" int
 * extra that start puts in the launching intent. initView sets up the WebView and then starts one
 * form POST that asks for the page path of the chosen document. A response code of 200 loads the
 * base URL plus the returned path; any other code, or a failed request, loads a bundled asset page
 * instead. A loading dialog is shown before the request and dismissed when it completes or fails.
 */
package dorrorel.compass.ifour.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.base.BaseActivity;
import dorrorel.compass.ifour.entity.ApiConfig;
import dorrorel.compass.ifour.entity.ChannelIdConfig;
import dorrorel.compass.ifour.entity.PolicyInfoModel;

public class PrivacyActivity extends BaseActivity {

    /**
     * Both fields are assigned directly by PrivacyActivity_ViewBinding, so they cannot be private.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, which selects the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be on, or the evaluateJavascript calls in onPageFinished would not run
        // the page's functions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        //监听WebView页面加载完成
        webView.setWebViewClient(new WebViewClient() {
            // Runs after every finished load, whether the remote page or the asset fallback, and
            // passes the company name and app name resources to the page as single-quoted script
            // literals; the returned values are ignored.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 操作静态页面
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });

        // Only 0 means privacy policy; 1 or any other value shows the user agreement.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    /**
     * The two loaders differ only in the umengid value sent, which selects the document on the
     * server, and in the fallback asset.
     */
    private void loadPrivacyPolicy() {
        // 显示加载提示
        showLoadingDialog("加载中...");
        RxHttp request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "dorrorel.compass.ifour");
        request.add("channelId", ChannelIdConfig.getValue());

        // 执行网络请求
        request.asClass(PolicyInfoModel.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel response) {
                        System.out.println("onNext: " + response);
                        if (response.getCode() == 200) {
                            // The base URL and returned path are joined as they are, with no
                            // separator added between them.
                            webView.loadUrl(ApiConfig.baseUrl + response.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        dismissLoadingDialog();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                });
    }

    /**
     * Same flow as loadPrivacyPolicy, with the user-agreement identifier and asset.
     */
    private void loadUserAgreement() {
        // 显示加载提示
        showLoadingDialog("加载中...");
        RxHttp request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "dorrorel.compass.ifour.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());

        // 执行网络请求
        request.asClass(PolicyInfoModel.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel response) {
                        System.out.println("onNext: " + response);
                        if (response.getCode() == 200) {
                            webView.loadUrl(ApiConfig.baseUrl + response.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        dismissLoadingDialog();
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }
                });
    }

    private void onBackClick(View view) {
        // 返回按钮点击事件
        finish();
    }

    // 启动Activity的静态方法，参数为：上下文，页面类型，类型为0表示显示隐私政策，1表示显示用户协议
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        // The key must match the one read in initView, or the screen falls back to type 0.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}

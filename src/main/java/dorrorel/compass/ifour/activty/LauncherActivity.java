/*
 * Runs the full-screen launch flow: fetch the remote ad configuration, decide whether ads are off,
 * start analytics and the ad SDK, show a splash ad, then open MainActivity. initView picks one of
 * two config requests. Both write into AdConfig and AdBaseActivity statics and end in
 * onConfigReady, which calls checkAdAndInit 500 ms later. A load or render failure, or closing the
 * ad, leads to startMainActivity.
 */
package dorrorel.compass.ifour.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import dorrorel.compass.ifour.MainActivity;
import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.ad.AdBaseActivity;
import dorrorel.compass.ifour.ad.AdConfig;
import dorrorel.compass.ifour.ad.AdManager;
import dorrorel.compass.ifour.ad.AdScreenUtils;
import dorrorel.compass.ifour.base.BaseActivity;
import dorrorel.compass.ifour.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Counts config request attempts and is shared by both request methods. It starts at 1, so the
     * first two failures move it to 2 and then 3, and the third failure gives up, for three
     * requests at most.
     */
    private int retryCount = 1;
    /**
     * Called from several callbacks; it clears the splash container before finishing so the ad
     * view is removed as this screen closes.
     */
    private void startMainActivity() {
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
        startActivity(intent);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }
    private void checkAdAndInit() {
        // closeAd may have been set by the config response, by onConfigReady for a missing code
        // id, or by a failed SDK init, and in each case the splash is skipped entirely.
        if (AdConfig.closeAd) {
            startMainActivity();
        } else {
            initUmengSdk();
            Log.i("广告TAG", "开始初始化");
            // When the SDK reports it is already initialised, init is skipped and the splash loads
            // at once; otherwise loading waits for the init callback.
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        AdConfig.closeAd = true;
                        startMainActivity();
                    }
                });
            }
        }

    }
    private void loadSplashAd() {

        //适配全面屏, 获取手机分辨率
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Pixel sizes go to setImageAcceptedSize and dp sizes to setExpressViewAcceptedSize, so
        // the splash is requested at full screen size in both units.
        int realWidth = AdScreenUtils.getScreenWidth(this);
        int realHeight = AdScreenUtils.getScreenHeight(this);

        float expressWidth = AdScreenUtils.getScreenWidthDp(this);
        float expressHeight = AdScreenUtils.getScreenHeightDp(this, realHeight);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getCodeId())
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(realWidth, realHeight)
                .build();
        TTAdNative mTTAdNative = AdManager.getInstance().createAdNative(this);
        // Nothing happens on load success; the ad is shown only from onSplashRenderSuccess, and
        // load or render failures go straight to MainActivity.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {}
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                startMainActivity();
            }
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
                mSplashContainer.setVisibility(View.VISIBLE);
                csjSplashAd.showSplashView(mSplashContainer);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        startMainActivity();
                    }

                });

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                startMainActivity();
            }
        }, 3500);
    }
    private void requestAdConfig() {
        // Queries config by the fixed key dorrorel.compass.ifour; initView uses this when the app id
        // is "1" or no code id is set.
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "dorrorel.compass.ifour");
        request.asClass(AdConfigModel.class).as(RxLife.asOnMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                // Only a 200 code with a non-null obj map updates the ids and the ad mode. Any
                // other response sets closeAd straight from getCloseAd, with 1 meaning closed and
                // anything else open.
                if (adConfigModel.getCode() == 200) {
                    Map<String, String> data = adConfigModel.getObj();
                    if (data != null) {
                        AdConfig.setAppName(data.get("appName"));
                        AdConfig.setHuaweiId(data.get("huawei"));
                        AdConfig.setVivoId(data.get("vivo"));
                        AdConfig.setXiaomiId(data.get("xiaomi"));
                        AdConfig.setOppoId(data.get("oppo"));
                        AdConfig.setThreeId(data.get("three"));
                        // In this branch closeAd is only ever set to true, so a flag already true
                        // from earlier stays true even when getCloseAd is not 1.
                        if (adConfigModel.getCloseAd() == 1) {
                            AdConfig.closeAd = true;
                        }
                        // Ad mode is resolved in rising priority: getVacation first, then status
                        // "0" forces 0, then an explicit adMode of "1" or "2" wins. For vacation
                        // 2, status "0" and adMode "1", the result is 1. Any other adMode string
                        // keeps the earlier value.
                        AdConfig.adMode = adConfigModel.getVacation();
                        if ("0".equals(data.get("status"))) {
                            AdConfig.adMode = 0;
                        }
                        String adMode = data.get("adMode");  //广告模式
                        if ("1".equals(adMode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdConfig.adMode = 2;
                        }
                        String adDelay = data.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                // adDelay is multiplied into milliseconds as minutes: "5" becomes
                                // 5 * 60 * 1000 = 300000. A non-numeric value is logged, and it,
                                // like an empty or missing value, leaves adDelayMillis unchanged.
                                AdBaseActivity.adDelayMillis = Integer.parseInt(adDelay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (adConfigModel.getCloseAd() == 1) {
                            AdConfig.closeAd = true;
                        } else {
                            AdConfig.closeAd = false;
                        }
                    }

                } else {
                    if (adConfigModel.getCloseAd() == 1) {
                        AdConfig.closeAd = true;
                    } else {
                        AdConfig.closeAd = false;
                    }
                }
                // Reached after every successful response whatever its content, so the launch
                // continues even when the config is unusable.
                onConfigReady();
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(Throwable throwable) {
                // Once past the retry limit the flow continues anyway, with whatever AdConfig
                // already held.
                if (retryCount > 2) {
                    onConfigReady();
                } else {
                    retryCount = retryCount + 1;
                    requestAdConfig();
                }
            }
        });
    }
    /**
     * Called only from checkAdAndInit, once ads are known to be enabled and before the ad SDK is
     * touched.
     */
    private void initUmengSdk() {
        UMConfigure.init(this, AdConfig.umengAppKey,getString(R.string.channel),UMConfigure.DEVICE_TYPE_PHONE,"");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
    private void requestConfig() {
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        // Queries config keyed by this build's app id; initView uses this when the app id is not
        // "1" and a code id is present.
        request.add("key", AdConfig.getAppId());
        request.asClass(AdConfigModel.class).as(RxLife.asOnMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                if (adConfigModel.getCode() == 200) {
                    Map<String, String> data = adConfigModel.getObj();
                    if (data != null) {
                        String status = data.get("status");
                        String channel = data.get(getString(R.string.channel));
                        // Ads are closed here only when status is "0" and the value stored under
                        // this build's channel name equals "1.6", ignoring case. Status "0" alone
                        // only forces adMode to 0 below.
                        if ("0".equals(status)&&"1.6".equalsIgnoreCase(channel)) {
                            AdConfig.closeAd = true;
                        }
                        if (adConfigModel.getCloseAd() == 1) {
                            AdConfig.closeAd = true;
                        }
                        AdConfig.adMode = adConfigModel.getVacation();
                        if ("0".equals(status)) {
                            AdConfig.adMode = 0;
                        }
                        String adMode = data.get("adMode");  //广告模式
                        if ("1".equals(adMode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdConfig.adMode = 2;
                        }
                        String adDelay = data.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                AdBaseActivity.adDelayMillis = Integer.parseInt(adDelay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (adConfigModel.getCloseAd() == 1) {
                            AdConfig.closeAd = true;
                        } else {
                            AdConfig.closeAd = false;
                        }
                    }
                } else {
                    if (adConfigModel.getCloseAd() == 1) {
                        AdConfig.closeAd = true;
                    } else {
                        AdConfig.closeAd = false;
                    }
                }
                onConfigReady();
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(Throwable throwable) {
                if (retryCount > 2) {
                    onConfigReady();
                } else {
                    retryCount = retryCount + 1;
                    requestConfig();
                }
            }
        });
    }
    /**
     * Without a code id no splash can be requested, so ads are closed before the delayed check.
     */
    private void onConfigReady() {
        if (TextUtils.isEmpty(AdConfig.getCodeId())) {
            AdConfig.closeAd = true;
        }
        new Handler().postDelayed(() -> checkAdAndInit(),500);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }
    @Override
    protected void initView() {
        // When the system brings an existing task to the front through this entry activity, it
        // closes at once, so the splash flow and config requests do not run again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // These AdBaseActivity statics are reset on every real launch, before any config request,
        // so ad timing state from an earlier run in the same process does not carry over.
        AdBaseActivity.firstAdTime = 0;
        AdBaseActivity.secondAdTime = 0;
        AdBaseActivity.showSplash = true;
        if ("1".equals(AdConfig.getAppId()) || TextUtils.isEmpty(AdConfig.getCodeId())) {
            requestAdConfig();
        } else {
            requestConfig();
        }
    }
    @Override
    public void finish() {
        super.finish();
        // Disabling the transition makes the hand-off to MainActivity appear without animation.
        overridePendingTransition(0,0);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //全屏显示
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature and fullscreen flag are set before super.onCreate, since
        // requestWindowFeature must come before the window's content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}

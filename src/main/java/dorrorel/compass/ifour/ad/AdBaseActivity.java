/*
 * Base of the screens that show a banner ad, and holder of the ad timing that the launch resets
 * and the remote config sets.
 */
package dorrorel.compass.ifour.ad;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import dorrorel.compass.ifour.base.BaseActivity;

public abstract class AdBaseActivity extends BaseActivity {

    /** The least time between two ads shown between screens. */
    public static int adDelayMillis;

    public static long firstAdTime;

    /** When the last ad between screens was shown. */
    public static long secondAdTime;

    public static boolean showSplash;

    /**
     * Loads a banner into container; bannerWrap, which holds it, is hidden when ads are closed or
     * no banner comes.
     */
    protected void showBannerAd(ViewGroup bannerWrap, ViewGroup container) {
        if (AdConfig.closeAd || TextUtils.isEmpty(AdConfig.getCodeId())) {
            bannerWrap.setVisibility(View.GONE);
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getCodeId())
                .setExpressViewAcceptedSize(AdScreenUtils.getScreenWidthDp(this), 0)
                .build();
        AdManager.getInstance().createAdNative(this).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                bannerWrap.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }
}

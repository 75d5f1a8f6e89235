/*
 * Base of the tabs whose actions go through the ad step: showAd shows a full-screen ad when ads
 * are open, the ad mode allows them and the configured delay has passed since the last one, then
 * runs onAdClosed, at once when no ad is shown.
 */
package dorrorel.compass.ifour.ad;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import dorrorel.compass.ifour.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        long now = System.currentTimeMillis();
        if (AdConfig.closeAd || AdConfig.adMode == 0 || now - AdBaseActivity.secondAdTime < AdBaseActivity.adDelayMillis) {
            onAdClosed();
            return;
        }
        AdBaseActivity.secondAdTime = now;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getCodeId()).build();
        AdManager.getInstance().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onAdClosed();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(() -> onAdClosed());
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    /** Runs after the ad step; the tabs do their action here. */
    protected void onAdClosed() {
    }
}

/*
 * Stand-in for the ad SDK's ads (an ad service, not rebuilt here): a request without a code id
 * fails; otherwise the "ad" is a plain grey panel reading 广告. The splash and the full-screen ad
 * close when tapped or after three seconds; the banner stays.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;

class StandInAd implements TTAdNative {

    private static final int SHOW_MILLIS = 3000;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    StandInAd(Context context) {
        this.context = context;
    }

    private static TextView panel(Context context) {
        TextView panel = new TextView(context);
        panel.setText("广告");
        panel.setGravity(Gravity.CENTER);
        panel.setTextColor(Color.WHITE);
        panel.setBackgroundColor(Color.DKGRAY);
        panel.setMinHeight(150);
        return panel;
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        main.post(() -> {
            if (TextUtils.isEmpty(adSlot.codeId)) {
                listener.onSplashLoadFail(new CSJAdError(40006, "code id missing"));
                return;
            }
            listener.onSplashLoadSuccess();
            // This stub never calls onSplashRenderFail, so rendering always succeeds once the code
            // id is set.
            listener.onSplashRenderSuccess(new CSJSplashAd() {
                private SplashAdListener splashListener;
                private boolean closed;

                @Override
                public void showSplashView(ViewGroup container) {
                    TextView panel = panel(context);
                    panel.setOnClickListener(v -> {
                        splashListener.onSplashAdClick(this);
                        close(1);
                    });
                    container.addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    main.post(() -> splashListener.onSplashAdShow(this));
                    main.postDelayed(() -> close(3), SHOW_MILLIS);
                }

                private void close(int closeType) {
                    if (!closed) {
                        closed = true;
                        splashListener.onSplashAdClose(this, closeType);
                    }
                }

                @Override
                public void setSplashAdListener(SplashAdListener splashAdListener) {
                    splashListener = splashAdListener;
                }
            });
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        main.post(() -> {
            if (TextUtils.isEmpty(adSlot.codeId)) {
                listener.onError(40006, "code id missing");
                return;
            }
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd() {
                private FullScreenVideoAdInteractionListener interactionListener;

                @Override
                public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
                    interactionListener = l;
                }

                @Override
                public void showFullScreenVideoAd(Activity activity) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    View panel = panel(activity);
                    panel.setOnClickListener(v -> dialog.dismiss());
                    dialog.setContentView(panel);
                    dialog.setOnDismissListener(d -> interactionListener.onAdClose());
                    dialog.show();
                    main.postDelayed(dialog::dismiss, SHOW_MILLIS);
                }
            });
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        main.post(() -> {
            if (TextUtils.isEmpty(adSlot.codeId)) {
                listener.onError(40006, "code id missing");
                return;
            }
            TextView panel = panel(context);
            listener.onNativeExpressAdLoad(Collections.singletonList(() -> panel));
        });
    }
}

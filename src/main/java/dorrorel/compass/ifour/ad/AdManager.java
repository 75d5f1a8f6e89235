/*
 * Starts the ad SDK with this app's id, makes its ad loaders, and keeps the user's
 * personalised-recommendation choice in the preferences so that it lasts across restarts.
 */
package dorrorel.compass.ifour.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import dorrorel.compass.ifour.App;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend";

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), new TTAdConfig.Builder().appId(AdConfig.getAppId()).build(), callback);
    }

    public TTAdNative createAdNative(Context context) {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    /** On until the user turns it off. */
    public static boolean isPersonalRecommend() {
        return preferences().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommend(boolean personalRecommend) {
        preferences().edit().putBoolean(KEY_PERSONAL_RECOMMEND, personalRecommend).apply();
    }
}

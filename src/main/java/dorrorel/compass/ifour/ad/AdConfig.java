/*
 * The ad settings: the ids that the remote config sets, the closed flag and the ad mode. The
 * splash code id is the one set for this build's channel (R.string.channel); channels without an
 * id of their own use the "three" id.
 */
package dorrorel.compass.ifour.ad;

import dorrorel.compass.ifour.App;
import dorrorel.compass.ifour.R;

public class AdConfig {

    /** The ad SDK's app id of this app, also the key of its remote config. */
    private static final String APP_ID = "5410001";

    public static String umengAppKey = "6571a8f3b2f6fa00ba8c4d21";

    public static boolean closeAd;

    /** 0 shows no ads between screens; 1 and 2 show them. */
    public static int adMode;

    private static String appName;
    private static String huaweiId;
    private static String vivoId;
    private static String xiaomiId;
    private static String oppoId;
    private static String threeId;

    public static String getAppId() {
        return APP_ID;
    }

    public static String getCodeId() {
        switch (App.getContext().getString(R.string.channel)) {
            case "huawei":
                return huaweiId;
            case "vivo":
                return vivoId;
            case "xiaomi":
                return xiaomiId;
            case "oppo":
                return oppoId;
            default:
                return threeId;
        }
    }

    public static void setAppName(String appName) {
        AdConfig.appName = appName;
    }

    public static void setHuaweiId(String huaweiId) {
        AdConfig.huaweiId = huaweiId;
    }

    public static void setVivoId(String vivoId) {
        AdConfig.vivoId = vivoId;
    }

    public static void setXiaomiId(String xiaomiId) {
        AdConfig.xiaomiId = xiaomiId;
    }

    public static void setOppoId(String oppoId) {
        AdConfig.oppoId = oppoId;
    }

    public static void setThreeId(String threeId) {
        AdConfig.threeId = threeId;
    }
}

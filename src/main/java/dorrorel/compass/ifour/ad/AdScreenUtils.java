/*
 * The full screen's size, in pixels and in dp, for sizing ad requests.
 */
package dorrorel.compass.ifour.ad;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AdScreenUtils {

    /**
     * Real metrics measure the whole display, including the system bars, rather than the app's
     * resource metrics.
     */
    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static int getScreenWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    /**
     * Divides pixels by density, e.g. 1080 px at density 3.0 gives 360 dp.
     */
    public static float getScreenWidthDp(Context context) {
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Converts the height passed in, not the screen's, e.g. 300 px at density 2.0 gives 150 dp.
     */
    public static float getScreenHeightDp(Context context, int heightPx) {
        return heightPx / context.getResources().getDisplayMetrics().density;
    }
}

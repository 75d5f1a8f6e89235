/*
 * Checks the 水平仪 level tab of MainActivity: accelerometer and magnetic readings become pitch and
 * roll texts and GradienterView angles, missing sensors show a QMUIDialog, and the settings button
 * opens SettingActivity only after an ad. The expected angles come from SensorManager's own
 * getRotationMatrix and getOrientation on the same readings, so the test follows that math rather
 * than fixed numbers.
 */
package dorrorel.compass.ifour.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import dorrorel.compass.ifour.MainActivity;
import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.Waits;
import dorrorel.compass.ifour.activty.SettingActivity;
import dorrorel.compass.ifour.ad.AdBaseActivity;
import dorrorel.compass.ifour.ad.AdConfig;
import dorrorel.compass.ifour.view.GradienterView;

@RunWith(RobolectricTestRunner.class)
public class LevelJobTest {

    private static MainActivity level() {
        return Waits.mainOnTab("水平仪", Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ORIENTATION);
    }

    @Test
    public void readingsSetTheAnglesAndMoveTheDot() {
        MainActivity main = level();
        float[] gravity = {-2f, 4f, 8.8f};
        float[] magnetic = {5f, 20f, -40f};
        Waits.sense(main, Sensor.TYPE_ACCELEROMETER, gravity);
        Waits.sense(main, Sensor.TYPE_MAGNETIC_FIELD, magnetic);
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        SensorManager.getRotationMatrix(rotation, null, gravity, magnetic);
        SensorManager.getOrientation(rotation, orientation);
        // Pitch, orientation[1], is shown as Y and roll, orientation[2], as X, each converted to
        // degrees, negated and cut to an int.
        assertEquals("Y:" + (int) -Math.toDegrees(orientation[1]) + "°", ((TextView) main.findViewById(R.id.tv_gradienter1)).getText());
        assertEquals("X:" + (int) -Math.toDegrees(orientation[2]) + "°", ((TextView) main.findViewById(R.id.tv_gradienter2)).getText());
        GradienterView level = main.findViewById(R.id.gradienterView);
        // The view holds roll negated and pitch as is, both in radians.
        assertEquals(-orientation[2], level.getRollAngle(), 1e-6);
        assertEquals(orientation[1], level.getPitchAngle(), 1e-6);
        // A pointer position has been set, showing the readings reached the view.
        assertNotNull(ReflectionHelpers.getField(level, "pointerPosition"));
    }

    @Test
    public void missingSensorsShowADialogThatItsButtonCloses() {
        MainActivity main = Waits.mainOnTab("水平仪");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QMUIDialog);
        assertNotNull(Waits.findText(dialog.getWindow().getDecorView(), "未检测到相关的传感器，水平仪无法运作！"));
        // The dialog's confirm button dismisses it, and no sensor listener is left registered.
        Waits.findText(dialog.getWindow().getDecorView(), "确认").performClick();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(Waits.sensors(main)).getListeners().isEmpty());
    }

    @Test
    public void theSettingsButtonOpensSettingsAfterTheAd() {
        // Ads are turned on with mode 1 and a vivo id, and secondAdTime is set to 0 before the tab
        // opens.
        AdConfig.closeAd = false;
        AdConfig.adMode = 1;
        AdConfig.setVivoId("v1");
        AdBaseActivity.secondAdTime = 0;
        MainActivity main = level();
        main.findViewById(R.id.btnSetting).performClick();
        // An ad dialog shows first with no activity started yet; SettingActivity is started only
        // once the ad step ends.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).peekNextStartedActivity());
        Waits.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Puts the static ad fields back so later tests do not inherit them.
        AdConfig.adMode = 0;
        AdConfig.setVivoId(null);
    }
}

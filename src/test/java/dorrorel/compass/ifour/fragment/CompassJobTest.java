/*
 * Checks the 首页 compass tab of MainActivity: orientation readings set the direction and degree
 * texts and turn the dial, missing sensors bring up a notice, and two mode buttons show, hide and
 * switch a list. Four random buttons open an article from their own slice of ArticleModel data.
 * compass() opens the tab with the orientation, magnetic and accelerometer sensors present; the
 * missing-sensor test opens it with none.
 */
package dorrorel.compass.ifour.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import dorrorel.compass.ifour.MainActivity;
import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.Waits;
import dorrorel.compass.ifour.activty.ArticleDetailActivity;
import dorrorel.compass.ifour.ad.AdConfig;
import dorrorel.compass.ifour.d.ImageResources;
import dorrorel.compass.ifour.entity.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class CompassJobTest {

    private static MainActivity compass() {
        return Waits.mainOnTab("首页", Sensor.TYPE_ORIENTATION, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ACCELEROMETER);
    }

    @Test
    public void readingsTurnTheDialAndNameTheDirection() {
        MainActivity main = compass();
        // Headings on the 45° sectors with the direction name expected for each; 315° falls in the
        // north-west sector.
        float[] headings = {0, 45, 90, 315};
        String[] names = {"北", "东北", "东", "西北"};
        for (int i = 0; i < headings.length; i++) {
            Waits.sense(main, Sensor.TYPE_ORIENTATION, headings[i], 0, 0);
            assertEquals("向:" + names[i], ((TextView) main.findViewById(R.id.directionText)).getText().toString());
            // The degree text shows the heading cut to an int.
            assertEquals("度:" + (int) headings[i] + "°", ((TextView) main.findViewById(R.id.degreeText)).getText().toString());
        }
        // The dial's last animation runs from the previous heading to the newest, both negated:
        // headings 90 then 315 give -90 to -315.
        Object turn = main.findViewById(R.id.compassImage).getAnimation();
        assertEquals(-90f, (float) ReflectionHelpers.getField(turn, "mFromDegrees"), 0);
        assertEquals(-315f, (float) ReflectionHelpers.getField(turn, "mToDegrees"), 0);
    }

    @Test
    public void missingSensorsShowTheNoticeAndRegisterNothing() {
        MainActivity main = Waits.mainOnTab("首页");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // With the sensors missing, no listener is registered on the sensor manager.
        assertTrue(shadowOf(Waits.sensors(main)).getListeners().isEmpty());
    }

    @Test
    public void modeButtonsShowHideAndSwitchTheList() {
        MainActivity main = compass();
        RecyclerView list = main.findViewById(R.id.list);
        // modeButton1 toggles the list: shown, then hidden, then shown again, holding the banner
        // images.
        main.findViewById(R.id.modeButton1).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(ImageResources.getBannerImages(), ReflectionHelpers.callInstanceMethod(list.getAdapter(), "getData"));
        main.findViewById(R.id.modeButton1).performClick();
        assertEquals(View.GONE, list.getVisibility());
        main.findViewById(R.id.modeButton1).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        // modeButton2 keeps the list visible and swaps in the type images.
        main.findViewById(R.id.modeButton2).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(ImageResources.getTypeImages(), ReflectionHelpers.callInstanceMethod(list.getAdapter(), "getData"));
    }

    @Test
    public void randomButtonsOpenAnArticleOfTheirSliceAfterTheAdStep() {
        // Ads are closed so each random button goes from its ad step straight to the article.
        AdConfig.closeAd = true;
        MainActivity main = compass();
        main.findViewById(R.id.modeButton1).performClick();
        RecyclerView list = main.findViewById(R.id.list);
        // Measured and laid out by hand so the list creates the view holder tapped below.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        // Tapping the first banner row starts no activity, both here and after the random buttons.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        int[] buttons = {R.id.randomButton1, R.id.randomButton2, R.id.randomButton3, R.id.randomButton4};
        for (int b = 0; b < buttons.length; b++) {
            main.findViewById(buttons[b]).performClick();
            Waits.until(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent article = shadowOf(main).getNextStartedActivity();
            assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
            ArticleModel model = (ArticleModel) article.getSerializableExtra("model");
            // Buttons 1 to 3 draw from consecutive ten-article slices of getData and button 4 from
            // getData2; for example b = 2 gives subList(20, 30).
            List<ArticleModel> slice = b < 3 ? ArticleModel.getData().subList(b * 10, b * 10 + 10) : ArticleModel.getData2();
            assertTrue(slice.stream().anyMatch(m -> m.filePath.equals(model.filePath)));
            // The file path is passed both inside the model and as its own extra.
            assertEquals(model.filePath, article.getStringExtra("filePath"));
        }
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        // closeAd is static and this class has no @After, so it is put back by hand.
        AdConfig.closeAd = false;
    }
}

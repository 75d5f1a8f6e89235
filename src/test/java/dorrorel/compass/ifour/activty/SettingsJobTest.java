/*
 * Exercises the settings screens: the personal-recommendation switch shown on both the 我的 tab of
 * MainActivity and SettingActivity, the rows that open feedback and the two policy pages, the
 * feedback form's checks and the about screen. The switch state lives in AdManager rather than in
 * either activity, so a change made on one screen appears on the next one built, which the first
 * test relies on. The click helper idles the main looper after each tap, so posted work and any
 * started activity are visible before the test reads them.
 */
package dorrorel.compass.ifour.activty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.Waits;
import dorrorel.compass.ifour.ad.AdManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /**
     * Returns the resource id the switch icon was created from, which tells the open and closed
     * icons apart.
     */
    private static int icon(Activity screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        // Pops the started intent so the next click sees only its own activity; null when the
        // click started none.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void theSwitchFlipsOneKeptFlagAndTheRowsOpenTheirScreens() {
        Activity tab = Waits.mainOnTab("我的");
        // Personal recommendation starts switched on.
        assertTrue(AdManager.isPersonalRecommend());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.qib_user_notice).getVisibility());
        assertEquals(R.mipmap.icon_set_notice_open, icon(tab));
        click(tab, R.id.qib_user_notice);
        assertFalse(AdManager.isPersonalRecommend());
        assertEquals(R.mipmap.icon_set_notice_close, icon(tab));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        // A freshly built SettingActivity shows the flag turned off on the tab, and turning it
        // back on there shows on a newly opened tab.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(R.mipmap.icon_set_notice_close, icon(settings));
        click(settings, R.id.qib_user_notice);
        assertTrue(AdManager.isPersonalRecommend());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_open, icon(Waits.mainOnTab("我的")));

        // Both screens wire the same three rows: feedback, the policy row with type 1 and the
        // privacy row with type 0.
        for (Activity screen : new Activity[]{tab, settings}) {
            assertEquals(FeedbackActivity.class.getName(), click(screen, R.id.feedback).getComponent().getClassName());
            assertEquals(1, click(screen, R.id.policy).getIntExtra("type", -1));
            Intent privacy = click(screen, R.id.layoutPrivacy);
            assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
            assertEquals(0, privacy.getIntExtra("type", -1));
        }
    }

    @Test
    public void feedbackNeedsBothFields() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(R.id.etContent);
        EditText contact = feedback.findViewById(R.id.etphonenum);
        // Each case leaves one field empty; both are refused with the same tip dialog, the text is
        // kept and the screen stays open.
        String[][] cases = {{"很好用", ""}, {"", "13800000000"}};
        for (String[] fields : cases) {
            content.setText(fields[0]);
            contact.setText(fields[1]);
            click(feedback, R.id.btnSubmit);
            assertNotNull(Waits.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先填写意见或者联系方式"));
            assertEquals(fields[0], content.getText().toString());
            assertFalse(feedback.isFinishing());
        }
        // The contact is still filled in from the second case, so adding content lets the submit
        // succeed, which clears the content and finishes the screen.
        content.setText("很好用");
        click(feedback, R.id.btnSubmit);
        assertNotNull(Waits.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功"));
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTitleAndVersionAndGoesBack() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", ((QMUITopBarLayout) about.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        // The about screen shows the version text V1.6.
        assertNotNull(Waits.findText(about.getWindow().getDecorView(), "V1.6"));
        // The top bar's right-hand button closes the screen.
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
    }
}

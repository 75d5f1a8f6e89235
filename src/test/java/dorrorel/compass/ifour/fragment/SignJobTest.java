/*
 * Robolectric tests that open two tabs of MainActivity by label through Waits.mainOnTab and check
 * what a tap shows. On "婚姻树" a tap on img7 shows the flash view. Then a ContentDialog appears with
 * a title from SignModel.getData2(), the flash is hidden, and cancel closes the dialog. On "事业签"
 * each tap on the open button swaps the card between a sign from SignModel.getData() and the mark
 * icon, and changes the button's background.
 */
package dorrorel.compass.ifour.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dorrorel.compass.ifour.MainActivity;
import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.Waits;
import dorrorel.compass.ifour.entity.SignModel;
import dorrorel.compass.ifour.view.ContentDialog;

@RunWith(RobolectricTestRunner.class)
public class SignJobTest {

    @Test
    public void aTreeTapFlashesThenShowsAMarriageSign() {
        MainActivity main = Waits.mainOnTab("婚姻树");
        View flash = main.findViewById(R.id.flash);
        main.findViewById(R.id.img7).performClick();
        // idle() runs only the main-looper tasks already due, without moving the clock, so this
        // sees the state just after the tap.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, flash.getVisibility());
        // Blocks until the newest dialog is a ContentDialog; by then the flash must be gone again.
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog);
        assertEquals(View.GONE, flash.getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String title = ((TextView) dialog.findViewById(R.id.content)).getText().toString();
        // anyMatch accepts any entry of getData2(), so the test does not pin which sign is shown.
        assertTrue(SignModel.getData2().stream().anyMatch(sign -> sign.title.equals(title)));
        dialog.findViewById(R.id.qtv_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theCareerCardOpensWithASignAndClosesAgain() {
        MainActivity main = Waits.mainOnTab("事业签");
        View open = main.findViewById(R.id.open);
        TextView title = main.findViewById(R.id.title);
        TextView title2 = main.findViewById(R.id.title2);
        open.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(SignModel.getData().stream().anyMatch(sign -> sign.title.equals(title.getText().toString())
                && sign.title2.equals(title2.getText().toString())));
        assertEquals(View.VISIBLE, title2.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.icon_mark).getVisibility());
        // getCreatedFromResId gives the resource the background drawable was loaded from, which is
        // how the icon swap is checked.
        assertEquals(R.mipmap.ic_shou2, shadowOf(open.getBackground()).getCreatedFromResId());
        open.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, title.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.icon_mark).getVisibility());
        assertEquals(R.mipmap.ic_open, shadowOf(open.getBackground()).getCreatedFromResId());
    }
}

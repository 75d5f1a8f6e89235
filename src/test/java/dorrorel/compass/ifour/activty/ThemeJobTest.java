/*
 * Saves themes through EditZhutiActivity and reads them back with LitePal: one ZhutiEntity row per
 * title, and ZhutiContent rows tied to it by ztSysId, one per option line. The save helper fills
 * the two fields and taps save; a null intent creates a theme, while isEdit with an id edits that
 * theme in place. The second test shows the checks that refuse a save.
 */
package dorrorel.compass.ifour.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.Waits;
import dorrorel.compass.ifour.entity.ZhutiContent;
import dorrorel.compass.ifour.entity.ZhutiEntity;

@RunWith(RobolectricTestRunner.class)
public class ThemeJobTest {

    private static EditZhutiActivity save(Intent intent, String title, String options) {
        EditZhutiActivity editor = Robolectric.buildActivity(EditZhutiActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.etZhuti)).setText(title);
        ((EditText) editor.findViewById(R.id.etContent)).setText(options);
        editor.findViewById(R.id.saveZt).performClick();
        return editor;
    }

    /**
     * Looks up the option texts linked to a theme by its sysId, in the order LitePal returns them.
     */
    private static List<String> options(long sysId) {
        return LitePal.where("ztSysId=?", String.valueOf(sysId)).find(ZhutiContent.class).stream()
                .map(ZhutiContent::getContent).collect(Collectors.toList());
    }

    @Test
    public void createsThenEditsATheme() {
        // Blank lines are dropped, so the four lines give three options, and a successful save
        // finishes the editor.
        assertTrue(save(null, "晚饭", "面条\n\n米饭\n饺子").isFinishing());
        List<ZhutiEntity> themes = LitePal.where("title=?", "晚饭").find(ZhutiEntity.class);
        assertEquals(1, themes.size());
        ZhutiEntity theme = themes.get(0);
        assertEquals(List.of("面条", "米饭", "饺子"), options(theme.getSysId()));

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditZhutiActivity.class)
                .putExtra("isEdit", true).putExtra("id", theme.getId());
        EditZhutiActivity editor = Robolectric.buildActivity(EditZhutiActivity.class, edit).setup().get();
        assertEquals("晚饭", ((EditText) editor.findViewById(R.id.etZhuti)).getText().toString());
        // Editing fills the options back one per line, each followed by a newline.
        assertEquals("面条\n米饭\n饺子\n", ((EditText) editor.findViewById(R.id.etContent)).getText().toString());
        save(edit, "早饭", "粥\n面包");
        ZhutiEntity edited = LitePal.where("id=?", String.valueOf(theme.getId())).find(ZhutiEntity.class).get(0);
        assertEquals("早饭", edited.getTitle());
        // The edit keeps the theme's sysId and replaces its old options rather than adding to
        // them.
        assertEquals(theme.getSysId(), edited.getSysId());
        assertEquals(List.of("粥", "面包"), options(theme.getSysId()));
    }

    @Test
    public void missingTitleOrTooFewOptionsShowTheirTipsAndSaveNothing() {
        // Each case is {title, options, expected tip}: an empty title, options made only of
        // spaces, and a single option are each refused.
        String[][] cases = {{"", "a\nb", "请输入主题名称"}, {"t", " \n ", "请输入主题内容选项"}, {"t", "a", "主题内容选项不能少于2个"}};
        for (String[] c : cases) {
            save(null, c[0], c[1]);
            assertNotNull(Waits.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), c[2]));
        }
        // None of the refused saves wrote a theme row.
        assertEquals(0, LitePal.where("id>?", "0").find(ZhutiEntity.class).size());
    }
}

/*
 * Binds TypeManagerAdapter to a real RecyclerView and checks that rows show each TypeBean's name
 * and its image view. Taps and long presses must reach ItemClickListener with the row's adapter
 * position, and events are recorded as strings in the order they arrive.
 */
package dorrorel.compass.ifour.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.entity.TypeBean;

@RunWith(RobolectricTestRunner.class)
public class TypeListJobTest {

    @Test
    public void rowsShowTheTypesAndReportTapsAndLongPresses() {
        List<String> events = new ArrayList<>();
        TypeManagerAdapter adapter = new TypeManagerAdapter();
        // Both types share one image path; the second row's image is then expected as a
        // BitmapDrawable whose bitmap is null.
        adapter.setTypes(List.of(new TypeBean("罗盘", "types/none.png"), new TypeBean("水平仪", "types/none.png")));
        adapter.setItemClickListener(new TypeManagerAdapter.ItemClickListener() {
            @Override
            public void onItemLongClick(int pos) {
                events.add("long " + pos);
            }

            @Override
            public void onItemClick(int pos) {
                events.add("tap " + pos);
            }
        });
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // Without an explicit measure and layout the list creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 500);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("水平仪", ((TextView) second.findViewById(R.id.tv_type)).getText().toString());
        assertNull(((BitmapDrawable) ((ImageView) second.findViewById(R.id.iv_type)).getDrawable()).getBitmap());
        second.performClick();
        second.performLongClick();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Events arrive in tap order, each carrying its own row's position.
        assertEquals(List.of("tap 1", "long 1", "tap 0"), events);
    }
}

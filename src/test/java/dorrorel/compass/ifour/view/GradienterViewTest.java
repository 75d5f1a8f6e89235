/*
 * Robolectric tests of GradienterView built with a blue fill, a green highlight, a 200px outer
 * radius and a 20px pointer radius. They set roll and pitch, then read the private fields
 * pointerPosition and fillPaint by reflection, so renaming those fields breaks these tests.
 */
package dorrorel.compass.ifour.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import dorrorel.compass.ifour.R;

@RunWith(RobolectricTestRunner.class)
public class GradienterViewTest {

    private final GradienterView view = new GradienterView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
            .addAttribute(R.attr.gv_fillColor, "#0000FF").addAttribute(R.attr.gv_highlightColor, "#00FF00")
            .addAttribute(R.attr.gv_outerRadius, "200px").addAttribute(R.attr.gv_pointerRadius, "20px").build());

    private PointF dotAt(double roll, double pitch) {
        view.setAngles(roll, pitch);
        return ReflectionHelpers.getField(view, "pointerPosition");
    }

    private int fillAfterDraw() {
        view.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        return ((Paint) ReflectionHelpers.getField(view, "fillPaint")).getColor();
    }

    @Test
    public void theDotIsPulledBackInsideTheRing() {
        view.measure(1000, 1000);
        // The raw specs measure to 1000 × 1000 with the centre at 500. A roll of π/8 moves the dot
        // 200 × (π/8)/(π/2) = 50px right. A roll of π/2 would reach 700 but stops at 680, the
        // outer radius less the pointer radius (200 − 20).
        assertEquals(new PointF(500 + 200 * 0.25f, 500), dotAt(Math.PI / 8, 0));
        assertEquals(new PointF(680, 500), dotAt(Math.PI / 2, 0));
        PointF up = dotAt(0, -Math.PI / 2);
        assertEquals(500, up.x, 1e-3);
        assertEquals(320, up.y, 1e-3);
    }

    @Test
    public void aCentredDotTakesTheHighlightColour() {
        view.measure(1000, 1000);
        dotAt(0, 0);
        // The colour is read after draw, because draw picks it: green for the centred dot, blue
        // once the roll is 0.01.
        assertEquals(Color.GREEN, fillAfterDraw());
        dotAt(0.01, 0);
        assertEquals(Color.BLUE, fillAfterDraw());
    }
}

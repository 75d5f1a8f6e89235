/*
 * Draws a level dial: a fixed outer ring, a small inner ring at the center, and a filled dot whose
 * offset follows the roll and pitch passed to setAngles. setAngles maps the angles to a position,
 * pulls it back inside the outer ring when needed and requests a redraw. onDraw colors the outer
 * ring and the dot with the highlight color when the dot sits on the center. The center is set
 * during measuring, and no dot is drawn until setAngles has been called once.
 */
package dorrorel.compass.ifour.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import dorrorel.compass.ifour.R;

public class GradienterView extends View {
    // 外环半径
    private float outerRadius = 400, pointerRadius = 50;


    private Paint fillPaint, outerRingPaint, innerRingPaint;

    private PointF pointerPosition;
    // 外环的颜色
    private int outerColor = Color.parseColor("#5474D6");

    private float outerStrokeWidth = 15;

    private float innerStrokeWidth = 10;
    // 内环的颜色
    private int innerColor = Color.WHITE;
    // 中间圆的半径
    private float centerRadius = 40;
    // 水平和垂直都在中间时的颜色
    private int highlightColor = Color.parseColor("#5474D6");

    private int fillColor = Color.parseColor("#5474D6");

    // 中心圆点
    private final PointF center = new PointF();

    /**
     * Returned by the getters until setAngles is first called.
     */
    private double pitch = -90;
    private double roll = -90;

    public double getPitchAngle(){
        return pitch;
    }

    public double getRollAngle(){
        return roll;
    }

    public GradienterView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public GradienterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public GradienterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    /**
     * 计算中心位置
     */
    private void computeCenter(int w, int h) {
        // The center is placed at equal x and y, half of the smaller of these two computed values.
        int width = MeasureSpec.makeMeasureSpec(w, MeasureSpec.UNSPECIFIED);
        int height = MeasureSpec.makeMeasureSpec(h, MeasureSpec.UNSPECIFIED);


        float dim = Math.min(width, height) / 2;
        center.set(dim, dim);
    }

    private PointF computePointerPosition(double roll, double pitch, double max) {
        // Scales so an angle of π/2 moves the dot by max, which treats the angles as radians. With
        // max 400 the constant is about 254.6, and roll 0.785 gives an x offset of about 200.
        // Positive roll moves the dot right and positive pitch moves it down.
        double constant = max / Math.toRadians(90);

        double x = center.x - (-(roll * constant));
        double y = center.y - (-(pitch * constant));
        return new PointF((float) x, (float) y);
    }

    private void drawPointer(Canvas canvas) {
        if (pointerPosition != null) {
            canvas.drawCircle(pointerPosition.x, pointerPosition.y, pointerRadius, fillPaint);
        }
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        // The indexes below are positions in R.styleable.GradienterView. Each read keeps the
        // field's current value as the default when the attribute is absent, and recycle must come
        // after the last read.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GradienterView, defStyle, 0);

        innerColor = a.getColor(R.styleable.GradienterView_gv_innerColor, innerColor);
        fillColor = a.getColor(R.styleable.GradienterView_gv_fillColor, fillColor);
        outerColor = a.getColor(R.styleable.GradienterView_gv_outerColor, outerColor);
        highlightColor = a.getColor(R.styleable.GradienterView_gv_highlightColor, highlightColor);

        outerRadius = a.getDimension(R.styleable.GradienterView_gv_outerRadius, outerRadius);
        pointerRadius = a.getDimension(R.styleable.GradienterView_gv_pointerRadius, pointerRadius);
        outerStrokeWidth = a.getDimension(R.styleable.GradienterView_gv_outerStrokeWidth, outerStrokeWidth);
        innerStrokeWidth = a.getDimension(R.styleable.GradienterView_gv_innerStrokeWidth, innerStrokeWidth);
        centerRadius = a.getDimension(R.styleable.GradienterView_gv_centerRadius, centerRadius);

        a.recycle();

        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        outerRingPaint = new Paint();
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setColor(outerColor);
        outerRingPaint.setStrokeWidth(outerStrokeWidth);
        outerRingPaint.setAntiAlias(true);

        innerRingPaint = new Paint();
        innerRingPaint.setColor(innerColor);
        innerRingPaint.setStyle(Paint.Style.STROKE);
        innerRingPaint.setStrokeWidth(innerStrokeWidth);
        innerRingPaint.setAntiAlias(true);
    }

    private boolean isPointerCentered(PointF position) {
        if (position == null)
            return false;
        else {
            // Counts as centered only when the dot is less than one pixel off on each axis.
            return Math.abs(position.x - center.x) < 1 && Math.abs(position.y - center.y) < 1;
        }
    }

    private void clampPointer(PointF position, double radius) {
        // Only the direction from the center is kept. For example, center (500,500), position
        // (900,500) and radius 350 give angle 0 and move the dot to (850,500).
        double theta = Math.atan2((position.y - center.y), (position.x - center.x));

        if (theta < 0) {
            theta += (2 * Math.PI);
        }

        position.set(
                (float) (center.x + (radius * Math.cos(theta))),
                (float) (center.y + (radius * Math.sin(theta)))
        );
    }

    private boolean isPointerOutside(PointF position, float maxRadius) {
        // Compares squared distances to avoid a square root; a point exactly at maxRadius does not
        // count as outside.
        return ((position.x - center.x) * (position.x - center.x)
                + (center.y - position.y) * (center.y - position.y)
                - maxRadius * maxRadius > 0);
    }

    public void setAngles(double roll, double pitch) {
        this.pitch = pitch;
        this.roll = roll;

        // Subtracting the dot's radius keeps the whole dot inside the outer ring; with the
        // defaults this is 400 - 50 = 350.
        float maxRadius = outerRadius-pointerRadius;

        pointerPosition = computePointerPosition(roll,pitch,outerRadius );
        if(isPointerOutside(pointerPosition, maxRadius)){
            clampPointer(pointerPosition,maxRadius);
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        boolean isCentered = isPointerCentered(pointerPosition);

        int finalColor = isCentered ? highlightColor : outerColor;

        int fillPaintColor = isCentered ? highlightColor : fillColor;

        // Paint colors are set again on every frame because the centered state can change between
        // draws.
        fillPaint.setColor(fillPaintColor);

        outerRingPaint.setColor(finalColor);

        canvas.drawCircle(center.x, center.y, centerRadius,innerRingPaint);

        canvas.drawCircle(center.x, center.y, outerRadius, outerRingPaint);

        drawPointer(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeCenter(widthMeasureSpec, heightMeasureSpec);
    }
}

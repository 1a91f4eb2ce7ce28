/*
 * Keeps one colour as an HSV triple. It draws that colour as a horizontal gradient with a white
 * marker and sets the colour from the touch x as a fraction of the width. A hue view linked
 * through setBrightnessGradientView copies all of its hsv into the brightness view on every
 * update. The brightness view draws black to the full-brightness hue, changes only brightness on
 * touch, and is the only one that calls its listener. Because of this, setColor and touches on the
 * hue view push their state down, while picks on the brightness view report up.
 */
package com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.Colorspicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal colour gradient that picks the colour under the finger. On its own it shows every
 * hue; the view handed to setBrightnessGradientView shows black to the current hue, and its picks
 * go to its OnColorChangedListener.
 */
public class BanglaKeyboard_GradientView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    /**
     * Seven evenly spaced stops with red at both ends, so a fraction f across the width matches
     * hue f*360, and f=0.5 lands on cyan at 180.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.RED};
    /** Hue, saturation and brightness of the current colour. */
    private final float[] hsv = {0, 1, 1};
    private final Paint paint = new Paint();
    /**
     * Set only on the hue view, and null on a view that was never linked.
     */
    private BanglaKeyboard_GradientView brightnessView;
    /**
     * Set on the brightness view by the hue view's setBrightnessGradientView, and never cleared.
     */
    private boolean isBrightness;
    /**
     * Called only from a touch on the brightness view.
     */
    private OnColorChangedListener listener;

    public BanglaKeyboard_GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calling update here makes the brightness view show the current hue at once.
     */
    public void setBrightnessGradientView(BanglaKeyboard_GradientView view) {
        brightnessView = view;
        view.isBrightness = true;
        update();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /** Takes the brightness of the given colour, keeping this one's hue and saturation. */
    public void setBrightness(int color) {
        // Does not redraw or pass the change on, so the caller must call update for it to show.
        float[] other = new float[3];
        Color.colorToHSV(color, other);
        hsv[2] = other[2];
    }

    /** Redraws, and hands the colour on to the brightness gradient. */
    public void update() {
        if (brightnessView != null) {
            // Copies brightness too, so a hue touch, which sets brightness to 1, moves the
            // brightness marker to the right end.
            System.arraycopy(hsv, 0, brightnessView.hsv, 0, 3);
            brightnessView.invalidate();
        }
        invalidate();
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        update();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        // The end colour of the brightness view forces brightness to 1, so the bar stays black to
        // full hue whatever brightness is picked.
        int[] colors = isBrightness
                ? new int[]{Color.BLACK, Color.HSVToColor(new float[]{hsv[0], hsv[1], 1})} : HUES;
        paint.setShader(new LinearGradient(0, 0, width, 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, getHeight(), paint);
        // For example, with a width of 300, hue 120 puts the marker at 100, and brightness 0.5
        // puts it at 150.
        float x = width * (isBrightness ? hsv[2] : hsv[0] / 360);
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        // A white bar 4 px wide, centred on x.
        canvas.drawRect(x - 2, 0, x + 2, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamped to 0 to 1, so a touch at x=-10 counts as 0 and a touch past the right edge
        // counts as 1.
        float fraction = Math.max(0, Math.min(1, event.getX() / getWidth()));
        if (isBrightness) {
            // For example, with a width of 200, a touch at 100 sets brightness 0.5, and the
            // listener then receives that colour.
            hsv[2] = fraction;
            if (listener != null) {
                listener.onColorChanged(getColor());
            }
        } else {
            // Kept below 360, the top of the range Color.HSVToColor takes, so a touch at the right
            // edge gives 359.9 and not 360.
            hsv[0] = Math.min(fraction * 360, 359.9f);
            // A hue pick drops any saturation or brightness set through setColor or setBrightness.
            hsv[1] = 1;
            hsv[2] = 1;
        }
        update();
        // Returning true claims the gesture, so the move events that follow keep updating the
        // colour.
        return true;
    }
}

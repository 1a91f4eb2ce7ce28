/*
 * Stand-in for the DiscreteSeekBar library, which no registry here serves: a plain SeekBar that
 * takes its min and max from the layout and holds the progress. It draws no value bubble, so the
 * numeric transformer and the progress listener that the callers hand in have nothing to act on.
 */
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DiscreteSeekBar extends SeekBar {

    /** Turns the progress into the value the bubble would show. */
    public abstract static class NumericTransformer {
        public abstract int transform(int value);
    }

    /** Progress listener; the callers override nothing of it. */
    public interface OnProgressChangeListener {
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored; the library formats its bubble with it.
     */
    public void setNumericTransformer(NumericTransformer transformer) {
    }

    /**
     * Ignored; the library notifies it of changes.
     */
    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
    }
}

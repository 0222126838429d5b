/*
 * Copies each frame's animated value into one slot of the indicator's per-ball arrays and then
 * redraws the indicator. The kind byte picks the target: kind 0 writes a Float into the float
 * array C, and any other kind writes an Integer into the int array D, both at the stored index.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.synevik.library.utils.views.indicator.indicators.BallScaleMultipleIndicator;

public final class BallScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final BallScaleMultipleIndicator indicator;
    /**
     * Slot in C or D that this listener writes. It must be below the array's length, or every
     * update throws.
     */
    public final int index;

    public BallScaleUpdateListener(BallScaleMultipleIndicator ballScaleMultipleIndicator, int i, byte b) {
        this.kind = b;
        this.indicator = ballScaleMultipleIndicator;
        this.index = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte b = this.kind;
        int i = this.index;
        BallScaleMultipleIndicator ballScaleMultipleIndicator = this.indicator;
        switch (b) {
            case 0:
                int indicatorConstant = BallScaleMultipleIndicator.E;
                valueAnimator.getClass();
                float[] floatValues = ballScaleMultipleIndicator.C;
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                // The cast needs a float animator. An int animator paired with kind 0 throws
                // ClassCastException on its first frame.
                floatValues[i] = ((Float) animatedValue).floatValue();
                // Asks the indicator to redraw so the value just stored shows on the next frame.
                // Without it the change would wait for some other redraw.
                ballScaleMultipleIndicator.invalidateSelf();
                return;
            default:
                int indicatorConstant2 = BallScaleMultipleIndicator.E;
                valueAnimator.getClass();
                int[] intValues = ballScaleMultipleIndicator.D;
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                animatedValue2.getClass();
                // The cast needs an int animator, such as a color or alpha animator, on this
                // branch.
                intValues[i] = ((Integer) animatedValue2).intValue();
                ballScaleMultipleIndicator.invalidateSelf();
                return;
        }
    }
}

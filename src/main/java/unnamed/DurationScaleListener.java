/*
 * Bridges the platform ValueAnimator duration-scale callback to a dynamic-animation
 * AnimationHandler by writing each new scale into the outer handler's mDurationScale field,
 * reached through the listener's this$0 reference.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.dynamicanimation.animation.AnimationHandler;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationHandler.DurationScaleChangeListener33 $listener;

    public DurationScaleListener(AnimationHandler.DurationScaleChangeListener33 listener) {
        this.$listener = listener;
    }

    @Override
    public final void onChanged(float scale) {
        this.$listener.this$0.mDurationScale = scale;
    }
}

/*
 * Static helpers that build WindowInsetsAnimation.Bounds and WindowInsetsAnimation by calling
 * their constructors with the given values, plus a method that does nothing.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationFactory {
    public static WindowInsetsAnimation.Bounds android_view_WindowInsetsAnimation_Bounds_constructor(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * types is passed straight through as the insets-type bitmask, and durationMillis as the
     * duration.
     */
    public static WindowInsetsAnimation android_view_WindowInsetsAnimation_constructor(int types, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }

    public static void noOp() {
    }
}

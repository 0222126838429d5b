/*
 * Callback that shows or slides away a FabDownView, with the variant byte choosing the action.
 * Field d on the view acts as a flag: it is set to -1 while a hide animation runs and reset to 0
 * by the other two variants.
 */
package unnamed;

import android.animation.ObjectAnimator;

import com.synevik.library.utils.views.fab_down.FabDownView;
import com.synevik.library.utils.views.fab_down.FabDownView$translationDownFab$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FabDownVisibilityFunction implements Function1 {
    public final byte variant;
    public final FabDownView view;

    public FabDownVisibilityFunction(FabDownView fabDownView, byte variant) {
        this.variant = variant;
        this.view = fabDownView;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        FabDownView fabDownView = this.view;
        Boolean bool = (Boolean) obj;
        switch (variant) {
            // Variant 0 only null-checks the argument through getClass and resets the flag to 0.
            case 0:
                bool.getClass();
                int staticValue = FabDownView.v;
                fabDownView.d = 0;
                return Unit.INSTANCE;
            case 1:
                // Unboxing throws NullPointerException for a null argument. True calls b; false
                // starts hiding only when the view is VISIBLE (0) and no hide is already in
                // progress.
                boolean booleanValue = bool;
                int staticValue2 = FabDownView.v;
                if (booleanValue) {
                    fabDownView.b();
                } else if (fabDownView.getVisibility() == 0 && fabDownView.d != -1) {
                    // Setting -1 before the animation starts makes a second false call during the
                    // 175 ms slide a no-op, so the slide is not restarted.
                    fabDownView.d = -1;
                    FabDownVisibilityFunction fabDownVisibilityFunction = new FabDownVisibilityFunction(fabDownView, (byte) 2);
                    // Slides the view from 0 down by its own height; the animator listener wraps a
                    // variant 2 instance of this class.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(fabDownView, "translationY", 0.0f, fabDownView.getHeight());
                    animator.setDuration(175L);
                    animator.addListener(new FabDownView$translationDownFab$1$1(fabDownVisibilityFunction));
                    animator.start();
                }
                return Unit.INSTANCE;
            // Variant 2 completes the hide: it sets visibility to GONE (8) and clears the flag so
            // the next hide can start.
            default:
                bool.getClass();
                int staticValue3 = FabDownView.v;
                fabDownView.setVisibility(8);
                fabDownView.d = 0;
                return Unit.INSTANCE;
        }
    }
}

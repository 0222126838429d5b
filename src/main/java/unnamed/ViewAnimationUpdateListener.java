/*
 * Animator update listener whose variant decides what each frame changes. Variant 0 copies the
 * animated float to a MaterialShapeDrawable and to the app bar's K drawable when that is one too.
 * Variant 1 sets a layout height from the animated int and reapplies the params to the listener's
 * view w. Any other value forwards the frame to a ViewPropertyAnimatorUpdateListener. primary and
 * secondary are cast per variant, so they must match the variant chosen.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.synevik.library.utils.HcSwipeDismissTouchListener;

public final class ViewAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte variant;
    public final Object primary;
    public final Object secondary;

    public ViewAnimationUpdateListener(Object obj, Object obj2, byte b) {
        this.variant = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.variant) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) this.primary;
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) this.secondary;
                int i = AppBarLayout.N;
                // The animator must produce Float values here; an int animator would fail the
                // cast.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                materialShapeDrawable.n(floatValue);
                Drawable drawable = appBarLayout.K;
                // A null drawable, or one of another type, fails instanceof, so then only the
                // first drawable is updated.
                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) drawable).n(floatValue);
                }
                // The elevation has been applied to both drawables, so this frame is complete.
                return;
            case 1:
                ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) this.primary;
                HcSwipeDismissTouchListener hcSwipeDismissTouchListener = (HcSwipeDismissTouchListener) this.secondary;
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                // Unboxing needs an Integer animator such as ValueAnimator.ofInt; a float animator
                // fails the cast.
                animatedValue.getClass();
                layoutParams.height = ((Integer) animatedValue).intValue();
                // Assigning height alone does not relayout; setLayoutParams is what applies the
                // new height to w.
                hcSwipeDismissTouchListener.w.setLayoutParams(layoutParams);
                return;
            default:
                ((ViewPropertyAnimatorUpdateListener) this.primary).a();
                return;
        }
    }
}

/*
 * Routes each ValueAnimator frame to one of two targets chosen by the type byte. Type 0 pushes the
 * animated Float into an HcExpandableLayout as its expansion, and any other value updates a
 * LottieDrawable. The stored Drawable.Callback is cast on every update, so the object given to the
 * constructor must match the type, or each frame throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.synevik.library.utils.views.expandablelayout.HcExpandableLayout;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte type;
    public final Drawable.Callback target;

    public AnimationUpdateListener(Drawable.Callback callback, byte type) {
        this.type = type;
        this.target = callback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.type) {
            case 0:
                HcExpandableLayout layout = (HcExpandableLayout) this.target;
                int i = HcExpandableLayout.F;
                animator.getClass();
                // The animator must produce Float values; a null or non-Float animated value fails
                // the unboxing or the cast.
                layout.setExpansion(((Float) animator.getAnimatedValue()).floatValue());
                return;
            default:
                LottieDrawable drawable = (LottieDrawable) this.target;
                boolean staticFlag = LottieDrawable.i0;
                AsyncUpdates asyncUpdates = drawable.c0;
                // An unset mode counts as automatic
                if ((asyncUpdates == null ? AsyncUpdates.AUTOMATIC : asyncUpdates) == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf();
                    return;
                }
                // Reached for any async mode other than ENABLED, including an unset one; a null
                // CompositionLayer makes the frame a no-op.
                CompositionLayer layer = drawable.G;
                if (layer != null) {
                    layer.s(drawable.e.d());
                }
                return;

        }
    }
}

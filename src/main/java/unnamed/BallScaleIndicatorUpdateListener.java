/*
 * Relays ValueAnimator frames into a BallScaleIndicator: each update copies the animated value
 * into one of the indicator's fields and then calls invalidateSelf, with caseId choosing which
 * field and which value type.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.synevik.library.utils.views.indicator.indicators.BallScaleIndicator;

public final class BallScaleIndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte caseId;
    public final BallScaleIndicator indicator;

    public BallScaleIndicatorUpdateListener(BallScaleIndicator ballScaleIndicator, byte b) {
        this.caseId = b;
        this.indicator = ballScaleIndicator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = BallScaleIndicator.E;
        BallScaleIndicator ballScaleIndicator = this.indicator;
        // caseId 0 expects a Float and writes C, while every other caseId expects an Integer and
        // writes D, so an animator producing the other type ends in ClassCastException.
        switch (this.caseId) {
            case 0:
                // getClass on the animator and on its animated value throws NullPointerException
                // for null before any field is written.
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                ballScaleIndicator.C = ((Float) animatedValue).floatValue();
                ballScaleIndicator.invalidateSelf();
                break;
            default:
                valueAnimator.getClass();
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                animatedValue2.getClass();
                ballScaleIndicator.D = ((Integer) animatedValue2).intValue();
                ballScaleIndicator.invalidateSelf();
                break;
        }
    }
}

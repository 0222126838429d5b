/*
 * Reacts to a Lottie keyframe animation callback by mode: modes 0 to 2 set k on a
 * TransformKeyframeAnimation target to true, and any other mode updates the x flag of a BaseLayer
 * target.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class KeyframeAnimationListener implements BaseKeyframeAnimation.AnimationListener {
    public final byte mode;
    public final Object target;

    public KeyframeAnimationListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener
    public final void a() {
        boolean visible = true;
        switch (this.mode) {
            case 0:
                ((TransformKeyframeAnimation) this.target).k = true;
                return;
            case 1:
                ((TransformKeyframeAnimation) this.target).k = true;
                return;
            case 2:
                ((TransformKeyframeAnimation) this.target).k = true;
                return;
            default:
                BaseLayer baseLayer = (BaseLayer) this.target;
                // visible stays true only when r.l() is exactly 1.0f; any other value, even
                // 0.9999f, makes it false.
                if (baseLayer.r.l() != 1.0f) {
                    visible = false;
                }
                // x is written and o.invalidateSelf() is called only on a change, so repeated
                // callbacks with the same value do nothing.
                if (visible != baseLayer.x) {
                    baseLayer.x = visible;
                    baseLayer.o.invalidateSelf();
                    return;
                }
                return;
        }
    }
}

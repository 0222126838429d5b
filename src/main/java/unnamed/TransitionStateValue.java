/*
 * Reads a transition's animated value as a Float; kind decides the return form and what replaces a
 * null animationState. kind 1 returns the value, or 1.0 when the state is null. Kinds 2 and 3
 * return the value, or 0.0 when it is null. Any other kind returns whether the value, or 0.0 when
 * the state is null, is above zero.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionStateValue implements Function0 {

    public final byte kind;

    public final Transition.TransitionAnimationState animationState;

    public TransitionStateValue(Transition.TransitionAnimationState transitionAnimationState, byte kind) {
        this.kind = kind;
        this.animationState = transitionAnimationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Transition.TransitionAnimationState transitionAnimationState = this.animationState;
        switch (this.kind) {
            case 0:
                // getValue must return a Number, which is narrowed to float. A null state counts
                // as 0.0 and gives false, as does a value of exactly 0; any positive value gives
                // true.
                float f = transitionAnimationState != null ? ((Number) transitionAnimationState.getValue()).floatValue() : 0.0f;
                return Boolean.valueOf(f > 0.0f);
            case 1:
                // This is the only branch whose fallback is 1.0: a null state returns 1.0 here but
                // 0.0 in kinds 2 and 3.
                float f2 = transitionAnimationState != null ? ((Number) transitionAnimationState.getValue()).floatValue() : 1.0f;
                return Float.valueOf(f2);
            case 2:
                float f3 = transitionAnimationState != null ? ((Number) transitionAnimationState.getValue()).floatValue() : 0.0f;
                return Float.valueOf(f3);
            case 3:
                float f4 = transitionAnimationState != null ? ((Number) transitionAnimationState.getValue()).floatValue() : 0.0f;
                return Float.valueOf(f4);
            default:
                float f5 = transitionAnimationState != null ? ((Number) transitionAnimationState.getValue()).floatValue() : 0.0f;
                return Boolean.valueOf(f5 > 0.0f);
        }
    }
}

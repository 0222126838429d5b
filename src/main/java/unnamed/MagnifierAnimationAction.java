/*
 * Runs one fixed action on a Compose AnimationState, chosen by the variant byte. Variant 0 reads
 * the state's current value as an Offset. Every other variant writes false to the state's x field
 * and returns Unit.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagnifierAnimationAction implements Function0 {
    public final byte variant;
    public final AnimationState state;

    public MagnifierAnimationAction(AnimationState animationState, byte b) {
        this.variant = b;
        this.state = animationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AnimationVector2D animationVector2D = SelectionMagnifierKt.a;
                // Throws ClassCastException if the state does not hold an Offset.
                Offset offset = (Offset) this.state.getValue();
                long packedValue = offset.a;
                return offset;
            case 1:
                this.state.x = false;
                return Unit.INSTANCE;
            // Every variant other than 0 and 1 has the same effect as variant 1.
            default:
                this.state.x = false;
                return Unit.INSTANCE;
        }
    }
}

/*
 * Supplies the SpringSpec that a BoundsTransform hands to shared-element bounds animations. Kind 0
 * builds one from AnimationSpecKt.d with VisibilityThresholdsKt.a; other kinds return
 * SharedTransitionScopeKt.a.
 */
package unnamed;

import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.VisibilityThresholdsKt;

public final class SpringBoundsTransform implements BoundsTransform {
    public final byte kind;

    public SpringBoundsTransform(byte kind) {
        this.kind = kind;
    }

    @Override // androidx.compose.animation.BoundsTransform
    public final SpringSpec a() {
        switch (this.kind) {
            case 0:
                return AnimationSpecKt.d(0.0f, 0.0f, VisibilityThresholdsKt.a, 3);
            default:
                // Every call for these kinds returns the same static object.
                return SharedTransitionScopeKt.a;
        }
    }
}

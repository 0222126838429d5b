/*
 * Captures four ints and a boolean so PaywallV2ScreenKt.PaywallPageDots can be called again with
 * the same values. invoke ignores its int argument and passes a fixed constant through
 * updateChangedFlags rather than any captured value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaywallScreenLambda2 implements Function2 {
    public final int planIndex;
    public final int tabIndex;
    public final int flags;
    public final int mode;
    public final boolean isShown;

    public PaywallScreenLambda2(int planIndex, int tabIndex, int flags, int mode, int i2, boolean z) {
        this.planIndex = planIndex;
        this.tabIndex = tabIndex;
        this.flags = flags;
        this.mode = mode;
        this.isShown = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(24577);
        PaywallV2ScreenKt.PaywallPageDots(this.planIndex, this.tabIndex, this.flags, this.mode, this.isShown, composer, i);
        return Unit.INSTANCE;
    }
}

/*
 * Acts as a restart lambda that redraws PaywallDealCountdown for a captured expiry Instant. Both
 * switch branches make the same call with updateChangedFlags(1), so the variant byte does not
 * change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaywallScreenComposable implements Function2 {
    public final byte variant;
    public final Instant $expiresAt;

    public PaywallScreenComposable(Instant instant, int i, byte b) {
        this.variant = b;
        this.$expiresAt = instant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                Instant instant = this.$expiresAt;
                // The same Instant is passed on every replay, so the countdown target stays fixed
                // for the life of this instance.
                PaywallV2ScreenKt.PaywallDealCountdown(instant, composer, a);
                return Unit.INSTANCE;
            default:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                Instant instant2 = this.$expiresAt;
                PaywallV2ScreenKt.PaywallDealCountdown(instant2, composer, a2);
                return Unit.INSTANCE;
        }
    }
}

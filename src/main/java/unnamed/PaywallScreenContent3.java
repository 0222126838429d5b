/*
 * Renders one composable from the paywall screens for a stored package. Mode 0 renders the trial
 * timeline, 1 the exit-offer header, and any other mode the lifetime badge. Each call builds its
 * flags from the constant 1 through updateChangedFlags, not from the changed value Compose passes
 * in, which is read and discarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage;
import com.dalrivan.speakly.feature.paywall.ui.PaywallScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.exitoffer.ExitOfferScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaywallScreenContent3 implements Function2 {
    // Selects which composable this instance renders.
    public final byte mode;
    public final SpeaklyPackage speaklyPackage;

    public PaywallScreenContent3(SpeaklyPackage speaklyPackage, int i, byte mode) {
        this.mode = mode;
        this.speaklyPackage = speaklyPackage;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                // The constant 1 sets only the lowest flag bit before updateChangedFlags adjusts
                // it. All three modes pass the same value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ExitOfferScreenKt.TrialTimeline(this.speaklyPackage, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ExitOfferScreenKt.ExitOfferHeader(this.speaklyPackage, composer, changed2);
                return Unit.INSTANCE;
            default:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                PaywallScreenKt.LifetimeBadge(this.speaklyPackage, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}

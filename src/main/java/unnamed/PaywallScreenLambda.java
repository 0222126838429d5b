/*
 * Replays a PackageOption composable with a captured package and selection handler. Variant 0 uses
 * PaywallScreenKt's version and any other variant uses PaywallV2ScreenKt's. Both branches pass the
 * same two fields, the Composer and the normalised mask of 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage;
import com.dalrivan.speakly.feature.paywall.ui.PaywallScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaywallScreenLambda implements Function2 {
    // 0 restarts the first paywall's composable, any other value the second paywall's.
    public final byte variant;
    public final SpeaklyPackage speaklyPackage;
    /**
     * Handed unchanged to whichever PackageOption runs; this class never calls it.
     */
    public final Function1 onSelect;

    /**
     * The changed argument is dropped, and restarts use updateChangedFlags(1) rather than a stored
     * mask.
     */
    public PaywallScreenLambda(SpeaklyPackage speaklyPackage, Function1 onSelect, int changed, byte variant) {
        this.variant = variant;
        this.speaklyPackage = speaklyPackage;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                ((Number) changedArg).intValue();
                PaywallScreenKt.PackageOption(this.speaklyPackage, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Number) changedArg).intValue();
                PaywallV2ScreenKt.PackageOption(this.speaklyPackage, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

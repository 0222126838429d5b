/*
 * Restart lambda for the paywall screens. It captures the padding and the PaywallViewModel once,
 * and on each invoke it redraws one of three screens chosen by the variant byte, passing on the
 * Composer it receives. Variant 0 selects the exit-offer screen, 1 the paywall screen and any
 * other value the V2 paywall, so the variant set in the constructor fixes the screen for the life
 * of the instance.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.paywall.PaywallViewModel;
import com.dalrivan.speakly.feature.paywall.ui.PaywallScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.exitoffer.ExitOfferScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaywallScreenContent implements Function2 {

    public final byte variant;
    /**
     * Handed unchanged to whichever screen is drawn.
     */
    public final PaddingValues padding;
    public final PaywallViewModel viewModel;

    public PaywallScreenContent(PaddingValues paddingValues, PaywallViewModel paywallViewModel, int flags, byte variant) {
        this.variant = variant;
        this.padding = paddingValues;
        this.viewModel = paywallViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        PaywallViewModel paywallViewModel = this.viewModel;
        PaddingValues paddingValues = this.padding;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // All three calls use updateChangedFlags(65): bit 0 forces the restart and bit 6 is
        // carried along with it (65 = 64 + 1).
        switch (variant) {
            case 0:
                ExitOfferScreenKt.ExitOfferScreen(paddingValues, paywallViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            case 1:
                PaywallScreenKt.PaywallScreen(paddingValues, paywallViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            default:
                PaywallV2ScreenKt.PaywallV2Screen(paddingValues, paywallViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
        }
    }
}

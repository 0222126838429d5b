/*
 * Runs a package selection on the paywall view model when invoked as a Function0, passing the
 * package captured at construction and returning Unit.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage;
import com.dalrivan.speakly.feature.paywall.PaywallViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaywallPurchaseAction implements Function0 {
    public final byte variant;
    public final PaywallViewModel viewModel;
    public final SpeaklyPackage selectedPackage;

    /**
     * The view model and package are held for the action's lifetime, so every later invoke reuses
     * them.
     */
    public PaywallPurchaseAction(PaywallViewModel paywallViewModel, SpeaklyPackage speaklyPackage, byte variant) {
        this.variant = variant;
        this.viewModel = paywallViewModel;
        this.selectedPackage = speaklyPackage;
    }

    @Override
    public final Object invoke() {
        // Both variant values make the same selectPackage call with the same view model and
        // package, so the variant does not change the outcome.
        switch (this.variant) {
            case 0:
                PaywallViewModel paywallViewModel = this.viewModel;
                paywallViewModel.selectPackage(this.selectedPackage);
                return Unit.INSTANCE;
            default:
                PaywallViewModel paywallViewModel2 = this.viewModel;
                paywallViewModel2.selectPackage(this.selectedPackage);
                return Unit.INSTANCE;
        }
    }
}

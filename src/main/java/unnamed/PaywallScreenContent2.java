/*
 * Replays a restore-purchases dialog as a Composer function and picks the screen implementation by
 * variant. Variant 0 calls PaywallScreenKt, and every other value calls PaywallV2ScreenKt. Both
 * receive the same stored package and dismiss callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage;
import com.dalrivan.speakly.feature.paywall.ui.PaywallScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallScreenContent2 implements Function2 {
    public final byte variant;
    public final SpeaklyPackage speaklyPackageToRestore;
    public final Function0 onRestoreDismiss;

    public PaywallScreenContent2(SpeaklyPackage SpeaklyPackage, Function0 function0, int i, byte b) {
        this.variant = b;
        this.speaklyPackageToRestore = SpeaklyPackage;
        this.onRestoreDismiss = function0;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        // The second argument must be a non-null Integer for the cast and unboxing on the next
        // line to succeed. Its value does not reach either dialog.
        Composer composer2 = (Composer)object;
        ((Integer)object2).intValue();
        switch (this.variant) {
            case 0:
                // The changed mask is always updateChangedFlags(1). It is built fresh on each call
                // and does not depend on anything stored at construction.
                PaywallScreenKt.RestorePurchasesDialog(this.speaklyPackageToRestore, this.onRestoreDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PaywallV2ScreenKt.RestorePurchasesDialog(this.speaklyPackageToRestore, this.onRestoreDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

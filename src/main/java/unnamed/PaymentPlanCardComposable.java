/*
 * Deferred Compose call that captures the arguments of a paywall payment plan card and replays
 * PaymentPlanCardKt.PaymentPlanCard with them when the runtime invokes it with a Composer. The
 * boxed Integer overload only unboxes and delegates; its int argument is not forwarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage;
import com.dalrivan.speakly.feature.paywall.ui.PaymentPlanCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentPlanCardComposable implements Function2<Composer, Integer, Unit> {
    public final short $$changed;
    private final int changedFlags;
    public final boolean $highlighted;
    public final Function0 $onClick;
    public final String $priceText;
    public final boolean $selected;
    public final SpeaklyPackage $speaklyPackage;
    public final Modifier modifier;

    public PaymentPlanCardComposable(Modifier modifier, SpeaklyPackage speaklyPackage, boolean selected, boolean highlighted, String priceText, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.$speaklyPackage = speaklyPackage;
        this.$selected = selected;
        this.$highlighted = highlighted;
        this.$priceText = priceText;
        this.$onClick = onClick;
        // The short field keeps only the low 16 bits; the full changed flags are kept separately.
        this.$$changed = (short) changed;
        this.changedFlags = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only the full int flags reach the call: for changed 0x10006 the short holds 0x0006, yet
        // the call passes 0x10007 into updateChangedFlags after setting the lowest bit.
        PaymentPlanCardKt.PaymentPlanCard(this.modifier, this.$speaklyPackage, this.$selected, this.$highlighted, this.$priceText, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
    }
}

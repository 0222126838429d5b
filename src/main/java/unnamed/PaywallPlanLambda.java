/*
 * Renders one paywall plan row as a Function3 of plan code, Composer and flags. A code equal to
 * yearPlanCodes[0] draws PlanItem from the stored codes with the flag true. Any other code takes
 * its two values from plansMap and draws nothing when the map has no entry.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PaywallPlanLambda implements Function3 {
    public final int firstPlanCode;
    public final int oneMonthCode;
    public final HashMap plansMap;
    public final int threeMonthsCode;
    public final int twoMonthsCode;
    /**
     * Only the first element is read.
     */
    public final int[] yearPlanCodes;

    public PaywallPlanLambda(int[] iArr, int i, int i2, int i3, int i4, HashMap hashMap) {
        this.yearPlanCodes = iArr;
        this.twoMonthsCode = i;
        this.firstPlanCode = i2;
        this.oneMonthCode = i3;
        this.threeMonthsCode = i4;
        this.plansMap = hashMap;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        Composer composer = (Composer) obj2;
        int intValue2 = ((Number) obj3).intValue();
        // When the bits under mask 6 are clear, 4 is ORed in if composer.d(intValue) returns true,
        // else 2.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.d(intValue) ? 4 : 2;
        }
        // If composer.s returns false, the body is skipped and composer.M() is called instead.
        if (!composer.s(intValue2 & 1, (intValue2 & 19) != 18)) {
            composer.M();
        } else {
            int i = this.yearPlanCodes[0];
            int i2 = this.firstPlanCode;
            int i3 = this.threeMonthsCode;
            if (intValue == i) {
                composer.W(-611773724);
                PaywallV2ScreenKt.PlanItem(this.twoMonthsCode, i2, this.oneMonthCode, i3, true, composer, 24576);
                composer.Q();
            } else {
                composer.W(-611514502);
                Pair pair = (Pair) this.plansMap.get(Integer.valueOf(intValue));
                // Q is called before this early return so that each W stays matched by one Q.
                if (pair == null) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                // The Pair's e and d fill the second and third PlanItem arguments in place of
                // firstPlanCode and oneMonthCode, and the flag is false. For example, a pair with
                // d = 5 and e = 9 passes 9 then 5.
                PaywallV2ScreenKt.PlanItem(this.twoMonthsCode, ((Number) pair.e).intValue(), ((Number) pair.d).intValue(), i3, false, composer, 24576);
                composer.Q();
            }
        }
        return Unit.INSTANCE;
    }
}

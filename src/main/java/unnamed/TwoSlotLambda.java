/*
 * Composable wrapper over two ComposableLambdaImpl slots, invoked with a Composer and an Integer
 * of flags. Kind 0 computes a spacing in dp, wraps a kind-1 copy of itself with
 * ComposableLambdaKt.b, and hands both to AlertDialogKt.b. Kind 1 runs content and then extra when
 * it is not null. In both kinds only composer.M() is called when composer.s returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoSlotLambda implements Function2 {
    public final byte kind;
    public final ComposableLambdaImpl content;
    public final ComposableLambdaImpl extra;

    public TwoSlotLambda(ComposableLambdaImpl content, ComposableLambdaImpl extra, byte kind) {
        this.kind = kind;
        this.content = content;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        boolean fallback = false;
        ComposableLambdaImpl extra = this.extra;
        ComposableLambdaImpl content = this.content;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        switch (kind) {
            case 0:
                PaddingValuesImpl padding = AlertDialogKt.a;
                // The second argument is false only when the low two flag bits equal 2; for
                // example 2 gives false and 3 gives true.
                if (composer.s(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    Dp minimumSize = (Dp) composer.n(InteractiveComponentSizeKt.c);
                    float f = minimumSize.d;
                    if (Float.isNaN(f)) {
                        f = 0.0f;
                    }
                    // spacing is clamped to the range 0..8
                    Dp dp = new Dp(8.0f - (f - ButtonDefaults.c()));
                    Dp dp2 = new Dp(0.0f);
                    Dp dp3 = new Dp(8.0f);
                    if (dp2.compareTo(dp3) > 0) {
                        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + dp3 + " is less than minimum " + dp2 + ".");
                    }
                    // If f is 10 above ButtonDefaults.c(), 8 - 10 = -2 and clamps to 0; if f is 3
                    // below it, 11 clamps to 8.
                    if (dp.compareTo(dp2) < 0) {
                        dp = dp2;
                    } else if (dp.compareTo(dp3) > 0) {
                        dp = dp3;
                    }
                    // The copy shares both slots and uses kind 1, so the dialog slot runs the
                    // default branch.
                    ComposableLambdaImpl rememberComposableLambda = ComposableLambdaKt.b(-459506658, new TwoSlotLambda(content, extra, (byte) 1), composer);
                    AlertDialogKt.b(dp.d, rememberComposableLambda, composer, 384);
                } else {
                    composer.M();
                }

                return Unit.INSTANCE;
            default:
                padding = AlertDialogKt.a;
                if (composer.s(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    content.invoke(composer, 0);
                    // Each branch passes its own key to composer.W, and both end with composer.Q.
                    if (extra == null) {
                        composer.W(-1102003461);
                    } else {
                        composer.W(795735494);
                        extra.invoke(composer, 0);
                    }
                    composer.Q();
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
        }
    }

}

/*
 * Compose restart lambda that repeats one of three composable calls with a captured boolean and
 * three Function0 callbacks, chosen by a mode byte. Modes 0 and 1 call
 * chooseReviewTypeBottomSheet, mode 2 calls decidedToLeaveContent, and any other value calls
 * rateThisAppDialog. Every branch passes the four captured values in the same order. It also
 * passes the Composer given to invoke and a changed mask built from a constant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.classroom.ui.RateThisAppDialogKt;
import com.dalrivan.speakly.feature.settings.ui.DecidedToLeaveScreenKt;
import com.dalrivan.speakly.feature.wordbank.ui.ChooseReviewTypeDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2
{
    public final boolean visible;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final byte mode;
    
    /**
     * The four values and the mode are stored as given. The changed argument reaches no field, so
     * each call in invoke builds its mask from a constant.
     */
    public DialogContentLambda(final boolean visible, final Function0 onPrimary, final Function0 onSecondary, final Function0 onTertiary, final int changed, final byte mode) {
        this.mode = mode;
        this.visible = visible;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }
    
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // The default branch covers every mode other than 0, 1 and 2, and uses the
                // constant 1, while the other branches use 49.
                RateThisAppDialogKt.rateThisAppDialog(this.visible, this.onPrimary, this.onSecondary, this.onTertiary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                // Modes 0 and 1 make the identical call with identical arguments, so either byte
                // gives the same result.
                ChooseReviewTypeDialogKt.chooseReviewTypeBottomSheet(this.visible, this.onPrimary, this.onSecondary, this.onTertiary, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer3 = (Composer)o;
                ((Integer)o2).intValue();
                ChooseReviewTypeDialogKt.chooseReviewTypeBottomSheet(this.visible, this.onPrimary, this.onSecondary, this.onTertiary, composer3, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer4 = (Composer)o;
                ((Integer)o2).intValue();
                // Mode 2 keeps the same argument order as the other branches, only the target
                // function differs.
                DecidedToLeaveScreenKt.decidedToLeaveContent(this.visible, this.onPrimary, this.onSecondary, this.onTertiary, composer4, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Wraps one of two composables as a (Composer, int) lambda. The five-argument constructor selects
 * the review type dialog item, and the four-argument one selects the results stats header. Both
 * pass the same two strings and action, while the int field is the item's first argument in mode 0
 * and a flags value in mode 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.myresults.MyResultsScreenKt;
import com.dalrivan.speakly.feature.wordbank.ui.ChooseReviewTypeDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Function2 for composable lambdas that receive (Composer, int)

public final class DialogOrScreenLambda implements Function2 {

    public final byte switching_field;
    /**
     * Holds the review type item's leading value in mode 0. In mode 1 it holds flags that are
     * OR'ed with 1 before updateChangedFlags.
     */
    public final int changed;
    public final String firstText;
    public final String secondText;
    public final Function0 onAction;

    public DialogOrScreenLambda(final int changed, final String firstText, final String secondText, final Function0 onAction, final int n) {
        this.switching_field = 0;
        this.changed = changed;
        this.firstText = firstText;
        this.secondText = secondText;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object primary, final Object second) {
        final Composer composer = (Composer) primary;
        final int intValue = (int) second;
        switch (this.switching_field) {
            // Reached only with mode 1, since the constructors set no other value.
            default: {
                MyResultsScreenKt.StatsHeader(this.firstText, this.secondText, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                ChooseReviewTypeDialogKt.reviewTypeItem(this.changed, this.firstText, this.secondText, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    public DialogOrScreenLambda(final String firstText, final String secondText, final Function0 onAction, final int changed) {
        this.switching_field = 1;
        this.firstText = firstText;
        this.secondText = secondText;
        this.onAction = onAction;
        this.changed = changed;
    }
}

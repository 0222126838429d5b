/*
 * Stores every argument of a LearningFocusSheet call so that the Compose runtime can re-execute
 * the sheet with only a Composer. The captured state, sheet state, choices, flags and callbacks
 * are passed back unchanged, with the changed mask forced and the defaults mask widened from a
 * byte.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.learningfocus.LearningFocusCase;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LearningFocusSheetLambda implements Function2 {
    public final int changed;
    /**
     * Narrowed to a byte in the constructor, so bits above the low 8 are dropped before invoke
     * widens the value back to an int.
     */
    public final byte defaults;
    public final MutableState mutableState;
    public final SheetState sheetState;
    public final LearningFocusCase focusCase;
    public final LearningFocusChoice focusChoice;
    /**
     * The two flags are forwarded positionally as the fifth and sixth arguments of
     * LearningFocusSheet; the constructor, the fields and that call must stay in the same order.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 onChoiceChange;
    public final Function0 onContinue;
    public final Function1 onFirstToggle;
    public final Function1 onSecondToggle;
    public final Function0 onBack;
    public final Function0 onDismiss;

    public LearningFocusSheetLambda(MutableState mutableState, SheetState sheetState, LearningFocusCase learningFocusCase, LearningFocusChoice learningFocusChoice, boolean firstFlag, boolean secondFlag, Function1 onChoiceChange, Function0 onContinue, Function1 onFirstToggle, Function1 onSecondToggle, Function0 onBack, Function0 onDismiss, int changed, int defaults) {
        this.mutableState = mutableState;
        this.sheetState = sheetState;
        this.focusCase = learningFocusCase;
        this.focusChoice = learningFocusChoice;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onChoiceChange = onChoiceChange;
        this.onContinue = onContinue;
        this.onFirstToggle = onFirstToggle;
        this.onSecondToggle = onSecondToggle;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The second invoke argument is only null-checked. OR-ing 1 into the stored mask flags
        // this replay as forced.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        LearningFocusUiKt.LearningFocusSheet(this.mutableState, this.sheetState, this.focusCase, this.focusChoice, this.firstFlag, this.secondFlag, this.onChoiceChange, this.onContinue, this.onFirstToggle, this.onSecondToggle, this.onBack, this.onDismiss, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}

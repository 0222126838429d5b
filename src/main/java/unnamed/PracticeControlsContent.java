/*
 * Holds every argument of PracticeControls and replays that call when invoked with a composer, so
 * Compose can run the controls again with the same state, text, match result, labels and
 * callbacks. classId picks a branch in invoke, but both branches make the same call with the same
 * arguments. All fields are final and only read, so nothing changes after construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult;
import com.dalrivan.speakly.feature.livesituation.PracticeState;
import com.dalrivan.speakly.feature.livesituation.ui.PracticeControlsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PracticeControlsContent implements Function2 {
    /**
     * Chooses the switch branch; any value other than 0 takes the default branch.
     */
    public final byte classId;
    public final PracticeState state;
    public final String text;
    public final VrMatchResult matchResult;
    public final Map labels;
    public final Function0 onNext;
    public final Function1 onValueChange;
    public final Function0 onDismiss;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onRecord;
    public final Function0 onPrevious;
    public final boolean isLoading;
    public final Integer index;
    public final Function4 itemContent;
    public final Function0 onClose;
    public final Modifier modifier;

    /**
     * The changed parameter is accepted but not stored, because invoke works out its own mask each
     * time.
     */
    public PracticeControlsContent(PracticeState state, String text, VrMatchResult matchResult, Map labels, Function0 onNext, Function1 onValueChange, Function0 onDismiss, Function0 onStart, Function0 onStop, Function0 onRecord, Function0 onPrevious, boolean isLoading, Integer index, Function4 itemContent, Function0 onClose, Modifier modifier, int changed, byte classId) {
        this.classId = classId;
        this.state = state;
        this.text = text;
        this.matchResult = matchResult;
        this.labels = labels;
        this.onNext = onNext;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onRecord = onRecord;
        this.onPrevious = onPrevious;
        this.isLoading = isLoading;
        this.index = index;
        this.itemContent = itemContent;
        this.onClose = onClose;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Uses a fixed changed mask from RecomposeScopeImplKt.updateChangedFlags(1) and ignores the
                // incoming changedArg, so all arguments are treated as needing recomposition.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                // The arguments follow the order in which the fields were stored, so a reordered
                // constructor must keep this call lined up with it.
                PracticeControlsKt.PracticeControls(this.state, this.text, this.matchResult, this.labels, this.onNext, this.onValueChange, this.onDismiss, this.onStart, this.onStop, this.onRecord, this.onPrevious, this.isLoading, this.index, this.itemContent, this.onClose, this.modifier, composer, updatedChanged, 0);
                // Returns Unit because Function2 needs an Object result.
                return Unit.INSTANCE;
            }
            // Identical to case 0, so changing one branch without the other would make the replay
            // depend on classId.
            default: {
                Composer composer = (Composer) composerArg;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                PracticeControlsKt.PracticeControls(this.state, this.text, this.matchResult, this.labels, this.onNext, this.onValueChange, this.onDismiss, this.onStart, this.onStop, this.onRecord, this.onPrevious, this.isLoading, this.index, this.itemContent, this.onClose, this.modifier, composer, updatedChanged, 0);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Builds a no-argument callback that passes current.e() of the captured int state to onSelected
 * each time it is invoked, so the value comes from the state at call time rather than at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;

import com.dalrivan.speakly.feature.classroom.ui.CommunityIntroDialogKt;
import com.dalrivan.speakly.feature.wordbank.ui.ChooseLevelDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateValueClick implements Function0 {
    /**
     * Any value other than 0, 1 or 2 runs the default branch; all four branches end with the same
     * onSelected call and differ only in which list field they read first.
     */
    public final byte caseIndex;
    public final Function1 onSelected;
    public final MutableIntState state;

    public StateValueClick(Function1 function1, MutableIntState mutableIntState, byte b) {
        this.caseIndex = b;
        this.onSelected = function1;
        this.state = mutableIntState;
    }

    // Every variant passes the current state value to the callback.
    @Override
    public final Object invoke() {
        // The state is read through its IntState view; whatever onSelected returns is dropped, and
        // invoke always returns Unit.
        IntState current = this.state;
        switch (this.caseIndex) {
            case 0: {
                List levels = ChooseLevelDialogKt.levelOptions;
                this.onSelected.invoke(current.e());
                return Unit.INSTANCE;
            }
            case 1: {
                this.onSelected.invoke(current.e());
                return Unit.INSTANCE;
            }
            case 2: {
                List items = CommunityIntroDialogKt.introItems;
                this.onSelected.invoke(current.e());
                return Unit.INSTANCE;
            }
            default: {
                List items = CommunityIntroDialogKt.introItems;
                this.onSelected.invoke(current.e());
                return Unit.INSTANCE;
            }
        }
    }
}

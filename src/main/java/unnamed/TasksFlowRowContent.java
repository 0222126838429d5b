/*
 * Fills a flow row with up to three task counters, each shown only when its count is above zero.
 * Each count is paired with the action its counter receives, and the three checks always run in
 * the same fixed order.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TasksFlowRowContent implements Function3 {
    /**
     * Counts and actions come in pairs: each count decides whether its counter appears, and its
     * action is handed to that counter.
     */
    public TasksFlowRowContent(int firstCount, Function0 firstAction, int secondCount, Function0 secondAction, int thirdCount, Function0 thirdAction) {
        this.firstCount = firstCount;
        this.firstAction = firstAction;
        this.secondCount = secondCount;
        this.secondAction = secondAction;
        this.thirdCount = thirdCount;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope FlowRow = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        // When bits 0 and 4 of flags are exactly 16, composer.M() runs and no counter is emitted.
        if (!composer.s(flags & 1, (flags & 0x11) != 16)) {
            composer.M();
            return Unit.INSTANCE;
        }
        // Example: counts 3, 0 and 1 show the first and third counters and skip the second; zero
        // and negative counts are both skipped.
        if (this.firstCount > 0) {
            // Each arm passes its own integer to composer.W, and every if/else is closed by
            // composer.Q(), so the call sequence is the same whichever arm runs.
            composer.W(-1409714297);
            TasksUiKt.FirstTaskCounter(this.firstCount, this.firstAction, composer, 0);
        } else {
            composer.W(-751413546);
        }
        composer.Q();
        if (this.secondCount > 0) {
            composer.W(-1409711384);
            TasksUiKt.SecondTaskCounter(this.secondCount, this.secondAction, composer, 0);
        } else {
            composer.W(-751322282);
        }
        composer.Q();
        if (this.thirdCount > 0) {
            composer.W(-1409708310);
            TasksUiKt.ThirdTaskCounter(this.thirdCount, this.thirdAction, composer, 0);
        } else {
            composer.W(-751225066);
        }
        composer.Q();
        return Unit.INSTANCE;
    }

    public final int firstCount;
    public final Function0 firstAction;
    public final int secondCount;
    public final Function0 secondAction;
    public final int thirdCount;
    public final Function0 thirdAction;
}

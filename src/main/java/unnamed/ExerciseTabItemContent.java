/*
 * Draws the content of the exercise tab, taking a composer and changed flags as its second and
 * third arguments and ignoring the first. If there are uncompleted exercises it shows that
 * section, with a click wrapper kept across recompositions. Otherwise, once exercises have loaded,
 * it finds the first locked exercise and shows how many more completions it needs. Both type
 * branches run the same steps and differ only in group keys and the wrapper's type byte.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.feature.explore.ExerciseItem;
import com.dalrivan.speakly.feature.explore.ExerciseTabState;
import com.dalrivan.speakly.feature.explore.ui.LockedExercisesSectionKt;
import com.dalrivan.speakly.feature.explore.ui.UncompletedSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ExerciseTabItemContent implements Function3 {
    /**
     * Type 0 runs the first branch and any other value the second; the two differ only in group
     * keys and the wrapper type.
     */
    public final byte type;
    public final ExerciseTabState state;
    public final Function0 onUncompletedClick;
    public final Function1 onExerciseClick;
    /**
     * Passed to the locked section, which is shown only when at least one more completion is
     * needed.
     */
    public final Function0 onLockedClick;

    public ExerciseTabItemContent(ExerciseTabState exerciseTabState, Function0 function0, Function1 function1, Function0 function02, byte b) {
        type = b;
        state = exerciseTabState;
        onUncompletedClick = function0;
        onExerciseClick = function1;
        onLockedClick = function02;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The composer's empty marker: composer.D() returns it when nothing was cached at this
        // slot yet.
        Object empty = Composer.Companion.a;
        switch (type) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The second argument is false only when bits 0x11 of changed equal exactly 16:
                // changed 16 gives false, while 17 or 0 give true. When s returns false the body
                // is skipped through M.
                if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                    Resource exercises = state.exercises;
                    if (!state.uncompleted.isEmpty()) {
                        // Each branch opens a group with a distinct key through W and closes it
                        // with Q, so every path keeps one Q for each W.
                        composer.W(-43734412);
                        boolean callbackChanged = composer.V(onExerciseClick);
                        Object remembered = composer.D();
                        // The wrapper is rebuilt and stored only when the callback changed or
                        // nothing is cached, so recompositions reuse one instance.
                        if (callbackChanged || remembered == empty) {
                            remembered = new ForwardingFunction1(onExerciseClick, (byte) 7);
                            composer.t(remembered);
                        }
                        UncompletedSectionKt.UncompletedSection(state.uncompleted, state.uncompletedCount, onUncompletedClick, (Function1) remembered, null, composer, 0);
                        composer.Q();
                    } else if (exercises instanceof Resource.Success) {
                        composer.W(-43318113);
                        // Exercises still needed before the first locked one opens
                        ExerciseItem firstLocked = null;
                        for (Object element : (Iterable) ((Resource.Success) exercises).data) {
                            if (!((ExerciseItem) element).unlocked) {
                                firstLocked = (ExerciseItem) element;
                                break;
                            }
                        }
                        // Example: requiredCount 10 and completedCount 7 give 3; completedCount 12
                        // gives max(-2, 0) = 0. With no locked exercise the result is 0 and
                        // nothing is shown.
                        int remaining = firstLocked == null ? 0 : Math.max(firstLocked.requiredCount - state.completedCount, 0);
                        if (remaining > 0) {
                            composer.W(-42902682);
                            LockedExercisesSectionKt.LockedExercisesSection(remaining, 0, composer, null, onLockedClick);
                            composer.Q();
                        } else {
                            composer.W(-42667237);
                            composer.Q();
                        }
                        composer.Q();
                    } else {
                        // Exercises still loading or failed with nothing uncompleted: only an
                        // empty group is emitted.
                        composer.W(-42645413);
                        composer.Q();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                    Resource exercises = state.exercises;
                    if (!state.uncompleted.isEmpty()) {
                        composer.W(1859520016);
                        boolean callbackChanged = composer.V(onExerciseClick);
                        Object remembered = composer.D();
                        if (callbackChanged || remembered == empty) {
                            // Same wrapper as the first branch, built with type 10 instead of 7.
                            remembered = new ForwardingFunction1(onExerciseClick, (byte) 10);
                            composer.t(remembered);
                        }
                        UncompletedSectionKt.UncompletedSection(state.uncompleted, state.uncompletedCount, onUncompletedClick, (Function1) remembered, null, composer, 0);
                        composer.Q();
                    } else if (exercises instanceof Resource.Success) {
                        composer.W(1859936315);
                        // Exercises still needed before the first locked one opens
                        ExerciseItem firstLocked = null;
                        for (Object element : (Iterable) ((Resource.Success) exercises).data) {
                            if (!((ExerciseItem) element).unlocked) {
                                firstLocked = (ExerciseItem) element;
                                break;
                            }
                        }
                        int remaining = firstLocked == null ? 0 : Math.max(firstLocked.requiredCount - state.completedCount, 0);
                        if (remaining > 0) {
                            composer.W(1860351746);
                            LockedExercisesSectionKt.LockedExercisesSection(remaining, 0, composer, null, onLockedClick);
                            composer.Q();
                        } else {
                            composer.W(1860587191);
                            composer.Q();
                        }
                        composer.Q();
                    } else {
                        composer.W(1860609015);
                        composer.Q();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

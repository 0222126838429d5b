/*
 * Wraps one of four dialog callbacks as a no-argument Kotlin function that shares one MutableState
 * and one ClassroomViewModel. The variant byte picks the body: the first two hide the dialog and
 * defer a reminder, and the others read a word selection from the state and start a review. invoke
 * always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClassroomDialogAction implements Function0 {

    /* Selects which lambda body invoke runs. */
    public final byte variant;

    /**
     * Holds a Boolean for variants 0 and 1 and a WhichWordsOption or null for the rest; any other
     * type makes the cast in invoke throw ClassCastException.
     */
    public final MutableState state;

    public final ClassroomViewModel viewModel;

    public ClassroomDialogAction(MutableState mutableState, ClassroomViewModel classroomViewModel, byte b) {
        this.variant = b;
        this.state = mutableState;
        this.viewModel = classroomViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Writing false before onRemindMeLater closes the dialog state first; variant 1 runs
            // the same two steps.
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.viewModel.onRemindMeLater();
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.viewModel.onRemindMeLater();
                return Unit.INSTANCE;
            case 2:
                WhichWordsOption whichWordsOption = (WhichWordsOption) this.state.getValue();
                // A null selection returns Unit without navigating.
                if (whichWordsOption != null) {
                    this.viewModel.navigateToFlashcardsReview(whichWordsOption);
                }
                return Unit.INSTANCE;
            default:
                WhichWordsOption whichWordsOption2 = (WhichWordsOption) this.state.getValue();
                if (whichWordsOption2 != null) {
                    this.viewModel.navigateToListeningReview(whichWordsOption2);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the same three values in another order; both constructors leave identical state.
     */
    public ClassroomDialogAction(ClassroomViewModel classroomViewModel, MutableState mutableState, byte b) {
        this.viewModel = classroomViewModel;
        this.state = mutableState;
        this.variant = b;
    }
}

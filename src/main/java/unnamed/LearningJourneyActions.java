/*
 * Turns one LearningJourneyViewModel into a set of parameterless callbacks, each returning Unit.
 * classId 0 to 6 each pick one view-model action, and any other id calls onShareClick.
 */
package unnamed;

import com.dalrivan.speakly.feature.learningjourney.LearningJourneyUiState;
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LearningJourneyActions implements Function0 {
    public final byte classId;
    public final LearningJourneyViewModel viewModel;

    public LearningJourneyActions(LearningJourneyViewModel learningJourneyViewModel, byte b) {
        this.classId = b;
        this.viewModel = learningJourneyViewModel;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow mutableStateFlow;
        switch (this.classId) {
            case 0:
                this.viewModel.navigator.close();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onRetryClick();
                return Unit.INSTANCE;
            case 2:
                mutableStateFlow = this.viewModel.uiState;
                // Replaces the whole state with a copy of its current value made by copy$default.
                // This case and case 4 differ only in the mask, 5 here and 3 there. In Kotlin's
                // default-argument convention, the mask picks which properties keep their current
                // values.
                mutableStateFlow.setValue(LearningJourneyUiState.copy$default((LearningJourneyUiState) mutableStateFlow.getValue(), null, null, 5));
                return Unit.INSTANCE;
            case 3:
                this.viewModel.onStartClick();
                return Unit.INSTANCE;
            case 4:
                mutableStateFlow = this.viewModel.uiState;
                mutableStateFlow.setValue(LearningJourneyUiState.copy$default((LearningJourneyUiState) mutableStateFlow.getValue(), null, null, 3));
                return Unit.INSTANCE;
            case 5:
                this.viewModel.onContinueClick();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.onHelpClick();
                return Unit.INSTANCE;
            default:
                // Every id outside 0 to 6 lands here.
                this.viewModel.onShareClick();
                return Unit.INSTANCE;
        }
    }
}

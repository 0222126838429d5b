/*
 * Wraps a study reminder view model as a no-argument action that calls navigateBack on the view
 * model's navigator. Every mode byte reaches the same call, so the byte given to the constructor
 * does not change the behaviour. The navigator is read from the view model each time the action
 * runs.
 */
package unnamed;

import com.dalrivan.speakly.feature.studyreminders.StudyReminderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Function0 that navigates back through the view model's navigator

public final class NavigateBackAction implements Function0 {

    public final byte switching_field;
    public final StudyReminderViewModel viewModel;

    public NavigateBackAction(final StudyReminderViewModel viewModel, final byte switching_field) {
        this.switching_field = switching_field;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            default: {
                this.viewModel.navigator.navigateBack();
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.navigator.navigateBack();
                return Unit.INSTANCE;
            }
            case 0: {
                this.viewModel.navigator.navigateBack();
                return Unit.INSTANCE;
            }
        }
    }
}

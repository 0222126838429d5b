/*
 * Turns one StudySettingsViewModel into several no-argument callbacks. The variant byte fixed at
 * construction selects whether invoke fires a view-model toggle, a learning-focus action, or a
 * move through the view model's settings navigator. Every branch returns Unit.
 */
package unnamed;

import com.dalrivan.speakly.feature.settings.viewmodel.StudySettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StudySettingsActions implements Function0 {
    public final byte variant;
    public final StudySettingsViewModel viewModel;

    public StudySettingsActions(StudySettingsViewModel studySettingsViewModel, byte variant) {
        this.variant = variant;
        this.viewModel = studySettingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 5 both navigate back.
                this.viewModel.getSettingsNavigator().navigateBack();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onSoundEffectsToggle();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onSpeakCardsToggle();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.onWriteCardsToggle();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.onLearningFocusDone();
                return Unit.INSTANCE;
            case 5:
                this.viewModel.getSettingsNavigator().navigateBack();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.onLearningFocusClick();
                return Unit.INSTANCE;
            case 7:
                this.viewModel.getSettingsNavigator().navigateToTimezones();
                return Unit.INSTANCE;
            // Variant 8 and any unlisted byte open study reminders, so an out-of-range variant
            // does not fail but navigates there.
            default:
                this.viewModel.getSettingsNavigator().navigateToStudyReminders();
                return Unit.INSTANCE;
        }
    }
}

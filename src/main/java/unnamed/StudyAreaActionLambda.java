/*
 * Runs one of three actions on a StudyAreaViewModel, chosen by $r8$classId: preparing the
 * daily-goal dialog, confirming daily points, or navigating. Each action also writes the shared
 * dialogVisible state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalCase;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StudyAreaActionLambda implements Function0 {
    public final byte $r8$classId;
    public final MutableState dialogVisible;
    public final StudyAreaViewModel viewModel;

    /**
     * This constructor fixes classId at 1, the branch that hides the dialog before calling
     * onDailyPointsOkClick.
     */
    public StudyAreaActionLambda(MutableState mutableState, StudyAreaViewModel studyAreaViewModel) {
        this.$r8$classId = 1;
        this.dialogVisible = mutableState;
        this.viewModel = studyAreaViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                StudyAreaViewModel studyAreaViewModel = this.viewModel;
                studyAreaViewModel.getClass();
                // The goal case is set before the dialog is shown, so anything that reads
                // chooseDailyGoalCase once the dialog is visible already sees WhileStudying.
                studyAreaViewModel.chooseDailyGoalCase = ChooseDailyGoalCase.WhileStudying.INSTANCE;
                this.dialogVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.dialogVisible.setValue(Boolean.FALSE);
                this.viewModel.onDailyPointsOkClick();
                return Unit.INSTANCE;
            default:
                // Any classId other than 0 or 1 lands here; the state is set to null, not FALSE,
                // before navigating to music recommendations.
                this.dialogVisible.setValue(null);
                this.viewModel.navigator.navigateToMusicRecommendations();
                return Unit.INSTANCE;
        }
    }

    public StudyAreaActionLambda(StudyAreaViewModel studyAreaViewModel, MutableState mutableState, byte classId) {
        this.$r8$classId = classId;
        this.viewModel = studyAreaViewModel;
        this.dialogVisible = mutableState;
    }
}

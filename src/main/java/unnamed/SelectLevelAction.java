/*
 * No-argument action that reports a study level to the view model: variant 0 selects Beginner, 1
 * selects Intermediate, and any other value selects Advanced. Each invoke returns Unit.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklymodel.StudyLevel;
import com.dalrivan.speakly.feature.onboarding.selectlevel.SelectLevelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectLevelAction implements Function0 {
    public final byte variant;
    public final SelectLevelViewModel viewModel;

    public SelectLevelAction(SelectLevelViewModel selectLevelViewModel, byte variant) {
        this.variant = variant;
        this.viewModel = selectLevelViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SelectLevelViewModel selectLevelViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                selectLevelViewModel.onLevelSelected(StudyLevel.Beginner);
                return Unit.INSTANCE;
            case 1:
                selectLevelViewModel.onLevelSelected(StudyLevel.Intermediate);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1, for example 2 or 7, lands here and selects Advanced.
            default:
                selectLevelViewModel.onLevelSelected(StudyLevel.Advanced);
                return Unit.INSTANCE;
        }
    }
}

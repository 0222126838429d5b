/*
 * Handles a click on an unlocked study item: it clears the given state and then opens either the
 * new live situation or the new listening exercise in the view model by its id. Kind 0 picks the
 * live situation and any other value the listening exercise.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnlockedStudyItemLambda implements Function0 {
    public final StudyAreaViewModel.UnlockedStudyItemEvent event;
    public final MutableState state;
    public final byte kind;
    public final StudyAreaViewModel model;

    public UnlockedStudyItemLambda(StudyAreaViewModel studyAreaViewModel, StudyAreaViewModel.UnlockedStudyItemEvent unlockedStudyItemEvent, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.model = studyAreaViewModel;
        this.event = unlockedStudyItemEvent;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is cleared before the view model call, so it stays null even if the
                // cast below throws.
                this.state.setValue(null);
                // The event must be a NewLiveSituation here; any other subtype throws
                // ClassCastException.
                this.model.onLiveSituationClick(((StudyAreaViewModel.UnlockedStudyItemEvent.NewLiveSituation) this.event).getLiveSituation().getId());
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                // Same pattern with the event cast to NewListeningExercise.
                this.model.onListeningExerciseClick(((StudyAreaViewModel.UnlockedStudyItemEvent.NewListeningExercise) this.event).getListeningExercise().getId());
                return Unit.INSTANCE;
        }
    }
}

/*
 * Handles a Boolean answer result for a study-area card. It writes the result to the card's
 * exercise status and then calls sendExerciseResultAndGetNextExercise on the view model. kind 0
 * treats the card as a MultipleChoiceMemorizeCard, and any other value treats it as a WriteCard;
 * the two branches differ only in that cast. In both branches the status is written first and the
 * view model is called second.
 */
package unnamed;

import com.dalrivan.speakly.feature.studyarea.model.StudyAreaCard;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnswerCorrectHandler implements Function1 {
    public final byte kind;
    public final StudyAreaViewModel viewModel;
    public final StudyAreaCard card;

    public AnswerCorrectHandler(StudyAreaCard studyAreaCard, StudyAreaViewModel studyAreaViewModel, byte b) {
        this.kind = b;
        this.viewModel = studyAreaViewModel;
        this.card = studyAreaCard;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        StudyAreaViewModel studyAreaViewModel = this.viewModel;
        StudyAreaCard studyAreaCard = this.card;
        // The argument must be a non-null Boolean; anything else fails in the cast or the unboxing
        // before any state changes.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (b) {
            case 0:
                StudyAreaCardManager manager = StudyAreaCardManager.INSTANCE;
                ((StudyAreaCard.MultipleChoiceMemorizeCard) studyAreaCard).content.exercise.getExerciseStatus()
                        .setAnswerCorrect(booleanValue);
                studyAreaViewModel.sendExerciseResultAndGetNextExercise();
                return Unit.INSTANCE;
            default:
                StudyAreaCardManager cardManager = StudyAreaCardManager.INSTANCE;
                ((StudyAreaCard.WriteCard) studyAreaCard).content.exercise.getExerciseStatus()
                        .setAnswerCorrect(booleanValue);
                studyAreaViewModel.sendExerciseResultAndGetNextExercise();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Maps an action byte to one flashcard view-model operation when invoked: pausing and navigating
 * back, flipping a toggle flow, revealing or hiding the card, toggling the favourite, or leaving
 * to the classroom. Every case returns Unit.
 */
package unnamed;

import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlashcardsActionFunction0 implements Function0 {

    public final FlashcardsViewModel viewModel;

    public final byte action;

    public FlashcardsActionFunction0(FlashcardsViewModel flashcardsViewModel, byte action) {
        this.action = action;
        this.viewModel = flashcardsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                FlashcardsViewModel flashcardsViewModel = this.viewModel;
                // The session is paused before navigateBack runs, so the pause happens while the
                // screen is still current.
                flashcardsViewModel.pauseSession();
                flashcardsViewModel.navigator.navigateBack();
                break;
            case 1:
                FlashcardsViewModel flashcardsViewModel2 = this.viewModel;
                MutableStateFlow toggleState = flashcardsViewModel2.isToggledState;
                // Reads the flow and writes back the opposite value, so true becomes false and
                // false becomes true; a null value would throw on unboxing.
                toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                break;
            case 2:
                this.viewModel.revealCard();
                break;
            case 3:
                FlashcardsViewModel flashcardsViewModel3 = this.viewModel;
                flashcardsViewModel3.pauseSession();
                // Unlike case 2, this pauses first and sets isRevealedState directly instead of
                // calling revealCard.
                flashcardsViewModel3.isRevealedState.setValue(Boolean.TRUE);
                break;
            case 4:
                this.viewModel.isRevealedState.setValue(Boolean.FALSE);
                break;
            case 5:
                this.viewModel.toggleFavourite();
                break;
            default:
                // Any action above 5 lands here.
                this.viewModel.exitToClassroom();
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles selections in two word bank menus, working on one FlashcardsViewModel and one
 * MutableState of Boolean. Kind 0 takes a WhichWordsOption, sets the state to false, then resets
 * the view model's paging and card state and loads data again. Any other kind takes an
 * AutoMoveOption, stores it in auto_move and then sets the state to false. Both paths leave the
 * state false, but they update it in opposite order relative to the view model.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.feature.wordbank.viewmodel.AutoMoveOption;
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel;
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class WordBankOptionSelector implements Function1 {
    public final byte kind;
    public final FlashcardsViewModel viewModel;
    public final MutableState state;

    public WordBankOptionSelector(FlashcardsViewModel viewModel, MutableState state, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                WhichWordsOption selectedOption = (WhichWordsOption) obj;
                this.state.setValue(Boolean.FALSE);
                FlashcardsViewModel viewModel = this.viewModel;
                viewModel.getClass();
                // Order matters here. Auto-move is reset and the new option stored before paging
                // is cleared, and loadData comes last so that it sees page 1, end_reached false
                // and the new which_words.
                viewModel.resetAutoMove();
                viewModel.which_words = selectedOption;
                MutableStateFlow reloadPages = viewModel.reload_pages;
                // Bumps the reload counter, for example from 4 to 5, so the flow emits a new value
                // even when the same option is picked twice.
                reloadPages.setValue(((Number) reloadPages.getValue()).intValue() + 1);
                viewModel.page = 1;
                viewModel.end_reached = false;
                viewModel.items.setValue(EmptyList.INSTANCE);
                viewModel.slide_index.setValue(0);
                viewModel.flipped_cards.setValue(EmptySet.INSTANCE);
                viewModel.show_ai_suggestion.setValue(Boolean.FALSE);
                viewModel.loadData();
                break;
            default:
                // A value that is not an AutoMoveOption throws ClassCastException before anything
                // is changed.
                AutoMoveOption selectedOption2 = (AutoMoveOption) obj;
                FlashcardsViewModel viewModel2 = this.viewModel;
                viewModel2.getClass();
                viewModel2.auto_move.setValue(selectedOption2);
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}

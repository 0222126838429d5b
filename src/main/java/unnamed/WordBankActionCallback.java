/*
 * A no-argument callback that runs one of four WordBankViewModel actions, chosen by a kind byte:
 * toggle the full-translation flag, select chapter 0, load the next page of cards, or navigate to
 * the study area. Kind 3 and any other value, including negatives, navigate.
 */
package unnamed;

import com.dalrivan.speakly.feature.wordbank.WordBankViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class WordBankActionCallback implements Function0<Unit> {
	public final byte kind;
	public final WordBankViewModel viewModel;

	public WordBankActionCallback(WordBankViewModel wordBankViewModel, byte kind) {
		this.kind = kind;
		this.viewModel = wordBankViewModel;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Unit invoke() {
		Unit unit = Unit.INSTANCE;
		WordBankViewModel wordBankViewModel = this.viewModel;
		switch (this.kind) {
			case 0:
				MutableStateFlow mutableStateFlow = wordBankViewModel.mutableShowFullTranslation;
				// Flips the current value. The flow must hold a non-null Boolean, or the unboxing
				// throws NullPointerException.
				mutableStateFlow.setValue(!((Boolean) mutableStateFlow.getValue()).booleanValue());
				break;
			case 1:
				wordBankViewModel.selectChapter(0);
				break;
			case 2:
				// A new page is requested only when no load is running and not every card has
				// loaded. The page number is raised before loadCards runs, so for example page 2
				// becomes 3 first.
				if (!wordBankViewModel.cardsLoading) {
					if (!wordBankViewModel.allLoaded) {
						wordBankViewModel.pageNumber++;
						wordBankViewModel.loadCards();
					}
				}
				break;
			default:
				wordBankViewModel.navigator.navigateToStudyArea();
				break;
		}
		return unit;
	}
}

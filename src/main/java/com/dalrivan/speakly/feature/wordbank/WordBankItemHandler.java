/*
 * Handles per-card callbacks from the word bank, with the action byte deciding how the single
 * argument is read. With action 0 the argument is a WordBankReviewCard: it is stored as the
 * pending card, then passed to a coroutine on the view model's scope. Any other action treats the
 * argument as a boxed Long card id and launches removal from favourites.
 */
package com.dalrivan.speakly.feature.wordbank;

import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WordBankItemHandler implements Function1<Object, Unit> {
    public final byte action;
    public final WordBankViewModel viewModel;

    public WordBankItemHandler(WordBankViewModel wordBankViewModel, byte action) {
        this.action = action;
        this.viewModel = wordBankViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object value) {
        WordBankViewModel wordBankViewModel = this.viewModel;
        switch (action) {
            case 0:
                // Throws ClassCastException if a caller with action 0 passes anything other than a
                // WordBankReviewCard.
                WordBankReviewCard card = (WordBankReviewCard) value;
                // Set synchronously before the launch, so the pending card is already in place
                // when the closure starts.
                wordBankViewModel.getMutablePendingCard().setValue(card);
                BuildersKt.launch(ViewModelKt.getViewModelScope(wordBankViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WordBankViewModelOnCardClickClosure(wordBankViewModel, card));
                return Unit.INSTANCE;
            default:
                // Unboxing throws NullPointerException for a null id and ClassCastException for a
                // value that is not a Long.
                long cardId = (Long) value;
                BuildersKt.launch(ViewModelKt.getViewModelScope(wordBankViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WordBankViewModelRemoveFromFavouriteClosure(wordBankViewModel, cardId));
                return Unit.INSTANCE;
        }
    }
}

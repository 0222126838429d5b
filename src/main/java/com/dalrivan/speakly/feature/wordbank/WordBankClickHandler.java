/*
 * Turns a no-argument click into a coroutine on WordBankViewModel's viewModelScope, choosing the
 * work by an action byte fixed at construction. invoke() launches the filter-click closure for
 * action 0, the sentence-challenge closure for 1, the flashcards navigation closure for 2, and the
 * listening navigation closure for any other value. Each launch uses an empty extra context and
 * default start, so the coroutine is scheduled at once and is cancelled along with the view
 * model's scope.
 */
package com.dalrivan.speakly.feature.wordbank;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WordBankClickHandler implements Function0<Unit> {
    /**
     * Only 0, 1 and 2 have their own branch; any other value, such as 7 or -1, falls to the
     * listening case.
     */
    public final byte action;
    public final WordBankViewModel viewModel;

    public WordBankClickHandler(WordBankViewModel wordBankViewModel, byte action) {
        this.action = action;
        this.viewModel = wordBankViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        byte action = this.action;
        WordBankViewModel wordBankViewModel = this.viewModel;
        // Each branch returns right after launching, so the click caller never waits for the
        // closure's work to finish.
        switch (action) {
            case 0:
                BuildersKt.launch(ViewModelKt.getViewModelScope(wordBankViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WordBankViewModelOnFilterClickClosure(wordBankViewModel));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(ViewModelKt.getViewModelScope(wordBankViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WordBankViewModelOnSentenceChallengeClickClosure(wordBankViewModel));
                return Unit.INSTANCE;
            case 2:
                BuildersKt.launch(ViewModelKt.getViewModelScope(wordBankViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WordBankViewModelNavigateToFlashcardsClosure(wordBankViewModel));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(ViewModelKt.getViewModelScope(wordBankViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WordBankViewModelNavigateToListeningClosure(wordBankViewModel));
                return Unit.INSTANCE;
        }
    }
}

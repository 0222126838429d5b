package com.dalrivan.speakly.feature.wordbank.viewmodel;

import com.dalrivan.speakly.feature.wordbank.WordBankNavigator;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FlashcardsViewModel_Factory_Impl implements FlashcardsViewModel.Factory {
    /**
     * Always throws, so any call to create fails; instances must come from elsewhere.
     */
    @Override
    public final FlashcardsViewModel create(WordBankTab scope, int levelOrdinal, long lessonId, WordBankNavigator onNavigatorEvent, WhichWordsOption reviewOption) {
        throw null;
    }
}

package com.dalrivan.speakly.feature.wordbank.viewmodel;

import com.dalrivan.speakly.feature.wordbank.WordBankNavigator;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ListeningViewModel_Factory_Impl implements ListeningViewModel.Factory {
    /**
     * Always throws, so any call to create fails; instances must come from elsewhere.
     */
    @Override
    public final ListeningViewModel create(WordBankTab scope, int initialIndex, long lessonId, WordBankNavigator onNavigatorEvent, WhichWordsOption reviewOption) {
        throw null;
    }
}

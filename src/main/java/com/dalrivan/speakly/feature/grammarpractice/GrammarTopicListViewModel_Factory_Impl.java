package com.dalrivan.speakly.feature.grammarpractice;

import dagger.internal.DaggerGenerated;

/**
 * Assisted factory implementation; create ignores the navigator and always throws null.
 */
@DaggerGenerated
public final class GrammarTopicListViewModel_Factory_Impl implements GrammarTopicListViewModel.Factory {
    @Override // com.dalrivan.speakly.feature.grammarpractice.GrammarTopicListViewModel.Factory
    public final GrammarTopicListViewModel create(GrammarPracticeNavigator grammarPracticeNavigator) {
        throw null;
    }
}

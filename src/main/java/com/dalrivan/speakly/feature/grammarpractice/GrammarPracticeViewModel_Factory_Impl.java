package com.dalrivan.speakly.feature.grammarpractice;

import dagger.internal.DaggerGenerated;

/**
 * Assisted factory implementation; create ignores all four arguments and always throws null.
 */
@DaggerGenerated
public final class GrammarPracticeViewModel_Factory_Impl implements GrammarPracticeViewModel.Factory {
    @Override // com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel.Factory
    public final GrammarPracticeViewModel create(GrammarPracticeNavigator grammarPracticeNavigator, String str, String str2, boolean z2) {
        throw null;
    }
}

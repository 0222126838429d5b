package com.dalrivan.speakly.feature.studyarea.ui.grammar;

import dagger.internal.DaggerGenerated;

/**
 * Assisted factory that Hilt binds for GrammarViewModel; the navigator is the only argument
 * supplied per call.
 */
@DaggerGenerated
public final class GrammarViewModel_Factory_Impl implements GrammarViewModel.Factory {
    @Override // com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarViewModel.Factory
    public final GrammarViewModel create(GrammarNavigator grammarNavigator) {
        throw null;
    }
}

package com.dalrivan.speakly.feature.grammarpractice;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GrammarTopicListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Constant holder; the value is fixed at zero.
     */
    public static final int provideKey = 0;
}

package com.dalrivan.speakly.feature.grammarpractice;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GrammarPracticeViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    /**
     * Constant holder; the value is fixed at zero.
     */
    public static final int bindKey = 0;
}

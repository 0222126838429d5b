package com.dalrivan.speakly.feature.leveltest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LevelTestEndViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int provideLazyMapKey = 0;
}

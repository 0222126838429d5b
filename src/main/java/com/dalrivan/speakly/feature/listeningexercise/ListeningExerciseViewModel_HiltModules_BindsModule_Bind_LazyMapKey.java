package com.dalrivan.speakly.feature.listeningexercise;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ListeningExerciseViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    /**
     * Class key for the lazy map entry, set to 0 here.
     */
    public static final int LAZY_MAP_KEY = 0;
}

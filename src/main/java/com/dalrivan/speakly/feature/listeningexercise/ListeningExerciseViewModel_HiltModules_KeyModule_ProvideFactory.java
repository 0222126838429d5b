package com.dalrivan.speakly.feature.listeningexercise;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListeningExerciseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    private static final class InstanceHolder {
    }

    @Override
    public final Object get() {
        return ListeningExerciseViewModel_HiltModules.KeyModule.provide();
    }
}

package com.dalrivan.speakly.feature.grammarpractice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GrammarPracticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * Always returns true, delegating to the key module.
     */
    @Override // javax.inject.Provider
    public final Boolean get() {
        return Boolean.valueOf(GrammarPracticeViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
    }
}

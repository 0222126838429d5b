/*
 * Supplies KeyModule's key-set value for StudyAreaViewModel. Each get calls KeyModule.provide and
 * boxes its constant true, so every call returns Boolean.TRUE.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyAreaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(StudyAreaViewModel_HiltModules.KeyModule.provide());
    }
}

package com.dalrivan.speakly.feature.firstdaygoal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provider for the module-provided feature; get always throws null, so any injection path reaching
 * it fails at runtime.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirstDayGoalFeatureModule_ProvideFirstDayGoalFeatureFactory implements Factory<FirstDayGoalFeature> {
    @Override // javax.inject.Provider
    public final FirstDayGoalFeature get() {
        throw null;
    }
}

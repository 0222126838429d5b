/*
 * Declares a Dagger Factory type for FirstDayGoalFeature that holds no providers, takes no
 * constructor arguments and has no create method.
 */
package com.dalrivan.speakly.feature.firstdaygoal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirstDayGoalFeature_Factory implements Factory<FirstDayGoalFeature> {
    @Override // javax.inject.Provider
    public final FirstDayGoalFeature get() {
        throw null;
    }
}

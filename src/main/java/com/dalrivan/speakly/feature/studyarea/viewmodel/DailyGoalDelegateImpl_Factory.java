/*
 * Builds DailyGoalDelegateImpl objects from a FirstDayGoalFeature provider. create wraps the
 * provider, and get resolves it and hands the value to newInstance. newInstance calls the
 * constructor directly, for callers that already hold the feature.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel;

import com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DailyGoalDelegateImpl_Factory implements Factory<DailyGoalDelegateImpl> {
  private final Provider<FirstDayGoalFeature> firstDayGoalFeatureProvider;

  // The constructor is private, so a factory can be obtained only through create.
  private DailyGoalDelegateImpl_Factory(Provider<FirstDayGoalFeature> firstDayGoalFeatureProvider) {
    this.firstDayGoalFeatureProvider = firstDayGoalFeatureProvider;
  }

  @Override
  public DailyGoalDelegateImpl get() {
    // Resolves the provider on every call and returns a new delegate each time.
    return newInstance(firstDayGoalFeatureProvider.get());
  }

  public static DailyGoalDelegateImpl_Factory create(Provider<FirstDayGoalFeature> firstDayGoalFeatureProvider) {
    return new DailyGoalDelegateImpl_Factory(firstDayGoalFeatureProvider);
  }

  public static DailyGoalDelegateImpl newInstance(FirstDayGoalFeature firstDayGoalFeature) {
    return new DailyGoalDelegateImpl(firstDayGoalFeature);
  }
}

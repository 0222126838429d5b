/*
 * Adapts AiLevelTestResultsViewModel_Factory to the AiLevelTestResultsViewModel.Factory interface,
 * so callers can ask for a view model with values known only at runtime. The interface's create
 * passes its arguments unchanged to the delegate's get. The two static methods each wrap one new
 * adapter in InstanceFactory and return it as either a javax.inject or a dagger.internal Provider.
 */
package com.dalrivan.speakly.feature.aileveltest;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiLevelTestResultsViewModel_Factory_Impl implements AiLevelTestResultsViewModel.Factory {
  private final AiLevelTestResultsViewModel_Factory delegateFactory;

  AiLevelTestResultsViewModel_Factory_Impl(AiLevelTestResultsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AiLevelTestResultsViewModel create(AiLevelTestNavigator navigator, int levelId, int chapterId, AiLevelTestResultsViewModel.Results results) {
    return delegateFactory.get(navigator, levelId, chapterId, results);
  }

  // Each call builds a fresh adapter around the given delegate, and the returned provider always
  // hands back that one adapter.
  public static javax.inject.Provider<AiLevelTestResultsViewModel.Factory> create(AiLevelTestResultsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AiLevelTestResultsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AiLevelTestResultsViewModel.Factory> createFactoryProvider(
      AiLevelTestResultsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AiLevelTestResultsViewModel_Factory_Impl(delegateFactory));
  }
}

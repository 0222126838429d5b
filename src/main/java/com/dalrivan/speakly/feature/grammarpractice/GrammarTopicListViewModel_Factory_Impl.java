/*
 * Implements GrammarTopicListViewModel.Factory by forwarding create to
 * GrammarTopicListViewModel_Factory. It also wraps one such implementation in an InstanceFactory
 * for Dagger to supply as a provider.
 */
package com.dalrivan.speakly.feature.grammarpractice;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GrammarTopicListViewModel_Factory_Impl implements GrammarTopicListViewModel.Factory {
  private final GrammarTopicListViewModel_Factory delegateFactory;

  GrammarTopicListViewModel_Factory_Impl(GrammarTopicListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GrammarTopicListViewModel create(GrammarPracticeNavigator navigator) {
    // The navigator passes through unchanged; repository lookup happens in delegateFactory.get.
    return delegateFactory.get(navigator);
  }

  // Both static methods build the same wrapper and differ only in the Provider type returned.
  public static javax.inject.Provider<GrammarTopicListViewModel.Factory> create(GrammarTopicListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GrammarTopicListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GrammarTopicListViewModel.Factory> createFactoryProvider(
      GrammarTopicListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GrammarTopicListViewModel_Factory_Impl(delegateFactory));
  }
}

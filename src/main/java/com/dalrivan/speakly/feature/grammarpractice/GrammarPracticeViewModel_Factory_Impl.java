/*
 * Implements GrammarPracticeViewModel.Factory by forwarding create to
 * GrammarPracticeViewModel_Factory. It also wraps one such implementation in an InstanceFactory so
 * Dagger can hand it out as a provider.
 */
package com.dalrivan.speakly.feature.grammarpractice;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GrammarPracticeViewModel_Factory_Impl implements GrammarPracticeViewModel.Factory {
  private final GrammarPracticeViewModel_Factory delegateFactory;

  GrammarPracticeViewModel_Factory_Impl(GrammarPracticeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GrammarPracticeViewModel create(GrammarPracticeNavigator navigator, String title, String description, boolean resumeSavedChat) {
    // Arguments pass through unchanged; dependency lookup happens inside delegateFactory.get.
    return delegateFactory.get(navigator, title, description, resumeSavedChat);
  }

  // Both static methods build the same wrapper around delegateFactory and differ only in which
  // Provider type they return.
  public static javax.inject.Provider<GrammarPracticeViewModel.Factory> create(GrammarPracticeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GrammarPracticeViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GrammarPracticeViewModel.Factory> createFactoryProvider(
      GrammarPracticeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GrammarPracticeViewModel_Factory_Impl(delegateFactory));
  }
}

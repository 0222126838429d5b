/*
 * Implements WordBankViewModel.Factory by keeping one WordBankViewModel_Factory and forwarding
 * each create(navigator) call to its get. As a result, every create call yields a new view model.
 */
package com.dalrivan.speakly.feature.wordbank;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Assisted factory for WordBankViewModel: hands the caller's arguments to WordBankViewModel_Factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WordBankViewModel_Factory_Impl implements WordBankViewModel.Factory {
  private final WordBankViewModel_Factory delegateFactory;

  WordBankViewModel_Factory_Impl(WordBankViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WordBankViewModel create(WordBankNavigator navigator) {
    return delegateFactory.get(navigator);
  }

  // Wraps a single Impl in InstanceFactory, so every request to this provider returns that same
  // factory object.
  public static Provider<WordBankViewModel.Factory> createFactoryProvider(WordBankViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WordBankViewModel_Factory_Impl(delegateFactory));
  }
}

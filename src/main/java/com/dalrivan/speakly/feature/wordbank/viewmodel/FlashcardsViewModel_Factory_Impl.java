/*
 * Implements FlashcardsViewModel.Factory by forwarding each create call, with the same five
 * arguments in the same order, to FlashcardsViewModel_Factory.get, which adds the dependencies
 * taken from providers.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel;

import com.dalrivan.speakly.feature.wordbank.WordBankNavigator;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Assisted factory for FlashcardsViewModel: hands the caller's arguments to FlashcardsViewModel_Factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlashcardsViewModel_Factory_Impl implements FlashcardsViewModel.Factory {
  private final FlashcardsViewModel_Factory delegateFactory;

  // Package-private; outside code gets instances through createFactoryProvider.
  FlashcardsViewModel_Factory_Impl(FlashcardsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FlashcardsViewModel create(WordBankTab tab, int level, long courseId, WordBankNavigator navigator, WhichWordsOption whichWords) {
    return delegateFactory.get(tab, level, courseId, navigator, whichWords);
  }

  // InstanceFactory wraps this one Impl, so every request through the returned provider yields the
  // same factory object.
  public static Provider<FlashcardsViewModel.Factory> createFactoryProvider(FlashcardsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FlashcardsViewModel_Factory_Impl(delegateFactory));
  }
}

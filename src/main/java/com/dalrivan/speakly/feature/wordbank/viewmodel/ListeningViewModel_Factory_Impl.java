/*
 * Implements ListeningViewModel.Factory by forwarding each create call, with the same five
 * arguments in the same order, to ListeningViewModel_Factory.get, which adds the six dependencies
 * taken from providers.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel;

import com.dalrivan.speakly.feature.wordbank.WordBankNavigator;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Assisted factory for ListeningViewModel: hands the caller's arguments to ListeningViewModel_Factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListeningViewModel_Factory_Impl implements ListeningViewModel.Factory {
  private final ListeningViewModel_Factory delegateFactory;

  // Package-private; outside code gets instances through createFactoryProvider.
  ListeningViewModel_Factory_Impl(ListeningViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListeningViewModel create(WordBankTab tab, int startIndex, long sessionStartMillis, WordBankNavigator navigator, WhichWordsOption whichWords) {
    return delegateFactory.get(tab, startIndex, sessionStartMillis, navigator, whichWords);
  }

  // InstanceFactory wraps this one Impl, so every request through the returned provider yields the
  // same factory object.
  public static Provider<ListeningViewModel.Factory> createFactoryProvider(ListeningViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListeningViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts AiTutorChatViewModel_Factory to the AiTutorChatViewModel.Factory interface. create
 * forwards navigator and resume to the delegate's get. The static methods wrap one adapter in an
 * InstanceFactory, so every lookup gets that same instance.
 */
package com.dalrivan.speakly.feature.aitutorchat;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiTutorChatViewModel_Factory_Impl implements AiTutorChatViewModel.Factory {
  private final AiTutorChatViewModel_Factory delegateFactory;

  AiTutorChatViewModel_Factory_Impl(AiTutorChatViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AiTutorChatViewModel create(AiTutorChatNavigator navigator, boolean resume) {
    return delegateFactory.get(navigator, resume);
  }

  public static javax.inject.Provider<AiTutorChatViewModel.Factory> create(AiTutorChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AiTutorChatViewModel_Factory_Impl(delegateFactory));
  }

  // Gives the same result as create above, but typed as Dagger's internal Provider instead of
  // javax.inject.Provider.
  public static dagger.internal.Provider<AiTutorChatViewModel.Factory> createFactoryProvider(
      AiTutorChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AiTutorChatViewModel_Factory_Impl(delegateFactory));
  }
}

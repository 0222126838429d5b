/*
 * Adapts AiLeChatViewModel_Factory to the AiLeChatViewModel.Factory interface by forwarding each
 * create call to the delegate's get.
 */
package com.dalrivan.speakly.feature.ailechat;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiLeChatViewModel_Factory_Impl implements AiLeChatViewModel.Factory {
  private final AiLeChatViewModel_Factory delegateFactory;

  AiLeChatViewModel_Factory_Impl(AiLeChatViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AiLeChatViewModel create(AiLeChatNavigator navigator, long chatId) {
    return delegateFactory.get(navigator, chatId);
  }

  // Wraps one Impl in an InstanceFactory, so every lookup through this provider yields that same
  // Impl. The method below does the same and differs only in its declared Provider type.
  public static javax.inject.Provider<AiLeChatViewModel.Factory> create(AiLeChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AiLeChatViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AiLeChatViewModel.Factory> createFactoryProvider(
      AiLeChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AiLeChatViewModel_Factory_Impl(delegateFactory));
  }
}

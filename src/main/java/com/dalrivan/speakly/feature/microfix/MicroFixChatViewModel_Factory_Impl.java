/*
 * Implements MicroFixChatViewModel.Factory by forwarding every create call to the wrapped
 * MicroFixChatViewModel_Factory, which adds the injected dependencies. The two static methods
 * differ only in the Provider type they return. Both wrap one new instance in an InstanceFactory,
 * so that provider hands out the same instance each time.
 */
package com.dalrivan.speakly.feature.microfix;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MicroFixChatViewModel_Factory_Impl implements MicroFixChatViewModel.Factory {
  private final MicroFixChatViewModel_Factory delegateFactory;

  MicroFixChatViewModel_Factory_Impl(MicroFixChatViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MicroFixChatViewModel create(MicroFixNavigator navigator, long microFixId, String initialTitle) {
    return delegateFactory.get(navigator, microFixId, initialTitle);
  }

  public static javax.inject.Provider<MicroFixChatViewModel.Factory> create(MicroFixChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MicroFixChatViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MicroFixChatViewModel.Factory> createFactoryProvider(
      MicroFixChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MicroFixChatViewModel_Factory_Impl(delegateFactory));
  }
}

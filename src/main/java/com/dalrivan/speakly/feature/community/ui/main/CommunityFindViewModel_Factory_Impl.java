/*
 * Implements CommunityFindViewModel.Factory by forwarding each create call, navigator included, to
 * the delegate's get, which adds the four dependencies from the graph. createFactoryProvider wraps
 * one adapter in a provider.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import com.dalrivan.speakly.feature.community.CommunityNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityFindViewModel_Factory_Impl implements CommunityFindViewModel.Factory {
  private final CommunityFindViewModel_Factory delegateFactory;

  CommunityFindViewModel_Factory_Impl(CommunityFindViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommunityFindViewModel create(CommunityNavigator navigator) {
    return delegateFactory.get(navigator);
  }

  public static Provider<CommunityFindViewModel.Factory> createFactoryProvider(CommunityFindViewModel_Factory delegateFactory) {
    // InstanceFactory yields this same adapter object on every get, so all lookups share one.
    return InstanceFactory.create(new CommunityFindViewModel_Factory_Impl(delegateFactory));
  }
}

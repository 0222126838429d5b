/*
 * Adapts CommunityProfileDeletedViewModel_Factory to the CommunityProfileDeletedViewModel.Factory
 * interface: create forwards the navigator to the delegate's get. createFactoryProvider wraps one
 * new Impl in an InstanceFactory. That provider hands back that single Impl on every request,
 * while each create call still builds a new view model.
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
public final class CommunityProfileDeletedViewModel_Factory_Impl implements CommunityProfileDeletedViewModel.Factory {
  private final CommunityProfileDeletedViewModel_Factory delegateFactory;

  CommunityProfileDeletedViewModel_Factory_Impl(CommunityProfileDeletedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommunityProfileDeletedViewModel create(CommunityNavigator navigator) {
    return delegateFactory.get(navigator);
  }

  public static Provider<CommunityProfileDeletedViewModel.Factory> createFactoryProvider(CommunityProfileDeletedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommunityProfileDeletedViewModel_Factory_Impl(delegateFactory));
  }
}

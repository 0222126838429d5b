/*
 * Adapts the assisted interface CommunityAppealViewModel.Factory onto
 * CommunityAppealViewModel_Factory. create forwards the appeal id, null included, to the
 * delegate's get, which adds the repository, and createFactoryProvider wraps one adapter in a
 * provider.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityAppealViewModel_Factory_Impl implements CommunityAppealViewModel.Factory {
  private final CommunityAppealViewModel_Factory delegateFactory;

  CommunityAppealViewModel_Factory_Impl(CommunityAppealViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommunityAppealViewModel create(Long appealId) {
    return delegateFactory.get(appealId);
  }

  public static Provider<CommunityAppealViewModel.Factory> createFactoryProvider(CommunityAppealViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this single adapter on every get, so all callers share one
    // Factory object.
    return InstanceFactory.create(new CommunityAppealViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Implements CommunityBlockReportViewModel.Factory by forwarding to
 * CommunityBlockReportViewModel_Factory, and createFactoryProvider wraps one such adapter in a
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
public final class CommunityBlockReportViewModel_Factory_Impl implements CommunityBlockReportViewModel.Factory {
  private final CommunityBlockReportViewModel_Factory delegateFactory;

  CommunityBlockReportViewModel_Factory_Impl(CommunityBlockReportViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommunityBlockReportViewModel create(long targetUserId) {
    // The primitive long is boxed into a Long for get, so this path never hands the view model a
    // null id.
    return delegateFactory.get(targetUserId);
  }

  public static Provider<CommunityBlockReportViewModel.Factory> createFactoryProvider(CommunityBlockReportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommunityBlockReportViewModel_Factory_Impl(delegateFactory));
  }
}

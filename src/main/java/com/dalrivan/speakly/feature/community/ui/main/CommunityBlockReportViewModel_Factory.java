/*
 * Builds CommunityBlockReportViewModel objects for a target user id given at call time, drawing
 * the repository, UI signals and analytics from three providers held since create. Because the
 * constructor is private, create is the only way to build the factory. get fetches one value from
 * each provider per call, and newInstance performs the constructor call shared by both paths.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunityBlockReportViewModel_Factory {
  // Each of the three providers is queried on every get, so their scoping decides whether view
  // models share instances.
  private final Provider<CommunityRepository> repositoryProvider;
  private final Provider<CommunityUiSignals> uiSignalsProvider;
  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private CommunityBlockReportViewModel_Factory(Provider<CommunityRepository> repositoryProvider, Provider<CommunityUiSignals> uiSignalsProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uiSignalsProvider = uiSignalsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public CommunityBlockReportViewModel get(Long targetUserId) {
    // Argument order matters: newInstance takes the id first, then the repository, UI signals and
    // analytics, matching the view model constructor.
    return newInstance(targetUserId, repositoryProvider.get(), uiSignalsProvider.get(), analyticsProvider.get());
  }

  public static CommunityBlockReportViewModel_Factory create(Provider<CommunityRepository> repositoryProvider, Provider<CommunityUiSignals> uiSignalsProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    return new CommunityBlockReportViewModel_Factory(repositoryProvider, uiSignalsProvider, analyticsProvider);
  }

  public static CommunityBlockReportViewModel newInstance(Long targetUserId, CommunityRepository repository, CommunityUiSignals uiSignals, SpeaklyAnalytics analytics) {
    return new CommunityBlockReportViewModel(targetUserId, repository, uiSignals, analytics);
  }
}

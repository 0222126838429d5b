/*
 * Builds CommunitySuccessViewModel instances for Dagger from a single screen-view tracker
 * provider. create stores the provider, and each get() pulls a tracker and passes it to the
 * constructor through newInstance.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding;

import dagger.internal.Factory;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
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
public final class CommunitySuccessViewModel_Factory implements Factory<CommunitySuccessViewModel> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private CommunitySuccessViewModel_Factory(Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  @Override
  public CommunitySuccessViewModel get() {
    // The provider is asked on every call, so each view model gets whatever the tracker binding
    // returns at that moment.
    return newInstance(screenViewTrackerProvider.get());
  }

  public static CommunitySuccessViewModel_Factory create(Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new CommunitySuccessViewModel_Factory(screenViewTrackerProvider);
  }

  public static CommunitySuccessViewModel newInstance(ScreenViewTracker screenViewTracker) {
    return new CommunitySuccessViewModel(screenViewTracker);
  }
}

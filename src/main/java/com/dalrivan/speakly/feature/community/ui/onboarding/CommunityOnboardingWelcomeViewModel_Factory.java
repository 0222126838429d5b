/*
 * Builds CommunityOnboardingWelcomeViewModel instances for Dagger from five providers: an
 * application Context, the global repository, the community repository, the user repository and
 * the screen-view tracker. create stores the providers. Each get() call pulls one value from every
 * provider and hands them to the constructor through newInstance. The qualifier metadata records
 * the ApplicationContext qualifier.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding;

import dagger.internal.Factory;
import android.content.Context;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunityOnboardingWelcomeViewModel_Factory implements Factory<CommunityOnboardingWelcomeViewModel> {
  // Per the qualifier metadata, this supplies the application-level Context rather than an
  // activity's.
  private final Provider<Context> contextProvider;
  private final Provider<GlobalRepository> globalRepositoryProvider;
  private final Provider<CommunityRepository> communityRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  // Private, so instances come only from create, which takes the providers in this same order.
  private CommunityOnboardingWelcomeViewModel_Factory(Provider<Context> contextProvider, Provider<GlobalRepository> globalRepositoryProvider, Provider<CommunityRepository> communityRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.contextProvider = contextProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  @Override
  public CommunityOnboardingWelcomeViewModel get() {
    // Each call queries all five providers in constructor order, so a view model is built from
    // whatever each binding currently returns.
    return newInstance(contextProvider.get(), globalRepositoryProvider.get(), communityRepositoryProvider.get(), userRepositoryProvider.get(), screenViewTrackerProvider.get());
  }

  public static CommunityOnboardingWelcomeViewModel_Factory create(Provider<Context> contextProvider, Provider<GlobalRepository> globalRepositoryProvider, Provider<CommunityRepository> communityRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new CommunityOnboardingWelcomeViewModel_Factory(contextProvider, globalRepositoryProvider, communityRepositoryProvider, userRepositoryProvider, screenViewTrackerProvider);
  }

  // Static, so a view model can be built directly from ready values; the argument order must match
  // the constructor.
  public static CommunityOnboardingWelcomeViewModel newInstance(Context context, GlobalRepository globalRepository, CommunityRepository communityRepository, UserRepository userRepository, ScreenViewTracker screenViewTracker) {
    return new CommunityOnboardingWelcomeViewModel(context, globalRepository, communityRepository, userRepository, screenViewTracker);
  }
}

/*
 * Writes the seven field dependencies of OnboardingRepositoryImpl after the object exists.
 * injectMembers takes one value from each stored provider and passes it to a matching static
 * setter, which assigns the field directly. OnboardingRepositoryImpl_Factory.get calls the same
 * static setters, so both paths write the fields the same way. The setters assign without
 * reflection, so each field must be accessible from this package.
 */
package com.dalrivan.speakly.feature.onboarding.repository;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklylocal.global.OnUserRegisteredCallback;
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingRepositoryImpl_MembersInjector implements MembersInjector<OnboardingRepositoryImpl> {
  /**
   * One provider per injected field, in the same order the setters are called.
   */
  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<OnUserRegisteredCallback> onUserRegisteredCallbackProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StudyRepository> studyRepositoryProvider;

  private final Provider<SoftNudgeFeature> softNudgeFeatureProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  /**
   * Private, so create is the entry point; the providers are stored without being called.
   */
  private OnboardingRepositoryImpl_MembersInjector(Provider<GlobalRepository> globalRepositoryProvider,
      Provider<OnUserRegisteredCallback> onUserRegisteredCallbackProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StudyRepository> studyRepositoryProvider,
      Provider<SoftNudgeFeature> softNudgeFeatureProvider,
      Provider<SpeaklyAnalytics> analyticsProvider,
      Provider<CommunityRepository> communityRepositoryProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.onUserRegisteredCallbackProvider = onUserRegisteredCallbackProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.softNudgeFeatureProvider = softNudgeFeatureProvider;
    this.analyticsProvider = analyticsProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  /**
   * Returns the injector as a MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<OnboardingRepositoryImpl> create(Provider<GlobalRepository> globalRepositoryProvider,
      Provider<OnUserRegisteredCallback> onUserRegisteredCallbackProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StudyRepository> studyRepositoryProvider,
      Provider<SoftNudgeFeature> softNudgeFeatureProvider,
      Provider<SpeaklyAnalytics> analyticsProvider,
      Provider<CommunityRepository> communityRepositoryProvider) {
    return new OnboardingRepositoryImpl_MembersInjector(globalRepositoryProvider, onUserRegisteredCallbackProvider, userRepositoryProvider, studyRepositoryProvider, softNudgeFeatureProvider, analyticsProvider, communityRepositoryProvider);
  }

  @Override
  public void injectMembers(OnboardingRepositoryImpl instance) {
    injectGlobalRepository(instance, globalRepositoryProvider.get());
    injectOnUserRegisteredCallback(instance, onUserRegisteredCallbackProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectStudyRepository(instance, studyRepositoryProvider.get());
    injectSoftNudgeFeature(instance, softNudgeFeatureProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCommunityRepository(instance, communityRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes; renaming or moving
   * the field requires changing this string to match.
   */
  @InjectedFieldSignature("com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepositoryImpl.globalRepository")
  public static void injectGlobalRepository(OnboardingRepositoryImpl instance, GlobalRepository globalRepository) {
    // Plain assignment with no null check: a null argument is stored as given.
    instance.globalRepository = globalRepository;
  }

  @InjectedFieldSignature("com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepositoryImpl.onUserRegisteredCallback")
  public static void injectOnUserRegisteredCallback(OnboardingRepositoryImpl instance, OnUserRegisteredCallback onUserRegisteredCallback) {
    // Writes the registration callback field directly, in the same way as the other setters.
    instance.onUserRegisteredCallback = onUserRegisteredCallback;
  }

  @InjectedFieldSignature("com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepositoryImpl.userRepository")
  public static void injectUserRepository(OnboardingRepositoryImpl instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepositoryImpl.studyRepository")
  public static void injectStudyRepository(OnboardingRepositoryImpl instance, StudyRepository studyRepository) {
    instance.studyRepository = studyRepository;
  }

  @InjectedFieldSignature("com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepositoryImpl.softNudgeFeature")
  public static void injectSoftNudgeFeature(OnboardingRepositoryImpl instance, SoftNudgeFeature softNudgeFeature) {
    // Writes the soft nudge feature field; like every setter here it returns nothing and
    // overwrites any earlier value.
    instance.softNudgeFeature = softNudgeFeature;
  }

  @InjectedFieldSignature("com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepositoryImpl.analytics")
  public static void injectAnalytics(OnboardingRepositoryImpl instance, SpeaklyAnalytics analytics) {
    // Writes the analytics field; the factory calls this after the constructor, in the same
    // sequence as injectMembers.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepositoryImpl.communityRepository")
  public static void injectCommunityRepository(OnboardingRepositoryImpl instance, CommunityRepository communityRepository) {
    // Last of the seven setters called by both injectMembers and the factory.
    instance.communityRepository = communityRepository;
  }
}

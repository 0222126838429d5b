/*
 * Builds OnboardingRepositoryImpl in two stages. The dispatcher provider, cache and remote data
 * source go into the constructor through newInstance. The other seven dependencies are then
 * written into fields through the static setters of OnboardingRepositoryImpl_MembersInjector.
 * create captures the ten providers without calling them, and each get queries every provider
 * again, so the factory holds no built objects itself.
 */
package com.dalrivan.speakly.feature.onboarding.repository;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklylocal.global.OnUserRegisteredCallback;
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.onboarding.remote.OnboardingRemoteDataSourceImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingRepositoryImpl_Factory implements Factory<OnboardingRepositoryImpl> {
  /**
   * The first three providers feed the constructor; the remaining seven feed the field setters
   * called in get.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<OnboardingRepositoryCacheImpl> cacheProvider;

  private final Provider<OnboardingRemoteDataSourceImpl> remoteDataSourceProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<OnUserRegisteredCallback> onUserRegisteredCallbackProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StudyRepository> studyRepositoryProvider;

  private final Provider<SoftNudgeFeature> softNudgeFeatureProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  /**
   * Private, so construction goes through create; the constructor only stores the providers.
   */
  private OnboardingRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<OnboardingRepositoryCacheImpl> cacheProvider,
      Provider<OnboardingRemoteDataSourceImpl> remoteDataSourceProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<OnUserRegisteredCallback> onUserRegisteredCallbackProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StudyRepository> studyRepositoryProvider,
      Provider<SoftNudgeFeature> softNudgeFeatureProvider,
      Provider<SpeaklyAnalytics> analyticsProvider,
      Provider<CommunityRepository> communityRepositoryProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.cacheProvider = cacheProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.onUserRegisteredCallbackProvider = onUserRegisteredCallbackProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.softNudgeFeatureProvider = softNudgeFeatureProvider;
    this.analyticsProvider = analyticsProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public OnboardingRepositoryImpl get() {
    // Constructor dependencies come first, because the instance must exist before the field
    // setters can write to it.
    OnboardingRepositoryImpl instance = newInstance(dispatcherProviderProvider.get(), cacheProvider.get(), remoteDataSourceProvider.get());
    // Each dependency is fetched from its provider at this point, so a scoped binding yields a
    // shared object while an unscoped one yields a new object for every repository.
    OnboardingRepositoryImpl_MembersInjector.injectGlobalRepository(instance, globalRepositoryProvider.get());
    OnboardingRepositoryImpl_MembersInjector.injectOnUserRegisteredCallback(instance, onUserRegisteredCallbackProvider.get());
    OnboardingRepositoryImpl_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    OnboardingRepositoryImpl_MembersInjector.injectStudyRepository(instance, studyRepositoryProvider.get());
    OnboardingRepositoryImpl_MembersInjector.injectSoftNudgeFeature(instance, softNudgeFeatureProvider.get());
    OnboardingRepositoryImpl_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The repository is returned only after all seven setters have run.
    OnboardingRepositoryImpl_MembersInjector.injectCommunityRepository(instance, communityRepositoryProvider.get());
    return instance;
  }

  public static OnboardingRepositoryImpl_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<OnboardingRepositoryCacheImpl> cacheProvider,
      Provider<OnboardingRemoteDataSourceImpl> remoteDataSourceProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<OnUserRegisteredCallback> onUserRegisteredCallbackProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StudyRepository> studyRepositoryProvider,
      Provider<SoftNudgeFeature> softNudgeFeatureProvider,
      Provider<SpeaklyAnalytics> analyticsProvider,
      Provider<CommunityRepository> communityRepositoryProvider) {
    // No provider is called here, so nothing is built until get.
    return new OnboardingRepositoryImpl_Factory(dispatcherProviderProvider, cacheProvider, remoteDataSourceProvider, globalRepositoryProvider, onUserRegisteredCallbackProvider, userRepositoryProvider, studyRepositoryProvider, softNudgeFeatureProvider, analyticsProvider, communityRepositoryProvider);
  }

  /**
   * Runs only the three-argument constructor; it leaves the seven injected fields unset, so
   * callers that use it directly must set them through the members injector.
   */
  public static OnboardingRepositoryImpl newInstance(DispatcherProvider dispatcherProvider, OnboardingRepositoryCacheImpl cache, OnboardingRemoteDataSourceImpl remoteDataSource) {
    return new OnboardingRepositoryImpl(dispatcherProvider, cache, remoteDataSource);
  }
}

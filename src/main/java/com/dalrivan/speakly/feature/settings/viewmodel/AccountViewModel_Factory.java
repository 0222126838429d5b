/*
 * Assisted factory for AccountViewModel. It keeps providers for thirteen injected dependencies.
 * get combines a caller-supplied SettingsNavigator with one read of each provider and passes all
 * fourteen values to the static newInstance, which calls the view model's constructor.
 * AccountViewModel_Factory_Impl wraps this class to serve the AccountViewModel.Factory interface.
 */
package com.dalrivan.speakly.feature.settings.viewmodel;

import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityWelcomeFeature;
import com.dalrivan.speakly.core.speaklylocal.consent.ConsentManager;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature;
import com.dalrivan.speakly.core.speaklylocal.onboarding.OnboardingLevelFeature;
import com.dalrivan.speakly.feature.settings.SettingsNavigator;
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepository;
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature;
import com.dalrivan.speakly.feature.studypopups.StudyPopupsRepository;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.androidutils.support.Support;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountViewModel_Factory {
  // Each provider below is read once per get call; the field order matches the constructor, create
  // and get.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<StudyPopupsRepository> studyPopupsRepositoryProvider;

  private final Provider<FirstDayGoalFeature> firstDayGoalFeatureProvider;

  // ConsentManager becomes the sixth argument of the AccountViewModel constructor, counting the
  // navigator as first.
  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  // Support sits eighth in the constructor, between the dispatcher provider and the soft nudge
  // feature.
  private final Provider<Support> supportProvider;

  private final Provider<SoftNudgeFeature> softNudgeFeatureProvider;

  // LearningFocusFeature comes tenth in the constructor, after the soft nudge feature.
  private final Provider<LearningFocusFeature> learningFocusFeatureProvider;

  private final Provider<OnboardingLevelFeature> onboardingLevelFeatureProvider;

  // StudyRepository is the twelfth constructor argument, after the onboarding level feature.
  private final Provider<StudyRepository> studyRepositoryProvider;

  // CommunityWelcomeFeature is thirteenth, just before the community repository.
  private final Provider<CommunityWelcomeFeature> communityWelcomeFeatureProvider;

  // Last provider; CommunityRepository is the final constructor argument of the view model.
  private final Provider<CommunityRepository> communityRepositoryProvider;

  // Private, so outside this class the factory is built through create; each parameter is stored
  // unchanged in its matching field.
  private AccountViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<StudyPopupsRepository> studyPopupsRepositoryProvider, Provider<FirstDayGoalFeature> firstDayGoalFeatureProvider, Provider<ConsentManager> consentManagerProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<Support> supportProvider, Provider<SoftNudgeFeature> softNudgeFeatureProvider, Provider<LearningFocusFeature> learningFocusFeatureProvider, Provider<OnboardingLevelFeature> onboardingLevelFeatureProvider, Provider<StudyRepository> studyRepositoryProvider, Provider<CommunityWelcomeFeature> communityWelcomeFeatureProvider, Provider<CommunityRepository> communityRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.studyPopupsRepositoryProvider = studyPopupsRepositoryProvider;
    this.firstDayGoalFeatureProvider = firstDayGoalFeatureProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.supportProvider = supportProvider;
    this.softNudgeFeatureProvider = softNudgeFeatureProvider;
    this.learningFocusFeatureProvider = learningFocusFeatureProvider;
    this.onboardingLevelFeatureProvider = onboardingLevelFeatureProvider;
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.communityWelcomeFeatureProvider = communityWelcomeFeatureProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  // The navigator comes from the caller, not the graph, so this class exposes get(navigator)
  // instead of implementing Dagger's no-argument Factory.
  public AccountViewModel get(SettingsNavigator navigator) {
    // Java evaluates arguments left to right, so the thirteen providers are read in field order; a
    // provider that throws stops the view model from being built.
    return newInstance(navigator, userRepositoryProvider.get(), settingsRepositoryProvider.get(), studyPopupsRepositoryProvider.get(), firstDayGoalFeatureProvider.get(), consentManagerProvider.get(), dispatcherProviderProvider.get(), supportProvider.get(), softNudgeFeatureProvider.get(), learningFocusFeatureProvider.get(), onboardingLevelFeatureProvider.get(), studyRepositoryProvider.get(), communityWelcomeFeatureProvider.get(), communityRepositoryProvider.get());
  }

  // Takes the providers in the constructor's order; adding a dependency means changing this
  // signature, the constructor, get and newInstance together.
  public static AccountViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<StudyPopupsRepository> studyPopupsRepositoryProvider, Provider<FirstDayGoalFeature> firstDayGoalFeatureProvider, Provider<ConsentManager> consentManagerProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<Support> supportProvider, Provider<SoftNudgeFeature> softNudgeFeatureProvider, Provider<LearningFocusFeature> learningFocusFeatureProvider, Provider<OnboardingLevelFeature> onboardingLevelFeatureProvider, Provider<StudyRepository> studyRepositoryProvider, Provider<CommunityWelcomeFeature> communityWelcomeFeatureProvider, Provider<CommunityRepository> communityRepositoryProvider) {
    return new AccountViewModel_Factory(userRepositoryProvider, settingsRepositoryProvider, studyPopupsRepositoryProvider, firstDayGoalFeatureProvider, consentManagerProvider, dispatcherProviderProvider, supportProvider, softNudgeFeatureProvider, learningFocusFeatureProvider, onboardingLevelFeatureProvider, studyRepositoryProvider, communityWelcomeFeatureProvider, communityRepositoryProvider);
  }

  // Maps arguments by position to AccountViewModel's constructor: navigator first, then user
  // repository, settings repository and so on, up to the community repository in fourteenth place.
  public static AccountViewModel newInstance(SettingsNavigator navigator, UserRepository userRepository, SettingsRepository settingsRepository, StudyPopupsRepository studyPopupsRepository, FirstDayGoalFeature firstDayGoalFeature, ConsentManager consentManager, DispatcherProvider dispatcherProvider, Support support, SoftNudgeFeature softNudgeFeature, LearningFocusFeature learningFocusFeature, OnboardingLevelFeature onboardingLevelFeature, StudyRepository studyRepository, CommunityWelcomeFeature communityWelcomeFeature, CommunityRepository communityRepository) {
    // A new view model is built on every call; nothing here caches it.
    return new AccountViewModel(navigator, userRepository, settingsRepository, studyPopupsRepository, firstDayGoalFeature, consentManager, dispatcherProvider, support, softNudgeFeature, learningFocusFeature, onboardingLevelFeature, studyRepository, communityWelcomeFeature, communityRepository);
  }
}

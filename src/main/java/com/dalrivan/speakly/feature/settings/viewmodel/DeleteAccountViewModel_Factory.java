/*
 * Assisted factory for DeleteAccountViewModel. It keeps providers for twelve injected
 * dependencies. get combines a caller-supplied SettingsNavigator with one read of each provider
 * and passes all thirteen values to the static newInstance, which calls the view model's
 * constructor. DeleteAccountViewModel_Factory_Impl wraps this class to serve the
 * DeleteAccountViewModel.Factory interface.
 */
package com.dalrivan.speakly.feature.settings.viewmodel;

import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityWelcomeFeature;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature;
import com.dalrivan.speakly.core.speaklyrepository.leagues.LeaguesRepository;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature;
import com.dalrivan.speakly.core.speaklylocal.onboarding.OnboardingLevelFeature;
import com.dalrivan.speakly.feature.settings.SettingsNavigator;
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
public final class DeleteAccountViewModel_Factory {
  // Fields follow this constructor's parameter order, which differs from
  // AccountViewModel_Factory's: here the dispatcher provider comes second rather than sixth.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  // Support is the fourth constructor argument, after the dispatcher provider.
  private final Provider<Support> supportProvider;

  private final Provider<StudyPopupsRepository> studyPopupsRepositoryProvider;

  // FirstDayGoalFeature sits sixth, after the study popups repository.
  private final Provider<FirstDayGoalFeature> firstDayGoalFeatureProvider;

  private final Provider<LearningFocusFeature> learningFocusFeatureProvider;

  // SoftNudgeFeature is eighth, after the learning focus feature.
  private final Provider<SoftNudgeFeature> softNudgeFeatureProvider;

  private final Provider<OnboardingLevelFeature> onboardingLevelFeatureProvider;

  // StudyRepository is the ninth provider read in get, just before the leagues repository.
  private final Provider<StudyRepository> studyRepositoryProvider;

  // LeaguesRepository has no counterpart in AccountViewModel_Factory; it is the eleventh
  // constructor argument, counting the navigator first.
  private final Provider<LeaguesRepository> leaguesRepositoryProvider;

  private final Provider<CommunityWelcomeFeature> communityWelcomeFeatureProvider;

  // Last provider, matching the view model's final constructor argument.
  private final Provider<CommunityRepository> communityRepositoryProvider;

  // Private, so instances come through create; each parameter is stored unchanged in its matching
  // field.
  private DeleteAccountViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<Support> supportProvider, Provider<StudyPopupsRepository> studyPopupsRepositoryProvider, Provider<FirstDayGoalFeature> firstDayGoalFeatureProvider, Provider<LearningFocusFeature> learningFocusFeatureProvider, Provider<SoftNudgeFeature> softNudgeFeatureProvider, Provider<OnboardingLevelFeature> onboardingLevelFeatureProvider, Provider<StudyRepository> studyRepositoryProvider, Provider<LeaguesRepository> leaguesRepositoryProvider, Provider<CommunityWelcomeFeature> communityWelcomeFeatureProvider, Provider<CommunityRepository> communityRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.supportProvider = supportProvider;
    this.studyPopupsRepositoryProvider = studyPopupsRepositoryProvider;
    this.firstDayGoalFeatureProvider = firstDayGoalFeatureProvider;
    this.learningFocusFeatureProvider = learningFocusFeatureProvider;
    this.softNudgeFeatureProvider = softNudgeFeatureProvider;
    this.onboardingLevelFeatureProvider = onboardingLevelFeatureProvider;
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.leaguesRepositoryProvider = leaguesRepositoryProvider;
    this.communityWelcomeFeatureProvider = communityWelcomeFeatureProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  // The navigator is supplied per call, so this class offers get(navigator) instead of
  // implementing Dagger's no-argument Factory.
  public DeleteAccountViewModel get(SettingsNavigator navigator) {
    // Arguments are evaluated left to right, so the providers are read in field order; if one
    // throws, no view model is built.
    return newInstance(navigator, userRepositoryProvider.get(), dispatcherProviderProvider.get(), supportProvider.get(), studyPopupsRepositoryProvider.get(), firstDayGoalFeatureProvider.get(), learningFocusFeatureProvider.get(), softNudgeFeatureProvider.get(), onboardingLevelFeatureProvider.get(), studyRepositoryProvider.get(), leaguesRepositoryProvider.get(), communityWelcomeFeatureProvider.get(), communityRepositoryProvider.get());
  }

  // Parameters follow the constructor's order; adding a dependency means changing this signature,
  // the constructor, get and newInstance together.
  public static DeleteAccountViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<Support> supportProvider, Provider<StudyPopupsRepository> studyPopupsRepositoryProvider, Provider<FirstDayGoalFeature> firstDayGoalFeatureProvider, Provider<LearningFocusFeature> learningFocusFeatureProvider, Provider<SoftNudgeFeature> softNudgeFeatureProvider, Provider<OnboardingLevelFeature> onboardingLevelFeatureProvider, Provider<StudyRepository> studyRepositoryProvider, Provider<LeaguesRepository> leaguesRepositoryProvider, Provider<CommunityWelcomeFeature> communityWelcomeFeatureProvider, Provider<CommunityRepository> communityRepositoryProvider) {
    return new DeleteAccountViewModel_Factory(userRepositoryProvider, dispatcherProviderProvider, supportProvider, studyPopupsRepositoryProvider, firstDayGoalFeatureProvider, learningFocusFeatureProvider, softNudgeFeatureProvider, onboardingLevelFeatureProvider, studyRepositoryProvider, leaguesRepositoryProvider, communityWelcomeFeatureProvider, communityRepositoryProvider);
  }

  // Maps arguments by position to DeleteAccountViewModel's constructor, navigator first and
  // community repository thirteenth; unlike AccountViewModel, it takes no settings repository or
  // consent manager.
  public static DeleteAccountViewModel newInstance(SettingsNavigator navigator, UserRepository userRepository, DispatcherProvider dispatcherProvider, Support support, StudyPopupsRepository studyPopupsRepository, FirstDayGoalFeature firstDayGoalFeature, LearningFocusFeature learningFocusFeature, SoftNudgeFeature softNudgeFeature, OnboardingLevelFeature onboardingLevelFeature, StudyRepository studyRepository, LeaguesRepository leaguesRepository, CommunityWelcomeFeature communityWelcomeFeature, CommunityRepository communityRepository) {
    // Builds a new view model on each call; nothing here caches it.
    return new DeleteAccountViewModel(navigator, userRepository, dispatcherProvider, support, studyPopupsRepository, firstDayGoalFeature, learningFocusFeature, softNudgeFeature, onboardingLevelFeature, studyRepository, leaguesRepository, communityWelcomeFeature, communityRepository);
  }
}

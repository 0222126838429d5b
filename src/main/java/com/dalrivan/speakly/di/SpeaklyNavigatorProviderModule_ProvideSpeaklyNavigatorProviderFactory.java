/*
 * Assembles one SpeaklyNavigatorProvider from 29 feature navigators, for Dagger to inject wherever
 * that type is requested. The static create method wraps 29 Dagger Provider handles in a factory
 * instance, and each later get call resolves every handle to a navigator. The navigators then go,
 * in a fixed order, to the static provideSpeaklyNavigatorProvider. That method hands them to the
 * module's INSTANCE and rejects a null result. The factory holds only the provider handles and
 * keeps no built result between calls, so any sharing of navigators or of the assembled provider
 * depends on how the passed-in providers and the enclosing component are set up.
 */
package com.dalrivan.speakly.di;

import com.dalrivan.speakly.feature.ailechat.AiLeChatNavigator;
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestNavigator;
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatNavigator;
import com.dalrivan.speakly.feature.announcements.AnnouncementNavigator;
import com.dalrivan.speakly.feature.classroom.ClassroomNavigator;
import com.dalrivan.speakly.feature.community.CommunityNavigator;
import com.dalrivan.speakly.feature.explore.ExploreNavigator;
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeNavigator;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator;
import com.dalrivan.speakly.feature.leagues.LeaguesNavigator;
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyNavigator;
import com.dalrivan.speakly.feature.leveltest.LevelTestNavigator;
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseNavigator;
import com.dalrivan.speakly.feature.livesituation.LiveSituationNavigator;
import com.dalrivan.speakly.feature.microfix.MicroFixNavigator;
import com.dalrivan.speakly.feature.myresults.MyResultsNavigator;
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpNavigator;
import com.dalrivan.speakly.feature.paywall.PaywallNavigator;
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeNavigator;
import com.dalrivan.speakly.feature.settings.SettingsNavigator;
import com.dalrivan.speakly.feature.splashscreen.SplashScreenNavigator;
import com.dalrivan.speakly.feature.studyarea.StudyAreaNavigator;
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarNavigator;
import com.dalrivan.speakly.feature.studyreminders.StudyReminderNavigator;
import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryNavigator;
import com.dalrivan.speakly.feature.wordbank.WordBankNavigator;
import com.dalrivan.speakly.myaitutor.MyAiTutorNavigator;
import com.dalrivan.speakly.navigation.navigators.MainScreenNavigator;
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata and QualifierMetadata annotations record that this binding carries no
 * scope annotation and no qualifier, so Dagger matches it by the plain SpeaklyNavigatorProvider
 * type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpeaklyNavigatorProviderModule_ProvideSpeaklyNavigatorProviderFactory implements Factory<SpeaklyNavigatorProvider> {
  /**
   * Each field stores a Provider handle rather than a navigator, so no navigator is created when
   * the factory is built; resolution is deferred until get runs.
   */
  private final Provider<SplashScreenNavigator> splashScreenNavigatorProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  /**
   * MainScreenNavigator is the one navigator imported from the navigation.navigators package, the
   * same package as the SpeaklyNavigatorProvider it helps build; the others come from feature
   * packages or myaitutor.
   */
  private final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  private final Provider<ClassroomNavigator> classroomNavigatorProvider;

  private final Provider<LanguagesAndSubscriptionsNavigator> languagesAndSubscriptionsNavigatorProvider;

  private final Provider<StudyAreaNavigator> studyAreaNavigatorProvider;

  /**
   * MyAiTutorNavigator is imported from com.dalrivan.speakly.myaitutor, outside the feature
   * package tree that supplies most other navigators here.
   */
  private final Provider<MyAiTutorNavigator> myAiTutorNavigatorProvider;

  private final Provider<AiTutorChatNavigator> aiTutorChatNavigatorProvider;

  private final Provider<MicroFixNavigator> microFixNavigatorProvider;

  private final Provider<AiLeChatNavigator> aiLeChatNavigatorProvider;

  private final Provider<AiLevelTestNavigator> aiLevelTestNavigatorProvider;

  /**
   * GrammarPracticeNavigator and the later GrammarNavigator are distinct types from different
   * packages, so each needs its own binding and both are passed on separately.
   */
  private final Provider<GrammarPracticeNavigator> grammarPracticeNavigatorProvider;

  private final Provider<TodayDiscoveryNavigator> todayDiscoveryNavigatorProvider;

  private final Provider<SentenceChallengeNavigator> sentenceChallengeNavigatorProvider;

  private final Provider<MyResultsNavigator> myResultsNavigatorProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<StudyReminderNavigator> studyReminderNavigatorProvider;

  private final Provider<WordBankNavigator> wordBankNavigatorProvider;

  private final Provider<LevelTestNavigator> levelTestNavigatorProvider;

  private final Provider<ExploreNavigator> exploreNavigatorProvider;

  /**
   * GrammarNavigator lives under the study area's ui.grammar package rather than in its own
   * feature package, but it is still handed over as its own argument.
   */
  private final Provider<GrammarNavigator> grammarNavigatorProvider;

  private final Provider<LiveSituationNavigator> liveSituationNavigatorProvider;

  private final Provider<ListeningExerciseNavigator> listeningExerciseNavigatorProvider;

  private final Provider<LearningJourneyNavigator> learningJourneyNavigatorProvider;

  private final Provider<LeaguesNavigator> leaguesNavigatorProvider;

  private final Provider<CommunityNavigator> communityNavigatorProvider;

  /**
   * GuestSignUpNavigator comes from a subpackage of onboarding and is supplied independently of
   * OnboardingNavigator.
   */
  private final Provider<GuestSignUpNavigator> guestSignUpNavigatorProvider;

  private final Provider<PaywallNavigator> paywallNavigatorProvider;

  /**
   * The announcement provider is last in every list in this class: the fields, the constructor,
   * create, get and the static provide method all use the same order, so a new navigator has to be
   * appended consistently in each place.
   */
  private final Provider<AnnouncementNavigator> announcementNavigatorProvider;

  /**
   * The constructor is private, so instances come only from create, which passes its arguments
   * through unchanged.
   */
  private SpeaklyNavigatorProviderModule_ProvideSpeaklyNavigatorProviderFactory(
      Provider<SplashScreenNavigator> splashScreenNavigatorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<ClassroomNavigator> classroomNavigatorProvider,
      Provider<LanguagesAndSubscriptionsNavigator> languagesAndSubscriptionsNavigatorProvider,
      Provider<StudyAreaNavigator> studyAreaNavigatorProvider,
      Provider<MyAiTutorNavigator> myAiTutorNavigatorProvider,
      Provider<AiTutorChatNavigator> aiTutorChatNavigatorProvider,
      Provider<MicroFixNavigator> microFixNavigatorProvider,
      Provider<AiLeChatNavigator> aiLeChatNavigatorProvider,
      Provider<AiLevelTestNavigator> aiLevelTestNavigatorProvider,
      Provider<GrammarPracticeNavigator> grammarPracticeNavigatorProvider,
      Provider<TodayDiscoveryNavigator> todayDiscoveryNavigatorProvider,
      Provider<SentenceChallengeNavigator> sentenceChallengeNavigatorProvider,
      Provider<MyResultsNavigator> myResultsNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<StudyReminderNavigator> studyReminderNavigatorProvider,
      Provider<WordBankNavigator> wordBankNavigatorProvider,
      Provider<LevelTestNavigator> levelTestNavigatorProvider,
      Provider<ExploreNavigator> exploreNavigatorProvider,
      Provider<GrammarNavigator> grammarNavigatorProvider,
      Provider<LiveSituationNavigator> liveSituationNavigatorProvider,
      Provider<ListeningExerciseNavigator> listeningExerciseNavigatorProvider,
      Provider<LearningJourneyNavigator> learningJourneyNavigatorProvider,
      Provider<LeaguesNavigator> leaguesNavigatorProvider,
      Provider<CommunityNavigator> communityNavigatorProvider,
      Provider<GuestSignUpNavigator> guestSignUpNavigatorProvider,
      Provider<PaywallNavigator> paywallNavigatorProvider,
      Provider<AnnouncementNavigator> announcementNavigatorProvider) {
    // The assignments perform no null checks; a null handle would surface only when get calls get
    // on it and throws a NullPointerException.
    this.splashScreenNavigatorProvider = splashScreenNavigatorProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.classroomNavigatorProvider = classroomNavigatorProvider;
    this.languagesAndSubscriptionsNavigatorProvider = languagesAndSubscriptionsNavigatorProvider;
    this.studyAreaNavigatorProvider = studyAreaNavigatorProvider;
    this.myAiTutorNavigatorProvider = myAiTutorNavigatorProvider;
    this.aiTutorChatNavigatorProvider = aiTutorChatNavigatorProvider;
    this.microFixNavigatorProvider = microFixNavigatorProvider;
    this.aiLeChatNavigatorProvider = aiLeChatNavigatorProvider;
    this.aiLevelTestNavigatorProvider = aiLevelTestNavigatorProvider;
    this.grammarPracticeNavigatorProvider = grammarPracticeNavigatorProvider;
    this.todayDiscoveryNavigatorProvider = todayDiscoveryNavigatorProvider;
    this.sentenceChallengeNavigatorProvider = sentenceChallengeNavigatorProvider;
    this.myResultsNavigatorProvider = myResultsNavigatorProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    // Every field is final and set exactly once here, so the set of handles cannot change for the
    // life of this factory.
    this.studyReminderNavigatorProvider = studyReminderNavigatorProvider;
    this.wordBankNavigatorProvider = wordBankNavigatorProvider;
    this.levelTestNavigatorProvider = levelTestNavigatorProvider;
    this.exploreNavigatorProvider = exploreNavigatorProvider;
    this.grammarNavigatorProvider = grammarNavigatorProvider;
    this.liveSituationNavigatorProvider = liveSituationNavigatorProvider;
    this.listeningExerciseNavigatorProvider = listeningExerciseNavigatorProvider;
    this.learningJourneyNavigatorProvider = learningJourneyNavigatorProvider;
    this.leaguesNavigatorProvider = leaguesNavigatorProvider;
    this.communityNavigatorProvider = communityNavigatorProvider;
    this.guestSignUpNavigatorProvider = guestSignUpNavigatorProvider;
    this.paywallNavigatorProvider = paywallNavigatorProvider;
    // Once this last assignment runs, all 29 handles are in place and get can be called any number
    // of times.
    this.announcementNavigatorProvider = announcementNavigatorProvider;
  }

  /**
   * Every call to get resolves all 29 handles again and builds a new result through the module
   * method; this class caches nothing between calls.
   */
  @Override
  public SpeaklyNavigatorProvider get() {
    // Java evaluates these arguments left to right, so the navigators resolve in the listed order;
    // if any provider throws, the later providers are never called and no SpeaklyNavigatorProvider
    // is built.
    return provideSpeaklyNavigatorProvider(splashScreenNavigatorProvider.get(), onboardingNavigatorProvider.get(), mainScreenNavigatorProvider.get(), classroomNavigatorProvider.get(), languagesAndSubscriptionsNavigatorProvider.get(), studyAreaNavigatorProvider.get(), myAiTutorNavigatorProvider.get(), aiTutorChatNavigatorProvider.get(), microFixNavigatorProvider.get(), aiLeChatNavigatorProvider.get(), aiLevelTestNavigatorProvider.get(), grammarPracticeNavigatorProvider.get(), todayDiscoveryNavigatorProvider.get(), sentenceChallengeNavigatorProvider.get(), myResultsNavigatorProvider.get(), settingsNavigatorProvider.get(), studyReminderNavigatorProvider.get(), wordBankNavigatorProvider.get(), levelTestNavigatorProvider.get(), exploreNavigatorProvider.get(), grammarNavigatorProvider.get(), liveSituationNavigatorProvider.get(), listeningExerciseNavigatorProvider.get(), learningJourneyNavigatorProvider.get(), leaguesNavigatorProvider.get(), communityNavigatorProvider.get(), guestSignUpNavigatorProvider.get(), paywallNavigatorProvider.get(), announcementNavigatorProvider.get());
  }

  /**
   * This static entry point takes the same 29 handles in the same order as the constructor and is
   * the only way, outside this class, to obtain the factory.
   */
  public static SpeaklyNavigatorProviderModule_ProvideSpeaklyNavigatorProviderFactory create(
      Provider<SplashScreenNavigator> splashScreenNavigatorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<ClassroomNavigator> classroomNavigatorProvider,
      Provider<LanguagesAndSubscriptionsNavigator> languagesAndSubscriptionsNavigatorProvider,
      Provider<StudyAreaNavigator> studyAreaNavigatorProvider,
      Provider<MyAiTutorNavigator> myAiTutorNavigatorProvider,
      Provider<AiTutorChatNavigator> aiTutorChatNavigatorProvider,
      Provider<MicroFixNavigator> microFixNavigatorProvider,
      Provider<AiLeChatNavigator> aiLeChatNavigatorProvider,
      Provider<AiLevelTestNavigator> aiLevelTestNavigatorProvider,
      Provider<GrammarPracticeNavigator> grammarPracticeNavigatorProvider,
      Provider<TodayDiscoveryNavigator> todayDiscoveryNavigatorProvider,
      Provider<SentenceChallengeNavigator> sentenceChallengeNavigatorProvider,
      Provider<MyResultsNavigator> myResultsNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<StudyReminderNavigator> studyReminderNavigatorProvider,
      Provider<WordBankNavigator> wordBankNavigatorProvider,
      Provider<LevelTestNavigator> levelTestNavigatorProvider,
      Provider<ExploreNavigator> exploreNavigatorProvider,
      Provider<GrammarNavigator> grammarNavigatorProvider,
      Provider<LiveSituationNavigator> liveSituationNavigatorProvider,
      Provider<ListeningExerciseNavigator> listeningExerciseNavigatorProvider,
      Provider<LearningJourneyNavigator> learningJourneyNavigatorProvider,
      Provider<LeaguesNavigator> leaguesNavigatorProvider,
      Provider<CommunityNavigator> communityNavigatorProvider,
      Provider<GuestSignUpNavigator> guestSignUpNavigatorProvider,
      Provider<PaywallNavigator> paywallNavigatorProvider,
      Provider<AnnouncementNavigator> announcementNavigatorProvider) {
    // The handles pass straight through without wrapping or checks, so whatever caching or scoping
    // the caller's providers apply stays in effect.
    return new SpeaklyNavigatorProviderModule_ProvideSpeaklyNavigatorProviderFactory(splashScreenNavigatorProvider, onboardingNavigatorProvider, mainScreenNavigatorProvider, classroomNavigatorProvider, languagesAndSubscriptionsNavigatorProvider, studyAreaNavigatorProvider, myAiTutorNavigatorProvider, aiTutorChatNavigatorProvider, microFixNavigatorProvider, aiLeChatNavigatorProvider, aiLevelTestNavigatorProvider, grammarPracticeNavigatorProvider, todayDiscoveryNavigatorProvider, sentenceChallengeNavigatorProvider, myResultsNavigatorProvider, settingsNavigatorProvider, studyReminderNavigatorProvider, wordBankNavigatorProvider, levelTestNavigatorProvider, exploreNavigatorProvider, grammarNavigatorProvider, liveSituationNavigatorProvider, listeningExerciseNavigatorProvider, learningJourneyNavigatorProvider, leaguesNavigatorProvider, communityNavigatorProvider, guestSignUpNavigatorProvider, paywallNavigatorProvider, announcementNavigatorProvider);
  }

  /**
   * This static method takes ready-made navigators instead of Provider handles, so a
   * SpeaklyNavigatorProvider can be built directly from existing instances without a factory.
   * Because all 29 parameter types are distinct, placing an argument in the wrong position would
   * fail to compile rather than misroute a navigator.
   */
  public static SpeaklyNavigatorProvider provideSpeaklyNavigatorProvider(
      SplashScreenNavigator splashScreenNavigator, OnboardingNavigator onboardingNavigator,
      MainScreenNavigator mainScreenNavigator, ClassroomNavigator classroomNavigator,
      LanguagesAndSubscriptionsNavigator languagesAndSubscriptionsNavigator,
      StudyAreaNavigator studyAreaNavigator, MyAiTutorNavigator myAiTutorNavigator,
      AiTutorChatNavigator aiTutorChatNavigator, MicroFixNavigator microFixNavigator,
      AiLeChatNavigator aiLeChatNavigator, AiLevelTestNavigator aiLevelTestNavigator,
      GrammarPracticeNavigator grammarPracticeNavigator,
      TodayDiscoveryNavigator todayDiscoveryNavigator,
      SentenceChallengeNavigator sentenceChallengeNavigator, MyResultsNavigator myResultsNavigator,
      SettingsNavigator settingsNavigator, StudyReminderNavigator studyReminderNavigator,
      WordBankNavigator wordBankNavigator, LevelTestNavigator levelTestNavigator,
      ExploreNavigator exploreNavigator, GrammarNavigator grammarNavigator,
      LiveSituationNavigator liveSituationNavigator,
      ListeningExerciseNavigator listeningExerciseNavigator,
      LearningJourneyNavigator learningJourneyNavigator, LeaguesNavigator leaguesNavigator,
      CommunityNavigator communityNavigator, GuestSignUpNavigator guestSignUpNavigator,
      PaywallNavigator paywallNavigator, AnnouncementNavigator announcementNavigator) {
    // Construction is delegated to the module's INSTANCE, with the navigators passed in the same
    // order as they were received.
    SpeaklyNavigatorProvider speaklyNavigatorProvider = SpeaklyNavigatorProviderModule.INSTANCE.provideSpeaklyNavigatorProvider(splashScreenNavigator, onboardingNavigator, mainScreenNavigator, classroomNavigator, languagesAndSubscriptionsNavigator, studyAreaNavigator, myAiTutorNavigator, aiTutorChatNavigator, microFixNavigator, aiLeChatNavigator, aiLevelTestNavigator, grammarPracticeNavigator, todayDiscoveryNavigator, sentenceChallengeNavigator, myResultsNavigator, settingsNavigator, studyReminderNavigator, wordBankNavigator, levelTestNavigator, exploreNavigator, grammarNavigator, liveSituationNavigator, listeningExerciseNavigator, learningJourneyNavigator, leaguesNavigator, communityNavigator, guestSignUpNavigator, paywallNavigator, announcementNavigator);
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null,
    // so callers of get and of this method never receive a null SpeaklyNavigatorProvider.
    return Preconditions.checkNotNullFromProvides(speaklyNavigatorProvider);
  }
}

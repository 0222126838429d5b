/*
 * Builds a SpeaklyNavigatorProvider out of 29 feature navigators, each reached through its own
 * Dagger Provider. create only stores the providers. Each call to get then asks every provider for
 * its navigator, in field order, and passes the results to newInstance, which calls the
 * SpeaklyNavigatorProvider constructor with all 29 arguments by position. newInstance can also be
 * called directly with ready instances, skipping the providers. The factory's only state is its
 * final provider fields, and it never keeps a built object between get calls.
 */
package com.dalrivan.speakly.navigation.navigators;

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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata and QualifierMetadata record that this binding carries no scope
 * annotation and no qualifier, and nothing in the class caches its result. The suppressed warnings
 * cover the unchecked and raw use of the provider types.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpeaklyNavigatorProvider_Factory implements Factory<SpeaklyNavigatorProvider> {
  // There is one final provider field for each SpeaklyNavigatorProvider constructor parameter, in
  // the same order as the parameters. That order is also the order in which get resolves them, so
  // keep fields, parameters and call arguments aligned when adding or removing a navigator.
  private final Provider<SplashScreenNavigator> splashScreenNavigatorProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  // MainScreenNavigator has no import because it lives in this same navigators package; the other
  // navigator types come from feature packages or the myaitutor package.
  private final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  private final Provider<ClassroomNavigator> classroomNavigatorProvider;

  private final Provider<LanguagesAndSubscriptionsNavigator> languagesAndSubscriptionsNavigatorProvider;

  private final Provider<StudyAreaNavigator> studyAreaNavigatorProvider;

  private final Provider<MyAiTutorNavigator> myAiTutorNavigatorProvider;

  private final Provider<AiTutorChatNavigator> aiTutorChatNavigatorProvider;

  private final Provider<MicroFixNavigator> microFixNavigatorProvider;

  private final Provider<AiLeChatNavigator> aiLeChatNavigatorProvider;

  private final Provider<AiLevelTestNavigator> aiLevelTestNavigatorProvider;

  private final Provider<GrammarPracticeNavigator> grammarPracticeNavigatorProvider;

  private final Provider<TodayDiscoveryNavigator> todayDiscoveryNavigatorProvider;

  private final Provider<SentenceChallengeNavigator> sentenceChallengeNavigatorProvider;

  private final Provider<MyResultsNavigator> myResultsNavigatorProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<StudyReminderNavigator> studyReminderNavigatorProvider;

  private final Provider<WordBankNavigator> wordBankNavigatorProvider;

  private final Provider<LevelTestNavigator> levelTestNavigatorProvider;

  private final Provider<ExploreNavigator> exploreNavigatorProvider;

  // GrammarNavigator, from the study area grammar UI package, is a separate type from
  // GrammarPracticeNavigator above, and each fills its own constructor position.
  private final Provider<GrammarNavigator> grammarNavigatorProvider;

  private final Provider<LiveSituationNavigator> liveSituationNavigatorProvider;

  private final Provider<ListeningExerciseNavigator> listeningExerciseNavigatorProvider;

  private final Provider<LearningJourneyNavigator> learningJourneyNavigatorProvider;

  private final Provider<LeaguesNavigator> leaguesNavigatorProvider;

  private final Provider<CommunityNavigator> communityNavigatorProvider;

  // GuestSignUpNavigator comes from a subpackage of onboarding but is a separate dependency from
  // OnboardingNavigator and has its own slot.
  private final Provider<GuestSignUpNavigator> guestSignUpNavigatorProvider;

  private final Provider<PaywallNavigator> paywallNavigatorProvider;

  // This is the last dependency, matching the last constructor argument. A new navigator has to be
  // added at the same position here, in the constructor, in create, in get and in newInstance.
  private final Provider<AnnouncementNavigator> announcementNavigatorProvider;

  // The constructor is private, so instances come only from create. It only assigns fields and
  // never calls a provider, so building the factory builds no navigator. No argument is checked
  // for null; a null provider is stored as is and only fails with a NullPointerException when get
  // calls it.
  private SpeaklyNavigatorProvider_Factory(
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
    // Each field is final, so every one of the 29 must be assigned here exactly once. A missed
    // assignment is a compile error rather than a null at runtime.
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
    this.announcementNavigatorProvider = announcementNavigatorProvider;
  }

  // Each call resolves all 29 providers afresh and returns a new SpeaklyNavigatorProvider. Whether
  // the navigators inside are shared between calls depends on how each Provider is bound, not on
  // this class.
  @Override
  public SpeaklyNavigatorProvider get() {
    // Java evaluates arguments left to right, so the providers are asked in listed order, from the
    // splash screen navigator to the announcement navigator. If, for example, the settings
    // provider throws, none of the providers after it are asked and no object is returned. All 29
    // parameter types differ, so a provider placed in the wrong slot fails to compile instead of
    // silently swapping navigators.
    return newInstance(splashScreenNavigatorProvider.get(), onboardingNavigatorProvider.get(), mainScreenNavigatorProvider.get(), classroomNavigatorProvider.get(), languagesAndSubscriptionsNavigatorProvider.get(), studyAreaNavigatorProvider.get(), myAiTutorNavigatorProvider.get(), aiTutorChatNavigatorProvider.get(), microFixNavigatorProvider.get(), aiLeChatNavigatorProvider.get(), aiLevelTestNavigatorProvider.get(), grammarPracticeNavigatorProvider.get(), todayDiscoveryNavigatorProvider.get(), sentenceChallengeNavigatorProvider.get(), myResultsNavigatorProvider.get(), settingsNavigatorProvider.get(), studyReminderNavigatorProvider.get(), wordBankNavigatorProvider.get(), levelTestNavigatorProvider.get(), exploreNavigatorProvider.get(), grammarNavigatorProvider.get(), liveSituationNavigatorProvider.get(), listeningExerciseNavigatorProvider.get(), learningJourneyNavigatorProvider.get(), leaguesNavigatorProvider.get(), communityNavigatorProvider.get(), guestSignUpNavigatorProvider.get(), paywallNavigatorProvider.get(), announcementNavigatorProvider.get());
  }

  // This is the public way to obtain the factory, and each call returns a new factory object.
  // Because nothing is resolved here, the providers are first used only when get runs.
  public static SpeaklyNavigatorProvider_Factory create(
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
    // Passes the providers through unchanged, in the constructor's parameter order.
    return new SpeaklyNavigatorProvider_Factory(splashScreenNavigatorProvider, onboardingNavigatorProvider, mainScreenNavigatorProvider, classroomNavigatorProvider, languagesAndSubscriptionsNavigatorProvider, studyAreaNavigatorProvider, myAiTutorNavigatorProvider, aiTutorChatNavigatorProvider, microFixNavigatorProvider, aiLeChatNavigatorProvider, aiLevelTestNavigatorProvider, grammarPracticeNavigatorProvider, todayDiscoveryNavigatorProvider, sentenceChallengeNavigatorProvider, myResultsNavigatorProvider, settingsNavigatorProvider, studyReminderNavigatorProvider, wordBankNavigatorProvider, levelTestNavigatorProvider, exploreNavigatorProvider, grammarNavigatorProvider, liveSituationNavigatorProvider, listeningExerciseNavigatorProvider, learningJourneyNavigatorProvider, leaguesNavigatorProvider, communityNavigatorProvider, guestSignUpNavigatorProvider, paywallNavigatorProvider, announcementNavigatorProvider);
  }

  // Builds the navigator provider from instances the caller already holds, with no Provider
  // involved; get funnels into this method too, so there is one construction path. It adds no
  // checks of its own, and any null reaches the SpeaklyNavigatorProvider constructor as given.
  public static SpeaklyNavigatorProvider newInstance(SplashScreenNavigator splashScreenNavigator,
      OnboardingNavigator onboardingNavigator, MainScreenNavigator mainScreenNavigator,
      ClassroomNavigator classroomNavigator,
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
    // The argument order must match the SpeaklyNavigatorProvider constructor. As in get, the
    // distinct types turn any misordering into a compile error.
    return new SpeaklyNavigatorProvider(splashScreenNavigator, onboardingNavigator, mainScreenNavigator, classroomNavigator, languagesAndSubscriptionsNavigator, studyAreaNavigator, myAiTutorNavigator, aiTutorChatNavigator, microFixNavigator, aiLeChatNavigator, aiLevelTestNavigator, grammarPracticeNavigator, todayDiscoveryNavigator, sentenceChallengeNavigator, myResultsNavigator, settingsNavigator, studyReminderNavigator, wordBankNavigator, levelTestNavigator, exploreNavigator, grammarNavigator, liveSituationNavigator, listeningExerciseNavigator, learningJourneyNavigator, leaguesNavigator, communityNavigator, guestSignUpNavigator, paywallNavigator, announcementNavigator);
  }
}

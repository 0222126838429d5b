/*
 * Supplies the app's single navigation back stack and builds one SpeaklyNavigatorProvider from
 * every feature's navigator. Hilt resolves each navigator parameter from bindings elsewhere in the
 * graph, and the provider method only passes them on by name to the SpeaklyNavigatorProvider
 * constructor. Both bindings are @Singleton, so every class that injects the back stack or the
 * provider gets the same instance for the app's lifetime. Adding a feature navigator to the
 * provider means adding both a parameter and a matching named argument to the provider method.
 */
package com.dalrivan.speakly.di

import com.dalrivan.speakly.feature.ailechat.AiLeChatNavigator
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestNavigator
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatNavigator
import com.dalrivan.speakly.feature.announcements.AnnouncementNavigator
import com.dalrivan.speakly.feature.classroom.ClassroomNavigator
import com.dalrivan.speakly.feature.community.CommunityNavigator
import com.dalrivan.speakly.feature.explore.ExploreNavigator
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeNavigator
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator
import com.dalrivan.speakly.feature.leagues.LeaguesNavigator
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyNavigator
import com.dalrivan.speakly.feature.leveltest.LevelTestNavigator
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseNavigator
import com.dalrivan.speakly.feature.livesituation.LiveSituationNavigator
import com.dalrivan.speakly.feature.microfix.MicroFixNavigator
import com.dalrivan.speakly.feature.myresults.MyResultsNavigator
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpNavigator
import com.dalrivan.speakly.feature.paywall.PaywallNavigator
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeNavigator
import com.dalrivan.speakly.feature.settings.SettingsNavigator
import com.dalrivan.speakly.feature.splashscreen.SplashScreenNavigator
import com.dalrivan.speakly.feature.studyarea.StudyAreaNavigator
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarNavigator
import com.dalrivan.speakly.feature.studyreminders.StudyReminderNavigator
import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryNavigator
import com.dalrivan.speakly.feature.wordbank.WordBankNavigator
import com.dalrivan.speakly.myaitutor.MyAiTutorNavigator
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.navigators.MainScreenNavigator
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SpeaklyNavigatorProviderModule {

    @Provides
    @Singleton
    fun provideSavedStateNavBackStack(): SavedStateNavBackStack = SavedStateNavBackStack()

    /**
     * Takes all 29 feature navigators as parameters, so Hilt must be able to create each of them
     * before the provider exists. A navigator type with no binding fails the build rather than
     * failing at runtime. The constructor call uses named arguments, so a change in the order of
     * SpeaklyNavigatorProvider's constructor parameters cannot silently swap navigators. Each
     * navigator type appears only once, so there is no case where two parameters of the same type
     * could be confused. The result is cached as a singleton, so the navigators it holds are fixed
     * after the first injection.
     */
    @Provides
    @Singleton
    fun provideSpeaklyNavigatorProvider(
        splashScreenNavigator: SplashScreenNavigator,
        onboardingNavigator: OnboardingNavigator,
        mainScreenNavigator: MainScreenNavigator,
        classroomNavigator: ClassroomNavigator,
        languagesAndSubscriptionsNavigator: LanguagesAndSubscriptionsNavigator,
        studyAreaNavigator: StudyAreaNavigator,
        myAiTutorNavigator: MyAiTutorNavigator,
        aiTutorChatNavigator: AiTutorChatNavigator,
        microFixNavigator: MicroFixNavigator,
        aiLeChatNavigator: AiLeChatNavigator,
        aiLevelTestNavigator: AiLevelTestNavigator,
        grammarPracticeNavigator: GrammarPracticeNavigator,
        todayDiscoveryNavigator: TodayDiscoveryNavigator,
        sentenceChallengeNavigator: SentenceChallengeNavigator,
        myResultsNavigator: MyResultsNavigator,
        settingsNavigator: SettingsNavigator,
        studyReminderNavigator: StudyReminderNavigator,
        wordBankNavigator: WordBankNavigator,
        levelTestNavigator: LevelTestNavigator,
        exploreNavigator: ExploreNavigator,
        grammarNavigator: GrammarNavigator,
        liveSituationNavigator: LiveSituationNavigator,
        listeningExerciseNavigator: ListeningExerciseNavigator,
        learningJourneyNavigator: LearningJourneyNavigator,
        leaguesNavigator: LeaguesNavigator,
        communityNavigator: CommunityNavigator,
        guestSignUpNavigator: GuestSignUpNavigator,
        paywallNavigator: PaywallNavigator,
        announcementNavigator: AnnouncementNavigator,
    ): SpeaklyNavigatorProvider = SpeaklyNavigatorProvider(
        splashScreenNavigator = splashScreenNavigator,
        onboardingNavigator = onboardingNavigator,
        mainScreenNavigator = mainScreenNavigator,
        classroomNavigator = classroomNavigator,
        languagesAndSubscriptionsNavigator = languagesAndSubscriptionsNavigator,
        studyAreaNavigator = studyAreaNavigator,
        myAiTutorNavigator = myAiTutorNavigator,
        aiTutorChatNavigator = aiTutorChatNavigator,
        microFixNavigator = microFixNavigator,
        aiLeChatNavigator = aiLeChatNavigator,
        aiLevelTestNavigator = aiLevelTestNavigator,
        grammarPracticeNavigator = grammarPracticeNavigator,
        todayDiscoveryNavigator = todayDiscoveryNavigator,
        sentenceChallengeNavigator = sentenceChallengeNavigator,
        myResultsNavigator = myResultsNavigator,
        settingsNavigator = settingsNavigator,
        studyReminderNavigator = studyReminderNavigator,
        wordBankNavigator = wordBankNavigator,
        levelTestNavigator = levelTestNavigator,
        exploreNavigator = exploreNavigator,
        grammarNavigator = grammarNavigator,
        liveSituationNavigator = liveSituationNavigator,
        listeningExerciseNavigator = listeningExerciseNavigator,
        learningJourneyNavigator = learningJourneyNavigator,
        leaguesNavigator = leaguesNavigator,
        communityNavigator = communityNavigator,
        guestSignUpNavigator = guestSignUpNavigator,
        paywallNavigator = paywallNavigator,
        announcementNavigator = announcementNavigator,
    )

}

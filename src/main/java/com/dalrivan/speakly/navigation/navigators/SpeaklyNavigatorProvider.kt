/*
 * Bundles the navigator for every feature screen into one object, so code that wires up navigation
 * can take a single dependency instead of 29 separate ones. The class holds no logic or mutable
 * state. Through its @Inject constructor a javax.inject-compatible injector builds it, resolving
 * each navigator from its own bindings before the provider exists. Callers then read the navigator
 * they need from the matching property. MainScreenNavigator is the only one without an import,
 * because it is resolved from this same package.
 */
package com.dalrivan.speakly.navigation.navigators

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

import javax.inject.Inject

/**
 * The injector fills parameters by type, not by position, so the graph must bind every listed type
 * or building the provider fails. Adding a navigator therefore means adding both a parameter here
 * and a binding for it. Because this is a data class, equals, hashCode and toString cover all 29
 * properties. The componentN functions and positional copy arguments follow declaration order, so
 * inserting or reordering parameters shifts them for any caller that destructures or calls the
 * constructor by position.
 */
data class SpeaklyNavigatorProvider @Inject constructor(
    val splashScreenNavigator: SplashScreenNavigator,
    val onboardingNavigator: OnboardingNavigator,
    val mainScreenNavigator: MainScreenNavigator,
    val classroomNavigator: ClassroomNavigator,
    val languagesAndSubscriptionsNavigator: LanguagesAndSubscriptionsNavigator,
    val studyAreaNavigator: StudyAreaNavigator,
    val myAiTutorNavigator: MyAiTutorNavigator,
    val aiTutorChatNavigator: AiTutorChatNavigator,
    val microFixNavigator: MicroFixNavigator,
    val aiLeChatNavigator: AiLeChatNavigator,
    val aiLevelTestNavigator: AiLevelTestNavigator,
    val grammarPracticeNavigator: GrammarPracticeNavigator,
    val todayDiscoveryNavigator: TodayDiscoveryNavigator,
    val sentenceChallengeNavigator: SentenceChallengeNavigator,
    val myResultsNavigator: MyResultsNavigator,
    val settingsNavigator: SettingsNavigator,
    val studyReminderNavigator: StudyReminderNavigator,
    val wordBankNavigator: WordBankNavigator,
    val levelTestNavigator: LevelTestNavigator,
    val exploreNavigator: ExploreNavigator,
    val grammarNavigator: GrammarNavigator,
    val liveSituationNavigator: LiveSituationNavigator,
    val listeningExerciseNavigator: ListeningExerciseNavigator,
    val learningJourneyNavigator: LearningJourneyNavigator,
    val leaguesNavigator: LeaguesNavigator,
    val communityNavigator: CommunityNavigator,
    val guestSignUpNavigator: GuestSignUpNavigator,
    val paywallNavigator: PaywallNavigator,
    val announcementNavigator: AnnouncementNavigator
)

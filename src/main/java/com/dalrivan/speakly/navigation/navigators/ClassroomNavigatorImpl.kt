/*
 * Handles classroom navigation by pushing screen keys onto the stacks held by
 * SavedStateNavBackStack. Most methods append one key to backStack. The explore and subscription
 * routes act on homeBackStack instead, and plain community entry goes through MainScreenNavigator.
 * Community onboarding is decided in a coroutine that reads the community access state, and
 * sometimes token validity and the user profile, before it picks a screen. A guest is sent to
 * sign-up only after CommunityKey.SuccessScreenKey has been stored as the pending post-auth key.
 * The nested Hilt module binds this class as the singleton ClassroomNavigator.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityAccessState
import com.dalrivan.speakly.core.speaklymodel.isGuest
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.classroom.ClassroomNavigator
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.wordbank.WordBankTab
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption
import com.dalrivan.speakly.navigation.AiTutorChatKey
import com.dalrivan.speakly.navigation.CommunityKey
import com.dalrivan.speakly.navigation.ExploreKey
import com.dalrivan.speakly.navigation.GrammarPracticeKey
import com.dalrivan.speakly.navigation.GuestSignUpKey
import com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey
import com.dalrivan.speakly.navigation.LearningJourneyKey
import com.dalrivan.speakly.navigation.LevelTestKey
import com.dalrivan.speakly.navigation.ListeningExerciseKey
import com.dalrivan.speakly.navigation.LiveSituationKey
import com.dalrivan.speakly.navigation.MicroFixKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.StudyAreaKey
import com.dalrivan.speakly.navigation.StudyReminderKey
import com.dalrivan.speakly.navigation.TodayDiscoveryKey
import com.dalrivan.speakly.navigation.WordBankKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ClassroomNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
    private val communityRepository: CommunityRepository,
    private val userRepository: UserRepository,
    private val mainScreenNavigator: MainScreenNavigator
) : ClassroomNavigator {

    /**
     * MainScope runs on the main dispatcher, so the suspend repository calls in
     * navigateToCommunityOnboarding resume there before the back stack is changed.
     */
    private val scope = MainScope()

    override fun navigateToLiveSituation(lsId: Long) {
        savedStateNavBackStack.backStack.add(
            LiveSituationKey.LiveSituationScreenKey(lsId)
        )
    }

    override fun navigateToMusicRecommendations() {
        // Clearing first leaves the Explore key, with its music tab flag set, as the only home
        // entry; the main backStack is not touched.
        savedStateNavBackStack.homeBackStack.apply {
            clear()
            add(
                ExploreKey.ExploreScreenKey(openMusicTab = true)
            )
        }
    }

    override fun navigateToListeningExercise(leId: Long) {
        savedStateNavBackStack.backStack.add(
            ListeningExerciseKey.ListeningExerciseScreenKey(leId)
        )
    }

    override fun navigateToAiTutorChat(resume: Boolean) {
        savedStateNavBackStack.backStack.add(
            AiTutorChatKey.AiTutorChatScreenKey(resume = resume)
        )
    }

    override fun navigateToAiTutorTopicList() {
        savedStateNavBackStack.backStack.add(
            AiTutorChatKey.TopicListScreenKey(changeMode = false)
        )
    }

    /**
     * A null id or title becomes an empty string. The id is passed as topicDescription, and
     * isOldGrammar is passed on as resume.
     */
    override fun navigateToGrammarPractice(grammarId: String?, grammarTitle: String?, isOldGrammar: Boolean) {
        // A saved session is resumed with empty title and description.
        savedStateNavBackStack.backStack.add(
            GrammarPracticeKey.GrammarPracticeScreenKey(
                topicTitle = grammarTitle.orEmpty(),
                topicDescription = grammarId.orEmpty(),
                resume = isOldGrammar
            )
        )
    }

    override fun navigateToStudyArea() {
        savedStateNavBackStack.backStack.add(StudyAreaKey.StudyAreaScreenKey)
    }

    override fun navigateToCommunity() {
        mainScreenNavigator.navigateToCommunity()
    }

    override fun navigateToLevelTest() {
        savedStateNavBackStack.backStack.add(
            LevelTestKey.LevelTestIntroScreenKey
        )
    }

    /**
     * Not part of ClassroomNavigator; it pushes the level-test keyboard suggestion screen carrying
     * the given text.
     */
    fun navigateToKeyboardSuggestion(text: String) {
        savedStateNavBackStack.backStack.add(
            LevelTestKey.KeyboardSuggestionScreenKey(text)
        )
    }

    override fun navigateToFlashcardsReview(whichWordsOption: WhichWordsOption) {
        // Opens the review over all tabs, from the first chapter.
        savedStateNavBackStack.backStack.add(
            WordBankKey.FlashcardsReviewScreenKey(
                tab = WordBankTab.ALL,
                chapterIndex = 0,
                whichWordsOption = whichWordsOption
            )
        )
    }

    /**
     * Uses the same fixed tab and chapter as the flashcards review; only the word selection comes
     * from the caller.
     */
    override fun navigateToListeningReview(whichWordsOption: WhichWordsOption) {
        savedStateNavBackStack.backStack.add(
            WordBankKey.ListeningReviewScreenKey(
                tab = WordBankTab.ALL,
                chapterIndex = 0,
                whichWordsOption = whichWordsOption
            )
        )
    }

    override fun navigateToLanguagesAndSubscriptions() {
        // Appends to homeBackStack without clearing it, unlike navigateToMusicRecommendations, so
        // the existing home entries stay beneath.
        savedStateNavBackStack.homeBackStack.add(
            LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey
        )
    }

    override fun navigateToGuestSignUp() {
        // The source string is "classroom" here, while the onboarding path builds the same key
        // with source "community".
        savedStateNavBackStack.backStack.add(GuestSignUpKey.GuestSignUpScreenKey("classroom"))
    }

    override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) {
        // The enum is passed by name as a string.
        savedStateNavBackStack.backStack.add(
            PaywallKey.PaywallScreenKey(openedFrom.name)
        )
    }

    override fun navigateToLearningJourney() {
        savedStateNavBackStack.backStack.add(
            LearningJourneyKey.LearningJourneyScreenKey
        )
    }

    override fun navigateToStudyReminders() {
        savedStateNavBackStack.backStack.add(
            StudyReminderKey.StudyReminderScreenKey
        )
    }

    override fun navigateToTodayDiscovery() {
        savedStateNavBackStack.backStack.add(
            TodayDiscoveryKey.TodayDiscoveryScreenKey
        )
    }

    /**
     * Returns at once; the push happens later in the coroutine. Onboarding leads to profile setup
     * or guest sign-up. Any state other than Onboarding and NotActivated opens community directly.
     * NotActivated checks the token: a valid token goes to profile setup or sign-up, and an
     * invalid one goes to the welcome screen.
     */
    override fun navigateToCommunityOnboarding() {
        scope.launch {
            val state = communityRepository.getAccessState()
            when {
                state == CommunityAccessState.Onboarding -> {
                    logEvent("[community-token] ClassroomNavigator.navigateToCommunityOnboarding onboarding -> ProfileSetupScreenKey")
                    pushProfileSetupOrGuestSignUp()
                }

                state != CommunityAccessState.NotActivated -> {
                    mainScreenNavigator.navigateToCommunity()
                }

                else -> {
                    val valid = communityRepository.hasValidToken()
                    logEvent("[community-token] ClassroomNavigator.navigateToCommunityOnboarding valid=$valid")
                    if (valid) {
                        pushProfileSetupOrGuestSignUp()
                    } else {
                        // The key carries the current time in milliseconds, so repeated pushes
                        // hold different values.
                        savedStateNavBackStack.backStack.add(
                            CommunityKey.OnboardingWelcomeScreenKey(System.currentTimeMillis())
                        )
                    }
                }
            }
        }
    }

    override fun navigateToMicroFixChat(flangId: Long, topic: String) {
        savedStateNavBackStack.backStack.add(
            MicroFixKey.MicroFixChatScreenKey(flangId, topic)
        )
    }

    /**
     * A null profile fails the isGuest check and goes to ProfileSetupScreenKey, as a non-guest
     * would.
     */
    private suspend fun pushProfileSetupOrGuestSignUp() {
        val profile = userRepository.fetchMotivation()
        if (profile?.isGuest() == true) {
            logEvent("[community-token] ClassroomNavigator guest -> GuestSignUpScreenKey, pendingPostAuthBackStackKey=Success")
            // The pending key is assigned before the sign-up screen is pushed, so it is already
            // set when that screen appears.
            savedStateNavBackStack.pendingPostAuthBackStackKey =
                CommunityKey.SuccessScreenKey
            savedStateNavBackStack.backStack.add(
                GuestSignUpKey.GuestSignUpScreenKey(
                    source = "community",
                    communityOnboarding = true,
                )
            )
        } else {
            savedStateNavBackStack.backStack.add(CommunityKey.ProfileSetupScreenKey)
        }
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: ClassroomNavigatorImpl): ClassroomNavigator
    }
}

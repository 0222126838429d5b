/*
 * Handles navigation from the study area through the shared SavedStateNavBackStack. Most
 * destinations are pushed onto the main backStack. My results and music recommendations go through
 * the home area instead, by setting pendingHomeKey. navigateToMyResults records the results key
 * and then pops, while navigateToMusicRecommendations also rewrites homeBackStack directly when it
 * exists. The nested Hilt module binds this class as the singleton StudyAreaNavigator.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.studyarea.StudyAreaNavigator
import com.dalrivan.speakly.navigation.AiLevelTestKey
import com.dalrivan.speakly.navigation.ExploreKey
import com.dalrivan.speakly.navigation.GrammarKey
import com.dalrivan.speakly.navigation.GuestSignUpKey
import com.dalrivan.speakly.navigation.ListeningExerciseKey
import com.dalrivan.speakly.navigation.LiveSituationKey
import com.dalrivan.speakly.navigation.MyAiTutorKey
import com.dalrivan.speakly.navigation.MyResultsKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Inject
import javax.inject.Singleton

class StudyAreaNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack
) : StudyAreaNavigator {

    override fun navigateBack() {
        savedStateNavBackStack.popBackStack()
    }

    override fun navigateToGrammar() {
        savedStateNavBackStack.backStack.add(GrammarKey.GrammarScreenKey)
    }

    override fun navigateToGuestSignUp() {
        // Passes "study_area" as the source string and true as the key's second argument.
        savedStateNavBackStack.backStack.add(GuestSignUpKey.GuestSignUpScreenKey("study_area", true))
    }

    override fun navigateToLevelTest(sublevelTitleRes: Int, chapterNumberInSublevel: Int) {
        // Both integers are copied into the key unchanged.
        savedStateNavBackStack.backStack.add(
            AiLevelTestKey.AiLevelTestScreenKey(sublevelTitleRes, chapterNumberInSublevel)
        )
    }

    override fun navigateToListeningExercise(exerciseId: Long) {
        savedStateNavBackStack.backStack.add(ListeningExerciseKey.ListeningExerciseScreenKey(exerciseId))
    }

    override fun navigateToLiveSituation(lsId: Long) {
        savedStateNavBackStack.backStack.add(LiveSituationKey.LiveSituationScreenKey(lsId))
    }

    override fun navigateToMusicRecommendations() {
        // pendingHomeKey is set in every case, so the Explore destination with its music tab is
        // recorded even when homeBackStack does not exist yet; the check keeps homeBackStack from
        // being touched before it is initialized.
        savedStateNavBackStack.pendingHomeKey = ExploreKey.ExploreScreenKey(openMusicTab = true)
        if (savedStateNavBackStack.isHomeBackStackInitialized()) {
            savedStateNavBackStack.homeBackStack.clear()
            // When the home stack exists it is replaced by this single key, so no earlier home
            // screens remain beneath Explore.
            savedStateNavBackStack.homeBackStack.add(ExploreKey.ExploreScreenKey(openMusicTab = true))
        }
    }

    override fun navigateToMyAiTutor(cardId: Long) {
        savedStateNavBackStack.backStack.add(MyAiTutorKey.MyAiTutorScreenKey(cardId))
    }

    override fun navigateToMyResults() {
        // Unlike music recommendations, this leaves homeBackStack alone; only the pending key is
        // set before the top entry is popped.
        savedStateNavBackStack.pendingHomeKey = MyResultsKey.MyResultsScreenKey
        savedStateNavBackStack.popBackStack()
    }

    override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) {
        savedStateNavBackStack.backStack.add(PaywallKey.PaywallScreenKey(openedFrom.name))
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: StudyAreaNavigatorImpl): StudyAreaNavigator
    }
}

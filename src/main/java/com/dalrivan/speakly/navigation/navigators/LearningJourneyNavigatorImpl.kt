/*
 * Handles learning-journey navigation on the root back stack. The paywall, live situations and
 * listening exercises replace the journey screen, so leaving them does not return to the journey.
 * The AI level test is pushed on top and leaves the journey underneath. Close pops the root stack.
 */
package com.dalrivan.speakly.navigation.navigators

import androidx.navigation3.runtime.NavKey
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyNavigator
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.navigation.AiLevelTestKey
import com.dalrivan.speakly.navigation.LearningJourneyKey
import com.dalrivan.speakly.navigation.ListeningExerciseKey
import com.dalrivan.speakly.navigation.LiveSituationKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

class LearningJourneyNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack
): LearningJourneyNavigator {
    /**
     * Removes the top root entry, whatever it is.
     */
    override fun close() {
        savedStateNavBackStack.popBackStack()
    }

    override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) {
        // Goes through replaceLearningJourney, so the journey entry is dropped before the paywall
        // is shown.
        replaceLearningJourney(PaywallKey.PaywallScreenKey(openedFrom.name))
    }

    override fun navigateToLiveSituation(lsId: Long) {
        replaceLearningJourney(LiveSituationKey.LiveSituationScreenKey(lsId))
    }

    override fun navigateToListeningExercise(leId: Long) {
        replaceLearningJourney(ListeningExerciseKey.ListeningExerciseScreenKey(leId))
    }

    /**
     * A plain push, unlike the other destinations, so going back from the test returns to the
     * journey.
     */
    override fun navigateToLevelTest(sublevelTitleRes: Int, chapterNumberInSublevel: Int) {
        savedStateNavBackStack.backStack.add(
            AiLevelTestKey.AiLevelTestScreenKey(sublevelTitleRes, chapterNumberInSublevel)
        )
    }

    /**
     * Drops the most recent journey entry and appends destination. For example [Home, Journey]
     * with live situation 5 becomes [Home, LiveSituation(5)].
     */
    private fun replaceLearningJourney(destination: NavKey) {
        val backStack = savedStateNavBackStack.backStack
        // indexOfLast gives -1 when no journey key exists. Only the last match is taken, so
        // earlier journey entries stay.
        val journeyIndex = backStack.indexOfLast { it is LearningJourneyKey.LearningJourneyScreenKey }
        if (journeyIndex >= 0) {
            // Entries above the journey shift down. For example [Home, Journey, Foo] becomes
            // [Home, Foo] before the new destination is appended.
            backStack.removeAt(journeyIndex)
        }
        // Appended even when no journey was found, which then acts as a plain push.
        backStack.add(destination)
    }

    /**
     * Binds LearningJourneyNavigator to this class as a singleton.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: LearningJourneyNavigatorImpl): LearningJourneyNavigator
    }
}

/*
 * Translates explore-screen actions into pushes and pops on the shared SavedStateNavBackStack.
 * Grammar topics and the uncompleted-exercise list go onto the nested home stack, while listening
 * exercises, live situations, the paywall and the study area go onto the root back stack. Back
 * navigation pops only the home stack. Opening the study area also schedules a main-thread reset
 * of the home stack to Classroom.
 */
package com.dalrivan.speakly.navigation.navigators

import android.os.Handler
import android.os.Looper
import com.dalrivan.speakly.feature.explore.ExploreNavigator
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.navigation.ClassroomKey
import com.dalrivan.speakly.navigation.ExploreKey
import com.dalrivan.speakly.navigation.ListeningExerciseKey
import com.dalrivan.speakly.navigation.LiveSituationKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.StudyAreaKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state of its own; every call edits the injected back stack owner directly.
 */
class ExploreNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
): ExploreNavigator {
    /**
     * Pops the nested home stack, not the root stack, matching the home-stack pushes below.
     */
    override fun navigateBack() {
        savedStateNavBackStack.popHomeBackStack()
    }
    override fun navigateToGrammarTopic(
        topicId: Long,
        topicName: String,
        topicContent: String
    ) {
        // Pushed onto the home stack, so the topic screen opens inside the home container.
        savedStateNavBackStack.homeBackStack.add(ExploreKey.GrammarTopicScreenKey(
            topicId = topicId,
            topicName = topicName,
            topicContent = topicContent,
        ))
    }
    /**
     * Root-stack push, so the exercise covers the home container rather than nesting in it.
     */
    override fun navigateToListeningExercise(exerciseId: Long) {
        savedStateNavBackStack.backStack.add(
            ListeningExerciseKey.ListeningExerciseScreenKey(exerciseId)
        )
    }
    override fun navigateToLiveSituation(lsId: Long) {
        savedStateNavBackStack.backStack.add(LiveSituationKey.LiveSituationScreenKey(lsId))
    }

    override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) {
        // Only the name of openedFrom is stored in the key, not the value itself.
        savedStateNavBackStack.backStack.add(PaywallKey.PaywallScreenKey(openedFrom.name))
    }
    override fun navigateToStudyArea() {
        savedStateNavBackStack.backStack.add(StudyAreaKey.StudyAreaScreenKey)

        // Reset the home stack to Classroom after 300ms.
        Handler(Looper.getMainLooper()).postDelayed({
            // The stack is read when the callback runs, so whatever home stack exists after the
            // delay is replaced. For example [Explore, GrammarTopic] becomes [Classroom].
            val homeStack = savedStateNavBackStack.homeBackStack
            homeStack.clear()
            homeStack.add(ClassroomKey.ClassroomScreenKey)
        }, 300)
    }


    override fun navigateToUncompletedList(isListeningExercise: Boolean) {
        savedStateNavBackStack.homeBackStack.add(ExploreKey.UncompletedExerciseListScreenKey(isListeningExercise))

    }

    /**
     * Binds ExploreNavigator to this class as a singleton, so every injection point shares one
     * instance.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: ExploreNavigatorImpl): ExploreNavigator
    }
}

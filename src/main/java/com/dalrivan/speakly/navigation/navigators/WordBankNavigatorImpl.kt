/*
 * Handles word bank navigation over the shared SavedStateNavBackStack. Review screens, paywall,
 * sentence challenge and study area are pushed onto the main backStack. navigateToClassroom uses
 * both stacks: it records classroom as the pending home key, replaces homeBackStack when it
 * exists, and pops the main stack down to its last home entry. navigateToStudyArea pushes at once
 * and resets the home stack to classroom 300 ms later on the main thread.
 */
package com.dalrivan.speakly.navigation.navigators

import android.os.Handler
import android.os.Looper

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.wordbank.WordBankNavigator
import com.dalrivan.speakly.feature.wordbank.WordBankTab
import com.dalrivan.speakly.navigation.ClassroomKey
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.SentenceChallengeKey
import com.dalrivan.speakly.navigation.StudyAreaKey
import com.dalrivan.speakly.navigation.WordBankKey

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Inject
import javax.inject.Singleton

class WordBankNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack
) : WordBankNavigator {

    override fun navigateBack() {
        savedStateNavBackStack.popBackStack()
    }

    override fun navigateToClassroom() {
        val classroomKey = ClassroomKey.ClassroomScreenKey
        // Set before the initialization check, so classroom is recorded even when homeBackStack
        // has not been created.
        savedStateNavBackStack.pendingHomeKey = classroomKey
        if (savedStateNavBackStack.isHomeBackStackInitialized()) {
            savedStateNavBackStack.homeBackStack.clear()
            savedStateNavBackStack.homeBackStack.add(classroomKey)
        }
        val lastHomeIndex = savedStateNavBackStack.backStack.indexOfLast { it is HomeKey }
        if (lastHomeIndex >= 0) {
            // Example: for [Home, WordBank, Flashcards] lastHomeIndex is 0 and popCount is 2,
            // leaving Home on top; with no HomeKey entry the main stack is left unchanged.
            val popCount = savedStateNavBackStack.backStack.size - 1 - lastHomeIndex
            repeat(popCount) {
                savedStateNavBackStack.backStack.removeLast()
            }
        }
    }

    override fun navigateToFlashcards(tab: WordBankTab, chapterIndex: Int, startCardId: Long) {
        // Tab, chapter index and starting card id go into the key unchanged; the listening review
        // below takes the same three values.
        savedStateNavBackStack.backStack.add(WordBankKey.FlashcardsReviewScreenKey(tab, chapterIndex, startCardId))
    }

    override fun navigateToListening(tab: WordBankTab, chapterIndex: Int, startCardId: Long) {
        savedStateNavBackStack.backStack.add(WordBankKey.ListeningReviewScreenKey(tab, chapterIndex, startCardId))
    }

    override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) {
        savedStateNavBackStack.backStack.add(PaywallKey.PaywallScreenKey(openedFrom.name))
    }

    override fun navigateToSentenceChallenge() {
        savedStateNavBackStack.backStack.add(SentenceChallengeKey.SentenceChallengeScreenKey)
    }

    override fun navigateToStudyArea() {
        // The push happens at once; only the home stack reset waits.
        savedStateNavBackStack.backStack.add(StudyAreaKey.StudyAreaScreenKey)
        // Reset the home back stack to the classroom after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // The check runs when the callback fires, not when navigateToStudyArea is called, so
            // if homeBackStack still does not exist then, nothing is reset and pendingHomeKey is
            // not touched.
            if (savedStateNavBackStack.isHomeBackStackInitialized()) {
                val homeBackStack = savedStateNavBackStack.homeBackStack
                homeBackStack.clear()
                homeBackStack.add(ClassroomKey.ClassroomScreenKey)
            }
        }, 300L)
    }

    /**
     * Binds the implementation to WordBankNavigator in the singleton component.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: WordBankNavigatorImpl): WordBankNavigator
    }
}

/*
 * Moves between the AI level test, its results, the study area and the word bank by editing the
 * shared main back stack directly. The test and results screens swap places, so only one of them
 * sits in the stack at a time. continueLearning and reviewChapter trim the stack down to an anchor
 * entry, and reviewChapter also leaves a word bank key in pendingHomeKey. A nested Hilt module
 * binds it as the singleton AiLevelTestNavigator.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.core.speaklymodel.chapterIndexRange
import com.dalrivan.speakly.core.speaklyui.level.findLevelByResourceId
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestNavigator
import com.dalrivan.speakly.navigation.AiLevelTestKey
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.LearningJourneyKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.StudyAreaKey
import com.dalrivan.speakly.navigation.WordBankKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * AiLevelTestNavigatorImpl
 *
 * Implementation of AiLevelTestNavigator using backstack navigation.
 *
 * Key behaviors:
 * - Closing pops the top entry of the backstack
 *
 * Uses SavedStateNavBackStack.
 */
class AiLevelTestNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack
) : AiLevelTestNavigator {

    override fun close() {
        savedStateNavBackStack.popBackStack()
    }

    /**
     * Pushes first, then drops the last results entry. Because the new key is a test key,
     * indexOfLast finds the old results. A stack holding only the results screen never becomes
     * empty in between. With no results entry, only the push happens.
     */
    override fun retakeTest(sublevelTitleRes: Int, chapterNumberInSublevel: Int) {
        val backStack = savedStateNavBackStack.backStack
        backStack.add(AiLevelTestKey.AiLevelTestScreenKey(sublevelTitleRes, chapterNumberInSublevel))
        // Remove the old results screen
        val resultsIndex = backStack.indexOfLast { it is AiLevelTestKey.AiLevelTestResultsScreenKey }
        if (resultsIndex >= 0) {
            backStack.removeAt(resultsIndex)
        }
    }

    /**
     * Mirrors retakeTest: it pushes the results carrying score, stars, title and feedback, then
     * removes the last test entry, so going back from results skips the finished test.
     */
    override fun openResults(
        sublevelTitleRes: Int,
        chapterNumberInSublevel: Int,
        score: Int,
        stars: Int,
        title: String,
        feedback: List<String>
    ) {
        val backStack = savedStateNavBackStack.backStack
        backStack.add(
            AiLevelTestKey.AiLevelTestResultsScreenKey(
                sublevelTitleRes,
                chapterNumberInSublevel,
                score,
                stars,
                title,
                feedback
            )
        )
        // Remove the test screen from the backstack
        val testIndex = backStack.indexOfLast { it is AiLevelTestKey.AiLevelTestScreenKey }
        if (testIndex >= 0) {
            backStack.removeAt(testIndex)
        }
    }

    override fun continueLearning() {
        val backStack = savedStateNavBackStack.backStack
        // Pop back to Study Area if present; otherwise replace Learning Journey (or the top entry) with Study Area
        val studyAreaIndex = backStack.indexOfLast { it is StudyAreaKey.StudyAreaScreenKey }
        // Keeps Study Area itself and drops everything above it; for example, [Home, StudyArea,
        // Test, Results] becomes [Home, StudyArea].
        if (studyAreaIndex >= 0) {
            while (backStack.size > studyAreaIndex + 1) {
                backStack.removeAt(backStack.size - 1)
            }
            return
        }
        val journeyIndex = backStack.indexOfLast { it is LearningJourneyKey.LearningJourneyScreenKey }
        // Here the journey entry is removed too, because the loop stops at size == journeyIndex,
        // and Study Area is then pushed in its place: [Home, Journey, Results] becomes [Home,
        // StudyArea]. With neither anchor, the top entry is swapped only when something stays
        // below it; a single-entry stack just gains Study Area on top.
        if (journeyIndex >= 0) {
            while (backStack.size > journeyIndex) {
                backStack.removeAt(backStack.size - 1)
            }
        } else if (backStack.size > 1) {
            backStack.removeAt(backStack.size - 1)
        }

        backStack.add(StudyAreaKey.StudyAreaScreenKey)
    }

    override fun reviewChapter(sublevelTitleRes: Int, chapterNumberInSublevel: Int) {
        // Resolve the absolute chapter index (main level) for word-bank targeting
        val level = findLevelByResourceId(sublevelTitleRes)
        // Adds the sublevel chapter number to the first value of the level's chapterIndexRange;
        // for example, first 10 plus chapter 3 gives 13. An unknown resource id yields 0.
        val chapterNumber = level?.let {
            it.chapterIndexRange.first + chapterNumberInSublevel
        } ?: 0
        savedStateNavBackStack.pendingHomeKey =
            WordBankKey.WordBankScreenKey(chapterNumber)
        val backStack = savedStateNavBackStack.backStack
        // Matches only HomeScreenKey, unlike the search for any HomeKey in the AI chat navigator.
        // The stack is cut back to that entry, or reset to a lone HomeScreenKey when none exists.
        val homeIndex = backStack.indexOfLast { it is HomeKey.HomeScreenKey }
        if (homeIndex >= 0) {
            while (backStack.size > homeIndex + 1) {
                backStack.removeAt(backStack.size - 1)
            }
            return
        }
        backStack.clear()
        backStack.add(HomeKey.HomeScreenKey)
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: AiLevelTestNavigatorImpl): AiLevelTestNavigator
    }
}

/*
 * Builds the learning-journey screen model from the level list, the user's word total, exercises,
 * completed tasks and chapter data. It also stores several of those inputs on the view model each
 * time it runs. Each level gets a chapter state by comparing the word total with the level's word
 * range. Chapters are collected into one sublevel per Speakly level, then into main sections
 * sorted by level number. Arc locking is then worked out around the first section that holds the
 * current chapter.
 */
package com.dalrivan.speakly.feature.learningjourney

import com.dalrivan.speakly.R

import com.dalrivan.speakly.core.speaklymodel.CompletedTasks
import com.dalrivan.speakly.core.speaklymodel.JourneyLevels
import com.dalrivan.speakly.core.speaklymodel.JourneyStatus
import com.dalrivan.speakly.core.speaklymodel.Level
import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import com.dalrivan.speakly.core.speaklymodel.LiveSituation
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevels
import com.dalrivan.speakly.core.speaklymodel.UserJourney
import com.dalrivan.speakly.core.speaklymodel.chapterIndexRange
import com.dalrivan.speakly.core.speaklyui.level.getLevelNameResource
import kotlin.jvm.functions.Function6

/**
 * Implements Function6 so it can be passed where a six-argument function producing
 * LearningJourneyData is expected.
 */
internal class LearningJourneyDataCombiner(
    private val viewModel: LearningJourneyViewModel
) : Function6<List<Level>, UserJourney, List<ListeningExercise>, List<LiveSituation>, CompletedTasks, JourneyLevels, LearningJourneyData> {

    override fun invoke(
        levels: List<Level>,
        journey: UserJourney,
        listeningExercises: List<ListeningExercise>,
        speakingExercises: List<LiveSituation>,
        completedTasks: CompletedTasks,
        chaptersData: JourneyLevels
    ): LearningJourneyData {
        // These view-model fields are overwritten on every invocation, so they hold the inputs of
        // the most recent combination.
        viewModel.journeySublevels = levels
        viewModel.listeningExercises = listeningExercises
        viewModel.liveSituations = speakingExercises
        viewModel.completedTasks = completedTasks

        val word = journey.total
        // With ranges 0..99 and 100..199, a total of 150 picks the second level. A total outside
        // every range falls back to the last level, and an empty list gives null.
        val currentLevel = levels.find { word in it.from..it.to } ?: levels.lastOrNull()

        viewModel.currentLevel = currentLevel

        // Chapters of all journey sublevels, keyed by their index
        val allChapters = chaptersData.sublevels.flatMap { it.chapters }.associateBy { it.index }

        // One sublevel entry per Speakly level, grouped by its level number
        val allSublevelUis = mutableListOf<LearningJourneyViewModel.SublevelWithGroup>()

        for (mainLevel in SpeaklyLevels.speaklyLevels) {
            val indices = mainLevel.chapterIndexRange
            // getOrNull drops indices past the end of levels, so a main level can end up with
            // fewer chapters or none.
            val levelsInMain = indices.mapNotNull { levels.getOrNull(it) }

            val chapterUis = levelsInMain.mapIndexed { idx, level ->
                val numberInSublevel = idx + 1

                // With range 100..199, a total of 50 gives Locked, 150 gives Current and 250 gives
                // Completed.
                val chapterState = when {
                    word < level.from -> ChapterState.Locked
                    word in level.from..level.to -> ChapterState.Current
                    else -> ChapterState.Completed
                }

                // Chapter data is looked up one index past the level's slot. If the range starts
                // at 3, the level at idx 1 reads chapter 5.
                val testChapterId = indices.first + idx + 1
                val testChapter = allChapters[testChapterId]

                // Missing chapter data counts as having no level test. In that case a locked
                // chapter gets no button, because a null status never equals Passed. The current
                // chapter shows the button only once the total equals its upper bound.
                val showTestButton = testChapter?.hasLevelTest != true &&
                    when (chapterState) {
                        ChapterState.Locked -> testChapter?.status == JourneyStatus.Passed
                        ChapterState.Current -> word == level.to
                        ChapterState.Completed -> false
                    }

                // This is the counterpart for chapters that have a level test. It is shown for
                // every locked one and for the current one at its upper bound.
                val showNextTestIcon = testChapter?.hasLevelTest == true &&
                    when (chapterState) {
                        ChapterState.Locked -> true
                        ChapterState.Current -> word == level.to
                        ChapterState.Completed -> false
                    }

                // Missing stars become 0 and values are clamped, so 5 gives 3 and -1 gives 0.
                val stars = if (testChapter != null && testChapter.hasLevelTest) {
                    (testChapter.levelTestStars ?: 0).coerceIn(0, 3)
                } else {
                    null
                }

                JourneyChapterUi(
                    numberInSublevel = numberInSublevel,
                    wordRangeFrom = level.from,
                    wordRangeTo = level.to,
                    state = chapterState,
                    showStartTest = showTestButton,
                    levelTestStars = stars,
                    showTestResult = showNextTestIcon,
                    levelTestPercentage = testChapter?.levelTestPercentage
                )
            }

            // An empty sublevel gets range 0..0 and percentage 0. Otherwise the percentage comes
            // from its last level.
            val sectionTitleRes = mainLevel.getLevelNameResource()
            allSublevelUis += LearningJourneyViewModel.SublevelWithGroup(
                mainLevelNumber = mainLevel.levelNumber,
                ui = JourneySublevelUi(
                    titleRes = sectionTitleRes,
                    wordRangeFrom = levelsInMain.firstOrNull()?.from ?: 0,
                    wordRangeTo = levelsInMain.lastOrNull()?.to ?: 0,
                    percentage = levelsInMain.lastOrNull()?.percentage ?: 0,
                    chapters = chapterUis
                )
            )
        }

        // The active main level is the first one that contains the current chapter.
        val groups = allSublevelUis.groupBy { it.mainLevelNumber }
        // Sorting by level number makes both the active-level search and the section order run
        // from the lowest level up.
        val sortedGroups = groups.toSortedMap()

        // This is null when no chapter is Current, for example when the total is past every range
        // and every chapter is Completed.
        val activeMainLevel = sortedGroups.entries
            .firstOrNull { (_, items) ->
                val chapters = items.flatMap { it.ui.chapters }
                chapters.isNotEmpty() && chapters.any { it.state == ChapterState.Current }
            }?.key

        val mainLevelSections = mutableListOf<JourneyMainSectionUi>()

        for ((displayMainLevel, items) in sortedGroups) {
            var sublevels = items.map { it.ui }

            val finalChapter = sublevels.lastOrNull()?.chapters?.lastOrNull()
            // Example: the final chapter spans 900..1000 and the total is 1000. It is Current, and
            // this flag turns it into Completed below.
            val hasFullyPassedLevelTest = displayMainLevel == activeMainLevel &&
                finalChapter != null &&
                word >= finalChapter.wordRangeTo

            // The whole active level has been reached: show its final chapter as completed.
            if (hasFullyPassedLevelTest) {
                // finalChapter being non-null guarantees the last sublevel has at least one
                // chapter here.
                val nextSublevel = sublevels.last()
                val existingChapters = nextSublevel.chapters.dropLast(1)
                val targetChapter = nextSublevel.chapters.last()
                val markedComplete = targetChapter.copy(state = ChapterState.Completed)
                sublevels = sublevels.dropLast(1) +
                    nextSublevel.copy(chapters = existingChapters + markedComplete)
            }

            // all() is true for a section with no chapters, so such a section's trophy is
            // unlocked.
            val allCompleted = sublevels.flatMap { it.chapters }.all { it.state == ChapterState.Completed }
            val isActive = displayMainLevel == activeMainLevel

            // Earlier sections, a fully reached active section, and every section when nothing is
            // Current get the default ArcLocking. Later sections lock from arc 0, and the active
            // one locks from its current chapter.
            val arcLocking = when {
                hasFullyPassedLevelTest -> LearningJourneyViewModel.ArcLocking()
                activeMainLevel == null -> LearningJourneyViewModel.ArcLocking()
                displayMainLevel < activeMainLevel -> LearningJourneyViewModel.ArcLocking()
                displayMainLevel > activeMainLevel -> LearningJourneyViewModel.ArcLocking(lockedStart = 0)
                isActive -> findArcLocking(sublevels) ?: LearningJourneyViewModel.ArcLocking()
                else -> LearningJourneyViewModel.ArcLocking()
            }

            mainLevelSections += JourneyMainSectionUi(
                titleRes = when (displayMainLevel) {
                    2 -> R.string.level_intermediate
                    3 -> R.string.level_advanced
                    else -> R.string.level_beginner
                },
                sublevels = ArrayList(sublevels),
                isTrophyLocked = !allCompleted,
                lockedArcStartIndex = arcLocking.lockedStart,
                splitOnTopArcIndex = arcLocking.splitOnTop,
                splitOnBottomArcIndex = arcLocking.splitOnBottom
            )
        }

        return LearningJourneyData(
            mainSections = ArrayList(mainLevelSections)
        )
    }

    // Arc positions are counted over all sublevels, three per sublevel.
    private fun findArcLocking(sublevels: List<JourneySublevelUi>): LearningJourneyViewModel.ArcLocking? {
        // Scanning stops at the first Current chapter in sublevel order.
        sublevels.forEachIndexed { subIndex, sublevel ->
            sublevel.chapters.forEachIndexed { chIndex, chapter ->
                if (chapter.state == ChapterState.Current) {
                    // Chapter positions 0 and 1 both map to arc subIndex*3+1, and position 2 maps
                    // to subIndex*3+2.
                    val globalIndex = subIndex * 3 + if (chIndex == 2) 2 else 1
                    // For subIndex 1: position 0 gives lockedStart 4 with splitOnBottom 3,
                    // position 1 gives lockedStart 5 with splitOnTop 4, and position 2 gives
                    // lockedStart 5.
                    return when (chIndex) {
                        0 -> LearningJourneyViewModel.ArcLocking(
                            lockedStart = globalIndex,
                            splitOnBottom = if (globalIndex > 0) globalIndex - 1 else null
                        )

                        1 -> LearningJourneyViewModel.ArcLocking(
                            lockedStart = globalIndex + 1,
                            splitOnTop = globalIndex
                        )

                        else -> LearningJourneyViewModel.ArcLocking(
                            lockedStart = globalIndex
                        )
                    }
                }
            }
        }
        // With no Current chapter the caller falls back to the default ArcLocking.
        return null
    }

}

/*
 * Combines nine inputs (chapter levels, the user's journey, language, study progress, user,
 * completed tasks, live situations, listening exercises and a grammar recommendation) into one
 * ClassroomData snapshot for the classroom screen. invoke first swaps in the user's motivation
 * goal and then locates the current chapter by total words. From that chapter it derives the
 * chapter bar, the words-left header and the pending task tiles. Completed tasks become a stack of
 * earned points, and everything is wrapped in a Standard content state. Only the inputs decide the
 * result; the repository instance is used only for logging.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.CompletedTasks
import com.dalrivan.speakly.core.speaklymodel.Level
import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import com.dalrivan.speakly.core.speaklymodel.LiveSituation
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevels
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.UserJourney
import com.dalrivan.speakly.core.speaklymodel.UserLang
import com.dalrivan.speakly.core.speaklymodel.chapterIndexRange
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRecommendation
import kotlin.jvm.functions.Function9

/**
 * Implementing Function9 lets an instance be passed anywhere a nine-argument function returning
 * ClassroomData is expected.
 */
internal class ClassroomDataCombiner(
    private val repository: ClassroomRepositoryImpl,
) : Function9<
    List<Level>,
    UserJourney,
    UserLang?,
    StudyProgress?,
    User?,
    CompletedTasks,
    List<LiveSituation>,
    List<ListeningExercise>,
    GrammarRecommendation?,
    ClassroomData,
    > {

    override fun invoke(
        levels: List<Level>,
        userJourneyBase: UserJourney,
        userLang: UserLang?,
        studyProgress: StudyProgress?,
        user: User?,
        completedTasks: CompletedTasks,
        liveSituations: List<LiveSituation>,
        listeningExercises: List<ListeningExercise>,
        grammarRecommendation: GrammarRecommendation?,
    ): ClassroomData {

        // Kept as a var so that every later read, including the daily-goal comparison in
        // progressSection, sees the adjusted goal.
        var userJourney = userJourneyBase

        repository.logEvent("Classroom debug: userJourney=" + userJourney.run { "goal=$goal, streaks=$streaks, today=$today, total=$total, percentage=$percentage, dailyPoints=$dailyPoints, dailyProgress(size=${dailyProgress.size})=$dailyProgress" })
        repository.logEvent("Classroom debug: studyProgress=$studyProgress")
        repository.logEvent("Classroom debug: completedTasks=$completedTasks")
        repository.logEvent("Classroom debug: liveSituations.size=${liveSituations.size}")
        repository.logEvent("Classroom debug: listeningExercises.size=${listeningExercises.size}")
        repository.logEvent("Classroom debug: grammar=$grammarRecommendation")

        val defaultDailyGoal = userJourney.goal
        // The motivation goal wins when present; a null studyProgress, motivation or dailyGoal
        // falls back to the journey's own goal.
        val adjustedDailyGoal: Int = studyProgress?.userMotivation?.dailyGoal ?: defaultDailyGoal
        // The journey is rebuilt only when the goal really differs, copying every other field in
        // constructor order.
        if (adjustedDailyGoal != defaultDailyGoal) {
            userJourney = userJourney.run {
                UserJourney(adjustedDailyGoal, streaks, today, total, percentage, dailyPoints, dailyProgress)
            }
        }

        val total = userJourney.total
        // Past 4000 words the user stays on the last level
        val level = if (total > 4000) {
            // levels.last() throws on an empty list.
            levels.last()
        } else {
            // The from..to range is inclusive, so if neighbouring chapters share a bound the
            // earlier one wins; a total matching no range makes first throw
            // NoSuchElementException.
            levels.first { total in (it.from..it.to) }
        }
        val levelIndex = levels.indexOf(level)
        // The chapter's position in levels selects the SpeaklyLevel, and the !! turns a null
        // lookup into a NullPointerException.
        val speaklyLevel = SpeaklyLevels.findBy(levelIndex)!!

        // The level's chapterIndexRange picks its slice of levels; last + 1 is needed because
        // subList's end is exclusive, and toList copies the slice out of the backing list.
        val levelChapters: List<Level> = speaklyLevel.chapterIndexRange
            .run {
                if (isEmpty()) {
                    // With no chapters, indexOf below returns -1, so chapterNumber becomes 0.
                    emptyList()
                } else {
                    levels.subList(
                        first,
                        last + 1,
                    ).toList()
                }
            }

        val from = level.from
        val to = level.to
        val studiedInLevel = userJourney.total - level.from
        val levelSize = to - from
        // The first chapter counts from its lower bound, while later ones add 1 to both values.
        // For example, first 0..100 with total 40 gives max 100, progress 40. A later 101..200
        // with total 150 gives max 100, progress 50.
        val chapterData = if (level == levels.first()) {
            ChapterData(
                max = levelSize,
                progress = studiedInLevel,
                chapterNumber = levelChapters.indexOf(level) + 1,
                chapterCount = speaklyLevel.numberOfChapters,
            )
        } else {
            ChapterData(
                max = levelSize + 1,
                progress = studiedInLevel + 1,
                chapterNumber = levelChapters.indexOf(level) + 1,
                chapterCount = speaklyLevel.numberOfChapters,
            )
        }

        // The largest upper bound is treated as the course length, or Int.MAX_VALUE if levels is
        // empty.
        val totalNumberOfWords: Int = levels.maxOfOrNull { it.to } ?: Int.MAX_VALUE
        val wordsHeaderData = if (userJourney.total >= totalNumberOfWords) {
            WordsHeaderData.CourseFinished
        } else {
            val studiedWords = userJourney.total - level.from
            // This reduces to level.to minus total, so for chapter 101..200 and total 150 it gives
            // 50 words left.
            val wordsLeft = level.to - level.from - studiedWords
            WordsHeaderData.WordsHeaderLeft(wordsLeft)
        }

        val speaklyLanguage = SpeaklyLanguage.findBy(userLang?.code)

        // The stack order is fixed: vocabulary, review, each listening exercise, each live
        // situation, community, music, then AI bonus. All points are turned into strings.
        val prevPointsList = buildList<CompletedTask> {
            add(
                CompletedTask.BuildVocabulary(
                    points = completedTasks.studyPoints.toString(),
                ),
            )
            add(
                CompletedTask.Review(
                    points = completedTasks.reviewPoints.toString(),
                ),
            )
            completedTasks.completedLeList.forEach { le ->
                add(
                    CompletedTask.ListeningExercise(
                        id = le.id,
                        points = le.total.toString(),
                        title = le.title,
                    ),
                )
            }
            completedTasks.completedLsList.forEach { ls ->
                add(
                    CompletedTask.LiveSituation(
                        id = ls.id,
                        points = ls.total.toString(),
                        title = ls.title,
                        description = ls.description,
                        number = ls.number,
                    ),
                )
            }
            add(
                CompletedTask.Community(completedTasks.communityPoints.toString()),
            )
            add(
                CompletedTask.Music(completedTasks.musicRecommendationPoints.toString()),
            )
            add(
                CompletedTask.AiBonusExercises(completedTasks.aiTutorPoints.toString()),
            )
        }
        // Entries whose score is the exact string "0" are dropped, so only tasks with earned
        // points appear.
        val activitiesList = prevPointsList.filterNot { it.score == "0" }

        // Define whether we have at least one speaking practice with AI Chatbot.
        // If so, we don't show PracticeChatting tile.
        val practiceSpeakingPoints = completedTasks.practiceSpeakingPoints
        val chattingWasDoneBefore = practiceSpeakingPoints > 0

        // A null study progress counts as zero learned words, which keeps the review, situation
        // and listening tiles hidden.
        val learnedWords = studyProgress?.learnedWords ?: 0
        // Tiles are collected here, but their display order comes from the sort further down.
        val mutableList = mutableListOf<TaskTile>()

        // Each tile below shows only while its matching points are zero or less.
        if (completedTasks.studyPoints <= 0) {
            mutableList.add(TaskTile.BuildYourVocabulary)
        }

        // Review needs at least 10 learned words, situations need 4 and listening needs 8.
        val isReviewShown = (learnedWords >= 10) && completedTasks.reviewPoints <= 0
        if (isReviewShown) {
            mutableList.add(TaskTile.ReviewWords)
        }

        if (!chattingWasDoneBefore) {
            mutableList.add(TaskTile.PracticeChatting)
        }

        val isSituationsTileShown = learnedWords >= 4 && completedTasks.completedLsList.isEmpty()
        if (isSituationsTileShown) {
            // A null pick adds no tile, so the situations tile can stay hidden even when the word
            // threshold is met.
            ClassroomRepositoryImpl.pickItemForLevel(
                level = level,
                words = liveSituations,
                levels = levels,
                trigger = ClassroomRepositoryImplBuildTaskTilesNextLsClosure as (LiveSituation) -> Boolean,
                wordNo = ClassroomRepositoryImplBuildTaskTilesNextLsClosure2 as (LiveSituation) -> Int,
                completions = ClassroomRepositoryImplBuildTaskTilesNextLsClosure3 as (LiveSituation) -> Int,
            )?.let {
                mutableList.add(
                    TaskTile.LiveSituation(it.id, it.title),
                )
            }
        }

        val isListeningTileShown = learnedWords >= 8 && completedTasks.completedLeList.isEmpty()
        if (isListeningTileShown) {
            ClassroomRepositoryImpl.pickItemForLevel(
                level = level,
                words = listeningExercises,
                levels = levels,
                trigger = ClassroomRepositoryImplBuildTaskTilesNextLeClosure as (ListeningExercise) -> Boolean,
                wordNo = ClassroomRepositoryImplBuildTaskTilesNextLeClosure2 as (ListeningExercise) -> Int,
                completions = ClassroomRepositoryImplBuildTaskTilesNextLeClosure3 as (ListeningExercise) -> Int,
            )?.let {
                mutableList.add(
                    TaskTile.ListeningExercise(
                        id = it.id,
                        name = it.title,
                    ),
                )
            }
        }

        if (completedTasks.musicRecommendationPoints <= 0) {
            mutableList.add(TaskTile.MusicRecommendation)
        }

        val grammarExercisePracticed = completedTasks.grammarPracticePoints > 0
        // Grammar needs a recommendation that asks for the tile and no grammar practice points
        // yet.
        if (grammarRecommendation != null && grammarRecommendation.shouldShowTile && !grammarExercisePracticed) {
            mutableList.add(TaskTile.PracticeGrammar)
        }

        // sortedWith is stable, so tiles the comparator ranks equal keep the insertion order
        // above.
        val tilesTasks: List<TaskTile> = mutableList.sortedWith(ClassroomRepositoryImplBuildTaskTilesInlinedSortedByClosure())

        val contentState = ClassroomContentState.Standard(
            userJourney = userJourney,
            progressSection = when {
                // Zero or negative points give ZeroProgress, points below the adjusted goal give
                // InProgress, and anything else counts as reached. For example, a goal of 20 with
                // 20 points is DailyGoalReached.
                userJourney.dailyPoints <= 0 -> ProgressSection.ZeroProgress
                userJourney.dailyPoints < userJourney.goal -> ProgressSection.InProgress
                else -> ProgressSection.DailyGoalReached
            },
            completedTaskStack = ArrayList(activitiesList),
            taskTiles = tilesTasks,
            showContinueVocabulary = run {
                // Continue vocabulary shows once study points exist, and hides only when the daily
                // goal is reached and no tiles remain. For example, studyPoints 5 with the goal
                // reached and no tiles gives false.
                val learnYourFirstWordsVisible = completedTasks.studyPoints > 0
                val dailyGoalReached = studyProgress?.dailyGoalReached ?: false
                val noMoreCompletableTasks = tilesTasks.isEmpty() && learnYourFirstWordsVisible
                learnYourFirstWordsVisible && !(dailyGoalReached && noMoreCompletableTasks)
            },
            isFreeUser = user?.isFree() ?: false,
            aiTutorChatCompletedXp = completedTasks.practiceSpeakingPoints,
            todayDiscoveryCompletedXp = completedTasks.todayDiscoveryPoints,
            grammarPracticeCompletedXp = completedTasks.grammarPracticePoints,
            communityCompletedXp = completedTasks.communityPoints,
        )
        // The full state is logged before returning, so every combination of inputs leaves a log
        // line.
        repository.logEvent("emit content state = $contentState")
        return ClassroomData(
            speaklyLevel = speaklyLevel,
            allChapters = levels,
            speaklyLevelChapters = levelChapters,
            currentChapter = level,
            userJourney = userJourney,
            chapterData = chapterData,
            wordsHeaderData = wordsHeaderData,
            speaklyLanguage = speaklyLanguage,
            contentState = contentState,
            grammarRecommendation = grammarRecommendation,
        )
    }
}

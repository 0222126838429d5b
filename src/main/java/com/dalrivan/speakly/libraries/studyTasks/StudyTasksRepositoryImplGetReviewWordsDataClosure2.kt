/*
 * Merges two lists of memorize items, prev first, and builds ReviewWordsData from the slice that
 * follows the first dailyGoal words. It leaves a Sentry breadcrumb when that slice is empty.
 */
package com.dalrivan.speakly.libraries.studyTasks

import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewMode
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeParams
import io.sentry.Breadcrumb
import io.sentry.Sentry

internal class StudyTasksRepositoryImplGetReviewWordsDataClosure2(
    private val dailyGoal: Int,
    private val numberOfWordsToReview: Int,
    private val takeFrom: Int,
    private val currentChapter: Level,
    private val currentChapterIndex: Int
) : (List<ReviewMode.MemorizeItem>, List<ReviewMode.MemorizeItem>) -> ReviewWordsData {
    override fun invoke(
        prev: List<ReviewMode.MemorizeItem>,
        current: List<ReviewMode.MemorizeItem>
    ): ReviewWordsData {
        // toMutableList builds a new list, so appending current does not change prev.
        val allWords = prev.toMutableList()
        allWords.addAll(current)
        // There is no takeLast fallback here. With 8 prev and 12 current words, dailyGoal 10 and
        // numberOfWordsToReview 5, the result is words 11 to 15. With dailyGoal 20 or more the
        // result is empty.
        val newList = allWords
            .drop(dailyGoal)
            .take(numberOfWordsToReview)

        if (newList.isEmpty()) {
            val message = "numberOfWordsToReview=$numberOfWordsToReview, takeFrom=$takeFrom, currentChapter.from=${currentChapter.from}, currentChapterIndex=$currentChapterIndex, allWords.size=${allWords.size}"
            val breadcrumb = Breadcrumb()
            breadcrumb.setMessage(Analytics.describeSource() + " -- " + message)
            Sentry.addBreadcrumb(breadcrumb)
        }
        // countOfWordsReviewedToday is always 0, and levelIndex is the chapter index passed in.
        return ReviewWordsData(
            data = ReviewModeData(
                levelIndex = currentChapterIndex,
                memorizeItems = newList,
                reviewModeParams = ReviewModeParams.DEFAULT
            ),
            countOfWordsReviewedToday = 0
        )
    }
}

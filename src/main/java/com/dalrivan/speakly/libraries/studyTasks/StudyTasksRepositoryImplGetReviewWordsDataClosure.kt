/*
 * Turns a Resource holding memorize items into a Resource of ReviewWordsData. Loading and Failure
 * pass straight through, and on Success it slices out the words to review for the current chapter.
 * An empty slice leaves a Sentry breadcrumb with the inputs, and takeFrom is used only in that
 * message.
 */
package com.dalrivan.speakly.libraries.studyTasks

import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewMode
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeParams
import io.sentry.Breadcrumb
import io.sentry.Sentry

internal class StudyTasksRepositoryImplGetReviewWordsDataClosure(
    private val dailyGoal: Int,
    private val numberOfWordsToReview: Int,
    private val takeFrom: Int,
    private val currentChapter: Level,
    private val currentChapterIndex: Int
) : (Resource<List<ReviewMode.MemorizeItem>>) -> Resource<ReviewWordsData> {

    override fun invoke(resource: Resource<List<ReviewMode.MemorizeItem>>): Resource<ReviewWordsData> {
        return when (resource) {
            is Resource.Loading -> {
                Resource.Loading()
            }

            is Resource.Success -> {
                // Throws if a Success arrives with a null payload.
                val allWords = resource.payload!!

                // Если слов не хватает, берём последние numberOfWordsToReview
                val listOfWords = if (allWords.size - dailyGoal - numberOfWordsToReview < 0) {
                    allWords.takeLast(numberOfWordsToReview)
                } else {
                    allWords
                        .drop(dailyGoal)
                        .take(numberOfWordsToReview)
                }

                // For non-negative counts the slice is empty only when there are no words or
                // numberOfWordsToReview is 0.
                if (listOfWords.isEmpty()) {
                    val message = "numberOfWordsToReview=$numberOfWordsToReview, takeFrom=$takeFrom, currentChapter.from=${currentChapter.from}, currentChapterIndex=$currentChapterIndex, allWords.size=${allWords.size}"
                    val breadcrumb = Breadcrumb()
                    breadcrumb.setMessage(Analytics.describeSource() + " -- " + message)
                    Sentry.addBreadcrumb(breadcrumb)
                }

                // countOfWordsReviewedToday is always 0 here and the review parameters are always
                // DEFAULT.
                val data = ReviewWordsData(
                    data = ReviewModeData(
                        levelIndex = currentChapterIndex,
                        memorizeItems = listOfWords,
                        reviewModeParams = ReviewModeParams.DEFAULT
                    ),
                    countOfWordsReviewedToday = 0
                )
                Resource.Success(data)
            }

            is Resource.Failure -> {
                Resource.Failure(resource.throwable)
            }
        }
    }

}

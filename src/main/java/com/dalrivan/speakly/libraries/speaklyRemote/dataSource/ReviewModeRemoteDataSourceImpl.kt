/*
 * Exposes review-mode requests as deferred Observables. Each method calls one ReviewModeApi
 * endpoint only when subscribed, and maps every emitted response through the shared
 * RemoteResponseProcessor into an untyped Any. No state is kept between calls, so methods can be
 * called in any order, and each new subscription repeats the request.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.api.ReviewModeApi
import io.reactivex.Observable

/**
 * Holds no state besides the api and processor, both supplied through the constructor.
 */
internal class ReviewModeRemoteDataSourceImpl(
    private val api : ReviewModeApi,
    internal val responseProcessor: RemoteResponseProcessor
) : ReviewModeRemoteDataSource {


    override fun getReviewCards(
        courseId: Long,
        lessonId: Long,
        day: Int
    ): Observable<Any>  = Observable.defer {
        // Because the api call sits inside defer, resubscribing (for example on retry) issues a
        // fresh request rather than replaying the first one.
        api.getAllReviewCards(courseId,lessonId,day)
            .map { responseProcessor.process<Any>(it) }
    }

    override fun getReviewCount(courseId : Long)  = Observable.defer {
        // Size is fixed at 10 with random=true, so only the course id varies between calls.
        api.getFavouriteCardsToReview(courseId,10,random=true)
            .map { responseProcessor.process<Any>(it) }
    }

    override fun clearReviewQueue(courseId : Long): Observable<Any> = Observable.defer {
        // Uses the same fixed size of 10 as getReviewCount but without the random flag.
        api.getRecentCardsToReview(courseId,10)
            .map { responseProcessor.process<Any>(it) }
    }

    override fun fetchRecallItems(
        courseId: Long,
        lessonId: Long,
        count: Int
    )  = Observable.defer {
        // The caller's count is forwarded unchanged to the api.
        api.getFavouriteCards(courseId,lessonId,count)
            .map { responseProcessor.process<Any>(it) }
    }


    override fun fetchPracticeItems(
        courseId: Long,
        lessonId: Long,
        dayNum: Int
    )  = Observable.defer {
        api.getReviewCardsMedium(courseId,lessonId,dayNum)
            .map { responseProcessor.process<Any>(it) }
    }


    override fun fetchListeningItems(
        courseId: Long,
        lessonId: Long,
        dayNum: Int
    )  = Observable.defer {
        api.getReviewCardsStrong(courseId,lessonId,dayNum)
            .map { responseProcessor.process<Any>(it) }
    }



    override fun fetchTranslationItems(
        courseId: Long,
        lessonId: Long,
        dayNum: Int
    )  = Observable.defer {
        api.getReviewCardsWeak(courseId,lessonId,dayNum)
            .map { responseProcessor.process<Any>(it) }
    }


    override fun submitReviewAnswer(
        courseId: Long,
        lessonId: Long,
        day: Int,
        practiceIndex: Int
    )  = Observable.defer {
        // paging arguments keep their defaults; only the chapter index is passed
        api.getAllReviewCardsWithChapterIndex(courseId,lessonId, day, chapterIndex = practiceIndex)
            .map { responseProcessor.process<Any>(it) }
    }


    override fun getReviewSummary(courseId : Long): Observable<Any> = Observable.defer {
            // Named arguments leave any other parameters of getWeakMediumCards at their defaults.
            api.getWeakMediumCards(courseId,size=10,random=true)
                .map { responseProcessor.process<Any>(it) }
        }


    override fun getMemorizeItems(cardCount: Long,day: Int)= Observable.defer {
        api.getMemorizeItems(cardCount,day)
            .map { responseProcessor.process<Any>(it) }
    }


    /**
     * Results are typed Any, so callers must cast or inspect whatever process returns.
     */
    override fun processReview(cardCount: Long)= Observable.defer {
        api.processReview(cardCount)
            .map { responseProcessor.process<Any>(it) }
    }
}

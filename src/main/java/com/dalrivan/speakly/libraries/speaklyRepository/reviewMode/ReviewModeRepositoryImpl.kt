/*
 * Turns remote review-mode responses into domain objects such as MemorizeItem and
 * ProcessReviewCard, and wraps every stream as a Resource with processErrors applied and
 * subscribeOn(Schedulers.io()). Card requests are routed by ReviewWhichWords to one of several
 * remote calls, and each returned DTO goes through convertMemorizeItem. Only fetchReviewPage
 * touches ReviewModeRepositoryCache: it reads from it and writes successful results back. Most
 * calls read userRepo.flang!!.id when they are built, so a language must be set first, or a
 * NullPointerException is thrown.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.reviewMode

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.rx.ObservableX
import com.dalrivan.speakly.libraries.androidUtils.rx.getFromProvider
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.androidUtils.rx.saveSuccessToCache
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseGrammar
import com.dalrivan.speakly.libraries.speaklyDomain.ProcessReviewCard
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewMode.MemorizeItem
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeAvailable
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewWhichWords
import com.dalrivan.speakly.libraries.speaklyDomain.asEnum
import com.dalrivan.speakly.libraries.speaklyDomain.pagination.Pagination
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.FavouriteRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.ReviewModeRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ProcessReviewCardsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ReviewModeMemorizeItemDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ReviewModeMemorizeItemsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import com.dalrivan.speakly.libraries.speaklyRepository.adapters.toPagination
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class ReviewModeRepositoryImpl(
    private val remoteDataSource: ReviewModeRemoteDataSource,
    private val cache: ReviewModeRepositoryCache,
    private val userRepo: UserRepository,
    private val studyRepo: StudyRepository,
    private val favouriteRemoteDataSource: FavouriteRemoteDataSource,
) : ReviewModeRepository {
    /**
     * Both study streams must emit before a result appears, and each count is cast to Int and
     * checked against the threshold; for example, 12 live situations and 7 listening exercises
     * give ReviewModeAvailable(true, false).
     */
    override fun getReviewSummary(): Observable<Resource<Any>> {
        return ObservableX.combineLatestResources(
            studyRepo.loadLiveSituation(userRepo.flang!!.id) as Observable<Resource<*>>,
            studyRepo.loadListeningExercise(userRepo.flang!!.id) as Observable<Resource<*>>
        ) { liveSituationCount: Any, listeningCount: Any ->
            // each review mode needs at least 10 items
            ReviewModeAvailable(liveSituationCount as Int >= 10, listeningCount as Int >= 10)
        }
    }

    override fun fetchReviewWords(type: ReviewWhichWords): Observable<Resource<List<MemorizeItem>>> {
        // The response is cast unchecked to a paginated DTO response, and only its results list is
        // kept, so any paging data in it is dropped here.
        return loadCardsByType(type).map {
            (it as RemotePaginationResponse<ReviewModeMemorizeItemDTO>).results.map(::convertMemorizeItem)
        }.mapToResource().processErrors().subscribeOn(Schedulers.io())
    }

    override fun fetchReviewQuestions(
        type: ReviewWhichWords,
        id: Long,
        count: Int,
        index: Int
    ): Observable<Resource<Pagination<MemorizeItem>>> {
        // Unlike fetchReviewWords, this keeps the paging data: toPagination rebuilds a Pagination
        // and converts each result with convertMemorizeItem.
        return loadPaginationCards(type,id,count, index)
            .map {
                (it as RemotePaginationResponse<ReviewModeMemorizeItemDTO>).toPagination {
                    convertMemorizeItem(it)
                }
            }.mapToResource().processErrors().subscribeOn(Schedulers.io())
    }

    /**
     * The else branch makes the same call as RECENT, so any type not listed here is treated like
     * RECENT.
     */
    private fun loadCardsByType(type: ReviewWhichWords) = when (type) {
        ReviewWhichWords.WEAK_MEDIUM -> remoteDataSource.getReviewSummary(userRepo.flang!!.id)
        ReviewWhichWords.FAVOURITE -> remoteDataSource.getReviewCount(userRepo.flang!!.id)
        ReviewWhichWords.RECENT -> remoteDataSource.clearReviewQueue(userRepo.flang!!.id)
        else -> remoteDataSource.clearReviewQueue(userRepo.flang!!.id)
    }
    private fun loadPaginationCards(
        type: ReviewWhichWords,
        id: Long,
        count: Int,
        index: Int
    ) = when (type) {
        // The first page (index 0) uses getReviewCards, and later pages pass index minus one; for
        // example, index 3 sends 2.
        ReviewWhichWords.ALL ->
            if (index == 0) {
                remoteDataSource.getReviewCards(userRepo.flang!!.id, id, count)
            } else {
                remoteDataSource.submitReviewAnswer(
                    userRepo.flang!!.id,
                    id,
                    count,
                    index - 1
                )
            }

        ReviewWhichWords.ALL_FAVOURITE -> {
            remoteDataSource.fetchRecallItems(userRepo.flang!!.id, id, count)
        }
        ReviewWhichWords.ALL_WEAK -> {
            remoteDataSource.fetchTranslationItems(userRepo.flang!!.id, id, count)
        }
        ReviewWhichWords.ALL_MEDIUM -> {
            remoteDataSource.fetchPracticeItems(userRepo.flang!!.id, id, count)
        }
        ReviewWhichWords.ALL_STRONG -> {
            remoteDataSource.fetchListeningItems(userRepo.flang!!.id, id, count)
        }
        else -> {
            // Any type not listed above falls back to the same call that ALL uses for index 0.
            remoteDataSource.getReviewCards(userRepo.flang!!.id, id, count)
        }
    }

    override fun fetchReviewPage(
        page: Int,
        refresh: Boolean,
    ): Observable<Resource<List<MemorizeItem>>> {
        // The refresh flag and a cache lookup are both handed to getFromProvider, and the cached
        // Resource is cast unchecked to a list of MemorizeItem.
        val resourceFromProvider =
            remoteDataSource.getMemorizeItems(userRepo.flang!!.id, page).map {
                convertMemorizeItems(it as ReviewModeMemorizeItemsDTO)
            }.mapToResource().processErrors().getFromProvider(refresh) {
                cache.getResource() as Resource<List<MemorizeItem>>
            }
        // This is the only write to cache in this class, so the cache holds whatever page was last
        // saved, whatever its page number.
        return resourceFromProvider.saveSuccessToCache {
            cache.setResource(it)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * processReview is keyed only by the card id and does not read the user's language.
     */
    override fun processReview(id: Long): Observable<Resource<ProcessReviewCard>> {
        return remoteDataSource.processReview(id)
            .map { convertProcessReviewCard(it as ProcessReviewCardsDTO) }
            .mapToResource().processErrors().subscribeOn(Schedulers.io())
    }

    /**
     * Favourite changes go through a separate data source and return only Unit, so the result
     * carries no data beyond success or error.
     */
    override fun addToFavourite(id: Long): Observable<Resource<Unit>> {
        return favouriteRemoteDataSource.addToFavourite(id)
            .mapToResource().processErrors().subscribeOn(Schedulers.io())
    }

    override fun removeFromFavourite(id: Long): Observable<Resource<Unit>> {
        return favouriteRemoteDataSource.removeFromFavourite(id)
            .mapToResource().processErrors().subscribeOn(Schedulers.io())
    }


    /**
     * helper functions
     */
    private fun convertProcessReviewCard(dto: ProcessReviewCardsDTO): ProcessReviewCard {
        // A missing isPointsAchieved counts as false.
        return ProcessReviewCard(dto.isPointsAchieved ?: false)
    }

    /**
     * Null DTO fields become empty strings, zero, empty collections or false; only
     * pronunciationDuration, translation.sentence, grammar and difficulty stay nullable.
     */
    private fun convertMemorizeItem(dto: ReviewModeMemorizeItemDTO): MemorizeItem {
        val parts = dto.parts?.map {
            // A part with no isVisible value is treated as visible.
            MemorizeItem.Part(it.text ?: "", it.length ?: 0, it.isVisible ?: true)
        }
        val sentenceParts = dto.sentence?.split(" ")?.map {
            MemorizeItem.Part(it, it.length, false)
        }
        val translation = MemorizeItem.Translation(
            dto.translation?.sentence,
            dto.translation?.hiddenWords ?: ""
        )
        val grammar = dto.grammar?.let { grammarDto ->
            ExerciseGrammar(
                grammarDto.tips?.let {
                    ExerciseGrammar.Tips(it.question ?: "", it.example ?: "", it.keepInMind ?: "")
                },
                grammarDto.tables?.let {
                    ExerciseGrammar.Tables(it.table ?: "", it.keepInMind ?: "")
                }
            )
        }
        // study type 1 (or none) uses the given parts, any other type splits the sentence into words
        val itemParts = if (dto.studyType == null || dto.studyType == 1) {
            // A null studyType takes the given parts here, but the final constructor flag is still
            // false, because it checks studyType == 1 exactly.
            parts ?: emptyList()
        } else {
            sentenceParts ?: emptyList()
        }
        return MemorizeItem(
            dto.id ?: 0L,
            dto.flangId ?: 0L,
            dto.position ?: 0,
            dto.pronunciationUrl ?: "",
            dto.pronunciationDuration,
            dto.sentence ?: "",
            dto.wordTranslations ?: emptyMap(),
            itemParts,
            translation,
            grammar,
            dto.difficultyLevel?.asEnum(),
            dto.isFavorite ?: false,
            dto.studyType == 1
        )
    }

    /**
     * A missing memorizeItems list gives an empty list rather than an error.
     */
    private fun convertMemorizeItems(dto: ReviewModeMemorizeItemsDTO): List<MemorizeItem> {
        return dto.memorizeItems?.map { convertMemorizeItem(it) } ?: emptyList()
    }

}

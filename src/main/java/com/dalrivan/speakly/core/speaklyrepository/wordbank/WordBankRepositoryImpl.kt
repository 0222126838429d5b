/*
 * Exposes word-bank and favourite-card operations as flows by delegating each call to one of two
 * remote data sources. Every method follows the same chain: take the data source's flow,
 * optionally transform each emission, convert it with mapToResource, pass that through
 * ErrorsProcessErrorsInlinedMapClosure, and finally apply flowOn. Because flowOn is last, the data
 * source call, the mapping and the wrapper all run on dispatcherProvider.ioScheduler, while the
 * collector stays on its own context. No state is shared between calls beyond the injected
 * dependencies.
 */
package com.dalrivan.speakly.core.speaklyrepository.wordbank

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.speaklyremote.datasource.FavouriteRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.datasource.WordBankRemoteDataSource
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * dispatcherProvider is a public property, unlike the two data sources, so code holding this
 * instance can read the same dispatcher.
 */
class WordBankRepositoryImpl @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    private val wordBankRemoteDataSource: WordBankRemoteDataSource,
    private val favouriteRemoteDataSource: FavouriteRemoteDataSource
) : WordBankRepository {
    /**
     * This method and addToFavourite pass the favourite data source's emissions straight to
     * mapToResource, with no mapping step in between.
     */
    override fun removeFromFavourite(wordId: Long) =
        ErrorsProcessErrorsInlinedMapClosure(
            favouriteRemoteDataSource.removeFromFavourite(wordId).mapToResource()
        ).flowOn(dispatcherProvider.ioScheduler)

    override fun addToFavourite(wordId: Long) =
        ErrorsProcessErrorsInlinedMapClosure(
            favouriteRemoteDataSource.addToFavourite(wordId).mapToResource()
        ).flowOn(dispatcherProvider.ioScheduler)

    /**
     * The mapping function is applied before mapToResource, so mapToResource receives already
     * mapped values, and the error wrapper sits outside both.
     */
    override fun getRecentReviewCards(languageId: Long) =
        ErrorsProcessErrorsInlinedMapClosure(
            WordBankRepositoryImplGetRecentReviewCardsInlinedMapClosure(
                wordBankRemoteDataSource.getRecentReviewCards(languageId)
            ).mapToResource()
        ).flowOn(dispatcherProvider.ioScheduler)

    /**
     * Each page response is turned into a pagination value with toPagination before mapToResource;
     * page and a possibly null chapter are forwarded unchanged.
     */
    override fun getFavouriteCards(languageId: Long, page: Int, chapter: Long?) =
        ErrorsProcessErrorsInlinedMapClosure(
            wordBankRemoteDataSource.getFavouriteCards(languageId, page, chapter)
                .map { it.toPagination() }
                .mapToResource()
        ).flowOn(dispatcherProvider.ioScheduler)

    /**
     * This uses the same toPagination chain as getFavouriteCards, but with getAllReviewCards from
     * the word-bank source as its input.
     */
    override fun getAllReviewCards(languageId: Long, page: Int, chapter: Long?) =
        ErrorsProcessErrorsInlinedMapClosure(
            wordBankRemoteDataSource.getAllReviewCards(languageId, page, chapter)
                .map { it.toPagination() }
                .mapToResource()
        ).flowOn(dispatcherProvider.ioScheduler)

    /**
     * Only languageId reaches the data source, so no paging or chapter filter is applied here.
     */
    override fun getFavouriteCardsCount(languageId: Long) =
        ErrorsProcessErrorsInlinedMapClosure(
            WordBankRepositoryImplGetFavouriteCardsCountInlinedMapClosure(
                wordBankRemoteDataSource.getFavouriteCardsCount(languageId)
            ).mapToResource()
        ).flowOn(dispatcherProvider.ioScheduler)

    /**
     * page and chapter are forwarded as given, and the named mapping function, rather than
     * toPagination, shapes each emission.
     */
    override fun getStrongCards(languageId: Long, page: Int, chapter: Long?) =
        ErrorsProcessErrorsInlinedMapClosure(
            WordBankRepositoryImplGetStrongCardsInlinedMapClosure(
                wordBankRemoteDataSource.getStrongCards(languageId, page, chapter)
            ).mapToResource()
        ).flowOn(dispatcherProvider.ioScheduler)

    /**
     * Takes only languageId, and its result goes through its own mapping function before
     * mapToResource.
     */
    override fun getRandomFavouriteCards(languageId: Long) =
        ErrorsProcessErrorsInlinedMapClosure(
            WordBankRepositoryImplGetRandomFavouriteCardsInlinedMapClosure(
                wordBankRemoteDataSource.getRandomFavouriteCards(languageId)
            ).mapToResource()
        ).flowOn(dispatcherProvider.ioScheduler)

    /**
     * Unlike getWeakCards and getMediumCards, this takes no page or chapter.
     */
    override fun getWeakMediumCards(languageId: Long) =
        ErrorsProcessErrorsInlinedMapClosure(
            WordBankRepositoryImplGetWeakMediumCardsInlinedMapClosure(
                wordBankRemoteDataSource.getWeakMediumCards(languageId)
            ).mapToResource()
        ).flowOn(dispatcherProvider.ioScheduler)

    /**
     * This follows the same forwarding pattern as getStrongCards, with its own mapping function.
     */
    override fun getMediumCards(languageId: Long, page: Int, chapter: Long?) =
        ErrorsProcessErrorsInlinedMapClosure(
            WordBankRepositoryImplGetMediumCardsInlinedMapClosure(
                wordBankRemoteDataSource.getMediumCards(languageId, page, chapter)
            ).mapToResource()
        ).flowOn(dispatcherProvider.ioScheduler)

    /**
     * Although this starts a review rather than fetching cards, it uses the same mapping,
     * mapToResource, wrapper and flowOn chain.
     */
    override fun processReview(languageId: Long) =
        ErrorsProcessErrorsInlinedMapClosure(
            WordBankRepositoryImplProcessReviewInlinedMapClosure(
                wordBankRemoteDataSource.processReview(languageId)
            ).mapToResource()
        ).flowOn(dispatcherProvider.ioScheduler)

    /**
     * This is the only paged method that forwards an explicit size along with page and chapter,
     * and it converts each response with toPagination.
     */
    override fun getAllReviewCardsWithChapter(languageId: Long, page: Int, size: Int, chapter: Long?) =
        ErrorsProcessErrorsInlinedMapClosure(
            wordBankRemoteDataSource.getAllReviewCardsWithChapter(languageId, page, size, chapter)
                .map { it.toPagination() }
                .mapToResource()
        ).flowOn(dispatcherProvider.ioScheduler)

    /**
     * Like getRandomFavouriteCards, this takes only languageId and maps each emission before
     * mapToResource.
     */
    override fun getRandomWeakMediumCards(languageId: Long) =
        ErrorsProcessErrorsInlinedMapClosure(
            WordBankRepositoryImplGetRandomWeakMediumCardsInlinedMapClosure(
                wordBankRemoteDataSource.getRandomWeakMediumCards(languageId)
            ).mapToResource()
        ).flowOn(dispatcherProvider.ioScheduler)

    /**
     * page and chapter are forwarded unchanged, and flowOn again moves the whole chain onto the
     * I/O dispatcher.
     */
    override fun getWeakCards(languageId: Long, page: Int, chapter: Long?) =
        ErrorsProcessErrorsInlinedMapClosure(
            WordBankRepositoryImplGetWeakCardsInlinedMapClosure(
                wordBankRemoteDataSource.getWeakCards(languageId, page, chapter)
            ).mapToResource()
        ).flowOn(dispatcherProvider.ioScheduler)
}

/*
 * Serves the word bank repository by calling remote data sources and converting their DTOs into
 * domain models. Each read method takes the current flang id from a lazily fetched UserRepository
 * and queries WordBankRemoteDataSource. It then maps the response through the adapters, wraps it
 * with mapToResource, passes it through processErrors and subscribes on the RxJava io scheduler.
 * Favourite removal goes to FavouriteRemoteDataSource instead.
 */
package com.dalrivan.speakly.features.wordbank.repository

import com.dalrivan.speakly.features.wordbank.remote.WordBankRemoteDataSource
import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.speaklyDomain.WordBankCounter
import com.dalrivan.speakly.libraries.speaklyDomain.WordBankReviewCard
import com.dalrivan.speakly.libraries.speaklyDomain.pagination.Pagination
import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.FavouriteRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dto.wordbank.WordbankReviewCardDTO
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.androidUtils.Resource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class WordBankRepositoryImpl(
    private val wordBankRemoteDataSource: WordBankRemoteDataSource,
    private val favouriteRemoteDataSource: FavouriteRemoteDataSource,
) : WordBankRepository {

    /**
     * Kotlin lazy resolves the UserRepository through getKoin on first access and reuses it after
     * that, so nothing is looked up at construction.
     */
    private val userRepository by lazy { getKoin().get<UserRepository>() }

    /**
     * Copies count, next and previous unchanged and converts each result with
     * toWordBankReviewCard; empty results give an empty data list.
     */
    private fun RemotePaginationResponse<WordbankReviewCardDTO>.toPagination(): Pagination<WordBankReviewCard> {
        return Pagination(
            totalCount = this.count,
            data = this.results.map { it.toWordBankReviewCard() },
            next = this.next,
            previous = this.previous
        )
    }

    override fun getAllReviewCards(page: Int): Observable<Resource<Pagination<WordBankReviewCard>>> {
        // The !! requires the user to have a flang: if it is null, a NullPointerException is
        // thrown here at call time, before any Observable exists, rather than being emitted
        // through the stream.
        val flang = userRepository.flang!!
        return wordBankRemoteDataSource.getAllReviewCards(flang.id, page)
            .map { it.toPagination() }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    override fun getReviewCardsMedium(page: Int): Observable<Resource<Pagination<WordBankReviewCard>>> {
        val flang = userRepository.flang!!
        return wordBankRemoteDataSource.getReviewCardsMedium(flang.id, page)
            .map { it.toPagination() }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * The chapter number is passed to the data source between the flang id and the page.
     */
    override fun getAllReviewCardsWithChapter(chapter: Int, page: Int): Observable<Resource<Pagination<WordBankReviewCard>>> {
        val flang = userRepository.flang!!
        return wordBankRemoteDataSource.getAllReviewCardsWithChapter(flang.id, chapter, page)
            .map { it.toPagination() }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    override fun getReviewCardsStrong(page: Int): Observable<Resource<Pagination<WordBankReviewCard>>> {
        val flang = userRepository.flang!!
        return wordBankRemoteDataSource.getReviewCardsStrong(flang.id, page)
            .map { it.toPagination() }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    override fun getReviewCardsWeak(page: Int): Observable<Resource<Pagination<WordBankReviewCard>>> {
        val flang = userRepository.flang!!
        return wordBankRemoteDataSource.getReviewCardsWeak(flang.id, page)
            .map { it.toPagination() }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * This call is not paginated; the response goes through toWordBankCounter instead.
     */
    override fun getWordBankCounter(): Observable<Resource<WordBankCounter>> {
        val flang = userRepository.flang!!
        return wordBankRemoteDataSource.getWordBankCounter(flang.id)
            .map { it.toWordBankCounter() }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    override fun getFavouriteCards(page: Int): Observable<Resource<Pagination<WordBankReviewCard>>> {
        val flang = userRepository.flang!!
        return wordBankRemoteDataSource.getFavouriteCards(flang.id, page)
            .map { it.toPagination() }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * It never reads userRepository, so it works without a flang, and the response is wrapped with
     * no mapping step.
     */
    override fun removeFromFavourite(id: Long): Observable<Resource<Unit>> =
        favouriteRemoteDataSource.removeFromFavourite(id)
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
}

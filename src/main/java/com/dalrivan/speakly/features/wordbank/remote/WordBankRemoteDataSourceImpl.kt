/*
 * This data source sends each call to the matching WordBankApi method and maps the Response
 * through RemoteResponseProcessor.process into the body type the interface promises. Every method
 * wraps its chain in Observable.defer. Nothing is requested until subscription, and each
 * subscription builds its own request.
 */
package com.dalrivan.speakly.features.wordbank.remote

import com.dalrivan.speakly.core.speaklyremote.dto.WordBankCounterDto
import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.dto.wordbank.WordbankReviewCardDTO
import io.reactivex.Observable

class WordBankRemoteDataSourceImpl(private val api: WordBankApi,
                                   private val responseProcessor: RemoteResponseProcessor
) : WordBankRemoteDataSource {
    override fun getAllReviewCards(flangId: Long, page: Int): Observable<RemotePaginationResponse<WordbankReviewCardDTO>> {
        // Because of defer, api.getAllReviewCards runs only on subscribe. Subscribing again, for
        // example on retry, makes a new request with the same captured flangId and page.
        return Observable.defer {
            // page_size and order_by take the API defaults. For example, page 2 requests
            // review/{flangId}/all/?page=2&page_size=30&order_by=true.
            api.getAllReviewCards(flangId, page)
               .map { responseProcessor.process(it) }
        }
    }

    override fun getReviewCardsWeak(flangId: Long, page: Int): Observable<RemotePaginationResponse<WordbankReviewCardDTO>> {
        return Observable.defer {
            api.getReviewCardsWeak(flangId, page)
               .map { responseProcessor.process(it) }
        }
    }

    override fun getReviewCardsStrong(flangId: Long, page: Int): Observable<RemotePaginationResponse<WordbankReviewCardDTO>> {
        return Observable.defer {
            api.getReviewCardsStrong(flangId, page)
               .map { responseProcessor.process(it) }
        }
    }

    override fun getReviewCardsMedium(flangId: Long, page: Int): Observable<RemotePaginationResponse<WordbankReviewCardDTO>> {
        return Observable.defer {
            api.getReviewCardsMedium(flangId, page)
               .map { responseProcessor.process(it) }
        }
    }

    override fun getFavouriteCards(flangId: Long, page: Int): Observable<RemotePaginationResponse<WordbankReviewCardDTO>> {
        return Observable.defer {
            // Favourites get only the default page_size of 30, because that endpoint has no
            // ordering query.
            api.getFavouriteCards(flangId, page)
               .map { responseProcessor.process(it) }
        }
    }

    override fun getAllReviewCardsWithChapter(flangId: Long, page: Int, chapterIndex: Int): Observable<RemotePaginationResponse<WordbankReviewCardDTO>> {
        return Observable.defer {
            // chapterIndex is named because it follows defaulted parameters, so page_size 30 and
            // order_by true still apply.
            api.getAllReviewCardsWithChapterIndex(flangId, page, chapterIndex = chapterIndex)
               .map { responseProcessor.process(it) }
        }
    }

    override fun getWordBankCounter(flangId: Long): Observable<WordBankCounterDto> {
        return Observable.defer {
            // The counter Response goes through the same processor, which yields
            // WordBankCounterDto instead of a page.
            api.getWordBankCounter(flangId)
               .map { responseProcessor.process(it) }
        }
    }

}

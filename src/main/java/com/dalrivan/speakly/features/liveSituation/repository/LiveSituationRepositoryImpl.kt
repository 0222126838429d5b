/*
 * Implements the repository on top of the remote data source: each method casts the untyped
 * observable it gets to a concrete type, maps DTOs to domain models, passes the stream through
 * mapToResource and processErrors, and subscribes on the IO scheduler. The token, blang and flang
 * come from the injected user repository. When the language a method needs is null, it returns one
 * Failure and never calls the data source. loadLiveSituationLists joins the first uncompleted page
 * with a level page, and a successful result submission switches on the shared listing flag.
 */
package com.dalrivan.speakly.features.liveSituation.repository

import com.dalrivan.speakly.features.liveSituation.remote.LiveSituationDataSource
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.inject
import com.dalrivan.speakly.libraries.androidUtils.rx.ObservableX
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyDomain.pagination.Pagination
import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationsDTO
import com.dalrivan.speakly.libraries.speaklyRepository.LsLeListingHelper
import com.dalrivan.speakly.libraries.speaklyRepository.adapters.toPagination
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import com.dalrivan.speakly.libraries.speaklyRepository.study.toLiveSituationFull
import com.dalrivan.speakly.libraries.speaklyRepository.study.toLiveSituationSummary
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class LiveSituationRepositoryImpl(
    private val liveSituationRDS: LiveSituationDataSource
) : LiveSituationRepository {

    private val userRepository: UserRepository by inject()

    /**
     * The result is always sent as true with the user's token; the cast assumes the data source
     * emits Unit.
     */
    override fun sendLiveSituationResult(liveSituationId: Long) =
        (liveSituationRDS.sendLiveSituationResult(
            id = liveSituationId,
            result = true,
            authHeader = userRepository.token) as Observable<Unit>)
            .mapToResource()
            .processErrors()
            .doOnNext {
                // Only Success items set the listing helper flag, so failures pass downstream
                // without touching that shared state.
                if (it is Resource.Success) {
                    LsLeListingHelper.setLsLeActive(true)
                }
            }
            .subscribeOn(Schedulers.io())

    override fun loadLiveSituationLists(page:Int, level: Int): Observable<*> {
        // Each side keeps its own Resource; the combiner only pairs them as (uncompleted preview,
        // level page), so callers must unpack a Pair.
        return ObservableX.combineLatestResources(
            loadLiveSituationsUncompletedPreview() as Observable<Resource<*>>,
            loadLiveSituations(page, level) as Observable<Resource<*>>
        ) { liveSituationsAll, liveSituationByLevel ->
            Pair(liveSituationsAll, liveSituationByLevel)
        }
    }

    override fun loadLiveSituation(liveSituationId: Long): Observable<*> {
        // With no blang the Observable emits one Failure and completes, and no request is made.
        val blang = userRepository.blang ?: return Observable.just(
            Resource.Failure<LiveSituationFull>(IllegalStateException("Blang is not define"))
        )
        // blang.id goes to the mapper with the DTO, so the full model is built against the user's
        // blang.
        return (liveSituationRDS.getLiveSituation(liveSituationId) as Observable<LiveSituationDTO>)
            .map { it.toLiveSituationFull(blang.id) }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    override fun loadLiveSituationsUncompleted(page:Int): Observable<*> {
        val flang = userRepository.flang ?: return Observable.just(
            Resource.Failure<Pagination<LiveSituation>>(IllegalStateException("Flang is not define"))
        )
        // Only flang.id and the requested page reach the data source; each DTO becomes a summary
        // inside a Pagination.
        return (liveSituationRDS.getLiveSituationsUncompleted(flang.id, page) as Observable<RemotePaginationResponse<LiveSituationsDTO>>)
            .map { it.toPagination { dto -> dto.toLiveSituationSummary() } }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }


     /**
      * Public but outside the interface; loadLiveSituationLists uses it for its level half.
      */
     fun loadLiveSituations(page: Int, level: Int): Observable<Resource<Pagination<LiveSituation>>> {
        val flang = userRepository.flang ?: return Observable.just(
            Resource.Failure(IllegalStateException("Flang is not define"))
        )
        // The constant 1 is passed as the data source's second argument, between flang.id and
        // page.
        return (liveSituationRDS.getLiveSituations(flang.id, 1, page, level) as Observable<RemotePaginationResponse<LiveSituationsDTO>>)
            .map { it.toPagination { dto -> dto.toLiveSituationSummary() } }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

     fun loadLiveSituationsUncompletedPreview(): Observable<Resource<Pagination<LiveSituation>>> {
        val flang = userRepository.flang ?: return Observable.just(
            Resource.Failure(IllegalStateException("Flang is not define"))
        )
        // The page is fixed at 1, so the preview holds only the first uncompleted page, whatever
        // page loadLiveSituationLists receives.
        return (liveSituationRDS.getLiveSituationsUncompleted(flang.id, 1) as Observable<RemotePaginationResponse<LiveSituationsDTO>>)
            .map { it.toPagination{ dto-> dto.toLiveSituationSummary()} }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())

    }
}

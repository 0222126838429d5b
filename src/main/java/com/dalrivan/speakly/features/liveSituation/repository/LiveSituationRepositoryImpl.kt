package com.dalrivan.speakly.features.liveSituation.repository

import com.dalrivan.speakly.features.liveSituation.remote.LiveSituationDataSource
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.inject
import com.dalrivan.speakly.libraries.androidUtils.rx.ObservableX
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import com.dalrivan.speakly.libraries.speaklyDomain.pagination.Pagination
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

    override fun sendLiveSituationResult(liveSituationId: Long) =
        liveSituationRDS.sendLiveSituationResult(
            liveSituationId = liveSituationId,
            completed = true,
            token = userRepository.getToken())
            .mapToResource()
            .processErrors()
            .doOnNext {
                // The listing flag is set only after a Success, so a failed send leaves it
                // unchanged.
                if (it is Resource.Success) {
                    LsLeListingHelper.setLsLeActive(true)
                }
            }
            .subscribeOn(Schedulers.b())

    override fun loadLiveSituationLists(page:Int, level: Int): Observable<*> {
        // Pair order is fixed: first is the uncompleted preview, second is the requested level
        // page.
        return ObservableX.combine(
            loadLiveSituationsUncompletedPreview(),
            loadLiveSituations(page, level)
        ) { liveSituationsAll, liveSituationByLevel ->
            Pair(liveSituationsAll, liveSituationByLevel)
        }
    }

    override fun loadLiveSituation(liveSituationId: Long): Observable<*> {
        // Without a blang, one Failure is emitted instead of an error signal, and the data source
        // is never called.
        val blang = userRepository.getBlang() ?: return Observable.just(
            Resource.Failure(IllegalStateException("Blang is not define"))
        )
        return liveSituationRDS.getLiveSituation(liveSituationId)
            .map { it.toLiveSituationFull(blang.id) }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.b())
    }

    override fun loadLiveSituationsUncompleted(page:Int): Observable<*> {
        val flang = userRepository.getFlang() ?: return Observable.just(
            Resource.Failure(IllegalStateException("Flang is not define"))
        )
        return liveSituationRDS.getLiveSituationsUncompleted(flang.id, page)
            .map { it.toPagination { dto -> dto.toLiveSituationSummary() } }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.b())
    }


     fun loadLiveSituations(page: Int, level: Int): Observable<Resource<Pagination<LiveSituation>>> {
        val flang = userRepository.getFlang() ?: return Observable.just(
            Resource.Failure(IllegalStateException("Flang is not define"))
        )
        // The page and level arguments go after the fixed 1.
        return liveSituationRDS.getLiveSituations(flang.id, 1, page, level)
            .map { it.toPagination { dto -> dto.toLiveSituationSummary() } }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.b())
    }

     fun loadLiveSituationsUncompletedPreview(): Observable<Resource<Pagination<LiveSituation>>> {
        val flang = userRepository.getFlang() ?: return Observable.just(
            Resource.Failure(IllegalStateException("Flang is not define"))
        )
        // The preview always asks for page 1, whatever page the list screen requests.
        return liveSituationRDS.getLiveSituationsUncompleted(flang.id, 1)
            .map { it.toPagination{ dto-> dto.toLiveSituationSummary()} }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.b())

    }
}

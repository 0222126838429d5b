/*
 * Implements the data source by forwarding each call to LiveSituationApi and passing each retrofit
 * Response through RemoteResponseProcessor to get the payload. Every public method wraps its
 * request in Observable.defer, so the API call is built only when a subscriber arrives, and built
 * again on each resubscription. The overrides narrow the interface's wildcard return types to
 * concrete DTO types.
 */
package com.dalrivan.speakly.features.liveSituation.remote

import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationsDTO
import io.reactivex.Observable
import retrofit2.Response

class LiveSituationDataSourceImpl(
    private val api: LiveSituationApi,
    private val responseProcessor: RemoteResponseProcessor
) : LiveSituationDataSource {

    override fun getLiveSituation(id: Long): Observable<LiveSituationDTO> {
        return Observable.defer { fetchLiveSituation(id) }
    }

    private fun fetchLiveSituation(id: Long): Observable<LiveSituationDTO> {
        return api.getLiveSituation(id).map { response -> responseProcessor.process(response) }
    }

    override fun getLiveSituations(flang: Long, page: Int, min: Int, max: Int): Observable<RemotePaginationResponse<LiveSituationsDTO>> {
        return Observable.defer { fetchLiveSituations(flang, page, min, max) }
    }

    private fun fetchLiveSituations(flang: Long, page: Int, min: Int, max: Int): Observable<RemotePaginationResponse<LiveSituationsDTO>> {
        // The page size is fixed at 60, and min and max go to the trigger lower and upper bounds
        // in that order.
        return api.getLiveSituations(flang, page, 60, min, max).map { response -> responseProcessor.process(response) }
    }

    override fun getLiveSituationsUncompleted(flang: Long, page: Int): Observable<RemotePaginationResponse<LiveSituationsDTO>> {
        return Observable.defer { fetchUnlockedLiveSituations(flang, page) }
    }

    private fun fetchUnlockedLiveSituations(flang: Long, page: Int): Observable<RemotePaginationResponse<LiveSituationsDTO>> {
        // The query is fixed at 30 per page, is_unlocked true and completed 2, so the caller
        // chooses only the flang and the page.
        return api.getLiveSituationsUnlocked(flang, page, 30, true, 2).map { response -> responseProcessor.process(response) }
    }

    override fun sendLiveSituationResult(
        id: Long,
        result: Boolean,
        authHeader: String?
    ): Observable<Unit> {
        return Observable.defer { sendResultRequest(authHeader, id, result) }
    }

    private fun sendResultRequest(
        authHeader: String?,
        id: Long,
        result: Boolean
    ): Observable<Unit> {
        return api.sendLiveSituationResult(
            authHeader, id, result
        ).map { response -> handleSendResult(response) }
    }

    /**
     * Calls process only for its effect and returns Unit, which is the value the map emits.
     */
    private fun handleSendResult(response: Response<Unit>) {
        responseProcessor.process<Any?>(response)
    }
}

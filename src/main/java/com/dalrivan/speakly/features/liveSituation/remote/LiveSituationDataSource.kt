/*
 * Contract for fetching paged or single live situations and for posting a result; the wildcard
 * Observable types leave the element types to implementations.
 */
package com.dalrivan.speakly.features.liveSituation.remote

import io.reactivex.Observable

interface LiveSituationDataSource {

    fun getLiveSituationsUncompleted(flangId: Long, page: Int): Observable<*>

    fun sendLiveSituationResult(
        id: Long, result: Boolean, authHeader: String?
    ): Observable<*>

    fun getLiveSituations(flangId: Long, page: Int, min: Int, max: Int): Observable<*>

    fun getLiveSituation(id: Long): Observable<*>
}

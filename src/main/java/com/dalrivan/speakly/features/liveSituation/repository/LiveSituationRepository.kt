/*
 * Declares the live situation operations: paged and per-level listing, loading one situation,
 * sending its result, and listing uncompleted ones.
 */
package com.dalrivan.speakly.features.liveSituation.repository

import io.reactivex.Observable

interface LiveSituationRepository {
    fun loadLiveSituationLists(page:Int, level: Int): Observable<*>

    fun loadLiveSituation(liveSituationId: Long): Observable<*>

    fun sendLiveSituationResult(liveSituationId: Long): Observable<*>

    fun loadLiveSituationsUncompleted(page:Int): Observable<*>
}

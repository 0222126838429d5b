/*
 * Contract for fetching the blang and flang lists and all language pairings; list elements are
 * untyped.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.core.speaklyremote.dto.AllLangPairingsDto
import io.reactivex.Observable

interface GlobalRemoteDataSource {
    fun getBlangs(): Observable<List<*>>
    fun getFlangs(): Observable<List<*>>
    fun getLangPairings(): Observable<AllLangPairingsDto>
}

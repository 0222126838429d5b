/*
 * Contract for fetching grammar topic DTOs for two language ids as a stream.
 */
package com.dalrivan.speakly.features.grammar.remote

import com.dalrivan.speakly.libraries.speaklyRemote.dto.TopicDTO
import io.reactivex.Observable

interface GrammarRemoteDataSource {
    fun getGrammar(fLangId: Long, bLangId: Long): Observable<List<TopicDTO>>
}

/*
 * Declares the Retrofit endpoint that fetches grammar topics for a language pair, returning the
 * raw HTTP response wrapped in an RxJava Observable.
 */
package com.dalrivan.speakly.features.grammar.remote

import com.dalrivan.speakly.libraries.speaklyRemote.dto.TopicDTO
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface GrammarApi {
    /**
     * Both path segments are filled from the two Long arguments, in the order flang then blang.
     */
    @GET("study/grammar-rules/translations/{flang_id}/{blang_id}/")
    fun getGrammar(
        @Path(value = "flang_id") flangId: Long,
        @Path(value = "blang_id") blangId: Long
    ): Observable<Response<List<TopicDTO>>>
}

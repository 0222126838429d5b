/*
 * Retrofit reads of language data: the full pairing set plus the flang and blang lists, each
 * wrapped in a Response.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.api

import com.dalrivan.speakly.core.speaklyremote.dto.AllLangPairingsDto
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LangDTO
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET

interface GlobalApi {
    /**
     * The full=true query is fixed in the path, so every call sends it.
     */
    @GET("study/languages/?full=true")
    fun getLangPairings(): Observable<Response<AllLangPairingsDto>>

    @GET("study/flangs/")
    fun getFlangs(): Observable<Response<List<LangDTO>>>

    @GET("study/blangs/")
    fun getBlangs(): Observable<Response<List<LangDTO>>>

}

/*
 * Fetches app-wide reference data: the blang and flang lists, the latest Android version info and
 * the full language pairings, each wrapped in a Response.
 */
package com.dalrivan.speakly.core.speaklyremote.api

import com.dalrivan.speakly.core.speaklyremote.dto.AllLangPairingsDto
import com.dalrivan.speakly.core.speaklyremote.dto.LangDto
import com.dalrivan.speakly.core.speaklyremote.dto.LatestVersionsDto
import retrofit2.Response
import retrofit2.http.GET

interface GlobalApi {

    @GET("study/blangs/")
    suspend fun getBlangs(): Response<List<LangDto>>

    @GET("study/flangs/")
    suspend fun getFlangs(): Response<List<LangDto>>

    @GET("info/latest-version/android/")
    suspend fun getLatestVersion(): Response<LatestVersionsDto>

    /**
     * The query is fixed in the path, so every call asks with full=true.
     */
    @GET("study/languages/?full=true")
    suspend fun getLangPairings(): Response<AllLangPairingsDto>
}

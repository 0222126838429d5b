/*
 * Declares the app-wide repository contract: mutable auth and language state, the export base URL,
 * RxJava loaders for flangs, blangs and language pairings that emit Resource wrappers, and
 * synchronous reads of stored language lists.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.global

import com.dalrivan.speakly.libraries.speaklyDomain.AllLangPairings
import com.dalrivan.speakly.libraries.speaklyDomain.AuthData
import com.dalrivan.speakly.libraries.speaklyDomain.Lang
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.androidUtils.Resource
import io.reactivex.Observable

interface GlobalRepository {

    var authData: AuthData?
    var activeLang: Lang?
    var selectedLang: Lang?

    fun getExportUrl(): String
    /**
     * forceRefresh defaults to false, so callers may omit it and leave reuse of a cached Resource
     * to the implementation.
     */
    fun loadFlangs(forceRefresh: Boolean = false): Observable<Resource<List<Lang>>>
    fun loadBlangs(forceRefresh: Boolean = false): Observable<Resource<List<Lang>>>
    fun loadLangPairings(forceRefresh: Boolean = false): Observable<Resource<AllLangPairings>>

    fun getDefaultUserLang(): UserLang
    fun getBlangs(): List<Lang>?
    fun getFlangs(): List<Lang>?
}

/*
 * Contract for loading grammar as a Resource stream, optionally forcing a fresh load.
 */
package com.dalrivan.speakly.features.grammar.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.Grammar
import io.reactivex.Observable

interface GrammarRepository {
    /**
     * forceLoad is passed on to the cache-or-remote decision in the implementation.
     */
    fun loadGrammar(forceLoad: Boolean): Observable<Resource<Grammar>>
}

/*
 * Loads grammar for the user's current language pair and caches successful results. Topic DTOs
 * from the remote source are mapped to the domain model, wrapped in a Resource, passed through the
 * shared error handling, then either taken from the cache or the network depending on forceLoad,
 * with successes written back to the cache.
 */
package com.dalrivan.speakly.features.grammar.repository

import com.dalrivan.speakly.features.grammar.remote.GrammarRemoteDataSource
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.rx.getFromProvider
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.androidUtils.rx.saveSuccessToCache
import com.dalrivan.speakly.libraries.speaklyDomain.Grammar
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class GrammarRepositoryImpl(
    private val grammarRemoteDataSource: GrammarRemoteDataSource,
    private val userRepository: UserRepository,
    private val cache: GrammarRepositoryCache
) : GrammarRepository {

    /**
     * The flang and blang ids are read when this method is called, not at subscription, and a null
     * flang or blang throws immediately.
     */
    override fun loadGrammar(forceLoad: Boolean): Observable<Resource<Grammar>> =
        grammarRemoteDataSource.getGrammar(
            userRepository.flang!!.id,
            userRepository.blang!!.id
        )
            .map { it.toGrammar() }
            .mapToResource()
            .processErrors()
            .getFromProvider(forceLoad) { cache.resource!! }
            .saveSuccessToCache { cache.resource = it }
            .subscribeOn(Schedulers.io())
}

/*
 * Takes the remote prompt stream, turns it into Resource values and runs shared error handling on
 * it.
 */
package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class AiRepositoryImpl(
    private val aiRDS: AiRemoteDataSource
) : AiRepository {

    /**
     * Because of subscribeOn, the network request and this chain run on the IO scheduler, so
     * callers need not pick a thread; observeOn is still needed to touch views.
     */
    override fun fetchInitialPrompts(cardId: Long): Observable<Resource<InitialPrompts>> {
        return aiRDS.fetchInitialPrompts(cardId)
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }
}

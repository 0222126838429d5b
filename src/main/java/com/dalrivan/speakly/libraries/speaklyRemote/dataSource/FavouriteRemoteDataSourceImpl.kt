/*
 * Adapts FavouriteCardApi calls into Observables of Unit by passing each raw result through
 * RemoteResponseProcessor.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.api.FavouriteCardApi
import io.reactivex.Observable

class FavouriteRemoteDataSourceImpl(
    private val api: FavouriteCardApi,
    private val responseProcessor: RemoteResponseProcessor,
): FavouriteRemoteDataSource {

    override fun addToFavourite(id: Long): Observable<Unit> {
        // defer postpones calling the api until subscription, so every subscriber starts a fresh
        // request.
        return Observable.defer {
            api.addToFavourite(id)
                .map { responseProcessor.process(it) }
        }
    }

    override fun removeFromFavourite(id: Long): Observable<Unit> {
        return Observable.defer {
            // Unlike addToFavourite, this passes actualResponse = Unit explicitly to the
            // processor.
            api.removeFromFavourite(id)
                .map { responseProcessor.process(it, actualResponse = Unit) }
        }
    }
}

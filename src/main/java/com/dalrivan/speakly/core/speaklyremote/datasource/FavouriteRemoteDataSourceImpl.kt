/*
 * Wraps the favourite add and remove API calls in cold flows that call the API only when
 * collected, pass its response through the response processor and then emit Unit.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import javax.inject.Inject
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.core.speaklyremote.api.FavouriteApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class FavouriteRemoteDataSourceImpl @Inject constructor(
    private val api: FavouriteApi,
    private val responseProcessor: RemoteResponseProcessor
) : FavouriteRemoteDataSource {

    override fun removeFromFavourite(favouriteId: Long): Flow<Unit> {
        return flow {
            // Each collection sends a new request.
            emit(api.removeFromFavourite(favouriteId))
        }.map {
            // The removal response carries no body, so Unit stands in for it
            responseProcessor.process<Unit>(it, body = Unit)
            Unit
        }
    }

    override fun addToFavourite(favouriteId: Long): Flow<Unit> {
        return flow {
            emit(api.addToFavourite(favouriteId))
        }.map {
            // Unlike removal, no body argument is passed here; the processed value is dropped.
            responseProcessor.process<Any?>(it)
            Unit
        }
    }
}

/*
 * Remote contract for adding and removing favourites by Long id.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow

interface FavouriteRemoteDataSource {
    /**
     * Star-projected Flow, so callers see emitted values only as Any?.
     */
    fun removeFromFavourite(id: Long): Flow<*>
    fun addToFavourite(id: Long): Flow<*>
}

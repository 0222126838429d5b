/*
 * Contract for adding and removing a favourite by its numeric id.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import io.reactivex.Observable

interface FavouriteRemoteDataSource {
    fun addToFavourite(id: Long): Observable<Unit>
    fun removeFromFavourite(id: Long): Observable<Unit>
}

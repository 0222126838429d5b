/*
 * Declares favourite add and remove actions that run in a scope the caller supplies, with
 * favourite events exposed on a shared flow.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

interface FavouriteDelegate {

  val favouriteEvents: SharedFlow<FavouriteEventType>
  fun addToFavourites(id: Long?, scope: CoroutineScope)
  fun removeFromFavourites(id: Long?, scope: CoroutineScope)

}

package com.dalrivan.speakly.feature.studyarea.viewmodel

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * Favourite changes run in a scope the caller passes in, and their results arrive on
 * favouriteEvents.
 */
interface FavouriteDelegate {

  val favouriteEvents: SharedFlow<Any>
  fun addToFavourites(id: Long?, scope: CloseableCoroutineScope)
  fun removeFromFavourites(id: Long?, scope: CloseableCoroutineScope)

}

/*
 * Maps favourite add and remove requests onto one-off events: each call launches a coroutine in
 * the caller's scope that collects a repository flow for the item and emits a FavouriteEventType
 * for every Error or Success result through favouriteEvents.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.studyarea.repository.StudyAreaRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FavouriteDelegateImpl @Inject constructor(
    private val repository: StudyAreaRepository
) : FavouriteDelegate {

    /**
     * Without replay or buffer, emit waits for current subscribers, and an event with no one
     * listening is lost.
     */
    private val mutableEvents = MutableSharedFlow<FavouriteEventType>()
    override val favouriteEvents: SharedFlow<FavouriteEventType> = mutableEvents.asSharedFlow()

    override fun addToFavourites(itemId: Long?, scope: CoroutineScope) {
        // A null id launches nothing and emits no event.
        if (itemId != null) {
            scope.launch {
                // Collection lasts until the flow completes or scope is cancelled, so several
                // results give several events; other Resource states are ignored.
                repository.observeLiveSituations(itemId).collect { result ->
                    when (result) {
                        is Resource.Error -> {
                            result.throwable.printStackTrace()
                            mutableEvents.emit(FavouriteEventType.AddError)
                        }

                        is Resource.Success -> {
                            mutableEvents.emit(FavouriteEventType.AddSuccess)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun removeFromFavourites(itemId: Long?, scope: CoroutineScope) {
        if (itemId != null) {
            scope.launch {
                // Same handling as addToFavourites, reporting RemoveError or RemoveSuccess.
                repository.observeExercises(itemId).collect { result ->
                    when (result) {
                        is Resource.Error -> {
                            result.throwable.printStackTrace()
                            mutableEvents.emit(FavouriteEventType.RemoveError)
                        }

                        is Resource.Success -> {
                            mutableEvents.emit(FavouriteEventType.RemoveSuccess)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}

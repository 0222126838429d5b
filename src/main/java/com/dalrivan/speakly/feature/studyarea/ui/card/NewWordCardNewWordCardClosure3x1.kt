/*
 * Collects favourite results from a SharedFlow into a FavouriteEventCollector that updates the
 * card data and the Boolean state. A SharedFlow never completes, so this call suspends until its
 * coroutine is cancelled.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.feature.studyarea.viewmodel.FavouriteEventType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

internal class NewWordCardNewWordCardClosure3x1(
    private val flow: SharedFlow<FavouriteEventType>,
    private val data: NewWordCardData,
    private val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val favouriteEventCollector = FavouriteEventCollector(data, state)
        flow.collect(favouriteEventCollector)
    }
}

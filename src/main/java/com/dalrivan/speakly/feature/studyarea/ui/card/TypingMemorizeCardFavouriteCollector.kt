/*
 * Keeps a card's favourite flag in step with favourite add and remove results: a successful add
 * sets both the data object and the observable state to true, a successful remove sets both to
 * false, and any other event type changes nothing.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.studyarea.viewmodel.FavouriteEventType
import kotlinx.coroutines.flow.FlowCollector

internal class TypingMemorizeCardFavouriteCollector(
    private val data: TypingMemorizeCardData,
    private val favouriteState: MutableState<Boolean>
) : FlowCollector<FavouriteEventType> {
    override suspend fun emit(value: FavouriteEventType) {
        when (value) {
            is FavouriteEventType.AddSuccess -> {
                // Set on the data too, so code reading data.isFavourite agrees with the UI.
                data.isFavourite = true
                favouriteState.value = true
            }

            is FavouriteEventType.RemoveSuccess -> {
                data.isFavourite = false
                favouriteState.value = false
            }

            else -> {}
        }
    }
}

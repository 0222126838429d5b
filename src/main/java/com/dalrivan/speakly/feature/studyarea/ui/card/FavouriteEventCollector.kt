/*
 * Applies successful favourite add or remove results to a word card, setting both the card data's
 * isFavourite flag and a separate observable Boolean so the two stay in step.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.feature.studyarea.viewmodel.FavouriteEventType

import kotlinx.coroutines.flow.FlowCollector

internal class FavouriteEventCollector(
    private val data: NewWordCardData,
    private val state: MutableState<Boolean>
) : FlowCollector<FavouriteEventType> {

    override suspend fun emit(value: FavouriteEventType) {
        // Any other event type changes neither value.
        when (value) {
            is FavouriteEventType.AddSuccess -> {
                data.isFavourite = true
                state.value = true
            }

            is FavouriteEventType.RemoveSuccess -> {
                data.isFavourite = false
                state.value = false
            }

            else -> Unit
        }
    }
}

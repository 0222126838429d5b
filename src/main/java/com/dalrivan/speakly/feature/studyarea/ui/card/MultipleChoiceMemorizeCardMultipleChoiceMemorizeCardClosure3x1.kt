/*
 * Listens to favourite events and, on a successful add or remove, sets the favourite flag in both
 * the card data and the observed MutableState; any other event type changes neither.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.studyarea.viewmodel.FavouriteEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

internal class MultipleChoiceMemorizeCardMultipleChoiceMemorizeCardClosure3x1(
    private val flow: SharedFlow<FavouriteEventType>,
    private val data: MultipleChoiceMemorizeCardData,
    private val isFavourite: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            when (it) {
                is FavouriteEventType.AddSuccess -> {
                    // Both copies are written together so the data object and the UI state stay in
                    // step.
                    data.isFavourite = true
                    isFavourite.value = true
                }

                is FavouriteEventType.RemoveSuccess -> {
                    data.isFavourite = false
                    isFavourite.value = false
                }

                else -> {}
            }
        }
    }
}

/*
 * Suspending action that collects the favourite event stream and hands each event to a
 * TypingMemorizeCardFavouriteCollector, which updates the card data and the favourite state.
 * Collecting a SharedFlow never completes normally, so this call runs until its coroutine is
 * cancelled.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.studyarea.viewmodel.FavouriteEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

internal class TypingMemorizeCardTypingMemorizeCardClosure7x1(
    private val favouriteFlow: SharedFlow<FavouriteEventType>,
    private val data: TypingMemorizeCardData,
    private val favouriteState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        favouriteFlow.collect(
            TypingMemorizeCardFavouriteCollector(data, favouriteState)
        )
    }
}

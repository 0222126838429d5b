/*
 * Collects the weak and medium cards for the course and sets hasEnoughCards when there are at
 * least 10, so 9 gives false and 10 gives true. Non-success results leave the previous value in
 * place.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class FlashcardsViewModelLoadAvailabilityClosure1x1(
    private val model: FlashcardsViewModel,
    private val courseId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.wordBankRepository.getWeakMediumCards(courseId).collectLatest { resource ->
            if (resource is Resource.Success) {
                model._hasEnoughCards.value = resource.data.count >= 10
            }
        }
    }
}

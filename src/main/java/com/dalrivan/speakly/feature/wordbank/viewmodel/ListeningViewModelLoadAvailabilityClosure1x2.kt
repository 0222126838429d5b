package com.dalrivan.speakly.feature.wordbank.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Modül G: showPracticeInfo state'i
 *
 * Sorumluluk:
 * - Practice modu için yeterince (en az 10) kart olup olmadığını kontrol et
 */
internal class ListeningViewModelLoadAvailabilityClosure1x2(
    private val viewModel: ListeningViewModel,
    private val day: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only success values update the flag, so a loading or error value keeps the last result.
        // Exactly 10 counts as enough.
        viewModel.wordBankRepository.getFavouriteCardsCount(day).collectLatest { resource ->
            if (resource is Resource.Success) {
                viewModel._showPracticeInfo.value = resource.data.count >= 10
            }
        }
    }
}

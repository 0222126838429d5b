/*
 * Keeps the view model's showInfo flag in step with how many weak or medium cards exist for the
 * given day.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Modül G: showInfo state'i
 *
 * Sorumluluk:
 * - Yeterince kelime (en az 10) olup olmadığını kontrol et
 */
internal class ListeningViewModelLoadAvailabilityClosure1x1(
    private val viewModel: ListeningViewModel,
    private val day: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If a new result arrives while an older one is still being handled, the older handling is
        // cancelled; any result other than Success leaves the flag as it was.
        viewModel.wordBankRepository.getWeakMediumCards(day).collectLatest { resource ->
            if (resource is Resource.Success) {
                // The flag is true at 10 or more cards, so a count of 9 gives false.
                viewModel._showInfo.value = resource.data.count >= 10
            }
        }
    }
}

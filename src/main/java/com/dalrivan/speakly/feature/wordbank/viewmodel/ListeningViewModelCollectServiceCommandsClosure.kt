package com.dalrivan.speakly.feature.wordbank.viewmodel

import com.dalrivan.speakly.feature.wordbank.service.ListeningPlaybackService
import kotlinx.coroutines.CoroutineScope

/**
 * Modül A: Service command collector
 *
 * Sorumluluk:
 * - ListeningPlaybackService'ten gelen playback command'lerini yakala
 * - Pause/Play command'lerini ViewModel logic'e dönüştür
 */
internal class ListeningViewModelCollectServiceCommandsClosure(
    private val viewModel: ListeningViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call adds another collector to the shared service flow, with one collector for each
     * invocation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ListeningPlaybackService.serviceCommandFlow.collect(ServiceCommandCollector(viewModel, scope))
    }
}

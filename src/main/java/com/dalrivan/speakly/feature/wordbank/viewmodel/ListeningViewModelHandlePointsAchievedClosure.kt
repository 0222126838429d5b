package com.dalrivan.speakly.feature.wordbank.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Modül H: Puanlama ve Kota Kontrolü
 *
 * Sorumluluk:
 * - Günlük hedefe son 5 puanla ulaşılıp ulaşılmadığını kontrol et
 * - Aksi halde ya da hata durumunda toast event'i gönder
 */
internal class ListeningViewModelHandlePointsAchievedClosure(
    private val viewModel: ListeningViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // collectLatest cancels work still running for an older value, so only the newest
            // journey decides the outcome.
            viewModel.userRepository.observeNotifications(true).collectLatest { resource ->
                if (resource is Resource.Success) {
                    val userJourney = resource.data
                    val currentGoal = userJourney.goal
                    val currentDailyPoints = userJourney.dailyPoints

                    // For example, with a goal of 20, daily points of 20 through 24 set the
                    // pending stop and emit no toast, while 25 or more emits a toast.
                    if (currentDailyPoints >= currentGoal) {
                        // Hedef son 5 puanla aşıldıysa toast yerine dailyGoalReached işaretle
                        if (currentDailyPoints - 5 < currentGoal) {
                            viewModel.dailyGoalReached = true
                            return@collectLatest
                        }
                    }
                    viewModel._toastEvents.emit(Unit)
                } else if (resource is Resource.Error) {
                    viewModel._toastEvents.emit(Unit)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel._toastEvents.emit(Unit)
        }
    }
}

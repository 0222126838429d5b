/*
 * Drives the classroom data state from the repository's resource flow. It emits Loading first,
 * then forwards each distinct resource. On success it updates the grammar recommendation and the
 * language code, and may start a package load, before publishing the result. Collection runs until
 * the repository flow completes, so invoke suspends for that long.
 */
package com.dalrivan.speakly.feature.classroom

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logError
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.isFree
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class ClassroomViewModelLoadClassroomDataClosure2(
    private val viewModel: ClassroomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.classroomDataState.emit(Resource.Loading)
        // Taken once before collecting, so the error and success branches pass the same start time
        // to ensureMinimumLoadingTime.
        val startTime = System.currentTimeMillis()
        viewModel.classroomRepository.getClassroomDataResource().distinctUntilChanged().collect { resource ->
            when (resource) {
                is Resource.Idle -> Unit

                is Resource.Loading -> {
                    scope.logEvent("loading")
                    viewModel.classroomDataState.emit(resource)
                }

                is Resource.Error -> {
                    scope.logEvent("error")
                    viewModel.ensureMinimumLoadingTime(startTime)
                    // The extra 100 ms wait comes only on the error path, after
                    // ensureMinimumLoadingTime and before the error is published.
                    delay(100L)
                    viewModel.classroomDataState.emit(resource)
                }

                is Resource.Success -> {
                    val data = resource.data
                    viewModel.classroomLogic.onClassroomDataLoaded(data)
                    viewModel.grammarRecommendationState.value = data.grammarRecommendation
                    val refreshedUser = viewModel.userRepository.refreshUser()
                    // Set from the refreshed user, so it becomes null when refreshUser returns
                    // null.
                    viewModel.lastBlang = refreshedUser?.code
                    scope.logEvent(
                        "[grammar-topics] classroom load blang=${viewModel.lastBlang} topics=${data.grammarRecommendation?.topics?.map { it.title }}"
                    )
                    val resolvedUser = viewModel.userRepository.fetchMotivation()
                    // Free users without cached packages get them loaded once, unless a load is still running.
                    if (resolvedUser?.isFree() == true &&
                        viewModel.billingRepository.getPackagesState().value == null &&
                        viewModel.trialReminderJob?.isActive != true
                    ) {
                        // Launched in viewModelScope, not the collecting scope, and kept in
                        // trialReminderJob so the isActive check above skips a second launch while
                        // this one runs; first() returns after one emission.
                        viewModel.trialReminderJob = viewModel.viewModelScope.launch {
                            try {
                                viewModel.billingRepository.getPackages().first()
                            } catch (e: Exception) {
                                // Failures are only logged; the classroom data still becomes
                                // Success below.
                                this.logError("Failed to load packages for premium banner", e)
                            }
                        }
                    }
                    viewModel.ensureMinimumLoadingTime(startTime)
                    // Published last, so observers of the success already find the grammar
                    // recommendation and lastBlang updated.
                    viewModel.classroomDataState.emit(resource)
                }
            }
        }
    }
}

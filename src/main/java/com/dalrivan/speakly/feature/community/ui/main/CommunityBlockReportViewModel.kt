/*
 * Backs reporting of one community user, whose id comes in through the assisted factory while Hilt
 * supplies the other dependencies. On creation it loads report reasons into a nullable state: null
 * while loading, a list once loaded. A report sets a busy flag, calls the repository, and on
 * success writes the report source and removed profile id into the shared UI signals, then emits a
 * one-shot event. Failures are sent to analytics and clear the busy flag.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.speaklymodel.community.ReportReason
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = CommunityBlockReportViewModel.Factory::class)
class CommunityBlockReportViewModel @AssistedInject constructor(
    @Assisted private val targetUserId: Long,
    private val repository: CommunityRepository,
    private val uiSignals: CommunityUiSignals,
    private val analytics: SpeaklyAnalytics
) : ViewModel() {
    private val reportReasons = MutableStateFlow<List<ReportReason>?>(null)
    val reportReasonsFlow: StateFlow<List<ReportReason>?> = reportReasons.asStateFlow()

    private val reporting = MutableStateFlow(false)
    val reportingFlow: StateFlow<Boolean> = reporting.asStateFlow()

    /**
     * With replay of 1, a collector that subscribes after a successful report still receives the
     * last event, and the extra buffer lets tryEmit store it without suspending.
     */
    private val reportEvents = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 5)
    val reportEventsFlow: SharedFlow<Unit> = reportEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            runCatching {
                repository.getReportReasons()
            }.onSuccess { reasons ->
                reportReasons.value = reasons
            }.onFailure { t ->
                analytics.report(t, "[community-find] failed to load report reasons")
                // An empty list, rather than null, marks that loading finished, even though it
                // failed.
                reportReasons.value = emptyList()
            }
        }
    }

    /** The reason picked last on the screen. */
    val selectedReason = MutableStateFlow<ReportReason?>(null)

    fun selectReason(reason: ReportReason) {
        selectedReason.value = reason
    }

    fun reportUser(reasonId: Long, message: String) {
        // Calls made while a report is running return at once, so one request runs at a time.
        if (reporting.value) return
        reporting.value = true
        viewModelScope.launch {
            runCatching {
                // The reasonId argument is sent as given and is not checked against
                // selectedReason.
                repository.reportProfile(targetUserId, reasonId, message)
            }.onSuccess {
                reporting.value = false
                uiSignals.reportReceivedSource.value = CommunityUiSignals.ReportReceivedSource.Find
                uiSignals.removedProfileId.value = targetUserId
                reportEvents.tryEmit(Unit)
            }.onFailure { t ->
                analytics.report(t, "[community-find] failed to report profile")
                reporting.value = false
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Only the target user id is passed here.
         */
        fun create(targetUserId: Long): CommunityBlockReportViewModel
    }
}

/*
 * Wires a CommunityBlockReportViewModel created for one userId to the BlockReportContent UI. The
 * report reasons and the reporting state flow down into the content. Reason selection and the
 * report action flow back up as view model calls. Each report event from the view model ends the
 * screen through onFinished.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.feature.community.ui.chat.BlockReportContent

@Composable
fun CommunityBlockReportRoute(
    userId: Long,
    contentPadding: PaddingValues,
    onFinished: () -> Unit,
) {
    // The assisted factory receives userId through creationCallback, so the view model is built
    // for the user being reported.
    val viewModel = hiltViewModel<CommunityBlockReportViewModel, CommunityBlockReportViewModel.Factory>(
        creationCallback = { factory -> factory.create(userId) }
    )
    val reportReasons by viewModel.reportReasonsFlow.collectAsStateWithLifecycle()
    val reporting by viewModel.reportingFlow.collectAsStateWithLifecycle()
    // Keyed on Unit, this collector starts once when the route enters composition and runs until
    // it leaves. Every emitted event calls onFinished, so two events would call it twice.
    LaunchedEffect(Unit) {
        viewModel.reportEventsFlow.collect { onFinished() }
    }
    BlockReportContent(
        contentPadding = contentPadding,
        reportReasons = reportReasons,
        reporting = reporting,
        onSelectReason = viewModel::selectReason,
        onReport = viewModel::reportUser,
        onFinished,
    )
}

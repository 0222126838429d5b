/*
 * A suspend function object that hides the given sheet state and returns once hide finishes; the
 * CoroutineScope argument it receives goes unused.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class ReportReceivedSheetReportReceivedSheetAnimatedCloseClosure(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}

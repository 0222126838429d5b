/*
 * Suspending action that calls e on the SheetState it was built with and returns only after that
 * call completes.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is required because SheetState belongs to the experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class CommunityChatScreenExpandedInputSheetAnimatedDismissClosure1x1x1(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.e()
    }
}

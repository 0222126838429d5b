/*
 * Loads the flag vectors on the Default dispatcher inside a suspend block, stores the resulting
 * map in preloadResult, then logs how many flags were loaded and how long the load took.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Helper class for pre-loading flags with timing
internal class ChooseLanguageScreenChooseLanguageScreenClosure1x1(
    private val preloadResult: MutableState<Map<Int, ImageVector>>,
    private val context: Context,
    private val flagsState: MutableState<Map<Int, ImageVector>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Taken before the switch to Dispatchers.Default, so the logged time includes the dispatch
        // and the whole load.
        val preloadStart = System.nanoTime()
        // The assignment runs after withContext returns, back on the caller's dispatcher; the
        // elapsed nanoseconds are divided by 1_000_000.0, so 12_345_678 ns is logged as 12.3ms.
        preloadResult.value = withContext(
            Dispatchers.Default,
            ChooseLanguageScreenChooseLanguageScreenClosure1x1x1(context)
        )
        // The logged count reads preloadResult, so it reports the number of flags just loaded.
        Logger.logEvent(
            "\u23f1 [ChooseLanguageScreen] Pre-loaded ${preloadResult.value.size} flags: %.1fms".format((System.nanoTime() - preloadStart) / 1_000_000.0)
        )
    }
}

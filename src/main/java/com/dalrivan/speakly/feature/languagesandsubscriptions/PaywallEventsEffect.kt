/*
 * Long-running effect that collects the view model's paywall events and reacts only to
 * Resource.Success by logging, showing a short toast with message, and hiding the bottom sheet.
 * collect suspends for as long as the flow stays open, so this effect needs its own coroutine.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class PaywallEventsEffect(
    private val viewModel: LanguagesAndSubscriptionsViewModel,
    private val context: Context,
    private val message: String,
    private val screenScope: CoroutineScope,
    private val sheetState: SheetState,
    private val sheetVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.paywallEvents.collect { status ->
            when (status) {
                is Resource.Success -> {
                    Logger.logEvent("on success event level changed")
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    // Hiding is launched on the screen's scope, not on the collecting effect's scope
                    screenScope.launch {
                        sheetState.hide()
                        sheetVisible.value = false
                    }
                }

                else -> {}
            }
        }
    }
}

/*
 * Shows a short toast for each item emitted on the view model's toastMessages flow, for as long as
 * the calling coroutine runs.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

internal class PasswordRecoveryScreenPasswordRecoveryScreenClosure1x1(
    private val viewModel: PasswordRecoveryViewModel,
    private val context: Context,
    private val messageTemplate: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each event shows the same fixed message
        viewModel.toastMessages.collect {
            // collect returns only when the flow completes, so toasts keep appearing until then or
            // until cancellation.
            Toast.makeText(context, messageTemplate, Toast.LENGTH_SHORT).show()
        }
    }
}

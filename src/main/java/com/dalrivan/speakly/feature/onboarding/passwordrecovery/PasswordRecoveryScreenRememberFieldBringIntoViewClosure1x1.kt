/*
 * A suspend function object that watches the keyboard's bottom inset in pixels through snapshot
 * state and asks the requester to scroll its element into view while the keyboard is open.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

// Brings the field into view whenever the bottom inset of the keyboard area becomes positive.
internal class PasswordRecoveryScreenRememberFieldBringIntoViewClosure1x1(
    private val isTopOfKeyboardArea: Boolean,
    private val imeInsets: WindowInsets,
    private val density: Density,
    private val bringIntoViewRequester: BringIntoViewRequester
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Other fields return here and never collect.
        if (!isTopOfKeyboardArea) return
        // Repeated heights are dropped, and collectLatest cancels a scroll still running when a
        // new height arrives.
        snapshotFlow { imeInsets.getBottom(density) }
            .distinctUntilChanged()
            .collectLatest { bottom ->
                if (bottom > 0) {
                    // Passing null requests the element's full bounds.
                    bringIntoViewRequester.bringIntoView(null)
                }
            }
    }
}

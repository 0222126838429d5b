/*
 * Suspend block that collects the free-user flow only while the owner's lifecycle is at least
 * RESUMED. Each value goes to a collector that may show an in-app message. Collection is cancelled
 * when the lifecycle drops below RESUMED and starts again on each return to it.
 */
package com.dalrivan.speakly.feature.explore

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData
import kotlinx.coroutines.CoroutineScope

internal class ExploreScreenExploreScreenClosure5x1(
    private val owner: LifecycleOwner,
    private val viewModel: ExploreViewModel,
    private val text: String,
    private val messageState: MutableState<InAppMessageData?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so this call does not
        // return while the owner is alive.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.isFreeUser.collect(ExploreScreen5Collector(viewModel, text, messageState))
        }
    }
}

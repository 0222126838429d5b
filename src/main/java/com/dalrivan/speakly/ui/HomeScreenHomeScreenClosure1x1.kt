/*
 * Suspending effect that reads the pending push state once and does nothing when it is null; the
 * coroutine scope it receives is unused.
 */
package com.dalrivan.speakly.ui

import androidx.compose.runtime.State
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.dalrivan.speakly.feature.community.ui.CommunityPendingPush
import com.dalrivan.speakly.navigation.CommunityKey
import kotlinx.coroutines.CoroutineScope

// A pending community push resets the stack to the community main screen.
internal class HomeScreenHomeScreenClosure1x1(
    val backStack: NavBackStack<NavKey>,
    val pendingPushState: State<CommunityPendingPush?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val hasPending = pendingPushState.value != null
        if (!hasPending) return
        // last() throws on an empty back stack, so at least one entry must exist; when the main
        // screen is already on top, the stack is left untouched.
        if (backStack.last() !is CommunityKey.MainScreenKey) {
            // Clearing first makes the main screen the only entry, so back navigation cannot
            // return to earlier screens.
            backStack.clear()
            backStack.add(CommunityKey.MainScreenKey)
        }
    }
}

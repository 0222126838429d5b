/*
 * Suspending block that fetches the user's motivation record and, when one exists and isFree
 * reports true, routes to a paywall tagged DeepLink; a null record or a paid user changes nothing.
 */
package com.dalrivan.speakly

import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.navigation.PaywallKey
import kotlinx.coroutines.CoroutineScope

internal class MainActivitySetupDeepLinkingClosure1x1(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = activity.userRepository.fetchMotivation()
        user?.let {
            if (user.isFree()) {
                val key = PaywallKey.PaywallScreenKey("DeepLink")
                // Open the paywall now, or keep it pending until the back stack is ready.
                if (activity.savedStateNavBackStack.isBackStackInitialized()) {
                    activity.savedStateNavBackStack.backStack.add(key)
                } else {
                    // The pending slot holds a single key, so a later assignment replaces this
                    // one.
                    activity.savedStateNavBackStack.pendingBackStackKey = key
                }
            }
        }
    }
}

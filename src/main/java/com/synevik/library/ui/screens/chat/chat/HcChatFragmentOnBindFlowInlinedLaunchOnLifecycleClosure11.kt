/*
 * Collects a Boolean flow while the lifecycle owner is at least STARTED and turns each value into
 * the chat toolbar's status. A true value passes a null status. A false value passes the
 * connection error text, tinted with the theme's toolbar background color. The class is itself a
 * suspend function of a CoroutineScope, so the launcher supplies the scope, which invoke never
 * reads.
 */
package com.synevik.library.ui.screens.chat.chat

import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.synevik.library.R
import com.synevik.library.utils.extensions.parseColor
import com.synevik.library.utils.extensions.withAlpha

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure11(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<Boolean>,
    private val fragment: HcChatFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With the STARTED state, repeatOnLifecycle runs the block while the screen is shown and
        // cancels it when the screen stops.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Every emission, including a repeat of the same value, rebuilds the status and sets
            // it again.
            flow.collect { value ->
                with(fragment) {
                    binding.toolbar.setStatus(
                        status = if (value) {
                            null
                        } else {
                            buildSpannedString {
                                // The tint comes from the theme key "toolbarArea.backgroundColor",
                                // parsed and then set to 0.7 alpha, so the text uses the toolbar
                                // color at 70% opacity.
                                color(
                                    color = themeController.colors
                                        .findColor("toolbarArea.backgroundColor")
                                        .parseColor()
                                        .withAlpha(0.7f),
                                ) {
                                    append(getString(R.string.hc_connection_error_text))
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}

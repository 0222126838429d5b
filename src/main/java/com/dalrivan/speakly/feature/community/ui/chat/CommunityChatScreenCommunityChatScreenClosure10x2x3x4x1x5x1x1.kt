/*
 * Passes the call straight to the view model's markIncomingRead, adding no checks.
 */
package com.dalrivan.speakly.feature.community.ui.chat

internal class CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x1x1(
    private val model: CommunityChatViewModel,
) : () -> Unit {
    override operator fun invoke() {
        model.markIncomingRead()
    }
}

/*
 * Sets an overlay's visibility back to false when the disposable effect is disposed, so the shared
 * state does not stay true afterwards.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class CommunityFindScreenFindTutorialOverlayLambdaInlinedOnDisposeClosure5x8x3x0x1(
    val visible: MutableState<Boolean>
) : DisposableEffectResult {
    override fun dispose() {
        visible.value = false
    }
}

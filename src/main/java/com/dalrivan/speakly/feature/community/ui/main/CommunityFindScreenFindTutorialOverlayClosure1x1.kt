/*
 * Sets an overlay's visibility to true only when the captured show flag is true. A false flag
 * leaves the state unchanged.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityFindScreenFindTutorialOverlayClosure1x1(
    val show: Boolean,
    val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The show flag is fixed when the object is built, so a later value needs a new instance.
        if (show) visible.value = true
    }
}

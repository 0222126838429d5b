/*
 * Collects a flow by ignoring each emitted value and calling action once per emission.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import kotlinx.coroutines.flow.FlowCollector

internal class CommunityEditPhotosEditorCommunityEditPhotosEditorClosure1x1x1<T>(
    val action: () -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        action()
    }
}

/*
 * Models a single-topic sheet that is either loading or ready with one topic preview.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import com.dalrivan.speakly.feature.aitutorchat.model.TopicPreview

internal sealed interface TopicSheetState {
    data object Loading : TopicSheetState
    data class Ready(val preview: TopicPreview) : TopicSheetState
}

/*
 * Models a topic picker sheet as loading or ready, holding its topics and an optional selected
 * index.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import com.dalrivan.speakly.feature.aitutorchat.model.TopicPreview

internal sealed interface TopicPickerSheetState {
    data object Loading : TopicPickerSheetState
    data class Ready(val topics: List<TopicPreview>, val selectedIndex: Int?) : TopicPickerSheetState
}

package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.aitutorchat.ui.TopicPickerSheetState
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomScreenClassroomScreenClosure33x1(
    private val viewModel: ClassroomViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val sheetState = viewModel.topicPickerState
        // Only a ready sheet can change its selected topic.
        val ready = sheetState.value as? TopicPickerSheetState.Ready ?: return
        // A new Ready instance is written so state observers see the change; topics are kept, only
        // the index moves, e.g. index 2 selects the third topic.
        sheetState.value = TopicPickerSheetState.Ready(ready.topics, index)
    }
}

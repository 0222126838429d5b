/*
 * Consumes the Resource values from practice history that ShowPracticeTopicSheet collects, and
 * drives the view model's selectedTopicState. The scope it receives is used only for error
 * logging.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.TopicPreview
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 練習トピックシートのコレクタ。
 * 成功時はデータを保存してシートを表示し、エラー時はシートを閉じる。
 */
internal class PracticeTopicSheetCollector<T>(
    private val viewModel: ClassroomViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values are handled as Resource instances regardless of T. Only Success and Error change
        // state.
        when (val resource = value as Resource<*>) {
            is Resource.Success -> {
                // The Success payload is stored on the chat repository before the sheet state is
                // updated.
                val response = resource.data as ConversationPracticeResponse
                viewModel.aiTutorChatRepository.practice = response
                val topic = response.todayTopic
                // A response with no today topic sets the state to null, which leaves the sheet
                // closed.
                viewModel.selectedTopicState.value = topic?.let {
                    TopicSheetState.Ready(TopicPreview(it, it.imageUrl))
                }
            }

            is Resource.Error -> {
                // The throwable's text goes into the logged event.
                scope.logEvent("ConversationPractice sheet error: ${resource.throwable}")
                viewModel.selectedTopicState.value = null
            }

            else -> Unit
        }
    }
}

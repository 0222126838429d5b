/*
 * Collects grammar-topic resources for the topic picker sheet. A success stores the
 * recommendation, records the language code given at construction and shows a Ready sheet with
 * topic previews, while an error clears the sheet.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicPickerSheetState
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRecommendation
import kotlinx.coroutines.flow.FlowCollector

internal class ClassroomViewModelLoadGrammarTopicsSheetClosure2(
    private val viewModel: ClassroomViewModel,
    private val languageCode: String
) : FlowCollector<Resource<GrammarRecommendation>> {
    override suspend fun emit(value: Resource<GrammarRecommendation>) {
        val flow = viewModel.topicPickerState
        when (value) {
            is Resource.Success -> {
                viewModel.grammarRecommendationState.value = value.data
                viewModel.lastBlang = languageCode
                viewModel.logEvent(
                    "[grammar-topics] sheet load blang=${viewModel.lastBlang} topics=${value.data.topics.map { it.title }}"
                )
                // toPreviews is called with viewModel as the implicit receiver; the second Ready
                // argument is null.
                flow.value = with(viewModel) { TopicPickerSheetState.Ready(value.data.topics.toPreviews(), null) }
            }

            is Resource.Error -> {
                viewModel.logEvent("Grammar topics sheet error: ${value.throwable}")
                // Null removes the sheet state; Idle and Loading fall through and leave whatever
                // state was set before.
                flow.value = null
            }

            else -> Unit
        }
    }
}

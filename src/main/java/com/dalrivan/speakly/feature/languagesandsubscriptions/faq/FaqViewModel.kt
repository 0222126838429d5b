/*
 * Holds the FAQ question list as a state flow and the navigator used by the screen's back action.
 * The list starts empty and is filled with five question and answer key pairs by a coroutine on
 * the default dispatcher, so the first frame can show no rows. Row clicks write to
 * mutableQuestions directly while the screen reads questions.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.speaklymodel.QuestionModel
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = FaqViewModel.Factory::class)
class FaqViewModel @AssistedInject constructor(
    @param:Assisted val navigator: LanguagesAndSubscriptionsNavigator,
    val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    val mutableQuestions = MutableStateFlow(listOf<QuestionModel>())

    /**
     * Read-only view of the same flow; it reflects every write made through mutableQuestions.
     */
    val questions = mutableQuestions.asStateFlow()

    init {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableQuestions.emit(listOf(
                QuestionModel(id = "FAQ_Q1", descriptionId = "FAQ_A1"),
                QuestionModel(id = "FAQ_Q2", descriptionId = "FAQ_A2"),
                QuestionModel(id = "FAQ_Q3", descriptionId = "FAQ_A3"),
                QuestionModel(id = "FAQ_Q4", descriptionId = "FAQ_A4"),
                QuestionModel(id = "FAQ_Q5", descriptionId = "FAQ_A5"),
            ))
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The caller supplies the navigator at creation; the dispatcher provider is injected.
         */
        fun create(navigator: LanguagesAndSubscriptionsNavigator): FaqViewModel
    }
}

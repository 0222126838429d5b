/*
 * Drives a FAQ list. load() reads the "isSettingsFaq" argument and posts one of two fixed lists of
 * ten alternating question and answer entries as Resource.Success, after first posting the mode
 * through settingsModeLiveData. toggleQuestion rebuilds the current list with one answer's
 * expanded state flipped and posts it again, and close hands control to FeatureActions.onEnter.
 */
package com.dalrivan.speakly.libraries.speaklyViewModel.pricefaq

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.successData
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class PricingFaqViewModel(private val actions: FeatureActions) : BaseUIViewModel() {

    companion object

    /**
     * Read on first use, so arguments must be set before load() runs or the !! throws.
     */
    private val isSettingsFaq by lazy {
        arguments!!.getBoolean("isSettingsFaq")
    }

    val questionsLiveData = MutableLiveData<Resource<List<QuestionModel>>>()
    val eventsLiveData = MutableLiveData<Once<Unit>>()
    val settingsModeLiveData = MutableLiveData<Once<Boolean>>()

    private fun loadQuestions() {
        // Posted before the list, so observers learn the mode before any entries arrive.
        settingsModeLiveData.assignValue(Once(false))
        // Questions start expanded and answers collapsed; each answer directly follows its
        // question, which toggleQuestion depends on.
        val questions: List<QuestionModel> = listOf(
            QuestionModel("Q1", QuestionModel.VIEW_TYPE_Q, true),
            QuestionModel("A1", QuestionModel.VIEW_TYPE_A, false),
            QuestionModel("Q2", QuestionModel.VIEW_TYPE_Q, true),
            QuestionModel("A2", QuestionModel.VIEW_TYPE_A, false),
            QuestionModel("Q3", QuestionModel.VIEW_TYPE_Q, true),
            QuestionModel("A3", QuestionModel.VIEW_TYPE_A, false),
            QuestionModel("Q4", QuestionModel.VIEW_TYPE_Q, true),
            QuestionModel("A4", QuestionModel.VIEW_TYPE_A, false),
            QuestionModel("Q5", QuestionModel.VIEW_TYPE_Q, true),
            QuestionModel("A5", QuestionModel.VIEW_TYPE_A, false)
        )
        questionsLiveData.assignValue(Resource.Success(questions))
    }

    private fun loadSettingsQuestions() {
        settingsModeLiveData.assignValue(Once(true))
        val questions: List<QuestionModel> = listOf(
            QuestionModel("SETTINGS_Q1", QuestionModel.VIEW_TYPE_Q, true),
            QuestionModel("SETTINGS_A1", QuestionModel.VIEW_TYPE_A, false),
            QuestionModel("SETTINGS_Q2", QuestionModel.VIEW_TYPE_Q, true),
            QuestionModel("SETTINGS_A2", QuestionModel.VIEW_TYPE_A, false),
            QuestionModel("SETTINGS_Q3", QuestionModel.VIEW_TYPE_Q, true),
            QuestionModel("SETTINGS_A3", QuestionModel.VIEW_TYPE_A, false),
            QuestionModel("SETTINGS_Q4", QuestionModel.VIEW_TYPE_Q, true),
            QuestionModel("SETTINGS_A4", QuestionModel.VIEW_TYPE_A, false),
            QuestionModel("SETTINGS_Q5", QuestionModel.VIEW_TYPE_Q, true),
            QuestionModel("SETTINGS_A5", QuestionModel.VIEW_TYPE_A, false)
        )
        questionsLiveData.assignValue(Resource.Success(questions))
    }


    fun close() {
        actions.onEnter()
    }

    fun load() {
        if (isSettingsFaq) {
            loadSettingsQuestions()
        } else {
            loadQuestions()
        }
    }

    fun toggleQuestion(item: QuestionModel) {
        // The answer directly follows its question, so the entry after the clicked one is toggled
        var answerIndex = -1
        // Tapping Q2 at index 2 sets answerIndex to 3, and because mapIndexed visits indexes in
        // order, A2 at index 3 is copied with isExpanded flipped. If the tapped item is the last
        // entry, answerIndex lies past the end and nothing changes.
        val questions = (questionsLiveData.value.successData as List<QuestionModel>).mapIndexed { index, question ->
            if (question.id == item.id) {
                answerIndex = index + 1
            }
            if (index == answerIndex) question.copy(
                isExpanded = !question.isExpanded
            ) else question
        }
        // A new list is posted rather than changing the old entries, so observers receive a fresh
        // value.
        questionsLiveData.assignValue(Resource.Success(questions))
    }

}

/*
 * Builds a keyboard card in the frame container, with the title and description that its keyboard
 * case maps to. A click asks the view model to reprocess the current data, and the card animates
 * in once its data is set.
 */
package com.dalrivan.speakly.features.studyArea.view.studyCards

import com.dalrivan.speakly.features.studyArea.view.StudyAreaFragment
import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaViewModel
import com.dalrivan.speakly.libraries.miniFeatures.common.keyboardSuggestions.getCaseResources
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.KeyboardCard

fun StudyAreaFragment.createKeyboardCard(exerciseData: StudyAreaViewModel.ExerciseData) {
    setCard {
        KeyboardCard(binding.frameContainer.context)
    }.also {
        it.attach(binding.frameContainer, activity!!, this)

        it.listener = object : KeyboardCard.Listener {
            override fun onClick() {
                viewModel.reprocessCurrentData()
            }
        }
        // This cast only works for exercise data whose card type is Keyboard; any other type
        // throws ClassCastException.
        val caseResources = (exerciseData.cardType as StudyAreaViewModel.CardType.Keyboard).case.getCaseResources()
        it.setData(KeyboardCard.Data(caseResources.titleRes, caseResources.descriptionRes))
        it.animateIn()
    }
}

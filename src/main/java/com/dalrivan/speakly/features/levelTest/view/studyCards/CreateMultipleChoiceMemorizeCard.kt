/*
 * Shows the multiple-choice level test card for one exercise: a LevelTestMemorizeCard replaces the
 * current study card, and its answers update the toolbar steps and are submitted to the view
 * model. The card is filled from the exercise's sentence and content before its main content is
 * shown.
 */
package com.dalrivan.speakly.features.levelTest.view.studyCards

import com.dalrivan.speakly.features.levelTest.view.LevelTestFragment
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.view.StepsView
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.getPhraseByLanguage
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText

fun LevelTestFragment.createMultipleChoiceMemorizeCard(exerciseData: LevelTestViewModel.ExerciseData) {
    binding.titleText.setPlainText("0")

    val card = replaceStudyCard { LevelTestMemorizeCard(binding.containerFrame.context) }
    card.attach(binding.containerFrame, activity!!, this)
    card.autoPronunciation = false

    card.lifecycleCardListener = object : LevelTestMemorizeCard.Listener() {
        override fun onSkip() {
            viewModel.sendExerciseResult(false)
        }

        // True marks the current step as success and false marks it as failure; the step advances
        // either way and the same value is submitted.
        override fun onAnswer(result: Boolean) {
            if (result) {
                binding.toolbarBinding.stepsView.setCurrentState(StepsView.State.SUCCESS).nextStep()
            } else {
                binding.toolbarBinding.stepsView.setCurrentState(StepsView.State.FAILURE).nextStep()
            }
            viewModel.submitAnswer(result)
        }
    }

    // Exercise, sentence and content must be non-null, or these !! operators throw before setData
    // runs.
    val sentence = exerciseData.test.exercise!!.sentence!!
    val content = exerciseData.test.exercise!!.content!!
    val fragmentText = content.correctSentence.words
        .map { StudyText.LevelTestMemorizeCardText(it) }
    val targetText = getPhraseByLanguage(sentence, viewModel.userLang.id)
    val audioPath = sentence.pronunciationUrl
    card.setData(
        LevelTestMemorizeCard.Data(
            fragmentText,
            targetText,
            content,
            audioPath
        )
    )

    card.showMainContent()
}

/*
 * Shows the writing card for one level test exercise: a WriteCard limited to one attempt replaces
 * the current study card, and a next request reports the outcome to the toolbar steps and the view
 * model. The card is filled with sentence tokens, translation, audio and the target language's
 * special characters before being shown.
 */
package com.dalrivan.speakly.features.levelTest.view.studyCards

import com.dalrivan.speakly.features.levelTest.view.LevelTestFragment
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestViewModel
import com.dalrivan.speakly.libraries.androidUtils.text.hasPunctuation
import com.dalrivan.speakly.libraries.androidUtils.text.tokenizeSentence
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.core.speaklyui.resources.specialCharacters
import com.dalrivan.speakly.libraries.speaklyView.view.StepsView
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.WriteCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.applySymbols
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.getTranslationOrPhrase
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText

fun LevelTestFragment.createWriteCard(exerciseData: LevelTestViewModel.ExerciseData) {
    binding.titleText.setPlainText("1")

    val card = replaceStudyCard { WriteCard(binding.containerFrame.context) }
    card.attach(binding.containerFrame, activity!!, this)
    card.singleAttemptMode = true
    card.autoPronunciation = false

    card.lifecycleCardListener = object : WriteCard.Listener() {
        override fun onInputClicked() {

        }

        override fun onNextRequested() {
            // The answer counts as right only when given on the first attempt; that value picks
            // success or failure for the step and is submitted.
            val result = card.isFirstAttempt()

            if (result) {
                binding.toolbarBinding.stepsView.setCurrentState(StepsView.State.SUCCESS).nextStep()
            } else {
                binding.toolbarBinding.stepsView.setCurrentState(StepsView.State.FAILURE).nextStep()
            }
            viewModel.submitAnswer(result)
        }

        override fun onContinueRequested() {

        }

        override fun onSkip() {
            viewModel.sendExerciseResult(false)
        }

    }

    val sentence = exerciseData.test.exercise!!.sentence!!
    // Tokenizes the phrase and maps each token, in order, to one study text piece; word tokens
    // carry the token, its applySymbols result and the target language code.
    val fragmentText = sentence.phrase!!.tokenizeSentence()
        .map {
            // Tokens with punctuation stay plain text, and symbols!! is evaluated only for the
            // rest, so null symbols throw only when the phrase has a word token.
            if (it.hasPunctuation()) StudyText.Text(it)
            else StudyText.WriteCardText(
                it,
                applySymbols(it, viewModel.levelTestData.symbols!!),
                viewModel.targetLang.code
            )
        }
    val targetText = getTranslationOrPhrase(sentence, viewModel.userLang.id)
    val audioPath = sentence.pronunciationUrl
    val targetLang = SpeaklyLanguage.findBy(viewModel.targetLang.code)
    val specialChars = targetLang.specialCharacters
    card.setData(
        WriteCard.Data(
            fragmentText,
            targetText,
            audioPath,
            specialChars,
            true
        )
    )

    card.showMainContent()
}

/*
 * Builds a writing card for the current exercise inside StudyAreaFragment. bindWriteCard creates
 * and attaches the card and installs a listener that forwards its callbacks to viewModel. It then
 * tokenizes the sentence's phrase, keeping punctuation tokens as plain text and making the other
 * tokens into typeable words. Next it fills WriteCard.Data and shows the card, and finally it
 * notifies the tips helper that the exercise was updated.
 */
package com.dalrivan.speakly.features.studyArea.view.studyCards

import com.dalrivan.speakly.features.studyArea.view.StudyAreaFragment
import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaViewModel
import com.dalrivan.speakly.libraries.androidUtils.text.hasPunctuation
import com.dalrivan.speakly.libraries.androidUtils.text.tokenizeSentence
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyui.resources.specialCharacters
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.WriteCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.applySymbols
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.getTranslationOrPhrase
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText

fun StudyAreaFragment.bindWriteCard(
    exerciseBlockData: StudyAreaViewModel.ExerciseData
) {
    val card = setCard { WriteCard(binding.frameContainer.context) }
    card.attach(binding.frameContainer, activity!!, this)
    card.autoPronunciation = true
    card.setListener(object : WriteCard.Listener() {
        override fun onRetry() {
            viewModel.reloadStudyArea()
        }

        override fun onPlayRequested() {
            viewModel.addToFavourite()
        }

        override fun onInputClicked() {
            viewModel.skipExerciseForever()
        }

        override fun onNextRequested() {
            // The answer counts as correct only if the card reports a first attempt at the moment
            // next is pressed.
            exerciseBlockData.exercise.exerciseStatus.isAnswerCorrect = card.isFirstAttempt()
            viewModel.sendExerciseResultAndGetNextExercise()
        }

        override fun onHintRequested() {
            // The base Listener's own hint handling runs before the view model is notified.
            super.onHintRequested()
            viewModel.onStudyAreaAction()
        }

        override fun onContinueRequested() {
            viewModel.skipCurrentExercise()
        }

        override fun onLevelTestPlayRequested() {
            viewModel.removeFromFavourite()
        }
    })

    val data = exerciseBlockData.exercise

    // isLevelTest is fixed to false, and the special characters come from the SpeaklyLanguage
    // found for the user's language code.
    card.setData(WriteCard.Data(
        studyTexts = data.sentence!!.phrase!!.tokenizeSentence().map {
            // Tokens that contain punctuation stay plain text; each other token gets a
            // simplifiedText from applySymbols, which needs currentStudyAreaData and its symbols
            // to be non-null, or the !! throws.
            if (it.hasPunctuation()) {
                StudyText.Text(it)
            } else {
                StudyText.WriteCardText(
                    text = it,
                    simplifiedText = applySymbols(it, viewModel.currentStudyAreaData!!.symbols!!),
                    flangCode = viewModel.userLang.code)
            }
        },
        fullTranslation = getTranslationOrPhrase(data.sentence!!, viewModel.userLearningLang.id),
        audioUrl = data.sentence!!.pronunciationUrl,
        specialChars = SpeaklyLanguage.findBy(viewModel.userLang.code).specialCharacters,
        isLevelTest = false,
        isFavourite = data.isFavourite ?: false
    ))
    card.showMainContent()

    // The tips helper is told the exercise was updated only after the card is shown.
    tips.onExerciseUpdated(data)
}

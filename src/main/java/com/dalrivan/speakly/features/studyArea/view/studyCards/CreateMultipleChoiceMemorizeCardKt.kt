/*
 * Builds the multiple choice memorize card and attaches it to the card container. It gathers the
 * phrase and full translations, the audio, tag and grammar, the exercise content options and the
 * word translations, and passes them all to the card in one Data object. The listener stores the
 * correctness the card reports before asking the view model for the next exercise. It also
 * forwards retry, favourite and replay actions. The card's usable height is set once layout sizes
 * are known.
 */
package com.dalrivan.speakly.features.studyArea.view.studyCards

import androidx.core.view.OneShotPreDrawListener
import com.dalrivan.speakly.features.studyArea.view.StudyAreaFragment
import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaViewModel
import com.dalrivan.speakly.libraries.androidUtils.printF
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.MultipleChoiceMemorizeCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.getPhraseByLanguage
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.getTranslationByLanguage
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.removeEmptyFields

fun StudyAreaFragment.createMultipleChoiceMemorizeCard(exerciseData: StudyAreaViewModel.ExerciseData) {
    setCard {
        MultipleChoiceMemorizeCard(binding.frameContainer.context)
    }.also {
        it.attach(binding.cardContainer, activity!!, this)

        it.renderLayout = binding.bottomFrame
        it.autoPronunciation = true

        it.setListener(object : MultipleChoiceMemorizeCard.Listener() {
            // Correctness is reported by the card itself, unlike the memorize card, which derives
            // it from attempts. It must be stored before the result is sent.
            override fun onNextClicked(correct: Boolean) {
                exerciseData.exercise.also {
                    it.exerciseStatus.isAnswerCorrect = correct
                }
                viewModel.sendExerciseResultAndGetNextExercise()
            }

            override fun onRetry() {
                viewModel.reloadStudyArea()
            }

            override fun onAddToFavourites() {
                viewModel.addToFavourite()
            }

            override fun onReplayAudio() {
                // The base replay behaviour runs first, and then the view model is told about the
                // study area action.
                super.onReplayAudio()
                viewModel.onStudyAreaAction()
            }

            override fun onRemoveFromFavourites() {
                viewModel.removeFromFavourite()
            }
        })
        //prepare data
        val exercise = exerciseData.exercise
        val sentence = exercise.sentence!!
        val hiddenWordsTranslation =
            getPhraseByLanguage(sentence, viewModel.userLearningLang.id)
        val wordsTranslation =
            getTranslationByLanguage(sentence, viewModel.userLearningLang.id)

        val pronounceFileUrl = sentence.pronunciationUrl

        // The tags follow the same order as the memorize card: TESTING_MEMORY wins over
        // CHALLENGING_WORD, and PLUS_ONE applies only when neither flag is set.
        val tag = if (exercise.isRecheckingMemory) {
            MultipleChoiceMemorizeCard.Data.Tag.TESTING_MEMORY
        } else {
            if (exercise.isDifficult) {
                MultipleChoiceMemorizeCard.Data.Tag.CHALLENGING_WORD
            } else {
                MultipleChoiceMemorizeCard.Data.Tag.PLUS_ONE
            }
        }

        val grammar = exercise.grammar.removeEmptyFields()

        printF("word translations2 = ${exerciseData.exercise.wordTranslations}")

        // Exercise content is required, and null content throws a NullPointerException. Word
        // translations may be null and are passed on unchanged.
        val optional = exerciseData.exerciseContent!!
        val translations = exerciseData.exercise.wordTranslations
        it.setData(MultipleChoiceMemorizeCard.Data(
            hiddenWordsTranslation,
            optional,
            translations,
            fullTranslation = wordsTranslation,
            audioUrl = pronounceFileUrl,
            tag = tag,
            grammar = grammar,
            isFavourite = exercise.isFavourite ?: false
        ))
        it.showMainContent()

        // This runs once before the next draw, so the heights are already measured. The card
        // receives the content height minus the toolbar height.
        OneShotPreDrawListener.add(it) {
            it.containerContentHeight = binding.content.height - binding.toolbarBinding.root.height
        }
    }
}

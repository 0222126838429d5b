/*
 * Builds the memorize card for a sentence exercise and attaches it to the card container. Each
 * sentence word becomes either a typed input or plain text with translations, and these go to the
 * card with the translations, audio, tag and grammar. Listener callbacks record whether the answer
 * was correct and pass next, retry, repeat and favourite actions to the view model. After layout
 * the card gets its usable height. The keyboard is then requested either through the tip flow or
 * after a queued delay.
 */
package com.dalrivan.speakly.features.studyArea.view.studyCards

import androidx.core.view.OneShotPreDrawListener
import com.dalrivan.speakly.features.studyArea.view.StudyAreaFragment
import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaViewModel
import com.dalrivan.speakly.libraries.androidUtils.printF
import com.dalrivan.speakly.libraries.androidUtils.queueAction
import com.dalrivan.speakly.libraries.miniFeatures.common.tips.TipCase
import com.dalrivan.speakly.libraries.miniFeatures.common.tips.withHighlight
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyDomain.TextTranslation
import com.dalrivan.speakly.core.speaklyui.resources.specialCharacters
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.MemorizeCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.applySymbols
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.getPhraseByLanguage
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.getTranslationByLanguage
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.removeEmptyFields
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import java.util.Locale

fun StudyAreaFragment.createMemorizeCard(exerciseData: StudyAreaViewModel.ExerciseData) {
    val card = setCard {
        MemorizeCard(binding.frameContainer.context)
    }
    // The card is built from the frame container's context, but it is attached to the card
    // container and draws into the bottom frame.
    card.also { memorizeCard ->
        memorizeCard.attach(binding.cardContainer, activity!!, this)

        memorizeCard.renderLayout = binding.bottomFrame
        memorizeCard.autoPronunciation = true

        memorizeCard.setListener(object : MemorizeCard.Listener() {
            override fun onNextClick() {
                exerciseData.exercise.also {
                    // The answer counts as correct only when the card reports no attempts. This
                    // flag must be set before sendExerciseResultAndGetNextExercise runs, or the
                    // old status would be sent.
                    val correct = memorizeCard.hasNoAttempts
                    it.exerciseStatus.isAnswerCorrect = correct
                }

                viewModel.sendExerciseResultAndGetNextExercise()
            }

            override fun onRetry() {
                viewModel.reloadStudyArea()
            }

            override fun onFavouriteRemoved() {
                viewModel.removeFromFavourite()
            }

            override fun onRepeatClick() {
                super.onRepeatClick()
                memorizeCard.requestHideKeyboard()

                viewModel.onStudyAreaAction()
            }

            override fun onFavouriteAdded() {
                viewModel.addToFavourite()
            }
        })
        val exercise = exerciseData.exercise
        // The exercise needs both a sentence and its word list; if either is missing, a
        // NullPointerException is thrown.
        val sentence = exercise.sentence!!
        // Visible words become inputs the user must type, with symbols from the current study data
        // applied and the user language code attached. Hidden words become plain text carrying any
        // translations found under their cleaned lowercase form, or none.
        val wordsToHide = sentence.words!!.map {
            if (it.visibly) {
                val word = applySymbols(
                    it.word,
                    viewModel.currentStudyAreaData!!.symbols!!
                )
                StudyText.Input(it.word, word, viewModel.userLang.code)
            } else {
                // strip punctuation so the word matches the translation keys
                val translations = it.word.lowercase(Locale.getDefault()).trim()
                    .replace("[\\Q][(){},.;!?<>%\u00a1\u00bf\\E]".toRegex(), "")
                    .let { prepareWord ->
                        exerciseData.exercise.wordTranslations?.get(prepareWord)?.let {
                            // Each stored translation gives its first two entries to
                            // TextTranslation, in that order.
                            it.map { translation ->
                                TextTranslation(translation[0], translation[1])
                            }
                        } ?: emptyList()
                    }
                StudyText.Text(it.word, translations)
            }
        }
        // The hidden-words phrase and the full translation are both looked up by the learning
        // language id, not by the user language.
        val hiddenWordsTranslation =
            getPhraseByLanguage(sentence, viewModel.userLearningLang.id)
        val wordsTranslation =
            getTranslationByLanguage(sentence, viewModel.userLearningLang.id)

        printF("vm blang code = ${viewModel.userLearningLang.code}")
        printF("vm flang code = ${viewModel.userLang.code}")

        val pronounceFileUrl = sentence.pronunciationUrl

        // Rechecking memory comes before difficulty. A rechecking exercise is tagged
        // TESTING_MEMORY even when it is also difficult, and only an exercise with neither flag
        // gets PLUS_ONE.
        val tag = if (exercise.isRecheckingMemory) {
            MemorizeCard.Data.Tag.TESTING_MEMORY
        } else {
            if (exercise.isDifficult) {
                MemorizeCard.Data.Tag.CHALLENGING_WORD
            } else {
                MemorizeCard.Data.Tag.PLUS_ONE
            }
        }
        val grammar = exercise.grammar.removeEmptyFields()

        // The special characters offered for typing come from the user language, the same code
        // that is given to each input word.
        val specialCharacters = SpeaklyLanguage.findBy(viewModel.userLang.code).specialCharacters
        memorizeCard.setData(MemorizeCard.Data(
            studyTexts = wordsToHide,
            hiddenWordsTranslation = hiddenWordsTranslation,
            fullTranslation = wordsTranslation,
            pronunciationUrl = pronounceFileUrl,
            tag = tag,
            grammar = grammar,
            specialChars = specialCharacters,
            isFavourite = exercise.isFavourite ?: false
        ))
        memorizeCard.showMainContent()

        // This runs once, just before the next draw, when real sizes are known. The content height
        // minus the toolbar height is the space left for the card; for example, 1800 minus 150
        // gives 1650.
        OneShotPreDrawListener.add(memorizeCard) {
            memorizeCard.containerContentHeight = binding.content.height - binding.toolbarBinding.root.height
        }

        // The tip system is told the exercise has started before it is asked which tips to
        // trigger.
        tips.onExerciseStarted(exercise)
        // the keyboard is shown once no tip is pending, or after a short delay when no tip applies
        if (!tips.mightTriggerTips(
                activity!!,
                this,
                300,
                arrayOf(
                    TipCase.MemorizeCardIntro.withHighlight(memorizeCard.viewStudySpace),
                    TipCase.MemorizeCardReveal.withHighlight(memorizeCard.viewReveal),
                    TipCase.DailyGoalIntro.withHighlight(binding.toolbarBinding.root),
                    TipCase.ChallengingWordCardIntro.withHighlight(memorizeCard.viewCard),
                    TipCase.PlusOneCardIntro.withHighlight(memorizeCard.viewFlame),
                    TipCase.TestingMemoryCardIntro.withHighlight(memorizeCard.viewCard)
                ),
                function = {
                    memorizeCard.requestShowKeyboard()
                }
            )
        ) {
            // This is the fallback when no tip is triggered. After the queued delay the keyboard
            // is requested only if the fragment is still shown, so a fragment hidden in the
            // meantime does not raise it.
            queueAction(400) {
                if (!isHidden) {
                    memorizeCard.requestShowKeyboard()
                }
            }
        }
    }
}

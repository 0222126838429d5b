/*
 * Builds a new-word study card inside StudyAreaFragment and wires it to the view model.
 * bindNewWordCard creates the card through setCard and attaches it. It then installs a listener
 * whose callbacks forward retry, favourite and next actions to viewModel, turns the current
 * exercise into NewWordCard.Data and shows it. After the first layout, the card's content height
 * is set from the frame minus the toolbar. Finally the tips helper is told about the exercise, and
 * an intro tip may fire.
 */
package com.dalrivan.speakly.features.studyArea.view.studyCards

import androidx.core.view.OneShotPreDrawListener
import com.dalrivan.speakly.features.studyArea.view.StudyAreaFragment
import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaViewModel
import com.dalrivan.speakly.libraries.miniFeatures.common.tips.TipCase
import com.dalrivan.speakly.libraries.miniFeatures.common.tips.withHighlight
import com.dalrivan.speakly.libraries.speaklyDomain.TextTranslation
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.NewWordCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.getPhraseByLanguage
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.getTranslationByLanguage
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.removeEmptyFields
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import java.util.Locale

fun StudyAreaFragment.bindNewWordCard(
    exerciseBlockData: StudyAreaViewModel.ExerciseData
) {
    val card = setCard { NewWordCard(binding.frameContainer.context) }
    card.attach(binding.linearContainer, activity!!, this)
    card.renderLayout = binding.bottomFrame
    card.autoPronunciation = true
    card.setListener(object : NewWordCard.Listener() {
        override fun onRetry() {
            viewModel.reloadStudyArea()
        }

        override fun onFavouriteRequested() {
            viewModel.addToFavourite()
        }

        override fun onCardClicked() {
            // Tapping the card may show the pronunciation tip with the card's pronunciation view
            // highlighted; the 300 is passed through to mightTriggerTips as given.
            tips.mightTriggerTips(activity!!, this@bindNewWordCard, 300,
                arrayOf(TipCase.NewWordCardPronunciation.withHighlight(card.viewPronunciation))
            )
        }

        override fun onNextRequested() {
            // A new-word card has no wrong answer, so moving on always marks the shared exercise
            // status correct, and this happens before the result is sent.
            exerciseBlockData.exercise.exerciseStatus.isAnswerCorrect = true
            viewModel.sendExerciseResultAndGetNextExercise()
        }

        override fun onUnfavouriteRequested() {
            viewModel.removeFromFavourite()
        }
    })

    val data = exerciseBlockData.exercise

    val cardData = NewWordCard.Data(
        studyTexts = data.sentence!!.words!!.map {
            // Words flagged visibly become new-word entries and all others become plain text with
            // their translations, or an empty list when either the map or the key is missing; for
            // example "¿Qué?" is lowercased, trimmed and stripped to the key "qué", and each
            // translation entry gives its first two elements to TextTranslation.
            if (it.visibly) {
                StudyText.NewWords(it.word)
            } else {
                // Translations are keyed by the lowercased word without punctuation
                StudyText.Text(
                    it.word,
                    data.wordTranslations?.get(it.word.lowercase(Locale.getDefault()).trim().replace("[\\Q][(){},.;!?<>%¡¿\\E]".toRegex(), ""))
                        ?.map { TextTranslation(it[0], it[1]) }
                        ?: emptyList()
                )
            }
        },
        newWordsTranslation = getPhraseByLanguage(data.sentence!!, viewModel.userLearningLang.id),
        fullTranslation = getTranslationByLanguage(data.sentence!!, viewModel.userLearningLang.id),
        pronunciationUrl = data.sentence!!.pronunciationUrl,
        grammar = data.grammar.removeEmptyFields(),
        isFavourite = data.isFavourite ?: false
    )

    card.setData(cardData)
    card.showMainContent()

    // View heights are only known after layout, so the height is computed in a pre-draw callback
    // that removes itself after one pass; for example a 1600 px frame with a 160 px toolbar gives
    // 1440.
    OneShotPreDrawListener.add(card) {
        card.containerContentHeight = binding.frameContainer.height - binding.toolbarBinding.root.height
    }

    // The tips helper learns of the new exercise before the intro tip, which highlights the study
    // text view, is considered.
    tips.onExerciseChanged(data)

    tips.mightTriggerTips(
        activity!!, this@bindNewWordCard, 300,
        arrayOf(TipCase.NewWordCardIntro.withHighlight(card.viewStudyText))
    )
}

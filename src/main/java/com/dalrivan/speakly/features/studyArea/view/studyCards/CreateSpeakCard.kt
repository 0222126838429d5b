/*
 * Builds a speaking card for the current exercise inside StudyAreaFragment. bindSpeakCard creates
 * and attaches the card, gives it the fragment, and installs a listener that maps feedback, skip,
 * hide, favourite and used-up attempts onto view-model calls or an analytics event. It then turns
 * the sentence's hint parts into study, punctuation or regular word parts and fills
 * SpeakCard.Data. The card id is recorded in a debug log and a Sentry breadcrumb, the card is
 * shown, and the tips helper is told the exercise finished.
 */
package com.dalrivan.speakly.features.studyArea.view.studyCards

import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.studyArea.view.StudyAreaFragment
import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaViewModel
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.text.hasPunctuation
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.SpeakCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.getPhraseByLanguage
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

private fun prepareSpeakCard(card: SpeakCard) {
}

fun StudyAreaFragment.bindSpeakCard(
    exerciseBlockData: StudyAreaViewModel.ExerciseData
) {
    val card = setCard { SpeakCard(binding.frameContainer.context) }
    card.autoPronunciation = true

    prepareSpeakCard(card)
    // requireActivity throws IllegalStateException when the fragment has no activity, so the card
    // is only attached to a live host.
    card.attach(binding.frameContainer, this.requireActivity(), this)
    card.fragment = this
    card.setListener(object : SpeakCard.Listener() {
        override fun onRetry() {
            viewModel.reloadStudyArea()
        }

        override fun onAddFavourite() {
            viewModel.addToFavourite()
        }

        override fun onAttemptsExhausted() {
            // When the speech attempts run out, only an analytics event is logged with the
            // userLang and userLearningLang codes and the sentence id; the exercise does not
            // advance here.
            Analytics.logEventWithPairs(
                "Intent:StudyArea/VRTriesUsed",
                "Flang" to viewModel.userLang.code,
                "Blang" to viewModel.userLearningLang.code,
                "CardID" to exerciseBlockData.exercise.sentence!!.id
            )
        }

        // The card has no settings button: nothing calls this.
        fun onSettingsClicked() {
            viewModel.onSettingsClicked()
        }

        override fun onFeedback(feedback: SpeakCard.ExerciseFeedback) {
            // HARD records a wrong answer and EASY a correct one; as an expression, this when must
            // cover every ExerciseFeedback value, so adding one means handling it here.
            exerciseBlockData.exercise.exerciseStatus.isAnswerCorrect = when (feedback) {
                SpeakCard.ExerciseFeedback.HARD -> false
                SpeakCard.ExerciseFeedback.EASY -> true
            }
            viewModel.sendExerciseResultAndGetNextExercise()
        }

        override fun onHideCardConfirmed() {
            // Confirming the hide skips the exercise permanently, while onSkipRequested below only
            // skips the current one.
            viewModel.skipExerciseForever()
        }

        override fun onNextCard() {
            // Moving on without giving feedback counts as an incorrect answer.
            exerciseBlockData.exercise.exerciseStatus.isAnswerCorrect = false
            viewModel.sendExerciseResultAndGetNextExercise()
        }

        // The card's listener has no ready callback (the card's onReady is its own): nothing calls this.
        fun onReady() {
            viewModel.onStudyAreaAction()
        }

        override fun onSkipRequested() {
            viewModel.skipCurrentExercise()
        }

        // Returns the enclosing fragment, the same one also stored in card.fragment.
        override fun provideFragment(): Fragment {
            return this@bindSpeakCard
        }

        override fun onRemoveFavourite() {
            viewModel.removeFromFavourite()
        }
    })

    val data = exerciseBlockData.exercise

    // Recording is blocked only for a free user while the PremiumBlockSpeakCardRecord flag is on;
    // a null favourite flag counts as false and null vrMappings as an empty list.
    card.setData(SpeakCard.Data(
        flang = viewModel.userLang,
        textInBlang = getPhraseByLanguage(data.sentence!!, viewModel.userLearningLang.id),
        textInFlang = data.sentence!!.phrase!!,
        textInFlangParts = data.sentence!!.hintJson!!.map {
            // visibly is checked first, so a visible word that contains punctuation still becomes
            // a study word; only hidden words are tested with hasPunctuation.
            if (it.visibly) {
                StudyText.SpeakCardText.Part.StudyWord(it.word)
            } else if (it.word.hasPunctuation()) {
                StudyText.SpeakCardText.Part.Punctuation(it.word)
            } else {
                StudyText.SpeakCardText.Part.RegularWord(it.word)
            }
        },
        pronunciationUrl = data.sentence!!.pronunciationUrl,
        shouldBlockRecording =
            viewModel.user.isFree() && viewModel.featureFlags.isOn(FeatureFlag.PremiumBlockSpeakCardRecord),
        isFavourite = data.isFavourite ?: false,
        vrMappings = data.vrMappings ?: emptyList(),
        cardId = data.sentence!!.id.toString()
    ).apply {
        // This apply block runs on the Data before setData receives it; the card id goes to Timber
        // only when Logger is enabled, but always to a Sentry breadcrumb.
        val exerciseSurveyContext = "exercise card id = ${data.sentence?.id}"
        if (Logger.isEnabled) {
            Timber.d("${this@bindSpeakCard.describeSource()}: $exerciseSurveyContext")
        }
        // The breadcrumb is attached to later Sentry events, so a report shows which card was
        // open.
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                setMessage("${this@bindSpeakCard.describeSource()} -- $exerciseSurveyContext")
            }
        )
    })
    card.showMainContent()

    // Among the binders here, this is the one that reports the exercise to tips as finished.
    tips.onExerciseFinished(data)
}

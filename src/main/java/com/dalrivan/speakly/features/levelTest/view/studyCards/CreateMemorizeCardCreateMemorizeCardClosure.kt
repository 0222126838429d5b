/*
 * Routes MemorizeCard events to the fragment: skipping sends a false exercise result, and correct
 * and incorrect answers mark the toolbar step as success or failure and advance it. Both finishing
 * and next submit the card's hasNoAttempts value. Fragment and card must be set before any
 * callback runs.
 */
package com.dalrivan.speakly.features.levelTest.view.studyCards

import com.dalrivan.speakly.features.levelTest.view.LevelTestFragment
import com.dalrivan.speakly.libraries.speaklyView.view.StepsView
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.MemorizeCard

class CreateMemorizeCardCreateMemorizeCardClosure : MemorizeCard.Listener() {
    lateinit var fragment: LevelTestFragment
    lateinit var card: MemorizeCard

    override fun onSkip() {
        fragment.viewModel.sendExerciseResult(false)
    }

    override fun onCorrectAnswer() {
        fragment.binding.toolbarBinding.stepsView.setCurrentState(StepsView.State.SUCCESS).nextStep()
    }

    override fun onIncorrectAnswer(times: Int) {
        fragment.binding.toolbarBinding.stepsView.setCurrentState(StepsView.State.FAILURE).nextStep()
    }

    override fun onAnswerFinished() {
        fragment.viewModel.submitAnswer(card.hasNoAttempts)
    }

    override fun onNextClick() {
        fragment.viewModel.submitAnswer(card.hasNoAttempts)
    }
}

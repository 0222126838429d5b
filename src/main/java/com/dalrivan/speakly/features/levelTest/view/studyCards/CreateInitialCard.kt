/*
 * Creates an InitialCard, stores it as studyCard, attaches it and adds it to contentFrame, and
 * makes its retry reload the level test data with true.
 */
package com.dalrivan.speakly.features.levelTest.view.studyCards

import com.dalrivan.speakly.features.levelTest.view.LevelTestFragment
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.InitialCard

fun LevelTestFragment.createInitialCard() {
    val card = InitialCard(binding.containerFrame.context)
    studyCard = card
    studyCard.attach(binding.containerFrame, activity!!, this)
    binding.contentFrame.addView(studyCard)

    card.setListener(object : InitialCard.Listener() {
        override fun onRetry() {
            viewModel.loadLevelTestData(true)
        }
    })
}

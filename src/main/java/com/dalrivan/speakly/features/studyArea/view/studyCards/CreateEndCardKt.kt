/*
 * Builds an end card through setCard and attaches it to the frame container with the host activity
 * and fragment. Its continue click goes to the view model's back handling, and its main content is
 * shown right away.
 */
package com.dalrivan.speakly.features.studyArea.view.studyCards

import com.dalrivan.speakly.features.studyArea.view.StudyAreaFragment
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.EndCard

fun StudyAreaFragment.createEndCard() {
    setCard {
        EndCard(binding.frameContainer.context)
    }.also {
        it.attach(binding.frameContainer, activity!!, this)

        it.lifecycleCardListener = object : EndCard.Listener() {
            override fun onContinueClicked() {
                viewModel.onBackClicked()
            }
        }

        it.showMainContent()
    }
}

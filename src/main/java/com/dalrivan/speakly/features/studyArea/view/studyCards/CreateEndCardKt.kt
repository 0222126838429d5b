package com.dalrivan.speakly.features.studyArea.view.studyCards

import com.dalrivan.speakly.features.studyArea.view.StudyAreaFragment
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.EndCard

fun StudyAreaFragment.createEndCard() {
    rememberCard {
        EndCard(binding.content.context)
    }.also {
        // activity!! throws if the fragment is not attached to an activity, so this must only run
        // while the fragment is added.
        it.attach(binding.content, activity!!, this)

        it.listener = object : EndCard.Listener {
            override fun onContinueClicked() {
                viewModel.onBackClicked()
            }
        }

        // The end card shows its content directly, with no entrance animation.
        it.showMainContent()
    }
}

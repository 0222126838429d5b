package com.dalrivan.speakly.features.studyArea.view.studyCards

import com.dalrivan.speakly.features.studyArea.view.StudyAreaFragment
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.InitialCard

fun StudyAreaFragment.createInitialCard() {
    setCard {
        InitialCard(binding.frameContainer.context)
    }.also {
        // activity!! throws when the fragment is detached; create this card only while the
        // fragment is added.
        it.attach(binding.frameContainer, activity!!, this)

        it.lifecycleCardListener = object : InitialCard.Listener() {
            override fun onRetry() {
                // disableCache = true asks for a full reload on retry, not a partial refresh.
                viewModel.loadInitialData(disableCache = true)
            }
        }
    }
}

package com.dalrivan.speakly.features.studyArea.view.studyCards

import com.dalrivan.speakly.features.studyArea.view.StudyAreaFragment
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.InitialCard

fun StudyAreaFragment.createInitialCard() {
    rememberCard {
        InitialCard(binding.content.context)
    }.also {
        // activity!! throws when the fragment is detached; create this card only while the
        // fragment is added.
        it.attach(binding.content, activity!!, this)

        it.listener = object : InitialCard.Listener {
            override fun onRetry() {
                // reloadAll = true asks for a full reload on retry, not a partial refresh.
                viewModel.loadInitialData(reloadAll = true)
            }
        }
    }
}

package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

/**
 * Declares no members of its own and only keeps the view model for the listener.
 */
class StudyAreaCardManagerCollapseWaveformToCardOnFavouriteClickListenerClosure9x1(val viewModel: StudyAreaViewModel) :
    StudyAreaCardManager.OnFavouriteClickListener

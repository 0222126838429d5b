package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

/**
 * Favourite click listener bound to the study area view model.
 */
class StudyAreaCardManagerCollapseWaveformToCardOnFavouriteClickListenerClosure9x1(val viewModel: StudyAreaViewModel) :
    StudyAreaCardManager.OnFavouriteClickListener {
    override fun onFavouriteClicked(isFavourite: Boolean) {
        if (isFavourite) viewModel.onFavouriteClick() else viewModel.onFavouriteRemoved()
    }
}

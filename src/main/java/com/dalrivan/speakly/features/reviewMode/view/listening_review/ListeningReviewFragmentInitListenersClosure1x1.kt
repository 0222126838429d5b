/*
 * Toggles translation display on click. It flips shareIcon's activated state and passes the new
 * state to both the pagination adapter and the cards adapter.
 */
package com.dalrivan.speakly.features.reviewMode.view.listening_review

import android.view.View
import com.dalrivan.speakly.features.reviewMode.view.databinding.FragmentListeningReviewBinding
import com.dalrivan.speakly.libraries.speaklyView.functions.setActivatedState

class ListeningReviewFragmentInitListenersClosure1x1(
    private val binding: FragmentListeningReviewBinding,
    private val fragment: ListeningReviewFragment,
) : Function1<View, Unit> {
    override fun invoke(iconView: View) {
        val isActivated = binding.shareIcon.isActivated
        binding.shareIcon.setActivatedState(!isActivated)
        // Each adapter is updated only if it currently has items; an empty adapter keeps its old
        // flag.
        if (fragment.paginationAdapter.itemCount > 0) {
            fragment.paginationAdapter.setShowTranslation(!isActivated)
        }
        if (fragment.cardsAdapter.itemCount > 0) {
            fragment.cardsAdapter.showTranslation = !isActivated
        }
    }
}

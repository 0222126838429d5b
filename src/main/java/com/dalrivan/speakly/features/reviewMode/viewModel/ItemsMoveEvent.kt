/*
 * Signals for moving between review cards or to the options.
 */
package com.dalrivan.speakly.features.reviewMode.viewModel

enum class ItemsMoveEvent {
    OnMovedToAnotherCard, MoveToNextCard, MoveToNextCardFromContinueToNextCard, MoveToOptions
}

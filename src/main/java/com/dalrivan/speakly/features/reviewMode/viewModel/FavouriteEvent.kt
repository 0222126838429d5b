/*
 * Pairs a favourite outcome with the card it concerns.
 */
package com.dalrivan.speakly.features.reviewMode.viewModel

data class FavouriteEvent(val type: FavouriteEventType, val cardId: Long)

/*
 * The four outcomes of adding or removing a favourite card.
 */
package com.dalrivan.speakly.features.reviewMode.viewModel

enum class FavouriteEventType {
    ADD_SUCCESS, ADD_ERROR,
    REMOVE_SUCCESS, REMOVE_ERROR
}

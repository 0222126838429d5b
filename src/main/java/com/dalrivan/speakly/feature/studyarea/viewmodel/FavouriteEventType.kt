/*
 * Outcomes of favourite add and remove requests, emitted by FavouriteDelegateImpl as one-off
 * events.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

sealed class FavouriteEventType {
    data object AddError : FavouriteEventType()
    data object AddSuccess : FavouriteEventType()

    data object RemoveError : FavouriteEventType()
    data object RemoveSuccess : FavouriteEventType()
}

/*
 * Adds or removes a favourite card: both calls hit the same path by card id, POST to add and
 * DELETE to remove, and report only a status.
 */
package com.dalrivan.speakly.core.speaklyremote.api

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface FavouriteApi {

    @POST("cards/favourites/{card_id}/")
    suspend fun addToFavourite(@Path("card_id") cardId: Long): Response<Unit>

    @DELETE("cards/favourites/{card_id}/")
    suspend fun removeFromFavourite(@Path("card_id") cardId: Long): Response<Unit>

}

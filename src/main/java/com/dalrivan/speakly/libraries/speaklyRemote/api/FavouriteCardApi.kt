/*
 * Retrofit calls that add and remove a card favourite through POST and DELETE on one path.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.api

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface FavouriteCardApi {
    /**
     * The parameter named chapterId fills the card_id path segment.
     */
    @POST("cards/favourites/{card_id}/")
    fun addToFavourite(@Path("card_id") chapterId: Long): Observable<Response<Unit>>

    @DELETE("cards/favourites/{card_id}/")
    fun removeFromFavourite(@Path("card_id") chapterId: Long): Observable<Response<Unit>>
}

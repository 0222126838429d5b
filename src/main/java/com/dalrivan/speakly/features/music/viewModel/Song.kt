/*
 * Display item for one unlocked song in the recommendations list.
 */
package com.dalrivan.speakly.features.music.viewModel

data class Song(
    val id : Long,
    val title : String,
    val artist : String,
    val coverUrl : String?,
    val isFree : Boolean
) : MusicRecommendationItem()

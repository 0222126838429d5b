/*
 * Item variant holding optional unlocked and total counts, both null unless given.
 */
package com.dalrivan.speakly.features.music.viewModel

data class Intro (
    val unlocked :Int? = null,
    val totalCount :Int? = null
    ): MusicRecommendationItem()

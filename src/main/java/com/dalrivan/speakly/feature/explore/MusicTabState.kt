/*
 * Holds the music tab's song list as a Resource, plus the learned-word count and the free-user
 * flag.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation

data class MusicTabState(
    val songs: Resource<List<MusicRecommendation>>,
    val learnedWords: Int,
    val isFreeUser: Boolean,
)

package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.androidutils.Resource

/**
 * Music tab state: songs as a Resource, plus learnedWords and isFreeUser.
 */
data class MusicTabState(
    val songs: Resource,
    val learnedWords: Int,
    val isFreeUser: Boolean,
)

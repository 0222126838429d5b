/*
 * Records whether a swipe succeeded and whether it produced a mutual match.
 */
package com.dalrivan.speakly.feature.community.ui.main

data class CommunityFindSwipeResult(
    val succeeded: Boolean,
    val mutual: Boolean,
)

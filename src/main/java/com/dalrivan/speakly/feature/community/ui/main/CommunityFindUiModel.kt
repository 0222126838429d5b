/*
 * Pairs a discovery profile with its shared highlights, which may be null, and with the matched
 * speaking, learning and interest ids, kept as sets of unspecified element type.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile

data class CommunityFindUiModel(
    val profile: DiscoveryProfile,
    val common: CommunityCommonHighlights?,
    val matchedSpeakingIds: Set<*>,
    val matchedLearningIds: Set<*>,
    val matchedInterestIds: Set<*>,
)

/*
 * Groups sublevels under a string-resource title, with a trophy lock flag and three nullable arc
 * indexes.
 */
package com.dalrivan.speakly.feature.learningjourney

import androidx.annotation.StringRes

data class JourneyMainSectionUi(
    @StringRes val titleRes: Int,
    val sublevels: ArrayList<JourneySublevelUi>,
    val isTrophyLocked: Boolean,
    val lockedArcStartIndex: Int?,
    val splitOnBottomArcIndex: Int?,
    val splitOnTopArcIndex: Int?
)

/*
 * Pairs a list of discovery profiles with the index the invite sheet starts at.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile
import java.util.ArrayList

data class InviteSheetTarget(
    val profiles: ArrayList<DiscoveryProfile>,
    val startIndex: Int,
)

package com.dalrivan.speakly.feature.community.ui.main

import java.util.ArrayList

/**
 * startIndex selects the entry in profiles where the sheet opens, so it has to be a valid index
 * into profiles.
 */
data class InviteSheetTarget(
    val profiles: ArrayList<CommunityFindPlaceUiModel>,
    val startIndex: Int,
)

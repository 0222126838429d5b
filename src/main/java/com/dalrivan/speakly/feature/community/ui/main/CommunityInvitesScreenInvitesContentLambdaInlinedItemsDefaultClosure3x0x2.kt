package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvite

/**
 * Maps a list position to whatever itemContent yields for the invite at that position.
 */
class CommunityInvitesScreenInvitesContentLambdaInlinedItemsDefaultClosure3x0x2(
    private val itemContent: (CommunityInvite) -> Any,
    private val items: List<CommunityInvite>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException from the list lookup.
        return itemContent(items[index])
    }
}

/*
 * Returns null for any valid index, but the items lookup still runs first, so an out-of-range
 * index throws.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvite

class CommunityInvitesScreenInvitesContentLambdaInlinedItemsDefaultClosure3x0x4(
    private val items: List<CommunityInvite>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}

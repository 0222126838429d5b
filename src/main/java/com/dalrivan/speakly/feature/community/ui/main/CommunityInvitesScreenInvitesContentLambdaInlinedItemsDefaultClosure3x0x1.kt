/*
 * Ignores the invite it receives and returns null for every one, so all invites share one value.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvite

// Default content type: none.
class CommunityInvitesScreenInvitesContentLambdaInlinedItemsDefaultClosure3x0x1 : (CommunityInvite) -> Any? {
    override fun invoke(item: CommunityInvite): Any? = null
}

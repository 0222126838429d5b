/*
 * Zero-argument click handler that binds one invite and passes it to onClick each time it is
 * invoked.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvite

internal class SelectInviteAction(
    private val onClick: (CommunityInvite) -> Unit,
    private val invite: CommunityInvite
) : () -> Unit {
    override fun invoke() {
        onClick(invite)
    }
}

/*
 * A suspend function object taking a CoroutineScope; each invocation calls fetchInvitesCount on
 * the held view model.
 */
package com.dalrivan.speakly.feature.community.ui.main

import kotlinx.coroutines.CoroutineScope

class CommunityMainViewModelRefreshInvitesCountClosure(
    private val model: CommunityMainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.fetchInvitesCount()
    }
}

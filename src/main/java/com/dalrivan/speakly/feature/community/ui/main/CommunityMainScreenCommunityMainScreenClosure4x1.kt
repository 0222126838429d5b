/*
 * Effect body that refreshes the main view model's invites count only when a find match is
 * present; a null match skips the refresh.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityMainScreenCommunityMainScreenClosure4x1(
    private val mainViewModel: CommunityMainViewModel,
    private val findMatch: MutableState<CommunityFindMatch?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (findMatch.value != null) {
            mainViewModel.refreshInvitesCount()
        }
    }
}

/*
 * Restarts the find view model's load only when the limit flag is true and the find state is
 * InviteLimitReached at the same time; any other combination leaves find untouched.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityMainScreenCommunityMainScreenClosure7x1(
    private val findViewModel: CommunityFindViewModel,
    private val limitFlag: MutableState<Boolean>,
    private val findState: MutableState<CommunityFindState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (limitFlag.value && findState.value is CommunityFindState.InviteLimitReached) {
            findViewModel.restartLoad()
        }
    }
}

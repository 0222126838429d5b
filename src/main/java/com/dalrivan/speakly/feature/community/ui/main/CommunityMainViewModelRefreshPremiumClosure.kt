/*
 * A suspend function object taking a CoroutineScope; each invocation calls syncPremium on the held
 * view model.
 */
package com.dalrivan.speakly.feature.community.ui.main

import kotlinx.coroutines.CoroutineScope

class CommunityMainViewModelRefreshPremiumClosure(
    private val model: CommunityMainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.syncPremium()
    }
}

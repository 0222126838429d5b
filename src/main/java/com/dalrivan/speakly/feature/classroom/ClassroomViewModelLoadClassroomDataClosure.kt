/*
 * Fetches the current user and logs its premium and free status plus its subscriptions as one
 * event; when the user is null, all three values appear as null.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklymodel.isPremium
import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelLoadClassroomDataClosure(
    private val viewModel: ClassroomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.userRepository.fetchMotivation()
        scope.logEvent("load classroom data, user isPremium=${user?.isPremium()}, isFree=${user?.isFree()}, subscriptions=${user?.subscriptions}")
    }
}

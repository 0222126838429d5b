/*
 * Handles the OK button on the level error by emitting Resource.Idle to uiState, which replaces
 * whatever state it held.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelOnLevelOkErrorButtonClickClosure(
    private val model: ClassroomViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.uiState.emit(Resource.Idle)
    }
}

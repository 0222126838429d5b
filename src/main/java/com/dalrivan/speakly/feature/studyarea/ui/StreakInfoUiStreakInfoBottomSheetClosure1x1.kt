/*
 * Suspending effect body that hides the streak info bottom sheet whenever the resource is not a
 * success.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope

internal class StreakInfoUiStreakInfoBottomSheetClosure1x1(
    val resource: Resource<*>,
    val visibilityState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A Success leaves visibility untouched; this never sets it to true.
        if (resource !is Resource.Success) visibilityState.value = false
    }
}

package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.core.androidutils.Resource

import kotlinx.coroutines.CoroutineScope

// Hides the streak info sheet when the result is not a success.
internal class StreakUiStreakInfoBottomSheetClosure1x1(
    val streakInfoResult: Resource<*>,
    val isStreakInfoVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any non-success result, loading or error, hides the sheet, so it stays open only while
        // the data has loaded.
        if (streakInfoResult !is Resource.Success) {
            isStreakInfoVisible.value = false
        }
    }
}

package com.dalrivan.speakly.feature.settings.ui

import androidx.compose.foundation.ScrollState

import kotlinx.coroutines.CoroutineScope

// 피드백 입력창에 포커스가 가면 스크롤을 맨 아래로 이동
internal class DecidedToLeaveScreenDecidedToLeaveScreenClosure2x2x2x2x1x1(
    val scrollState: ScrollState
) : suspend (CoroutineScope) -> Unit {
    /**
     * maxValue is read when the coroutine runs, so a content height that grew before the launch is
     * still reached. Scrolling stops if the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}

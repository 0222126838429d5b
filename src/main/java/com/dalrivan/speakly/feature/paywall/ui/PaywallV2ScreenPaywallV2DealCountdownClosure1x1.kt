/*
 * Keeps a countdown's clock current: run as a suspend block, it writes the current instant into
 * shared Compose state, aligned to minute boundaries, until cancelled.
 */
package com.dalrivan.speakly.feature.paywall.ui

import androidx.compose.runtime.MutableState
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** 현재 시각을 갱신한 뒤 다음 분 경계까지 대기하는 것을 반복한다. */
internal class PaywallV2ScreenPaywallV2DealCountdownClosure1x1(
    private val nowState: MutableState<Instant>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            nowState.value = Instant.now()
            // Always yields 1 to 60_000 ms, never zero; for example, 42_500 ms into a minute gives
            // a 17_500 ms wait.
            val millisToNextMinute = 60_000L - (nowState.value.toEpochMilli() % 60_000L)
            delay(millisToNextMinute)
        }
    }
}

/*
 * Restores the saved header offset and list position, but only when toolbarOffset is above zero
 * and both a tracked pair and a saved fraction exist. It sets hasHandledResume for the whole
 * restore, so recordScrollPair and the offset recorder do not overwrite the saved values with the
 * positions the restore itself produces.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ClassroomHeaderCollapsingToolbarScreenClosure2x1(
    private val toolbarOffset: MutableFloatState,
    private val viewModel: ClassroomViewModel,
    private val minHeight: Float,
    private val listState: LazyListState,
    private val animatedOffset: MutableFloatState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (toolbarOffset.floatValue > 0f) {
            // 저장된 스크롤 위치 복원
            val pair = viewModel.lastTrackedPair ?: return
            val savedFraction = viewModel.lastScrollFraction ?: return

            viewModel.hasHandledResume = true
            // ✅ 저장된 오프셋을 현재 최대 오프셋 범위로 제한해 적용
            animatedOffset.floatValue = savedFraction.coerceIn(minHeight,  toolbarOffset.floatValue)

            // Waits about one 16 ms frame between setting the header offset and scrolling the
            // list.
            delay(16L)

            try {
                listState.scrollToItem(
                    index = pair.first,
                    scrollOffset = pair.second
                )
            } catch (e: Exception) {
                // If the scroll with the saved offset throws, this scrolls to the saved item index
                // alone, which uses an offset of zero.
                listState.scrollToItem(
                    index = pair.first,
                )
            }
            // Keeps the flag set for another 50 ms, so scroll positions emitted by the restore
            // still see hasHandledResume as true.
            delay(50L)
            // ✅ 스크롤 복원 완료 후 플래그 초기화
            viewModel.hasHandledResume = false
        }
    }
}

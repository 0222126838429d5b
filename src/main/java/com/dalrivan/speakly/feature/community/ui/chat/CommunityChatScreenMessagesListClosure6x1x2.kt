/*
 * Copies (index, count) pairs into a shared snapshot map keyed by list index.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityChatScreenMessagesListClosure6x1x2(
    private val countsByIndex: SnapshotStateMap<Int, Int>
) : FlowCollector<List<Pair<Int, Int>>> {
    override suspend fun emit(value: List<Pair<Int, Int>>) {
        value.forEach { (idx, count) ->
            if (count > 0) {
                countsByIndex[idx] = count
            }
        }
    }
}

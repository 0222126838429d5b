/*
 * Converts each processed-music DTO from the source flow into a ProcessMusic model as it arrives,
 * so the result emits exactly once per upstream item.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.speaklymodel.ProcessMusic
import com.dalrivan.speakly.core.speaklyremote.dto.ProcessMusicDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StudyRepositoryImplProcessMusicInlinedMapClosure(
    val source: Flow<ProcessMusicDto>,
) : Flow<ProcessMusic> {
    override suspend fun collect(collector: FlowCollector<ProcessMusic>) {
        source.collect { dto ->
            collector.emit(
                ProcessMusic(
                    isPointsAchieved = dto.isPointsAchieved ?: false,
                )
            )
        }
    }
}

/*
 * Converts each list of remote sublevel DTOs that the source emits into one JourneyLevels value.
 * Every DTO becomes a JourneySublevel, and each of its nested chapters becomes a JourneyChapter.
 * The class is itself a Flow: collecting it collects the source and passes each mapped result to
 * the collector, so one upstream list gives one downstream emission. Nullable status values go
 * through toJourneyStatus, and a null localization or chapter list becomes an empty value.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.speaklymodel.JourneyChapter
import com.dalrivan.speakly.core.speaklymodel.JourneyLevels
import com.dalrivan.speakly.core.speaklymodel.JourneySublevel
import com.dalrivan.speakly.core.speaklymodel.toJourneyStatus
import com.dalrivan.speakly.core.speaklyremote.dto.JourneySublevelDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Maps the remote journey sublevels into [JourneyLevels], defaulting missing numbers to 0.
 */
class StudyRepositoryImplLoadJourneyLevelsWithTestsInlinedMapClosure(
    private val source: Flow<List<JourneySublevelDto>>
) : Flow<JourneyLevels> {
    /**
     * Each call collects source again, and the sublevels and chapters keep the order of the DTO
     * lists. For example, a chapter with index null, wordsStart 40 and a levelTest with stars 2
     * and percentage null maps to index 0, wordsStart 40, hasLevelTest true, levelTestStars 2 and
     * levelTestPercentage null. The test fields are not given a default.
     */
    override suspend fun collect(collector: FlowCollector<JourneyLevels>) {
        // A missing number becomes 0, so a sublevel with no bounds reads as wordsStart 0 to
        // wordsEnd 0. hasLevelTest is true whenever a levelTest object is present, even if both
        // its stars and percentage are null.
        source
            .map { sublevels ->
                JourneyLevels(
                    sublevels = sublevels.map { sublevel ->
                        JourneySublevel(
                            index = sublevel.index ?: 0,
                            wordsStart = sublevel.wordsStart ?: 0,
                            wordsEnd = sublevel.wordsEnd ?: 0,
                            percentage = sublevel.percentage ?: 0,
                            status = sublevel.status.toJourneyStatus(),
                            localization = sublevel.localization.orEmpty(),
                            chapters = sublevel.chapters.orEmpty().map { chapter ->
                                JourneyChapter(
                                    index = chapter.index ?: 0,
                                    wordsStart = chapter.wordsStart ?: 0,
                                    wordsEnd = chapter.wordsEnd ?: 0,
                                    percentage = chapter.percentage ?: 0,
                                    status = chapter.status.toJourneyStatus(),
                                    hasLevelTest = chapter.levelTest != null,
                                    levelTestStars = chapter.levelTest?.stars,
                                    levelTestPercentage = chapter.levelTest?.percentage,
                                )
                            }
                        )
                    }
                )
            }
            .collect(collector)
    }
}

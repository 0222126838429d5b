/*
 * Holds a stateless singleton function that maps each LiveSituationsDTO in a list to a
 * LiveSituationSummary, keeping the order, so an empty input gives an empty list.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.study

import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationSummary
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationsDTO

internal object StudyRepositoryImplLoadLiveSituationsClosure : (List<LiveSituationsDTO>) -> List<LiveSituationSummary> {
    override fun invoke(it: List<LiveSituationsDTO>): List<LiveSituationSummary> = it.map {
        it.toLiveSituationSummary()
    }
}

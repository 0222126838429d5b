/*
 * Writes the given Resource into liveSituations on the cache of the repository held in impl, and
 * impl must be assigned before invoke.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.study

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationSummary

internal class StudyRepositoryImplLoadLiveSituationsClosure3 : (Resource<List<LiveSituationSummary>>) -> Unit {
    internal lateinit var impl: StudyRepositoryImpl

    override fun invoke(it: Resource<List<LiveSituationSummary>>) {
        impl.cache.liveSituations = it
    }
}

/*
 * Returns the liveSituations entry from the cache of the repository held in impl. impl must be set
 * before invoke, or lateinit throws.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.study

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationSummary

internal class StudyRepositoryImplLoadLiveSituationsClosure2 : () -> Resource<List<LiveSituationSummary>>? {
    internal lateinit var impl: StudyRepositoryImpl

    override fun invoke(): Resource<List<LiveSituationSummary>>? {
        return impl.cache.liveSituations
    }
}

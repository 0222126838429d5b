/*
 * Returns the listeningExercises entry from the cache of the repository held in impl. impl must be
 * set before invoke, or lateinit throws.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.study

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise

internal class StudyRepositoryImplLoadListeningExercisesClosure2 : () -> Resource<List<ListeningExercise>>? {
    internal lateinit var impl: StudyRepositoryImpl

    override fun invoke(): Resource<List<ListeningExercise>>? {
        return impl.cache.listeningExercises
    }
}

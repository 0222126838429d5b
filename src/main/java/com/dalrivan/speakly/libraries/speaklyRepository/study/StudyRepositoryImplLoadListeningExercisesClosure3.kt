/*
 * Writes the given Resource into listeningExercises on the cache of the repository held in impl,
 * and impl must be assigned before invoke.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.study

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise

internal class StudyRepositoryImplLoadListeningExercisesClosure3 : (Resource<List<ListeningExercise>>) -> Unit {
    internal lateinit var impl: StudyRepositoryImpl

    override fun invoke(it: Resource<List<ListeningExercise>>) {
        impl.cache.listeningExercises = it
    }
}

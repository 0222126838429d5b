package com.dalrivan.speakly.listeningExercises.le_listing

import com.dalrivan.speakly.libraries.speaklyRepository.study.ListeningExercise
import io.reactivex.Observable

/**
 * Implementations return a stream of mapped exercises for the current user.
 */
interface ListeningExerciseRepository {
    fun loadListeningExercises(): Observable<List<ListeningExercise>>
}

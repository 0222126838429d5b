/*
 * Contract for loading listening exercises as an Observable that emits Resource-wrapped lists of
 * domain ListeningExercise objects.
 */
package com.dalrivan.speakly.listeningExercises.le_listing

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import io.reactivex.Observable

interface ListeningExerciseRepository {
    fun loadListeningExercises(): Observable<Resource<List<ListeningExercise>>>
}

/*
 * Holds a stateless singleton function that converts a ListeningExercisesDTO into a list of domain
 * ListeningExercise values by calling toListeningExerciseList.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.study

import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ListeningExercisesDTO

internal object StudyRepositoryImplLoadListeningExercisesClosure : (ListeningExercisesDTO) -> List<ListeningExercise> {
    override fun invoke(it: ListeningExercisesDTO): List<ListeningExercise> {
        return it.toListeningExerciseList()
    }
}

package com.dalrivan.speakly.libraries.speaklyRepository.study

import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ListeningExercisesDTO

/**
 * Written from the old listening list's repository call (listeningExercises/le_listing): the mapping
 * of Adapters.kt (another version of the domain, out of the build) on this version's ListeningExercise
 * fields. Every field is optional, so a broken entry gives id 0 rather than an exception.
 */
fun ListeningExercisesDTO.ListeningExerciseDTO.toListeningExercise(): ListeningExercise {
    return ListeningExercise(
        id = id ?: 0,
        number = number ?: 0,
        triggerWordNumber = triggerWordNumber ?: 0,
        title = title ?: "",
        topic = topic ?: "",
        isUnlocked = isUnlocked ?: false,
        isLearned = isLearned ?: false,
        completions = completions ?: 0
    )
}

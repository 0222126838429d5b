/*
 * Puts each study progress it is called with into the repository cache's study progress store,
 * keyed by the progressKey given at construction.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklymodel.StudyProgress

internal class StudyProgressCacheSaver(
    val repository: UserRepositoryImpl,
    val progressKey: Long
) : (StudyProgress) -> Unit {
    override fun invoke(progress: StudyProgress) {
        repository.cache.studyProgress.put(progressKey, progress)
    }
}

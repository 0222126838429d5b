/*
 * Wraps the study progress DTO conversion as a stateless function object that callers can pass
 * wherever a mapper is expected.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.speaklyDomain.StudyProgress
import com.dalrivan.speakly.libraries.speaklyRemote.dto.StudyProgressDTO

object UserRepositoryImplLoadStudyProgressClosure : (StudyProgressDTO) -> StudyProgress {
    override fun invoke(it: StudyProgressDTO): StudyProgress {
        return studyProgressDTOToStudyProgress(it)
    }
}

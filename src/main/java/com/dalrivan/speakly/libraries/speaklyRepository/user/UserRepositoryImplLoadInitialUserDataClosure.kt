package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.speaklyDomain.StudyProgress
import com.dalrivan.speakly.libraries.speaklyDomain.User

/**
 * Completes once both the user and study progress are loaded; it produces Unit and keeps neither
 * value.
 */
object UserRepositoryImplLoadInitialUserDataClosure : (User, StudyProgress) -> Unit {
    override fun invoke(user: User, progress: StudyProgress) {
        acceptInitialData(user, progress)
    }

    // Both values are ignored; the call only waits for them to be loaded
    @Suppress("UnusedParameter", "UnusedPrivateMember", "EmptyFunctionBlock")
    private fun acceptInitialData(user: User, progress: StudyProgress) {

    }
}

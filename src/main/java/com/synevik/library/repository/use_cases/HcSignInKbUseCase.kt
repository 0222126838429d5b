package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.utils.extensions.mapError

/**
 * Signs in to a password-protected knowledge base (for the password page's view model). A refused
 * password comes back as the mapped error, e.g. WrongPasswordException.
 */
internal class HcSignInKbUseCase(
    private val remoteRepository: HcRemoteRepository
) : UseCase {

    suspend operator fun invoke(password: String) {
        try {
            remoteRepository.signInKb(password)
        } catch (e: Exception) {
            throw e.mapError()
        }
    }
}

/*
 * Performs the same userDTOToUser conversion as the plain load-user mapper; it adds no check of
 * its own.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserDTO

object UserRepositoryImplLoadUserIgnoreIncompleteClosure : (UserDTO) -> User {
    override fun invoke(it: UserDTO): User {
        return userDTOToUser(it)
    }
}

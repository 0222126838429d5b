/*
 * Wraps userDTOToUser as a stateless function object that callers can pass as a mapper.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserDTO

object UserRepositoryImplLoadUserClosure : (UserDTO) -> User {
    override fun invoke(it: UserDTO): User {
        return userDTOToUser(it)
    }
}

/*
 * Wraps the user flags DTO conversion as a stateless function object that callers can pass as a
 * mapper.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.speaklyDomain.UserFlags
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserFlagsDTO

object UserRepositoryImplGetUserFlagsClosure : (UserFlagsDTO) -> UserFlags {
    override fun invoke(it: UserFlagsDTO): UserFlags {
        return userFlagsDTOToUserFlags(it)
    }
}

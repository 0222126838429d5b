/*
 * Wraps the user journey DTO conversion as a stateless function object that callers can pass
 * wherever a mapper is expected.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.speaklyDomain.UserJourney
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserJourneyDTO

object UserRepositoryImplLoadUserJourneyClosure : (UserJourneyDTO) -> UserJourney {
    override fun invoke(it: UserJourneyDTO): UserJourney {
        return userJourneyDTOToUserJourney(it)
    }
}

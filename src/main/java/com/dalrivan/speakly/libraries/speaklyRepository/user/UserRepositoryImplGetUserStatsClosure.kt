/*
 * Wraps the user stats DTO conversion as a stateless function object that callers can pass as a
 * mapper.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.speaklyDomain.UserStats
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserStatsDTO

object UserRepositoryImplGetUserStatsClosure : (UserStatsDTO) -> UserStats {
    override fun invoke(it: UserStatsDTO): UserStats {
        return userStatsDTOToUserStats(it)
    }
}

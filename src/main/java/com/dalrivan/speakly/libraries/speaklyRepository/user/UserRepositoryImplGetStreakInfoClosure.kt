/*
 * Adapts the streak recovery DTO conversion into a stateless function object, so it can be passed
 * wherever a mapper is expected.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.speaklyDomain.StreakRecovery
import com.dalrivan.speakly.libraries.speaklyRemote.dto.StreakRecoveryDTO

object UserRepositoryImplGetStreakInfoClosure : (StreakRecoveryDTO) -> StreakRecovery {
    override fun invoke(it: StreakRecoveryDTO): StreakRecovery {
        return streakRecoveryDTOToStreakRecovery(it)
    }
}

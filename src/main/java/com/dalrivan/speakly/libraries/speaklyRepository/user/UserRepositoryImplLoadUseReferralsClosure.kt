/*
 * Wraps the user referrals DTO conversion as a stateless function object that callers can pass
 * wherever a mapper is expected.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.speaklyDomain.UserReferrals
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserReferralsDTO

object UserRepositoryImplLoadUseReferralsClosure : (UserReferralsDTO) -> UserReferrals {
    override fun invoke(it: UserReferralsDTO): UserReferrals {
        return userReferralsDTOToUserReferrals(it)
    }
}

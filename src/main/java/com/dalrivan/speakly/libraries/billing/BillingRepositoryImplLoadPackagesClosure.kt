/*
 * Maps a loaded packages DTO to the domain model, as a function object that stream operators can
 * take.
 */
package com.dalrivan.speakly.libraries.billing

import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages

/**
 * Converts PackagesDTO to SpeaklyPackages.
 */
object BillingRepositoryImplLoadPackagesClosure : (PackagesDTO) -> SpeaklyPackages {
    override fun invoke(dto: PackagesDTO): SpeaklyPackages = dto.toSpeaklyPackages()
}

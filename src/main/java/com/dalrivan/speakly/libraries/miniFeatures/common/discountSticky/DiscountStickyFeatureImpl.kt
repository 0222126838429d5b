/*
 * Implements DiscountStickyFeature with nothing of its own beyond the injected UserRepository.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.discountSticky

import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

class DiscountStickyFeatureImpl(private val userRepo: UserRepository) :
    DiscountStickyFeature {
    companion object {}
}

/*
 * Banner variants for DiscountBar; its setData rejects None with an exception.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.discountSticky

enum class DiscountBarCase {
    Session1Free,
    Session1NoTrial,
    Session2,
    Session3,
    None
}

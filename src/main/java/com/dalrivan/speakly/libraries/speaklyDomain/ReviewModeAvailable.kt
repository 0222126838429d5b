/*
 * Flags which review modes can be offered; DEFAULT turns off both mixed and favourite.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

public data class ReviewModeAvailable(
    val isMixedAvailable: Boolean,
    val isFavouriteAvailable: Boolean
) {
    companion object {
        val DEFAULT = ReviewModeAvailable(false, false)
    }
}

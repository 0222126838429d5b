/*
 * Supplies position ordering for DiscoveryProfileImage as a reusable Comparator.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfileImage

// Orders discovery profile images by their position.
class CommunityRepositoryToDiscoveryProfileInlinedSortedByClosure : Comparator<DiscoveryProfileImage> {
    override fun compare(first: DiscoveryProfileImage, second: DiscoveryProfileImage): Int {
        // compareValues gives a negative, zero or positive result; equal positions compare as 0.
        return compareValues(first.position, second.position)
    }
}

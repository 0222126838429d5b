/*
 * Orders CommunityImage elements by ascending position, so positions 2, 0, 1 become 0, 1, 2.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.speaklymodel.community.CommunityImage
import java.util.Comparator

class CommunityProfilePreviewViewModelAssembleProfileInvokeSuspendInlinedSortedByClosure2x2<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Because of the casts, this works only on CommunityImage elements.
        return compareValues((first as CommunityImage).position,
            (second as CommunityImage).position)
    }
}

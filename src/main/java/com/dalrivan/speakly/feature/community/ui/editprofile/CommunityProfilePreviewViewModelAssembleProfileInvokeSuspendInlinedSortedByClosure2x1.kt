/*
 * Orders Progress elements by ascending date.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.speaklymodel.Progress
import java.util.Comparator

class CommunityProfilePreviewViewModelAssembleProfileInvokeSuspendInlinedSortedByClosure2x1<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // compareValues places null before any non-null value, and non-Progress elements throw
        // ClassCastException.
        return compareValues((first as Progress).date,
            (second as Progress).date)
    }
}

package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileLanguage

/** Orders languages by the position of their id among the map's keys. */
internal class CommunityFiltersViewModelToChipsInlinedSortedByClosure(
    private val order: Map<Long, *>
) : Comparator<EditProfileLanguage> {
    /**
     * Ids absent from the map get an index of -1 and sort before every known id.
     */
    override fun compare(a: EditProfileLanguage, b: EditProfileLanguage): Int {
        // indexOf scans the keys on each call, so a sort costs map size per comparison.
        return compareValues(order.keys.indexOf(a.id), order.keys.indexOf(b.id))
    }
}

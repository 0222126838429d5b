/*
 * Sorts announcement elements by ascending order. An element with a null order counts as
 * Int.MAX_VALUE, so it goes last.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications

import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementElementDto

class AnnouncementComponentMapperMapElementsInlinedSortedByClosure : Comparator<AnnouncementElementDto> {
    override fun compare(a: AnnouncementElementDto, b: AnnouncementElementDto): Int =
        compareValues(a.order ?: Int.MAX_VALUE, b.order ?: Int.MAX_VALUE)
}

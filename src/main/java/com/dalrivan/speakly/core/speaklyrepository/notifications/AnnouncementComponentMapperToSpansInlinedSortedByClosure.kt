/*
 * Sorts announcement spans by ascending order. A span with a null order counts as Int.MAX_VALUE,
 * so it goes last.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications

import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementSpanDto

class AnnouncementComponentMapperToSpansInlinedSortedByClosure : Comparator<AnnouncementSpanDto> {
    override fun compare(a: AnnouncementSpanDto, b: AnnouncementSpanDto): Int =
        compareValues(a.order ?: Int.MAX_VALUE, b.order ?: Int.MAX_VALUE)
}

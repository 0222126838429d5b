package com.dalrivan.speakly.feature.announcements.offers

import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement

/**
 * An announcement drawn as an offer page: chosen by the announcement's event name, with the plan
 * the offer sells.
 */
enum class OfferTemplate(val eventPrefix: String, val plan: PackageType) {
    BlackFriday("BLACK_FRIDAY", PackageType.Annual),
    Lifetime("LIFETIME", PackageType.Lifetime);

    companion object {
        fun fromAnnouncement(announcement: InAppAnnouncement): OfferTemplate? =
            entries.firstOrNull { announcement.event.startsWith(it.eventPrefix, ignoreCase = true) }

        fun from(announcement: InAppAnnouncement): OfferTemplate? = fromAnnouncement(announcement)
    }
}

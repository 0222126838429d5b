@file:JvmName("InAppAnnouncementKt")

package com.dalrivan.speakly.core.speaklymodel.notifications

// Media placement of an element; elements that are not images or animations get the defaults.
val AnnouncementElement.mediaLayer: AnnouncementMediaLayer
    get() = when (this) {
        is AnnouncementElement.Image -> layer
        is AnnouncementElement.Animation -> layer
        else -> AnnouncementMediaLayer.BehindButtons
    }

/**
 * Elements other than images and animations report Inline here; the when must gain a branch if
 * another element type gets a position.
 */
val AnnouncementElement.mediaPosition: AnnouncementMediaPosition
    get() = when (this) {
        is AnnouncementElement.Image -> position
        is AnnouncementElement.Animation -> position
        else -> AnnouncementMediaPosition.Inline
    }

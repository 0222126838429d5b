package com.dalrivan.speakly.core.speaklymodel.notifications

/**
 * An in-app announcement: a [frame] plus its content, with [tracking] info and an [event] name.
 * Use [Modal] or [FullPage].
 */
sealed class InAppAnnouncement {
    /**
     * Every subclass must supply these four members, so callers can read them without checking
     * whether it is a Modal or a FullPage.
     */
    abstract val event: String
    abstract val tracking: AnnouncementTrackingSet
    /**
     * Sealed, so a when over the subclasses needs no else branch; adding a third subclass makes
     * such a when fail to compile until it is handled.
     */
    abstract val dismissible: Boolean
    abstract val frame: AnnouncementFrame

    /** Card-style announcement with its own size, close style and buttons. */
    data class Modal(
        override val event: String,
        override val tracking: AnnouncementTrackingSet,
        override val dismissible: Boolean,
        override val frame: AnnouncementFrame,
        val width: Float,
        val height: Float,
        val keep: AnnouncementKeep,
        val closeStyle: AnnouncementCloseStyle,
        val theme: String,
        val cornerRadius: Float,
        val scrim: String?,
        /** Content blocks of the card. */
        val blocks: List<AnnouncementElement>,
        /** Buttons of the card. */
        val buttons: List<AnnouncementButton>,
        val buttonsLayout: AnnouncementButtonsLayout
    ) : InAppAnnouncement()

    /** Full-screen announcement laid out as a column. */
    data class FullPage(
        override val event: String,
        override val tracking: AnnouncementTrackingSet,
        override val dismissible: Boolean,
        override val frame: AnnouncementFrame,
        val padding: Float,
        val gap: Float,
        val align: AnnouncementAlign,
        /** Main column, top-to-bottom. */
        val items: List<AnnouncementElement>,
        /** Elements at the bottom of the page. */
        val bottom: List<AnnouncementElement>
    ) : InAppAnnouncement()
}

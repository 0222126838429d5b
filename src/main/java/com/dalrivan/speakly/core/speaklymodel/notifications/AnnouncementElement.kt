/*
 * Models an announcement as a tree of elements: Row and Container nest children through their
 * items lists, and the other variants are leaves. Because the class is sealed, a when over an
 * element can cover every variant without an else branch, and each variant compares by value.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

sealed class AnnouncementElement {
    data class Text(
        val id: String,
        val spans: List<AnnouncementSpan>,
        val isTitle: Boolean
    ) : AnnouncementElement()

    data class Badge(
        val id: String,
        val text: String,
        val background: String?,
        val textStyle: AnnouncementTextStyle,
        val padding: AnnouncementInsets,
        val cornerRadius: Float
    ) : AnnouncementElement()

    data class Row(
        val id: String,
        val gap: Float,
        val align: AnnouncementAlign,
        val justify: AnnouncementJustify,
        val items: List<AnnouncementElement>
    ) : AnnouncementElement()

    /**
     * decoration is typed as the Image variant, so it carries the same fields as a standalone
     * image, including position and layer.
     */
    data class Container(
        val id: String,
        val background: String?,
        val border: AnnouncementBorder?,
        val cornerRadius: Float,
        val padding: AnnouncementInsets,
        val gap: Float,
        val align: AnnouncementAlign,
        val width: AnnouncementWidth,
        val decoration: Image?,
        val items: List<AnnouncementElement>
    ) : AnnouncementElement()

    data class Image(
        val id: String,
        val url: String,
        val width: Float?,
        val height: Float?,
        val aspectRatio: Float?,
        val position: AnnouncementMediaPosition,
        val layer: AnnouncementMediaLayer,
        val alt: String,
        val tint: String?,
        val cornerRadius: Float
    ) : AnnouncementElement()

    /**
     * Unlike Image, this has no tint or cornerRadius but adds fallbackImage and loop.
     */
    data class Animation(
        val id: String,
        val url: String,
        val fallbackImage: String?,
        val loop: Boolean,
        val width: Float?,
        val height: Float?,
        val aspectRatio: Float?,
        val position: AnnouncementMediaPosition,
        val layer: AnnouncementMediaLayer,
        val alt: String
    ) : AnnouncementElement()

    /**
     * Button, Spacer and Divider are the only variants without an id field of their own.
     */
    data class Button(
        val button: AnnouncementButton
    ) : AnnouncementElement()

    data class Spacer(
        val size: Float
    ) : AnnouncementElement()

    data class Divider(
        val color: String?,
        val thickness: Float
    ) : AnnouncementElement()

}

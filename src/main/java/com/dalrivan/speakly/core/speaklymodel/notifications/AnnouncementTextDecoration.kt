/*
 * Text decorations: none, a line through the text, or underline.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

enum class AnnouncementTextDecoration {
    None,
    LineThrough,
    Underline;
}

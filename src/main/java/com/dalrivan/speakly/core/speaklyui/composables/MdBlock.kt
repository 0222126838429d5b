/*
 * Block kinds produced by MarkdownText's parser, each holding inline-styled text. The kind alone
 * decides font size, weight and bullet layout.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.ui.text.AnnotatedString

internal sealed class MdBlock {
    data class Heading2(val content: AnnotatedString) : MdBlock()
    data class Heading3(val content: AnnotatedString) : MdBlock()
    data class Heading4(val content: AnnotatedString) : MdBlock()
    data class Bullet(val content: AnnotatedString) : MdBlock()
    data class Paragraph(val content: AnnotatedString) : MdBlock()
}

/*
 * Renders the announcement element tree in Compose. RenderElement picks a composable for each
 * element variant, and containers and rows call back into it through RenderElementColumn and
 * RenderRow. They pass the same palette and onAction callback down, so every nested button reports
 * to one handler. fillWidth also flows down and narrows on the way: containers keep it only when
 * their width is Fill, and rows clear it for their children. parseHexColor turns colour strings
 * into a Color or null, each caller picks its own fallback, and createBackgroundBrush uses it to
 * build a gradient or solid brush.
 */
package com.dalrivan.speakly.feature.announcements.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementAlign
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementBackground
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementElement
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementGradientDirection
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementJustify
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementWidth

/**
 * Draws one element with the caller's modifier. Only text, buttons, containers and rows receive
 * fillWidth; the other branches ignore it.
 */
@Composable
internal fun RenderElement(
    element: AnnouncementElement,
    palette: AnnouncementPalette,
    onAction: (AnnouncementButton) -> Unit,
    modifier: Modifier = Modifier,
    fillWidth: Boolean,
) {
    val resolvedPalette = palette
    when (element) {
        is AnnouncementElement.Text -> {
            // Title text starts from the palette's title colour and all other text from the
            // regular text colour; the choice is passed to AnnouncementText as its default colour.
            val textColor = if (element.isTitle) palette.title else palette.text
            AnnouncementText(
                spans = element.spans,
                defaultColor = textColor,
                modifier = modifier,
                shouldMatchParentWidth = fillWidth,
            )
        }
        is AnnouncementElement.Image -> {
            AnnouncementMedia(
                element = element,
                modifier = modifier,
            )
        }
        is AnnouncementElement.Animation -> {
            AnnouncementMedia(
                element = element,
                modifier = modifier,
            )
        }
        is AnnouncementElement.Button -> {
            // Keyed on both onAction and element, so the click lambda is rebuilt only when either
            // changes, and it always reports the button of the current element.
            val scope = remember(onAction, element) { { onAction(element.button) } }
            val buttonConfig = element.button
            AnnouncementButton(
                button = buttonConfig,
                palette = resolvedPalette,
                onClick = scope,
                modifier = modifier,
                fill = fillWidth,
            )
        }
        is AnnouncementElement.Container -> {
            RenderContainer(
                container = element,
                palette = resolvedPalette,
                onAction = onAction,
                modifier = modifier,
                fillWidth = fillWidth,
            )
        }
        is AnnouncementElement.Row -> {
            RenderRow(
                row = element,
                palette = resolvedPalette,
                onAction = onAction,
                modifier = modifier,
                fillWidth = fillWidth,
            )
        }
        is AnnouncementElement.Badge -> {
            RenderBadge(
                badge = element,
                palette = resolvedPalette,
                modifier = modifier,
            )
        }
        is AnnouncementElement.Spacer -> {
            // size sets width and height together, so a spacer of 8 takes 8dp in both directions
            // whether it sits in a column or a row.
            androidx.compose.foundation.layout.Spacer(
                modifier = modifier.size(element.size.dp),
            )
        }
        is AnnouncementElement.Divider -> {
            // A colour that is missing or fails to parse gives the palette text colour at 15%
            // opacity.
            val lineColor = element.color?.let(::parseHexColor) ?: palette.text.copy(alpha = 0.15f)
            Divider(
                modifier = modifier,
                thickness = element.thickness.dp,
                color = lineColor,
            )
        }
    }
}

/**
 * Stacks elements vertically with gap dp between neighbours. The modifier applies to the column
 * itself, and each child gets the default Modifier plus the same fillWidth.
 */
@Composable
internal fun RenderElementColumn(
    elements: List<AnnouncementElement>,
    gap: Float,
    align: AnnouncementAlign,
    palette: AnnouncementPalette,
    onAction: (AnnouncementButton) -> Unit,
    modifier: Modifier,
    fillWidth: Boolean = true,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(gap.dp),
        horizontalAlignment = when (align) {
            AnnouncementAlign.Start -> Alignment.Start
            AnnouncementAlign.Center -> Alignment.CenterHorizontally
            AnnouncementAlign.End -> Alignment.End
        },
    ) {
        // Children are drawn in list order; an empty list yields an empty column with no gaps.
        elements.forEach { child ->
            RenderElement(
                element = child,
                palette = palette,
                onAction = onAction,
                fillWidth = fillWidth,
            )
        }
    }
}

@Composable
private fun RenderBadge(
    badge: AnnouncementElement.Badge,
    palette: AnnouncementPalette,
    modifier: Modifier,
) {
    // The clip and the background share this shape, so the fill follows the rounded corners.
    val shape = RoundedCornerShape(badge.cornerRadius.dp)
    // A colour that is present but does not parse falls back to the primary background colour, just like a
    // missing one.
    val background = badge.background?.let { parseHexColor(it) ?: palette.primaryBackground } ?: palette.primaryBackground
    Box(
        modifier = modifier
            .clip(shape)
            .background(background, shape)
            .padding(
                PaddingValues(
                    start = badge.padding.start.dp,
                    top = badge.padding.top.dp,
                    end = badge.padding.end.dp,
                    bottom = badge.padding.bottom.dp,
                ),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The text colour uses the same fallback as the background: a missing or unparsable colour
        // gives primaryText.
        Text(
            text = badge.text,
            color = badge.textStyle.color?.let { parseHexColor(it) ?: palette.primaryText } ?: palette.primaryText,
            fontSize = badge.textStyle.size.sp,
            fontFamily = badge.textStyle.toFontFamily(),
            letterSpacing = zeroSp(),
            lineHeight = badge.textStyle.lineHeight.sp,
        )
    }
}

/**
 * Unlike badges, an unparsable background here means no background is drawn at all. A border whose
 * colour fails to parse is dropped entirely, including its width.
 */
@Composable
private fun RenderContainer(
    container: AnnouncementElement.Container,
    palette: AnnouncementPalette,
    onAction: (AnnouncementButton) -> Unit,
    modifier: Modifier,
    fillWidth: Boolean,
) {
    val containerShape = RoundedCornerShape(container.cornerRadius.dp)
    val backgroundColor = container.background?.let { parseHexColor(it) }
    val borderData = container.border?.let { border ->
        parseHexColor(border.color)?.let { color ->
            border.width.dp to color
        }
    }
    val decoration = container.decoration
    // The width is filled only when the parent allows it and the container asks for Fill;
    // otherwise the container wraps its content. Clipping comes before background and border so
    // both stay inside the rounded shape.
    val contentModifier = modifier
        .then(
            if (fillWidth && container.width == AnnouncementWidth.Fill) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.wrapContentWidth()
            },
        )
        .clip(containerShape)
        .then(
            if (backgroundColor != null) {
                Modifier.background(backgroundColor, containerShape)
            } else {
                Modifier
            },
        )
        .then(
            if (borderData != null) {
                Modifier.border(borderData.first, borderData.second, containerShape)
            } else {
                Modifier
            },
        )
    Box(modifier = contentModifier, contentAlignment = Alignment.TopStart) {
        // The decoration is emitted before the column, so it draws behind the content.
        // matchParentSize makes it take the box's size without adding to it, so the column alone
        // decides the box size.
        if (decoration != null) {
            AnnouncementMedia(
                element = decoration,
                modifier = Modifier.matchParentSize(),
            )
        }
        // The same Fill condition becomes the children's fillWidth, so a wrapping container stops
        // all its descendants from stretching. The padding sits inside the fill, which insets the
        // content from the background and border.
        RenderElementColumn(
            elements = container.items,
            gap = container.gap,
            align = container.align,
            palette = palette,
            onAction = onAction,
            modifier = Modifier
                .then(if (fillWidth && container.width == AnnouncementWidth.Fill) Modifier.fillMaxWidth() else Modifier)
                .padding(
                    PaddingValues(
                        start = container.padding.start.dp,
                        top = container.padding.top.dp,
                        end = container.padding.end.dp,
                        bottom = container.padding.bottom.dp,
                    ),
                ),
            fillWidth = fillWidth && container.width == AnnouncementWidth.Fill,
        )
    }
}

@Composable
private fun RenderRow(
    row: AnnouncementElement.Row,
    palette: AnnouncementPalette,
    onAction: (AnnouncementButton) -> Unit,
    modifier: Modifier,
    fillWidth: Boolean,
) {
    // Start, Center and End keep gap dp between items and group them at that edge or in the
    // middle. SpaceBetween ignores gap and spreads the items so the first and last touch the row's
    // edges.
    val horizontalArrangement = when (row.justify) {
        AnnouncementJustify.Start -> Arrangement.spacedBy(row.gap.dp, Alignment.Start)
        AnnouncementJustify.Center -> Arrangement.spacedBy(row.gap.dp, Alignment.CenterHorizontally)
        AnnouncementJustify.End -> Arrangement.spacedBy(row.gap.dp, Alignment.End)
        AnnouncementJustify.SpaceBetween -> Arrangement.SpaceBetween
    }
    androidx.compose.foundation.layout.Row(
        modifier = modifier
            .then(
                if (fillWidth && row.justify != AnnouncementJustify.Start) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier
                },
            ),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = when (row.align) {
            AnnouncementAlign.Start -> Alignment.Top
            AnnouncementAlign.Center -> Alignment.CenterVertically
            AnnouncementAlign.End -> Alignment.Bottom
        },
    ) {
        // Row children never stretch to the full width.
        row.items.forEach { child ->
            RenderElement(
                element = child,
                palette = palette,
                onAction = onAction,
                fillWidth = false,
            )
        }
    }
}

/**
 * Accepts six or eight hex digits, with an optional leading # and surrounding whitespace, and
 * returns null for anything else. For example, " #336699 " is trimmed and loses its prefix,
 * leaving six digits that become 0xFF336699, fully opaque.
 */
internal fun parseHexColor(value: String): Color? {
    val normalized = value.trim().removePrefix("#")
    if (normalized.length != 6 && normalized.length != 8) return null
    val longValue = normalized.toLongOrNull(16) ?: return null
    // Six digits carry no alpha, so they are made fully opaque.
    val colorInt = if (normalized.length == 6) {
        (0xFF000000 or (longValue and 0xFFFFFF)).toInt()
    } else {
        // Eight digits are used as they are, and Color(Int) reads the first two as alpha. So
        // "80336699" is the same colour at about half opacity.
        longValue.toInt()
    }
    return Color(colorInt)
}

/**
 * Chooses a brush in this order: with no background, the fallback colour; with two or more
 * parsable gradient colours, a gradient; otherwise the solid colour, which again falls back when
 * it is missing or unparsable.
 */
internal fun createBackgroundBrush(
    background: AnnouncementBackground?,
    fallbackColor: Color,
): Brush {
    if (background == null) return SolidColor(fallbackColor)
    // Unparsable entries are dropped before counting, so ["#112233", "bad"] leaves one colour and
    // falls through to the solid-colour path.
    val gradientColors = background.gradientColors.mapNotNull { parseHexColor(it) }
    if (gradientColors.size >= 2) {
        return when (background.gradientDirection) {
            AnnouncementGradientDirection.Horizontal -> Brush.horizontalGradient(gradientColors)
            AnnouncementGradientDirection.Vertical -> Brush.verticalGradient(gradientColors)
            // Without explicit offsets, linearGradient runs from the top-left corner to the
            // bottom-right corner of the drawn area.
            AnnouncementGradientDirection.Diagonal -> Brush.linearGradient(gradientColors)
        }
    }
    val solidColor = background.color?.let { parseHexColor(it) } ?: fallbackColor
    return SolidColor(solidColor)
}

/*
 * Renders an in-app announcement modal as a rounded, shadowed card, sized from the announcement's
 * design width and height, scaled down to fit the window and bounded by its keep mode.
 * AnnouncementModal splits the blocks by media position and stacks background media, a scrolling
 * content column and an optional close button in one Box. It hands bottom media and buttons to
 * AnnouncementMediaAndButtons, which places the media above or behind the buttons.
 * AnnouncementButtonList lays the buttons out as an equal-width row or a column. Button taps reach
 * onAction with the tapped button, and only the close button calls onClose.
 */
package com.dalrivan.speakly.feature.announcements.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementAlign
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButtonsLayout
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementElement
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementKeep
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementMediaLayer
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementMediaPosition
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement
import com.dalrivan.speakly.core.speaklymodel.notifications.mediaLayer
import com.dalrivan.speakly.core.speaklymodel.notifications.mediaPosition

@Composable
fun AnnouncementModal(
    modal: InAppAnnouncement.Modal,
    palette: AnnouncementPalette,
    onClose: () -> Unit,
    onAction: (AnnouncementButton) -> Unit,
    modifier: Modifier
) {
    val windowInfo = LocalWindowInfo.current
    val density = LocalDensity.current
    val screenWidth = with(density) { windowInfo.containerSize.width.toDp() }
    val screenHeight = with(density) { windowInfo.containerSize.height.toDp() }
    // Leaves 16dp side margins and 32dp top and bottom margins, with floors of 16dp and 32dp so
    // very small windows still give positive bounds.
    val maxWidth = (screenWidth - 32.dp).coerceAtLeast(16.dp)
    val maxHeight = (screenHeight - 64.dp).coerceAtLeast(32.dp)
    // Scale the modal down so it fits the available window width
    val clampedScale = (maxWidth.value / modal.width).coerceAtMost(1f)
    // Example: a window 392dp wide gives maxWidth 360, so a 400 by 500 design gets scale 0.9 and
    // becomes 360 by 450. Narrower designs keep scale 1 and are never enlarged.
    val modalWidth = modal.width * clampedScale
    val modalHeight = modal.height * clampedScale
    // Only the height is capped here, since the width already fits through the scale. With a 500dp
    // tall window maxHeight is 436, so the 450 above becomes 436.
    val clampedHeight = if (modalHeight.dp > maxHeight) maxHeight else modalHeight.dp

    // Only the first block with each of these three positions is used and any further ones are
    // ignored, while all inline blocks are kept in their order.
    val backgroundMedia = modal.blocks.firstOrNull { it.mediaPosition == AnnouncementMediaPosition.Background }
    val topMedia = modal.blocks.firstOrNull { it.mediaPosition == AnnouncementMediaPosition.Top }
    val bottomMedia = modal.blocks.firstOrNull { it.mediaPosition == AnnouncementMediaPosition.Bottom }
    val inlineBlocks = modal.blocks.filter { it.mediaPosition == AnnouncementMediaPosition.Inline }

    val shape = RoundedCornerShape(modal.cornerRadius)
    val keep = modal.keep
    // Width fixes the width and lets the height grow up to maxHeight; Height fixes the height and
    // lets the width grow up to maxWidth; AspectRatio keeps the design ratio within the bounds;
    // All fixes both. The shadow comes before clip so it is not cut off, and the background comes
    // after clip so it follows the rounded corners.
    val modalModifier = when (keep) {
        AnnouncementKeep.Width -> {
            modifier
                .width(modalWidth.dp)
                .heightIn(min = clampedHeight, max = maxHeight)
        }

        AnnouncementKeep.Height -> {
            modifier
                .height(clampedHeight)
                .widthIn(min = modalWidth.dp, max = maxWidth)
        }

        AnnouncementKeep.AspectRatio -> {
            modifier
                .widthIn(min = modalWidth.dp, max = maxWidth)
                .heightIn(max = maxHeight)
                .aspectRatio(modal.width / modal.height)
        }

        AnnouncementKeep.All -> {
            modifier.size(modalWidth.dp, clampedHeight)
        }
    }
        .shadow(10.dp, shape)
        .clip(shape)
        .background(createBackgroundBrush(modal.frame.background, palette.modalBackground))

    // Remembered so the same interaction source survives recomposition.
    val modalInteractionSource = remember { MutableInteractionSource() }

    // Children are drawn in order, so the background media lies under the content and the close
    // button sits on top.
    Box(
        // Absorbs clicks on the modal surface without a visual indication
        modifier = modalModifier
            .clickable(
                interactionSource = modalInteractionSource,
                indication = null,
                onClick = {}
            )
    ) {
        // matchParentSize covers the Box's measured area without adding to the Box's own size.
        backgroundMedia?.let {
            AnnouncementMedia(
                element = it,
                modifier = Modifier.matchParentSize()
            )
        }

        // In Width mode the modal height is only bounded, so the column takes at least
        // clampedHeight and SpaceBetween can push the buttons down. The other modes have a set
        // height to fill.
        Column(
            modifier = if (modal.keep == AnnouncementKeep.Width) Modifier
                .fillMaxWidth()
                .heightIn(min = clampedHeight) else Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Column measures unweighted children first, so the buttons get their space before
            // this weighted, non-filling area takes what is left. This keeps the buttons visible
            // when the content is long.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
            ) {
                topMedia?.let {
                    AnnouncementMedia(
                        element = it
                    )
                }

                // The inner weight lets the inline blocks scroll inside the leftover space, and
                // the padding comes after the scroll, so it scrolls with the content. Top padding
                // is 32dp without top media and 16dp under it.
                inlineBlocks.apply {
                    RenderElementColumn(
                        elements = this,
                        gap = 12f,
                        align = AnnouncementAlign.Center,
                        palette = palette,
                        onAction = onAction,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .verticalScroll(rememberScrollState())
                            .padding(
                                start = 24.dp,
                                top = if (topMedia == null) 32.dp else 16.dp,
                                end = 24.dp,
                                bottom = 16.dp
                            )
                    )
                }
            }

            // Its children land directly in the outer column, so SpaceBetween spreads them below
            // the content.
            AnnouncementMediaAndButtons(
                bottomMedia = bottomMedia,
                buttons = modal.buttons,
                buttonsLayout = modal.buttonsLayout,
                palette = palette,
                onAction = onAction
            )
        }

        // Only dismissible modals get a close button, and it is the only path to onClose here.
        if (modal.dismissible) {
            AnnouncementCloseButton(
                style = modal.closeStyle,
                palette = palette,
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(12.dp)
            )
        }
    }
}

@Composable
fun AnnouncementMediaAndButtons(
    bottomMedia: AnnouncementElement?,
    buttons: List<AnnouncementButton>,
    buttonsLayout: AnnouncementButtonsLayout,
    palette: AnnouncementPalette,
    onAction: (AnnouncementButton) -> Unit
) {
    // Without bottom media the buttons are emitted alone.
    if (bottomMedia == null) {
        AnnouncementButtonList(
            buttons = buttons,
            buttonsLayout = buttonsLayout,
            palette = palette,
            onAction = onAction
        )
        return
    }
    // AboveButtons emits the media and then the buttons as separate children of the caller's
    // layout.
    if (bottomMedia.mediaLayer == AnnouncementMediaLayer.AboveButtons) {
        AnnouncementMedia(
            element = bottomMedia
        )
        AnnouncementButtonList(
            buttons = buttons,
            buttonsLayout = buttonsLayout,
            palette = palette,
            onAction = onAction
        )
    } else {
        // Any other layer overlays them: the media is pinned to the bottom centre, and the
        // buttons, drawn later, sit over it from the top start.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            AnnouncementMedia(
                element = bottomMedia,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
            AnnouncementButtonList(
                buttons = buttons,
                buttonsLayout = buttonsLayout,
                palette = palette,
                onAction = onAction
            )
        }
    }
}

@Composable
fun AnnouncementButtonList(
    buttons: List<AnnouncementButton>,
    buttonsLayout: AnnouncementButtonsLayout,
    palette: AnnouncementPalette,
    onAction: (AnnouncementButton) -> Unit
) {
    // An empty list still leaves a 16dp gap at the modal's bottom in place of the button padding.
    if (buttons.isEmpty()) {
        Spacer(Modifier.height(16.dp))
        return
    }

    val modifier = Modifier
        .fillMaxWidth()
        .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)

    // Row gives each button equal weight, so they share the width evenly. Every other layout
    // stacks them at their natural width.
    when (buttonsLayout) {
        AnnouncementButtonsLayout.Row -> Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            buttons.forEach { button ->
                AnnouncementButton(
                    button = button,
                    palette = palette,
                    onClick = { onAction(button) },
                    modifier = Modifier.weight(1f)
                )
            }
        }

        else -> Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            buttons.forEach { button ->
                AnnouncementButton(
                    button = button,
                    palette = palette,
                    onClick = { onAction(button) }
                )
            }
        }
    }
}

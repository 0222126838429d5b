/*
 * Draws a full-screen announcement page. A single brush, built from the page's frame background
 * and the palette's full-page background, paints the whole page and also sits behind the bottom
 * strip. The page items render in a scrolling column that takes all leftover height, and the
 * optional bottom items stay pinned beneath it. When the page is dismissible, a close control
 * overlays the top-end corner and calls action, while type is passed to each rendered column.
 */
package com.dalrivan.speakly.feature.announcements.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementAlign
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementCloseStyle
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement
import com.dalrivan.speakly.core.speaklyui.composables.RoundIconButton

@Composable
fun ShowAnnouncementFullPage(
    page: InAppAnnouncement.FullPage,
    palette: AnnouncementPalette,
    action: () -> Unit,
    type: (AnnouncementButton) -> Unit,
    modifier: Modifier = Modifier
) {
    // The brush is built once so the page and the bottom strip paint the same background and no
    // seam shows between them.
    val bg = createBackgroundBrush(page.frame.background, palette.fullPageBackground)

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(brush = bg),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Body kısmını aşağı iteriz
            val defaultPadding = 32.dp
            val smallPadding = 16.dp
            // weight(1f) gives the body only the height the bottom strip leaves, so only the body
            // scrolls and the strip stays on screen. The insets and padding come after
            // verticalScroll, so they scroll with the content. The bottom padding is 32dp with no
            // strip and 16dp when the strip follows.
            RenderElementColumn(
                page.items, page.gap, page.align, palette, type, Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .padding(
                        start = page.padding.dp,
                        top = 64.dp,
                        end = page.padding.dp,
                        bottom = if (page.bottom.isEmpty()) defaultPadding else smallPadding
                    )
            )
            if (page.bottom.isNotEmpty()) {
                // The bottom strip ignores the page's gap and align, always using 12f and centre
                // alignment. The last 16dp of padding comes after the navigation-bar inset, so the
                // buttons keep that gap above the system bar.
                RenderElementColumn(page.bottom, 12f, AnnouncementAlign.Center, palette, type,  Modifier
                    .fillMaxWidth()
                    .shadow(elevation = 10.dp, shape = RectangleShape)
                    .background(brush = bg)
                    .padding(horizontal = smallPadding)
                    .padding(top = smallPadding)
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .padding(bottom = smallPadding))
            }else{
                // This empty box only reserves the navigation-bar height, so the body ends above
                // the system bar when there is no strip.
                Box(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars))
            }
        }

        // The close control is declared after the column, so it draws on top of the content.
        if (page.dismissible) {
            val btnModifier = Modifier.Companion
                .align(Alignment.TopEnd)
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(16.dp)

            // Dark palettes get the text-style close button, and other palettes get the round icon
            // button. Both share the same corner placement and click action.
            if (palette.onDark) {
                AnnouncementCloseButton(
                    AnnouncementCloseStyle.Text,
                    palette = palette,
                    onClick = action,
                    modifier = btnModifier,
                    32.dp
                )
            } else {
                RoundIconButton(
                    modifier = btnModifier, onClick = action
                )
            }
        }
    }
}

/*
 * Draws one row for a MusicRecommendation: a 56dp cover, a one-line title with two tappable text
 * labels below it, a play icon, and a 1dp divider. Colors come from the theme's music palette, and
 * each text uses the quinary font family. onPrimaryAction drives both the first label and the play
 * icon, while onSecondaryAction drives only the second label; none of the three clickables draws a
 * press indication.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

/**
 * The caller's modifier affects only the outer column, which is always stretched to full width;
 * the content row stays 73dp high regardless of the title.
 */
@Composable
fun SongCard(
        recommendation: MusicRecommendation,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        modifier: Modifier = Modifier) {
    val colors = localSpeaklyColors.current.music
    val context = LocalContext.current
    // The divider below the row is inset 88dp: 16dp cover padding plus the 56dp cover plus 16dp
    // text padding, which lines it up with the title.
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
                modifier = Modifier.fillMaxWidth().height(73.dp),
                verticalAlignment = Alignment.CenterVertically) {
            // The cover slot is a fixed 56dp square filled with the placeholder color, so the row
            // layout does not shift whether an image loads or not.
            Box(
                    modifier = Modifier
                            .padding(start = 16.dp)
                            .size(56.dp)
                            .background(colors.coverPlaceholder, RectangleShape),
                    contentAlignment = Alignment.Center) {
                // A blank or whitespace-only coverUrl never starts a load and shows the bundled
                // placeholder drawable instead.
                if (recommendation.coverUrl.isNotBlank()) {
                    // The URL loads with a 300ms crossfade, and the same placeholder drawable
                    // shows while loading and after an error. Crop fills the square at the image's
                    // aspect ratio and trims any overflow.
                    AsyncImage(
                            model = ImageRequest.Builder(context)
                                    .data(recommendation.coverUrl)
                                    .crossfade(300)
                                    .build(),
                            contentDescription = null,
                            modifier = Modifier.size(56.dp),
                            placeholder = painterResource(R.drawable.song_cover_placeholder),
                            error = painterResource(R.drawable.song_cover_placeholder),
                            contentScale = ContentScale.Crop)
                } else {
                    // The fallback is drawn smaller than a cover: 44dp minus 6dp padding on each
                    // side leaves a 32dp icon centered in the 56dp slot.
                    Image(
                            painter = painterResource(R.drawable.song_cover_placeholder),
                            contentDescription = null,
                            modifier = Modifier.size(44.dp).padding(6.dp))
                }
            }
            // weight(1f) gives this column only the width left after the cover and play icon, so a
            // long title ellipsizes instead of pushing the icon out.
            Column(modifier = Modifier.weight(1f).padding(start = 16.dp, end = 10.dp)) {
                Text(
                        text = recommendation.title,
                        color = colors.primaryText,
                        fontSize = 13.sp,
                        fontFamily = getQuinaryFontFamily(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1)
                Spacer(Modifier.height(8.dp))
                // Each label has its own remembered interaction source and a null indication, so a
                // tap runs its callback without a ripple.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                            text = getString2(R.string.song_open_action),
                            modifier = Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onPrimaryAction),
                            color = colors.secondaryText,
                            fontSize = 13.sp,
                            fontFamily = getQuinaryFontFamily())
                    Spacer(Modifier.width(4.dp))
                    Text(
                            text = getString2(R.string.song_copy_action),
                            modifier = Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onSecondaryAction),
                            color = colors.secondaryText,
                            fontSize = 13.sp,
                            fontFamily = getQuinaryFontFamily())
                }
            }
            // Modifier order sets the touch area: the 10dp end padding lies outside the 44dp
            // clickable, while the 6dp padding after clickable shrinks only the drawn icon to
            // 32dp.
            Image(
                    painter = painterResource(R.drawable.song_play_icon),
                    contentDescription = null,
                    modifier = Modifier
                            .padding(end = 10.dp)
                            .size(44.dp)
                            .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onPrimaryAction)
                            .padding(6.dp))
        }
        // Divider aligned with the text column.
        Box(
                Modifier
                        .fillMaxWidth()
                        .padding(start = 88.dp)
                        .height(1.dp)
                        .background(colors.divider, RectangleShape))
    }
}

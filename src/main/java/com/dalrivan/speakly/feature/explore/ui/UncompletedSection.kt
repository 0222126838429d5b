/*
 * Draws a header, then a horizontal row of exercise cards, then a divider. The header pairs a
 * title with a see-all link. The title shows the caller's count, which is separate from the list,
 * so the number shown need not equal the number of cards. Taps on the link go to onClick. Each
 * card's tap reaches onItemClick with that card's own item through the per-index card renderer.
 * Flings in the row snap so that a card's start lines up with the row's start.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.feature.explore.ExerciseItem
import com.dalrivan.speakly.feature.explore.levelLabel

@Composable
fun UncompletedSection(
    items: List<ExerciseItem>,
    count: Int,
    onClick: () -> Unit,
    onItemClick: (ExerciseItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The section is hidden while there is nothing to show.
    if (items.isEmpty()) return
    val colors = localSpeaklyColors.current.explore
    // The row and the snap provider below share this one remembered state, so snapping follows the
    // row's real scroll position.
    val state = rememberLazyListState()
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 8.dp)
                .padding(top = 20.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the count gets the highlight colour. For a count of 5, the title is the section
            // string, a space, and then "(5)" drawn in colors.titleCount.
            val title = buildAnnotatedString {
                append(getString2(R.string.uncompleted_section_title))
                append(" ")
                withStyle(SpanStyle(color = colors.titleCount)) {
                    append("(" + count + ")")
                }
            }
            Text(
                text = title,
                color = colors.title,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = getPrimaryFontFamily(),
            )
            // Setting indication to null removes the ripple. The remembered interaction source
            // stays the same across recompositions. Because padding comes after clickable, the
            // tappable area includes the extra 8dp on each side.
            Text(
                text = getString2(R.string.uncompleted_see_all),
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick,
                    )
                    .padding(8.dp),
                color = colors.seeMoreText,
                fontSize = 18.sp,
                fontFamily = getQuinaryFontFamily(),
            )
        }
        // Rebuilt only when the list state changes, so the snap fling behaviour is not recreated
        // on every recomposition.
        val snapLayoutInfoProvider = remember(state) { SnapLayoutInfoProvider(state, SnapPosition.Start) }
        // The 16dp padding at both ends lines the first and last cards up with the header. The
        // header's 8dp end padding plus the link's own 8dp also adds up to 16dp.
        LazyRow(
            state = state,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider),
        ) {
            // With a null key, the row tells cards apart by their position. The content-type
            // function gives every index the same type.
            items(
                items.size,
                null,
                UncompletedSectionUncompletedSectionLambdaInlinedItemsDefaultClosure1x1x0x3(items),
            ) { index ->
                // Called on the class itself: passed as a function value it lacks the composable bridge.
                UncompletedSectionUncompletedSectionLambdaInlinedItemsDefaultClosure1x1x0x4(items, onItemClick).invoke(this, index)
            }
        }
        // Inset 16dp from both sides and placed 28dp below the row of cards.
        Divider(
            modifier = Modifier.padding(start = 16.dp, top = 28.dp, end = 16.dp),
            thickness = 1.dp,
            color = colors.divider,
        )
    }
}

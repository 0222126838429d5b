/*
 * Builds the word bank's horizontal tab strip and a placeholder version of it. wordBankTabs lays
 * out one counted tile for each entry of the private list at the bottom, taking each count from
 * the optional counter, then appends an icon tile for favourites. Clicks only report the tapped
 * tab to the caller, which owns the selection and passes it back as currentTab. wordBankTabItem
 * and wordBankIconTab draw the same 86 dp tile, filled when selected and outlined otherwise.
 * tabsSkeleton shows seven pulsing tiles of that size in a row that cannot be scrolled.
 */
package com.dalrivan.speakly.feature.wordbank.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklymodel.WordBankCounter
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.wordbank.WordBankTab

@Composable
internal fun wordBankTabs(
    counter: WordBankCounter?,
    currentTab: WordBankTab,
    onTabClick: (WordBankTab) -> Unit,
    listStateKey: Int,
) {
    val wordbankColors = localSpeaklyColors.current.wordBank
    // Resolves to the private four-item list at the end of the file, not to this function, so the
    // FAVOURITES branch below only keeps the when exhaustive and favourites reaches the strip
    // through the separate icon item.
    val tabItems = wordBankTabs
    // A new key starts the row again from the first tab
    val listState = remember(listStateKey) { LazyListState(0, 0) }

    // Passing listState here is what makes a new listStateKey jump the row back to its first tile;
    // with the same key, the scroll position survives recomposition.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(wordbankColors.tabsBackground),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        state = listState,
    ) {
        items(tabItems.size) { i ->
            val tab = tabItems[i]
            // When counter is null, every tab gets a null count and shows "-". Otherwise each tab
            // reads its own field, e.g. the WEAK tile shows counter.weak.
            val tabCount = counter?.let { count ->
                when (tab) {
                    WordBankTab.ALL -> count.all
                    WordBankTab.WEAK -> count.weak
                    WordBankTab.MEDIUM -> count.medium
                    WordBankTab.STRONG -> count.strong
                    WordBankTab.FAVOURITES -> null
                }
            }
            // Selection is an equality check against currentTab, so at most one tile in the whole
            // strip, the icon tile included, is drawn as selected.
            wordBankTabItem(
                count = tabCount,
                title = getString(tab.title),
                isSelected = currentTab == tabItems[i],
                selectedBackgroundColor = wordbankColors.tabSelectedBackground,
                selectedTextColor = wordbankColors.tabSelectedText,
                unselectedTextColor = wordbankColors.tabUnselectedText,
                borderColor = wordbankColors.tabBorder,
                onClick = { onTabClick(tabItems[i]) },
            )
        }
        // The favourites tab: the icon tile, selected while favourites are shown.
        item { wordBankIconTab(currentTab == WordBankTab.FAVOURITES) { onTabClick(WordBankTab.FAVOURITES) } }
    }
}

/**
 * Draws one square tile with the count near the top and the title near the bottom, both centred
 * horizontally. Its colours come in as arguments rather than from the theme.
 */
@Composable
internal fun wordBankTabItem(
    count: Int?,
    title: String,
    isSelected: Boolean,
    selectedBackgroundColor: Color,
    selectedTextColor: Color,
    unselectedTextColor: Color,
    borderColor: Color,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(15.dp)
    val textColor = if (isSelected) selectedTextColor else unselectedTextColor
    // A selected tile gets a filled background and an unselected one gets a 2 dp border, never
    // both. The click uses no indication, so tapping shows no ripple, and the remembered
    // interaction source stays the same across recompositions.
    val modifier = Modifier
        .size(86.dp)
        .clip(shape = shape)
        .then(
            if (isSelected) {
                Modifier.background(
                    shape = shape,
                    color = selectedBackgroundColor,
                )
            } else {
                Modifier.border(
                    width = 2.dp,
                    color = borderColor,
                    shape = shape,
                )
            },
        )
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        )

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // A missing count is shown as "-" rather than as 0, so an unknown count stays distinct
        // from an empty one.
        val text = count?.toString() ?: "-"
        // The box aligns content to the top start, but fillMaxWidth with centred text puts the
        // number in the middle horizontally, 12 dp below the top edge; the title mirrors this with
        // 12 dp above the bottom edge.
        Text(
            text = text,
            color = textColor,
            fontSize = 18.sp,
            fontFamily = getPrimaryFontFamily(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 12.dp,
                ),
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
        Text(
            text = title,
            color = textColor,
            fontSize = 13.sp,
            fontFamily = getPrimaryFontFamily(),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(start = 4.dp, end = 4.dp, bottom = 12.dp),
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}

/**
 * Draws the same 86 dp tile as wordBankTabItem, with an image in place of the count. It reads its
 * colours from the theme itself instead of taking them as arguments.
 */
@Composable
internal fun wordBankIconTab(
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val wordBankColors = localSpeaklyColors.current.wordBank
    val selectedBackgroundColor = wordBankColors.tabSelectedBackground
    val borderColor = wordBankColors.tabBorder

    val shape = RoundedCornerShape(15.dp)
    val modifier = Modifier
        .size(86.dp)
        .clip(shape = shape)
        .then(
            if (isSelected) {
                Modifier.background(
                    shape = shape,
                    color = selectedBackgroundColor,
                )
            } else {
                Modifier.border(
                    width = 2.dp,
                    color = borderColor,
                    shape = shape,
                )
            },
        )
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        )

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Image(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 12.dp)
                .size(24.dp),
            painter = painterResource(
                id = if (isSelected) {
                    // The drawable switches with selection: the show icon when the tile is
                    // selected and the hide icon otherwise.
                    R.drawable.ic_wordbank_tab_icon_show
                } else {
                    R.drawable.ic_wordbank_tab_icon_hide
                },
            ),
            contentDescription = null,
        )
        Text(
            text = getString(R.string.label_icon),
            color = (if (isSelected) wordBankColors.tabSelectedText else wordBankColors.tabUnselectedText),
            fontSize = 13.sp,
            fontFamily = getPrimaryFontFamily(),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(start = 4.dp, end = 4.dp, bottom = 12.dp),
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}

/**
 * Uses the same pulse as the list skeleton, 1 to 0.4 and back over 1200 ms each way, in the tab
 * shimmer colour. The padding, spacing and 86 dp tile size match wordBankTabs, so the placeholder
 * tiles sit where the real tiles are drawn.
 */
@Composable
internal fun tabsSkeleton() {
    val wordBankColors = localSpeaklyColors.current.wordBank
    val infiniteTransition = rememberInfiniteTransition(label = "tabShimmer")
    val shimmerAlpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.4f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "tabShimmerAlpha",
    )
    val shimmerColor = wordBankColors.tabSkeletonShimmer.copy(alpha = shimmerAlpha)
    val shape = RoundedCornerShape(15.dp)

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(wordBankColors.tabsBackground),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        userScrollEnabled = false,
    ) {
        // The count of seven is fixed and does not depend on the five tiles the real strip draws;
        // with scrolling turned off, any tiles past the screen edge stay hidden.
        items(7) {
            Box(
                modifier = Modifier
                    .size(86.dp)
                    .clip(shape = shape)
                    .background(shape = shape, color = shimmerColor),
            )
        }
    }
}

/**
 * This order is the left-to-right order of the counted tiles. FAVOURITES is left out because
 * wordBankTabs adds it separately as the icon tile after these four.
 */
private val wordBankTabs = listOf(
    WordBankTab.ALL,
    WordBankTab.WEAK,
    WordBankTab.MEDIUM,
    WordBankTab.STRONG,
)

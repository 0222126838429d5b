package com.dalrivan.speakly.feature.listeningexercise.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.core.speaklyui.theme.ExploreColors
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.quinaryFontFamily
import com.dalrivan.speakly.feature.listeningexercise.LeTab

/**
 * A composable function that displays a list of paragraphs based on the selected tab.
 *
 * @param subtitle The subtitle of the exercise.
 * @param title The title of the exercise.
 * @param items The list of paragraphs to display.
 * @param tab The currently selected tab.
 * @param index The index of the current paragraph, which is highlighted.
 * @param autoScroll A boolean indicating whether to automatically scroll to the current item.
 * @param selectedIndex When this changes to a value above zero, the list is scrolled back to the top.
 * @param onClick A callback function that is called when an item is clicked. It receives the index of the clicked item.
 * @param modifier The modifier to be applied to the LazyColumn.
 */
@Composable
fun ParagraphContent(
    subtitle: String,
    title: String,
    items: List<ListeningExerciseFull.Paragraph>,
    tab: LeTab,
    index: Int,
    autoScroll: Boolean,
    selectedIndex: Int,
    onClick: (Int) -> Unit,
    modifier: Modifier,
) {
    val colors = LocalSpeaklyColors.current.explore
    val listState = rememberLazyListState()

    // Starts true so that the first run of the index effect, on entering composition, does not
    // animate away from the top.
    var initialAutoScroll by remember { mutableStateOf(true) }

    // Scroll to the current item when it changes, skipping the first run
    LaunchedEffect(index) {
        if (initialAutoScroll) {
            initialAutoScroll = false
            return@LaunchedEffect
        }

        // Out-of-range indices, such as -1 or any index into an empty list, never scroll, so a
        // stale position cannot throw from animateScrollToItem.
        if (autoScroll && index in items.indices) {
            // The title row, when shown, is item 0 of the LazyColumn, so paragraph 2 sits at list
            // position 3; with a blank title it stays at 2.
            val updatedIndex =
                index + if (title.isBlank()) 0 else 1 // Adjust index if title is present

            listState.animateScrollToItem(updatedIndex)
        }
    }

    // Scroll to the current item when auto-scrolling gets enabled
    LaunchedEffect(autoScroll) {
        if (autoScroll) {
            if (index in items.indices) {
                // Clearing the flag here means a later index change scrolls even when this effect
                // ran before the index effect's first run.
                initialAutoScroll = false

                val updatedIndex =
                    index + if (title.isBlank()) 0 else 1 // Adjust index if title is present

                listState.animateScrollToItem(updatedIndex)
            }
        }
    }

    // Scroll when switching
    LaunchedEffect(selectedIndex) {
        // Zero is excluded, so the initial selection never resets the scroll; only a later change
        // to a value above zero does.
        if (selectedIndex > 0) {
            // Jumps without animation, and uses position 0, which is the title row when a title is
            // present.
            listState.scrollToItem(0)
        }
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(top = 12.dp, bottom = 36.dp),
    ) {
        // Must match the offset used by both scroll effects: a blank title adds no row, so
        // paragraphs start at position 0.
        if (title.isNotBlank()) {
            item {
                ExerciseTitle(
                    title = title,
                    subtitle = subtitle,
                    colors = colors,
                )
            }
        }

        itemsIndexed(
            items = items,
            key = { idx, paragraph -> idx },
        ) { idx, paragraph ->
            ParagraphItem(
                index = idx,
                paragraph = paragraph,
                position = index,
                isLast = idx == items.lastIndex,
                tab = tab,
                colors = colors,
                onClick = onClick,
            )
        }
    }
}

@Composable
fun ParagraphItem(
    index: Int,
    paragraph: ListeningExerciseFull.Paragraph,
    position: Int,
    isLast: Boolean,
    tab: LeTab,
    colors: ExploreColors,
    onClick: (Int) -> Unit
) {
    // Only the paragraph whose index equals the current position gets the title color; the change
    // is animated over 300 ms.
    val paragraphContentColor by animateColorAsState(
        targetValue = if (index == position) colors.exerciseTitle else colors.titleCount,
        animationSpec = tween(durationMillis = 300),
        label = "paragraphContentColor"
    )


    when (tab) {
        LeTab.ORIGINAL, LeTab.DETAIL -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClick(index) })
                    .padding(
                        start = 24.dp,
                        top = 16.dp,
                        end = 24.dp,
                        bottom = if (isLast) 0.dp else 16.dp
                    )

            ) {
                if (paragraph.title.isNotBlank()) {
                    Text(
                        text = paragraph.title,
                        color = colors.exerciseTitle,
                        fontSize = 15.sp,
                        fontFamily = primaryFontFamily,
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }

                Text(
                    text = paragraph.content,
                    color = paragraphContentColor,
                    fontFamily = quinaryFontFamily,
                    fontSize = 15.sp,
                    lineHeight = 19.sp,
                )
            }
        }

        LeTab.STATEMENT -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClick(index) })
                    .padding(
                        top = 16.dp,
                        bottom = if (isLast) 0.dp else 16.dp
                    )

            ) {
                Text(
                    text = paragraph.content,
                    color = paragraphContentColor,
                    fontFamily = quinaryFontFamily,
                    fontSize = 15.sp,
                    lineHeight = 19.sp,
                    modifier = Modifier.padding(horizontal = 24.dp)
                )

                // The translation block and its spacer appear only when there is non-blank
                // translation text.
                if (paragraph.contentTranslation.isNotBlank()) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = paragraph.contentTranslation,
                        color = paragraphContentColor,
                        fontFamily = quinaryFontFamily,
                        fontSize = if (paragraph.contentTranslation.length > 250) 13.sp else 15.sp,
                        lineHeight = 19.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(colors.translationBackground)
                            .padding(horizontal = 12.dp, vertical = 16.dp)
                    )
                }
            }
        }
    }


}

/*
 * Renders the grammar topic list. GrammarScreen collects the view model's Resource state, draws a
 * fixed 56dp top bar with a back button and a title, and gives the rest of the height to
 * GrammarContent. GrammarContent crossfades between states. On success it either lays out one
 * GrammarTopicItem per topic in a LazyColumn or, when the list is empty, shows the GrammarHeader
 * card. Three small closure classes supply the list's key, content type and row content, and taps
 * on the back arrow and on rows go straight to the view model's handlers.
 */
package com.dalrivan.speakly.feature.studyarea.ui.grammar

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklymodel.Grammar
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.R

/**
 * Takes the scaffold's padding so the content sits inside it, and forwards back and topic clicks
 * to viewModel's onBackClick and onTopicClick.
 */
@Composable
fun GrammarScreen(
    paddingValues: PaddingValues,
    viewModel: GrammarViewModel
) {
    // Each new value emitted by the state flow triggers recomposition, so the list, the empty card
    // or the bare background follows the latest Resource.
    val resource by viewModel.state.collectAsState()
    val colors = currentSpeaklyColors().grammar
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bar is a fixed 56dp Box, with the back arrow pinned to the start and the title
        // centred in the same Box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
        ) {
            // The outer padding sets the arrow 10dp from the edge. The 36dp clickable area then
            // loses 6dp on each side, leaving a 24dp drawn icon. indication = null means taps show
            // no ripple.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 10.dp)
                    .size(36.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = viewModel::onBackClick,
                    )
                    .padding(6.dp),
                painter = painterResource(id = R.drawable.app_back),
                colorFilter = ColorFilter.tint(
                    colors.backArrowTint,
                ),
                contentDescription = null
            )
            // The 56dp horizontal padding keeps the centred text clear of the arrow, whose area
            // ends at 10 + 36 = 46dp. Padding both sides equally keeps the title centred on the
            // bar.
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 56.dp),
                text = getString(R.string.grammar_title),
                color = colors.backArrowTint,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = primaryFontFamily,
                textAlign = TextAlign.Center,
            )
        }
        // weight(1f) gives the content all of the height that the 56dp bar leaves.
        GrammarContent(
            modifier = Modifier.weight(1f),
            resource = resource,
            onTopicClick = viewModel::onTopicClick,
        )
    }
}

/**
 * Only Resource.Success draws anything beyond the background; any other state leaves an empty
 * coloured area.
 */
@Composable
fun GrammarContent(
    resource: Resource<List<Grammar.Topic>>,
    onTopicClick: (Grammar.Topic) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = currentSpeaklyColors().grammar
    // During the fade Crossfade keeps the outgoing state, so the lambda must read state rather
    // than resource to draw the old content correctly.
    Crossfade(
        targetState = resource,
        modifier = modifier
            .fillMaxSize()
            .background(colors.background),
    ) { state ->
        if (state is Resource.Success) {
            val topics = state.data
            // An empty list falls through to the GrammarHeader card, centred on screen, instead of
            // an empty LazyColumn.
            if (topics.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colors.background),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    // Keys are topic names, and Compose requires lazy-list keys to be unique, so
                    // two topics with the same name cannot appear together. itemContent adapts the
                    // closure to LazyItemScope.(Int) -> Unit by passing the receiver scope and the
                    // index through. The same topics list is given twice, so totalCount equals the
                    // number of rows.
                    items(
                        count = topics.size,
                        key = GrammarScreenGrammarContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x1(
                            { _, topic -> topic.name },
                            topics
                        ),
                        contentType = GrammarScreenGrammarContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x2(topics),
                        itemContent = GrammarScreenGrammarContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x3(
                            topics,
                            topics,
                            onTopicClick
                        ).let { content -> { index -> content(this, index) } }
                    )
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colors.background),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    GrammarHeader(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}

/**
 * Card showing the empty-state title and description. clip comes before background so the fill
 * gets the 5dp rounded corners, and the 16dp padding applies inside that fill.
 */
@Composable
fun GrammarHeader(modifier: Modifier = Modifier) {
    val colors = currentSpeaklyColors().grammar
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(5.dp))
            .background(colors.emptyBackground)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = getString(R.string.grammar_empty_title),
            color = colors.emptyTitle,
            fontSize = 13.sp,
            fontFamily = secondaryFontFamily,
        )
        Text(
            modifier = Modifier.padding(top = 6.dp),
            text = getString(R.string.grammar_empty_description),
            color = colors.emptyDescription,
            fontSize = 13.sp,
            fontFamily = secondaryFontFamily,
        )
    }
}

/**
 * Draws one row: an icon tile whose colour and icon are chosen from index and totalCount, the
 * topic name, and a divider. The whole Column is clickable, with no ripple.
 */
@Composable
fun GrammarTopicItem(
    topic: Grammar.Topic,
    index: Int,
    totalCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = currentSpeaklyColors().grammar
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The first topic and the last three topics get their own icon and color
            val iconBackground = when {
                // This is checked before the last-three rule, so index 0 keeps the first style
                // even in a short list. With totalCount = 2, index 0 is first and index 1 (1 >=
                // -1) is last.
                index == 0 -> colors.firstIconBackground
                // With totalCount = 10, indices 7, 8 and 9 take this branch. Lists of four or
                // fewer topics have no middle rows.
                index >= totalCount - 3 -> colors.lastIconBackground
                else -> colors.middleIconBackground
            }
            // These conditions must match the iconBackground conditions above so that each tile
            // pairs the matching icon with its colour.
            val iconRes = when {
                index == 0 -> R.drawable.ic_grammar_book
                index >= totalCount - 3 -> R.drawable.ic_grammar_finish
                else -> R.drawable.ic_grammar_check
            }
            // The tile is 48 by 56dp with 8dp vertical padding, so each row is at least 72dp tall.
            Box(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .size(width = 48.dp, height = 56.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(iconBackground),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = iconRes),
                    contentDescription = null
                )
            }
            // weight(1f) lets the name take the remaining width, so a long name wraps instead of
            // pushing past the row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                text = topic.name,
                color = colors.itemText,
                fontSize = 15.sp,
                fontFamily = secondaryFontFamily,
            )
        }
        // The 80dp start inset equals 16dp of row padding + the 48dp tile + 16dp of text padding,
        // so the divider starts under the topic name rather than under the icon.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 80.dp)
                .height(1.dp)
                .background(colors.divider)
        )
    }
}

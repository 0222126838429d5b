/*
 * Renders the grammar tab of the explore screen from a topics resource, crossfading between three
 * states. Loading or idle shows a centred spinner. Any other state that gives no topics shows the
 * GrammarTabHeader placeholder, because a non-success resource turns into an empty list. Otherwise
 * a lazy list shows a pinned top bar with a back button, then one GrammarTopicItem per topic. Each
 * item picks its marker colour and drawable from its index and the list size, and calls back with
 * its own topic when tapped.
 */
@file:JvmName("GrammarTabContentKt")

package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.dalrivan.speakly.core.androidutils.Resource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklymodel.Grammar
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.feature.explore.GrammarTabState
import com.dalrivan.speakly.R

/**
 * Placeholder card for an empty result, which also covers any non-loading resource that is not a
 * success.
 */
@Composable
fun GrammarTabHeader(modifier: Modifier) {
    val colors = localSpeaklyColors.current.grammar
    // Clip comes before background so the fill gets rounded corners, and padding comes after it so
    // the spacing sits inside the coloured card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape((5).dp))
            .background(colors.emptyBackground)
            .padding(16.dp)
    ) {
        Text(
            text = getString2(R.string.explore_tab_grammar_empty),
            color = colors.titleText,
            fontSize = 13.sp,
            fontFamily = secondaryFontFamily
        )
        // The top padding separates the description from the title line above it.
        Text(
            text = getString2(R.string.explore_tab_grammar_empty_desc),
            color = colors.emptyDescription,
            fontSize = 13.sp,
            fontFamily = secondaryFontFamily,
            modifier = Modifier.padding(top = 6.dp)
        )
    }
}

/**
 * onBack is reachable only through the top bar, which exists only when there are topics, so the
 * spinner and placeholder states offer no back button here.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun GrammarTabContent(
    state: GrammarTabState,
    isLoaded: Boolean,
    onTopicClick: (Grammar.Topic) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = localSpeaklyColors.current.grammar
    // The crossfade is keyed on the topics value itself, so a change from loading to loaded fades
    // between the spinner and the list or placeholder.
    Crossfade(
        state.topics,
        modifier
            .fillMaxSize()
            .background(colors.background),
        content = {
            val topics = (it as? Resource.Success)?.data.orEmpty()
            if (it is Resource.Loading || it is Resource.Idle) {
                // The full-size box centres the spinner on the whole tab area.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (topics.isEmpty()) {
                GrammarTabHeader(Modifier.fillMaxSize())
            } else {
                // Navigation bar insets become content padding so the last topic can scroll clear
                // of the system bar.
                LazyColumn(
                    Modifier
                        .fillMaxSize()
                        .background(colors.background),
                    contentPadding = WindowInsets.navigationBars.asPaddingValues()
                ) {
                    // The top bar stays pinned while the topics scroll beneath it; this sticky
                    // header is what needs the foundation opt-in.
                    stickyHeader {
                        // The container colour matches the list background so the pinned bar
                        // blends with the rows beneath it.
                        TopAppBar(
                            title = {
                                Text(
                                    text = "",
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    textAlign = TextAlign.Center,
                                    color = colors.titleText,
                                    fontFamily = secondaryFontFamily,
                                    fontSize = 18.sp
                                )
                            },
                            navigationIcon = {
                                IconButton(onClick = onBack) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_back),
                                        contentDescription = "",
                                        tint = colors.backArrowTint
                                    )
                                }
                            },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = colors.background,
                                titleContentColor = colors.titleText
                            ),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    // Items are keyed by topic id, so ids must be unique within the list, because
                    // LazyColumn rejects duplicate keys; each item gets the total size for its
                    // styling.
                    itemsIndexed(topics, { _, topic ->
                        topic.id
                    }) { index, topic ->
                        GrammarTopicItem(
                            topic = topic,
                            index = index,
                            count = topics.size,
                            onClick = { onTopicClick(topic) }
                        )
                    }
                }
            }
        }
    )
}

/**
 * One tappable topic row with a position-based marker, text and an indented divider. With count 5,
 * index 0 gets the first style, index 1 the middle style and indices 2, 3 and 4 the last style,
 * because 2 >= 5 - 3.
 */
@Composable
fun GrammarTopicItem(
    topic: Grammar.Topic,
    index: Int,
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = localSpeaklyColors.current.grammar
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember {
                    MutableInteractionSource()
                },
                indication = null,
                onClick = onClick
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // First topic, the last three topics and the rest get different marker styles.
            val areaColor = when {
                // The first-index check wins, so with count 2 index 0 gets the first style and
                // only index 1 gets the last style, since 1 >= -1.
                index == 0 -> {
                    colors.firstIconBackground
                }

                index >= count - 3 -> {
                    colors.lastIconBackground
                }

                else -> {
                    colors.middleIconBackground
                }
            }
            // This repeats the colour conditions so the icon always matches its background; both
            // when blocks must change together.
            val areaRes = when {
                index == 0 -> R.drawable.area_grammar_top
                index >= count - 3 -> R.drawable.area_grammar_bottom
                else -> R.drawable.area_grammar_middle
            }
            // The 48 by 56 marker is clipped to 15dp corners before filling, so the colour follows
            // the rounded shape.
            Box(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .size(width = 48.dp, height = 56.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(color = areaColor),
                contentAlignment = Alignment.Center
            ) {
                // No content description is given, so the marker image is treated as decorative.
                Image(
                    painter = painterResource(id = areaRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
            // weight(1f) lets the name take all the row width left after the marker.
            Text(
                text = topic.name,
                fontSize = 15.sp,
                fontFamily = secondaryFontFamily,
                color = colors.itemText,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp)
            )
        }
        // An 80dp start inset equals 16dp row padding plus the 48dp marker plus the 16dp text
        // padding, so the divider lines up with the topic name.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 80.dp)
                .height(1.dp)
                .background(colors.divider)
        )
    }
}

/*
 * Renders the grammar topic picker as two layers: a full-size Box that swaps between the topic
 * list and a full-screen spinner, and a bottom sheet tied to the pending topic. All state comes
 * from GrammarTopicListViewModel flows collected with lifecycle awareness. Every user action
 * (back, topic tap, get started, sheet buttons, sheet dismissal) is forwarded to a model method
 * rather than handled here. The list, the sheet and the tip card all read the same pending topic,
 * so picking a row both marks it selected and enables the tip card's action.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import com.dalrivan.speakly.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.feature.aitutorchat.ui.SheetImage
import com.dalrivan.speakly.feature.aitutorchat.ui.SelectableOption
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicSheet
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicTipCard
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarTopic
import com.dalrivan.speakly.feature.grammarpractice.GrammarTopicListViewModel

/**
 * TopicSheet is emitted after the Box rather than inside either branch, so it is composed
 * whichever branch of the Box is showing.
 */
@Composable
fun GrammarTopicListScreen(
    parentPadding: PaddingValues,
    model: GrammarTopicListViewModel
) {
    val theme = localSpeaklyColors.current.myAiTutor
    val topics by model.topics.collectAsStateWithLifecycle()
    // A null value here means no topic is picked; it drives the sheet title below.
    val current by model.pendingTopicState.collectAsStateWithLifecycle()
    val isGlobalLoading by model.isLoadingState.collectAsStateWithLifecycle()
    val isTopicSwitchSheetVisible by model.topicSwitchSheetVisibleState.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // When the switch flag is true the spinner is drawn first. Because later Box children draw
        // on top, the list stays above the spinner during its 300 ms fade before it disappears.
        if (isTopicSwitchSheetVisible) {
            Box(
                modifier = Modifier
                    .fillMaxSize().background(localSpeaklyColors.current.myAiTutor.screenBackground),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = theme.progressIndicator
                )
            }
        }
        // With no enter transition, the list reappears at once when the flag clears, while leaving
        // takes a 300 ms fade.
        AnimatedVisibility(
            visible = isTopicSwitchSheetVisible.not(),
            enter = EnterTransition.None,
            exit = fadeOut(
                animationSpec = tween(durationMillis = 300)
            ),
        ) {
            TopicListContent(
                parentPadding = parentPadding,
                model = model
            )
        }
    }
    // takeIf passes the pending title only while isGlobalLoading is true. Otherwise TopicSheet
    // gets null even when a topic is picked, e.g. a picked topic with loading false still gives a
    // null title.
    TopicSheet(
        title = current?.title.takeIf { isGlobalLoading },
        image = SheetImage.Drawable(R.drawable.ic_grammer_robot_station),
        onPrimaryAction = model::onConfirmSheetDismiss,
        onSecondaryAction = model::onChangeTopicClick,
        onDismiss = model::onTopicSwitchSheetHidden
    )
}

/**
 * Builds the list page: a back button row, a heading, a weighted area that crossfades between the
 * topics and an empty placeholder, and the tip card below it. Only the top inset of parentPadding
 * is applied to the Column; the bottom inset is handed to the tip card instead.
 */
@Composable
fun TopicListContent(
    parentPadding: PaddingValues,
    model: GrammarTopicListViewModel,
) {
    val theme = localSpeaklyColors.current.myAiTutor
    val topics by model.topics.collectAsStateWithLifecycle()
    val current by model.pendingTopicState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(theme.listBackground)
            .padding(top = parentPadding.calculateTopPadding())
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 2.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = model::onBackClick),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    tint = theme.backIcon,
                    painter = painterResource(R.drawable.ph_arrow_left_bold),
                    contentDescription = null
                )
            }
        }
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = getString2(R.string.grammer_practice),
            fontSize = 24.sp,
            color = theme.titleText,
            fontFamily = primaryFontFamily,
            lineHeight = 32.sp
        )
        Spacer(Modifier.height(16.dp))

        // weight(1f) gives this area all the height left after the header, title and tip card, so
        // the card stays at the bottom of the Column.
        Crossfade(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            targetState = topics,
            animationSpec = tween(durationMillis = 300),
            label = "grammarTopicListContent",
            content = { topicList ->
                when {
                    // A null list and an empty list both fall to the placeholder, so topicList is
                    // reached only with at least one topic.
                    !topicList.isNullOrEmpty() -> {
                        topicList(
                            topics = topicList,
                            current = current,
                            model = model
                        )
                    }

                    else -> {
                        Column(
                            modifier = Modifier
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The 0.4 and 0.6 weights split the spare height so the image and text
                            // sit slightly above the vertical center. For example, 500 dp of spare
                            // space puts 200 dp above them and 300 dp below.
                            Spacer(Modifier.weight(0.4f))
                            Image(
                                modifier = Modifier.size(80.dp),
                                painter = painterResource(R.drawable.ic_speaking_success),
                                contentDescription = null,
                            )
                            Spacer(Modifier.height(16.dp))
                            Text(
                                text = getString2(R.string.no_grammers_for_now).uppercase(),
                                fontFamily = primaryFontFamily,
                                fontWeight = FontWeight.Black,
                                fontSize = 20.sp,
                            )
                            Spacer(Modifier.weight(0.6f))
                        }
                    }
                }
            }
        )
        // The action is enabled only once a pending topic exists. bottomPadding receives the inset
        // as a raw dp number, e.g. an inset of 24.dp becomes 24f.
        TopicTipCard(
            message = getString2(R.string.tip_massage_text_master_grammar),
            isEnabled = current != null,
            bottomPadding = parentPadding.calculateBottomPadding().value,
            onAction = model::onGetStartedClick
        )
    }
}

// One selectable row per topic; the picked one is the pending topic that "get started" uses.
@Composable
private fun topicList(
    topics: List<GrammarTopic>,
    current: GrammarTopic?,
    model: GrammarTopicListViewModel,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // A null current matches no row, so nothing is shown as selected. Tapping a row only
        // reports it to the model, and the highlight moves only when pendingTopicState emits the
        // new topic.
        items(topics) { topic ->
            SelectableOption(text = topic.title, isSelected = topic == current, onClick = { model.onTopicClick(topic) })
        }
    }
}

/*
 * Shows the conversation-practice topics as a two-column grid of cards and turns a tap on a card
 * into the session's new topic. The screen collects viewModel.topics and stays on the loading
 * indicator while that value is null. Each grid cell hands the whole list and the view model to a
 * per-cell closure that draws the card. The click closure swaps the topic into a session taken
 * from the view model or from the chat repository, then stores the result and navigates according
 * to isReplacement.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.feature.aitutorchat.TopicListViewModel
import com.dalrivan.speakly.feature.aitutorchat.model.TopicPreview

/** Topics to pick from; null topics (not loaded yet) shows the loading indicator. */
@Composable
fun TopicListScreen(
    paddingValues: PaddingValues,
    viewModel: TopicListViewModel,
) {
    val topics by viewModel.topics.collectAsStateWithLifecycle()
    // The early return ends the composable right after drawing the indicator, so the grid is only
    // built once a list has arrived; an empty list gives an empty grid, not the indicator.
    val list = topics ?: return LoadingIndicator()
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .background(currentSpeaklyColors().myAiTutor.screenBackground)
            .padding(paddingValues),
        contentPadding = PaddingValues(16.dp),
    ) {
        // One cell per topic. The closure gets the whole list plus the cell's index, and items
        // keeps that index within 0 until list.size.
        items(list.size) { index -> TopicListScreenTopicListScreenLambdaInlinedItemsDefaultClosure2x1x1x0x5(list, viewModel).invoke(this, index) }
    }
}

/**
 * A tappable card: the whole rounded column, image and title, is the click target.
 */
@Composable
fun TopicCard(topic: TopicPreview, onClick: () -> Unit) {
    val colors = currentSpeaklyColors().myAiTutor
    Column(
        modifier = Modifier
            .padding(6.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.cardBackground)
            .clickable(onClick = onClick),
    ) {
        // aspectRatio(1f) on the full card width makes the image a square as wide as the card.
        TopicImage(imageUrl = topic.imageUrl, modifier = Modifier.fillMaxWidth().aspectRatio(1f))
        Text(text = topic.topic.translatedTitle, color = colors.textColor, modifier = Modifier.padding(12.dp))
    }
}

/**
 * A picked topic becomes today's topic of the session. Replacing the topic of a running chat hands
 * the session back to the chat (it restarts it on return); otherwise the chat opens in the list's place.
 */
internal class TopicListScreenTopicListScreenClosure1x2x2x1x2x1x1(
    private val viewModel: TopicListViewModel,
    private val topic: TopicPreview,
) : () -> Unit {
    override fun invoke() {
        val repo = viewModel.chatRepository
        // The view model's currentResponse wins over the repository's practice. When neither
        // exists, or replaceTopic yields null, the tap does nothing.
        val session = (viewModel.currentResponse ?: repo.practice)?.replaceTopic(topic.topic) ?: return
        if (viewModel.isReplacement) {
            // Only previousPractice is written here; repo.practice is left as it was for the chat
            // screen being returned to.
            repo.previousPractice = session
            viewModel.navigator.navigateBack()
        } else {
            repo.practice = session
            viewModel.navigator.navigateToChatReplacingTopicList()
        }
    }
}

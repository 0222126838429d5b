/*
 * Composable item body for one conversation line in a lazy list. It picks a character or user chat
 * bubble by author, dims the line during playback, and wires word taps to the shared tooltip
 * state. isPlaying, highlightIndex and tooltipState are shared MutableStates, so writes made
 * elsewhere recompose this item, and taps here update the tooltip that other code reads.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull

class LsInfoContentLsInfoContentLambdaInlinedItemsIndexedDefaultClosure28x0x1x0x3(
    val items: List<LiveSituationFull.ConversationItem>,
    val situation: LiveSituationFull,
    val isPlaying: MutableState<Boolean>,
    val highlightIndex: MutableIntState,
    val tooltipState: MutableState<LsTooltipInfo?>,
    val showTranslation: MutableState<Boolean>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val msg = items[index]
        val isBot = msg.author == LiveSituationFull.ConversationItem.Author.Bot
        // Lines after the one now playing are dimmed.
        val alpha = if (isPlaying.value && index > highlightIndex.intValue) 0.6f else 1f
        // Only the item whose index equals the tooltip's messageIndex gets a selected word; every
        // other item receives null, so at most one bubble shows a selection.
        val localWordIndex = tooltipState.value?.let { if (it.messageIndex == index) it.wordIndex else null }

        Box(modifier = Modifier.alpha(alpha)) {
            if (isBot) {
                // Each word tap stores the word, its top and bottom bounds, this item's index and
                // the word's index, replacing any earlier tooltip; onDismiss clears it.
                CharacterChatBubble(
                    text = msg.text,
                    character = situation.person.name,
                    translation = msg.textTranslation,
                    showTranslation = showTranslation.value,
                    dictionary = situation.wordTranslations,
                    selectedWordIndex = localWordIndex,
                    onWordClick = { t, top, bottom, wordIdxInline -> tooltipState.value = LsTooltipInfo(t, top, bottom, index, wordIdxInline) },
                    onDismiss = { tooltipState.value = null },
                    modifier = null
                )
            } else {
                UserChatBubble(
                    text = msg.text,
                    translation = msg.textTranslation,
                    showTranslation = showTranslation.value,
                    dictionary = situation.wordTranslations,
                    selectedWordIndex = localWordIndex,
                    onWordClick = { t, top, bottom, wordIdxInline -> tooltipState.value = LsTooltipInfo(t, top, bottom, index, wordIdxInline) },
                    onDismiss = { tooltipState.value = null }
                )
            }
        }
        // A 12 dp gap follows every line except the last of situation.conversation; for example,
        // with 5 lines, indices 0 to 3 each get one.
        if (index < situation.conversation.lastIndex) {
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

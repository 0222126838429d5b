/*
 * Draws one summary row: a bot or user chat bubble for the message at the index. The row is dimmed
 * past the current index while highlighting is on, and a word is highlighted only where the
 * tooltip belongs to this message.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull

// Renders one conversation message of the summary list.
internal class LsSummaryContentLsSummaryContentLambdaInlinedItemsIndexedDefaultClosure22x0x1x0x3(
    private val items: List<*>,
    private val situation: LiveSituationFull,
    private val highlightEnabled: MutableState<Boolean>,
    private val wordIndexState: MutableIntState,
    private val tooltipState: MutableState<LsTooltipInfo?>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every entry must be a ConversationItem; any other type fails the cast with
        // ClassCastException.
        val item = items.get(index) as LiveSituationFull.ConversationItem
        val isBotAuthored = item.author == LiveSituationFull.ConversationItem.Author.Bot
        // Example: with highlighting on and the index state at 2, rows 0 to 2 stay opaque and rows
        // 3 onward draw at 0.6 alpha; with highlighting off nothing is dimmed.
        val shouldDim = if (highlightEnabled.value) {
            (index > wordIndexState.intValue)
        } else {
            false
        }
        val fadedAlpha = 0.6f
        val alphaModifier = Modifier.alpha(if (shouldDim) fadedAlpha else 1f)
        val currentTooltip = tooltipState.value
        // A tooltip opened in another message leaves this row without a highlighted word.
        val highlightWordIndex = if ((currentTooltip != null) && (currentTooltip.messageIndex == index)) {
            currentTooltip.wordIndex
        } else {
            null
        }
        Box(modifier = alphaModifier) {
            if (isBotAuthored) {
                // The found-callback is keyed on index, so it stays tied to this row's message;
                // the dismiss action only needs the shared state, so it is remembered without a
                // key.
                CharacterChatBubble(text = item.text, personName = situation.person.name, translation = item.textTranslation, showTranslation = true, wordTranslations = situation.wordTranslations, highlightWordIndex = highlightWordIndex, onTranslationFound = remember(index) { TranslationFoundCallback(index, tooltipState) }, onDismissRequest = remember { ClearTooltipAction(tooltipState) }, modifier = null)
            } else {
                UserChatBubble(text = item.text, translation = item.textTranslation, showTranslation = true, wordTranslations = situation.wordTranslations, highlightWordIndex = highlightWordIndex, onTranslationFound = remember(index) { TranslationFoundCallbackB(index, tooltipState) }, onDismissRequest = remember { ClearTooltipActionB(tooltipState) })
            }
        }
        // Adds a 12 dp gap below every row except the last conversation entry.
        if (index < situation.conversation.lastIndex) {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/*
 * Renders one row of a reversed chat list for a given index, drawing a day separator, unread
 * divider, banner or message bubble. Row spacing and bubble shape depend on the row's neighbours
 * in messages.items, which are found by mirroring the index. A highlighted message reports its
 * on-screen bounds through onItemPositioned. jumpState ties the jump highlight to a single message
 * id. Each bubble's fade alpha is keyed by its animation key and starts hidden only for the entry
 * matching lastAnimatedKey.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage

class CommunityChatScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure37x1x0x3(
    val items: List<ChatListItem>,
    val messages: ChatContent.Messages,
    val highlightedMessageId: Long?,
    val onItemPositioned: (Long, Rect?) -> Unit,
    val playbackState: VoicePlaybackState,
    val translations: Map<Long, MessageTranslation>,
    val onReact: (Long, ChatReaction) -> Unit,
    val onLongPress: (ChatMessage, Rect?) -> Unit,
    val onMessageAction: (ChatMessage, String) -> Unit,
    val partnerName: String,
    val onRetry: (ChatMessage) -> Unit,
    val isInteractive: Boolean,
    val onTranslate: (ChatMessage) -> Unit,
    val lastAnimatedKey: String?,
    val jumpState: MutableState<MessageJump?>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // The list is displayed reversed, so neighbours are looked up in the original order.
        val reversedIndex = messages.items.size - 1 - index
        // Example: with five entries, index 0 maps to reversedIndex 4, so previous is entry 3 and
        // next is null. getOrNull returns null for out-of-range neighbours instead of throwing.
        val previous = messages.items.getOrNull(reversedIndex - 1)
        val next = messages.items.getOrNull(reversedIndex + 1)
        // Gap above the row: none at reversedIndex 0, 6.dp between consecutive messages from the
        // same side (equal isOwn), and 24.dp next to day separators or when the sender side
        // changes.
        val groupGap = when {
            reversedIndex == 0 -> 0.dp
            item is ChatListItem.DaySeparator || previous is ChatListItem.DaySeparator -> 24.dp
            item is ChatListItem.MessageItem && previous is ChatListItem.MessageItem &&
                previous.message.isOwn == item.message.isOwn -> 6.dp
            else -> 24.dp
        }
        // Only the highlighted message gets a positioning listener, so other rows report no layout
        // bounds.
        val isHighlighted = item is ChatListItem.MessageItem && item.message.id == highlightedMessageId
        val positionModifier = if (isHighlighted) {
            // Keyed on onItemPositioned, so the listener is rebuilt only when that callback
            // changes.
            val onPositioned = remember(onItemPositioned) {
                CommunityChatScreenMessagesListClosure15x2x1x3x1x1(onItemPositioned)
            }
            Modifier.onGloballyPositioned(onPositioned)
        } else {
            Modifier
        }
        Box(
            modifier = Modifier
                .padding(top = groupGap)
                .then(positionModifier)
        ) {
            when (item) {
                is ChatListItem.DaySeparator -> {
                    DateSeparator(dayStartMs = item.dayStartMs)
                }
                is ChatListItem.UnreadSeparator -> {
                    showUnreadDivider(count = item.count)
                }
                is ChatListItem.PartnerNotFoundError -> {
                    PromptBanner()
                }
                is ChatListItem.MessageItem -> {
                    val message = item.message
                    // Matching previous and next both give Middle, only previous gives Last, only
                    // next gives First, and neither gives Single.
                    val isMiddleOfCluster =
                        previous is ChatListItem.MessageItem &&
                            previous.message.isOwn == message.isOwn
                    val isEndOfCluster =
                        next is ChatListItem.MessageItem &&
                            next.message.isOwn == message.isOwn
                    val position = when {
                        isMiddleOfCluster && isEndOfCluster -> BubblePosition.Middle
                        isMiddleOfCluster -> BubblePosition.Last
                        isEndOfCluster -> BubblePosition.First
                        else -> BubblePosition.Single
                    }
                    val key = animationKeyFor(item)
                    // Only the message matching lastAnimatedKey starts out transparent.
                    val alpha = remember(key) {
                        Animatable(
                            if (key != lastAnimatedKey) 1f else 0f
                        )
                    }
                    val alphaEffect = remember(alpha) {
                        CommunityChatScreenMessagesListClosure15x2x1x3x2x1x1(alpha)
                    }
                    // Relaunched whenever key changes, running the effect built from this row's
                    // Animatable.
                    LaunchedEffect(key, block = alphaEffect)
                    // Has no keys, so it is built once for the row and keeps the jumpState
                    // captured at that time.
                    val onHighlightEnd = remember {
                        CommunityChatScreenMessagesListClosure15x2x1x3x2x3x1(jumpState)
                    }
                    // Reactions are enabled only when the list is interactive, the message isn't
                    // deleted and its id is non-negative, so an id of -1 disables them.
                    MessageBubble(
                        message = message,
                        bubblePosition = position,
                        alpha = alpha.value,
                        playbackState = playbackState,
                        messageTranslation = translations[message.id],
                        onReact = onReact,
                        onLongPress = onLongPress,
                        onMessageAction = onMessageAction,
                        partnerName = partnerName,
                        highlightNonce = jumpState.value?.takeIf {
                            // The nonce is passed only when the pending jump targets this message;
                            // every other bubble gets null.
                            it.messageId == message.id
                        }?.nonce,
                        onHighlightEnd = onHighlightEnd,
                        onRetry = onRetry,
                        isReactEnabled = isInteractive && !message.isDeleted && message.id >= 0,
                        onTranslate = onTranslate
                    )
                }
            }
        }
    }
}

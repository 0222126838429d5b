/*
 * Draws the parts of a tutor practice chat screen: message bubbles and labels, a fade-in wrapper
 * for new messages, the progress row, the send button, and an input bar made of a text field and a
 * mic button. Every composable takes its colours from LocalSpeaklyColors.current.myAiTutor.
 * MessageInputBar owns the typed text and feeds it into MessageInputTextField; a tap on MicButton
 * hands it to the caller through onSend. AnimatedNewMessage reads a revealed set that the caller
 * owns and passes to every item. The LazyListState helpers scroll to the last item and then
 * correct the position so its bottom and the list's end padding are in view.
 */
@file:JvmName("PracticeChatUiKt")

package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.composables.MarkdownText
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getTertiaryFontFamily
import com.dalrivan.speakly.R

/**
 * Wraps one chat item so it can fade in, using the caller's shared set of revealed indices to
 * decide whether it has been shown before.
 */
@Composable
fun AnimatedNewMessage(
    index: Int,
    revealed: MutableSet<Int>,
    content: @Composable () -> Unit,
) {
    // An index that is not in revealed yet starts hidden; one that is already in the set starts
    // fully opaque.
    val shouldAnimate = index !in revealed
    // Remembered without a key, so the starting alpha is fixed when the item first enters
    // composition and does not change if index or revealed changes later.
    val alphaAni = remember { Animatable(if (shouldAnimate) 0f else 1f) }

    // Keyed on Unit, so the effect starts once each time the item enters composition; it receives
    // the flag, the animatable, the set and the index.
    LaunchedEffect(Unit, PracticeChatUiAnimatedNewMessageClosure1x1(shouldAnimate, alphaAni, revealed, index))

    // Alpha is applied in a graphics layer, so a change in opacity is drawn without relaying the
    // content out.
    Box(
        modifier = Modifier
            .graphicsLayer { alpha = alphaAni.value }
    ) {
        content()
    }
}

/**
 * A single-line text field 50dp tall with a rounded border, a hint shown while it is empty, and a
 * disabled state that drops edits and hides the cursor.
 */
@Composable
fun MessageInputTextField(
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    val focusRequester = remember { FocusRequester() }
    val colors = LocalSpeaklyColors.current.myAiTutor
    // Rebuilt only when the input colour changes; the font family is read once, when the style is
    // built.
    val textStyle = remember(colors.inputText) {
        TextStyle(
            color = colors.inputText,
            fontSize = 15.sp,
            fontWeight = null,
            fontFamily = getPrimaryFontFamily(),
            lineHeight = 24.sp
        )
    }

    // Restarts whenever enabled flips, handing the flag and the focus requester to the effect.
    LaunchedEffect(enabled, PracticeChatUiMessageInputTextFieldClosure1x1(enabled, focusRequester))

    Box(
        modifier = modifier
            .height(50.dp)
            .border(
                width = 1.dp,
                color = colors.inputBorder,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // Edits are forwarded only while enabled, so a disabled field keeps whatever value the
        // caller passes in.
        BasicTextField(
            value = value,
            onValueChange = {
                if (enabled) onValueChange(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            textStyle = textStyle,
            cursorBrush = SolidColor(if (enabled) colors.inputText else Color.Transparent),
            singleLine = true
        )

        // Drawn after the field inside the same Box, so the hint sits over the empty field at the
        // centre-start alignment.
        if (value.isEmpty()) {
            Text(
                text = getString2(R.string.write_your_idea),
                color = colors.inputHint,
                fontSize = 15.sp,
                lineHeight = 24.sp,
                fontFamily = getPrimaryFontFamily()
            )
        }

        // While disabled, an empty box with a disabled clickable is laid over the whole field.
        if (!enabled) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        enabled = false,
                    ){}
            )
        }
    }
}

/**
 * One chat message row. The isUser flag picks the corner shape and whether the persona image or an
 * equally wide spacer sits on the left, so both kinds of bubble start at the same x.
 */
@Composable
fun MessageBubble(
    text: String,
    isUser: Boolean,
    enableMarkdown: Boolean = false
) {
    val colors = LocalSpeaklyColors.current.myAiTutor
    val bubbleShape = if (isUser) {
        // Bubble with the small 4dp corner at bottom-start, next to the persona image.
        RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomEnd = 24.dp, bottomStart = 4.dp)
    } else {
        // Bubble with the small 4dp corner at top-start instead.
        RoundedCornerShape(topStart = 4.dp, topEnd = 24.dp, bottomStart = 24.dp, bottomEnd = 24.dp)
    }

    Row(modifier = Modifier.fillMaxWidth()) {
        Spacer(Modifier.width(16.dp))
        if (isUser) {
            Image(
                painter = painterResource(id = R.drawable.ic_ai_tutor_chat_persona),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
        } else {
            // Takes the place of the 48dp image so both kinds of bubble keep the same left edge,
            // 16 + 48 + 10 = 74dp in from the start.
            Spacer(Modifier.width(48.dp))
        }
        Spacer(Modifier.width(10.dp))
        // weight with fill = false lets a short message keep its natural width while a long one is
        // capped at the width left after the spacers.
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .background(colors.messageBackground, bubbleShape)
                .padding(12.dp)
        ) {
            if(enableMarkdown){
                MarkdownText(
                    text = text,
                    color = colors.messageText,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 15.sp,
                    lineHeight = 24.sp
                )
            } else {
                Text(
                    text = text,
                    color = colors.messageText,
                    fontSize = 15.sp,
                    lineHeight = 24.sp,
                    fontFamily = getPrimaryFontFamily()
                )
            }
        }
        Spacer(Modifier.width(16.dp))
    }
}

/**
 * A full-width bar in the panel colour; height is a number of dp, so 1f gives 1dp.
 */
@Composable
fun Divider(height: Float) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .background(
                color = LocalSpeaklyColors.current.myAiTutor.panelBackground,
                shape = RectangleShape
            )
    )
}

/**
 * A list button plus an optional progress pill showing answered out of total.
 */
@Composable
fun ProgressRow(
    showPill: Boolean,
    answered: Int,
    total: Int,
    onListClick: () -> Unit,
) {
    val colors = LocalSpeaklyColors.current.myAiTutor
    // For example, 3 answered of 10 gives 0.3. When the pill is hidden the target is 0, so the bar
    // animates back to empty while it fades out.
    val progress = if (showPill) answered.toFloat() / total else 0f
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(300),
        label = "progressAnimation"
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // List icon button
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(
                    colors.listButtonBackground,
                    RectangleShape
                )
                .clickable(onClick = onListClick),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_list),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.listIconTint
            )
        }

        // Fades in over 250ms and out over 175ms. The weight lets the pill take all the width left
        // after the 40dp button and the 16dp gap.
        AnimatedVisibility(
            visible = showPill,
            enter = fadeIn(tween(250)),
            exit = fadeOut(tween(175)),
            modifier = Modifier.weight(1f)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LinearProgressIndicator(
                    progress = { animatedProgress },
                    modifier = Modifier.weight(1f),
                    color = colors.listIconTint
                )
                Text(
                    text = "$answered/$total",
                    color = colors.listIconTint,
                )
            }
        }
    }
}

/**
 * A full-width send button on the panel background. Taps are ignored while isLoading is true, and
 * a white spinner replaces the label during that time.
 */
@Composable
fun SendButton(
    isLoading: Boolean,
    onClick: () -> Unit
) {
    val colors = LocalSpeaklyColors.current.myAiTutor
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.panelBackground, RectangleShape)
            .padding(16.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(colors.sendButtonBackground, RoundedCornerShape(12.dp))
                .clickable(
                    enabled = !isLoading,
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            } else {
                Text(
                    text = getString2(R.string.send),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = getSecondaryFontFamily()
                )
            }
        }
    }
}

/**
 * The input row at the bottom of the chat: a text field that takes the spare width, then a 12dp
 * gap, then the mic button, which sends the message.
 */
@Composable
fun MessageInputBar(
    canSend: Boolean,
    isSubmitting: Boolean,
    onSend: (String) -> Unit
) {
    // Input text lives here, not with the caller. onSend receives it, and it is cleared after
    // sending.
    var input by remember { mutableStateOf("") }
    val colors = LocalSpeaklyColors.current.myAiTutor
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.panelBackground, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Typing is allowed only while canSend is true, because the field drops edits when it is
        // disabled.
        MessageInputTextField(
            value = input,
            onValueChange = {
                input = it
            },
            enabled = canSend,
            modifier = Modifier.weight(1f)
        )

        Spacer(Modifier.width(12.dp))

        // The mic's enabled flag comes from isSubmitting and only picks the image and spinner. The
        // click itself is always accepted, and canSend decides whether it sends.
        MicButton(
           enabled = isSubmitting,
            onClick = {
                if (canSend) {
                    // Sends whatever has been typed, including an empty string, since this code
                    // does not check the text's length.
                    onSend(input)
                    // Cleared only after onSend returns, so the caller receives the text before
                    // the field empties.
                    input = ""
                }
            }
        )
    }
}

/**
 * A right-aligned label bubble with a border, starting no further left than the message bubbles.
 */
@Composable
fun ChatLabel(text: String) {
    val colors = LocalSpeaklyColors.current.myAiTutor
    // The small corner is at bottom-end, which mirrors the user bubble in MessageBubble.
    val labelShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp,  bottomEnd = 4.dp, bottomStart = 24.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 74.dp, end = 16.dp), // 16 (padding) + 48 (icon) + 10 (spacing)
        horizontalArrangement = Arrangement.End
    ) {
        Box(
            modifier = Modifier
                .background(
                    colors.labelBackground,
                    labelShape
                )
                .border(
                    width = 1.dp,
                    color = colors.labelBorder,
                    shape = labelShape
                )
                .padding(12.dp)
        ) {
            Text(
                text = text,
                color = colors.labelText,
                fontSize = 15.sp,
                lineHeight = 24.sp,
                fontFamily = getTertiaryFontFamily()
            )
        }
    }
}

/**
 * A 50dp square image button, the same height as the input field, so the row lines up.
 */
@Composable
fun MicButton(
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The click is not gated by enabled; callers decide what a tap does.
    Box(
        modifier = Modifier
            .size(50.dp)
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
    ) {
        Image(
            painter = painterResource(
                id = if (enabled) R.drawable.ic_mic_enabled else R.drawable.ic_mic_disabled
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        // When enabled, a white spinner inset by 8dp on each side, so 34dp across, is drawn over
        // the image.
        if (enabled) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize()
                    .align(Alignment.Center),
                color = Color.White
            )
        }
    }
}

/**
 * Shorthand for the animated form of scrollToEnd.
 */
suspend fun LazyListState.scrollToEndAnimated() {
    scrollToEnd(animate = true)
}

/**
 * Returns the gap above an item: 0dp for the first item, 24dp if the item was visible, otherwise
 * 6dp. For example, index 3 that was visible gets 24dp.
 */
fun spacingFor(index: Int, itemWasVisible: Boolean): Dp {
    if (index == 0) return 0.dp
    return if (itemWasVisible) 24.dp else 6.dp
}

/**
 * Scrolls so the last item and the list's end padding are in view, either animated or instantly.
 */
suspend fun LazyListState.scrollToEnd(animate: Boolean) {
    val lastIndex = layoutInfo.totalItemsCount - 1
    // An empty list has lastIndex -1, so nothing is scrolled.
    if (lastIndex < 0) return

    // Scrolling to an item aligns its start with the viewport, which can leave a tall last item or
    // the bottom padding out of view, so a second step follows.
    if (animate) animateScrollToItem(lastIndex) else scrollToItem(lastIndex)

    // Layout info is read again after the scroll, so the offsets reflect the new position.
    val info = layoutInfo
    // If the last item is not among the visible items, the correction is skipped.
    val lastItem = info.visibleItemsInfo.lastOrNull { it.index == lastIndex } ?: return
    val itemEnd = lastItem.offset + lastItem.size
    // Overshoot past the viewport end. For example, an item at offset 900 with size 300 ends at
    // 1200; with 16 padding and a viewport end of 1000, extra is 216 and the list scrolls down by
    // 216 more.
    val extra = info.afterContentPadding + itemEnd - info.viewportEndOffset
    if (extra > 0) {
        if (animate) animateScrollBy(extra.toFloat()) else scrollBy(extra.toFloat())
    }
}

/*
 * Renders the chat bubbles of a live situation screen: character, interactive (audio) and user
 * bubbles, plus a translation tooltip. Character and user bubbles pass their text through
 * UnderlinedMessageText, which splits it into word ranges and keeps the latest text layout and the
 * text's vertical position in root coordinates. It then hands these to WordUnderlineDrawer for
 * drawing and to a pointer-input handler that reports taps through onWordTap and long presses
 * through onLongPress. The tooltip fades and scales in and out through its own visibility state.
 * computeDashLayout is pure arithmetic for spacing dashes along a span.
 */
@file:JvmName("ChatBubbleKt")

package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R
import kotlin.math.roundToInt

/**
 * Names matched exactly and case-sensitively by isCharacterName to pick the character avatar.
 */
val characterNames = listOf("Ana", "Francesca", "Hailey", "Ingel", "Jenni", "Jimena", "Lisa", "Manon", "Marja", "Meghan", "Stefanie", "Алёна")

/**
 * Uses plain string equality, so "ana" or "Ana " with a trailing space does not match.
 */
fun isCharacterName(name: String): Boolean {
    return characterNames.any { it == name }
}

/**
 * Left-aligned bubble for a character line: avatar, then a bubble whose text can be tapped word by
 * word, with an optional translation below it.
 */
@Composable
fun CharacterChatBubble(
    text: String,
    characterName: String,
    translation: String,
    showTranslation: Boolean,
    translations: Map<String, List<List<String>>>,
    selectedIndex: Int?,
    onWordTap: (List<Pair<String, String>>, Float, Float, Int) -> Unit,
    onLongPress: () -> Unit,
    modifier: Modifier = Modifier
) {
    val liveSituationColors = localSpeaklyColors.current.liveSituation

    // A listed character name gets the character avatar; any other name, including an empty one,
    // gets the bot avatar.
    val avatarResId = if (isCharacterName(characterName)) {
        R.drawable.star_girl_avatar
    } else {
        R.drawable.bot_avatar
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(avatarResId),
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(50))
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(fill = false) caps the bubble at the width left after the avatar and spacer, and
        // fillMaxWidth(0.8f) then sizes it to 80% of that width. The small bottomStart corner
        // points toward the avatar.
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth(0.8f)
                .clip(
                    RoundedCornerShape(
                        topStart = 30.dp,
                        topEnd = 30.dp,
                        bottomEnd = 30.dp,
                        bottomStart = 5.dp
                    )
                )
                .background(liveSituationColors.botBubbleBackground)
                .padding(
                    horizontal = 12.dp,
                    vertical = 16.dp
                )
        ) {
            // Animates the bubble's height over 400 ms when the translation line is added or
            // removed.
            Column(modifier = Modifier.animateContentSize(tween(400))) {
                UnderlinedMessageText(
                    text = text,
                    color = liveSituationColors.botBubbleText,
                    translations = translations,
                    wordColor = liveSituationColors.botWordUnderline,
                    selectedWordColor = liveSituationColors.botWordUnderline,
                    selectedIndex = selectedIndex,
                    onWordTap = onWordTap,
                    onLongPress = onLongPress
                )
                // The translation appears only when requested and non-empty, so an empty
                // translation never adds the extra 16 dp gap.
                if (showTranslation && translation.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = translation,
                        fontFamily = getSecondaryFontFamily(),
                        fontSize = 13.sp,
                        lineHeight = 15.sp,
                        color = liveSituationColors.botBubbleText
                    )
                }
            }
        }
    }
}

/**
 * Translation popup drawn at a pixel anchor, with its bottom edge placed on anchorY. Tapping it
 * calls onDismiss and starts the exit animation; onHidden is handed to the effect that watches
 * visibility.
 */
@Composable
fun LsTranslationsTooltip(
    info: LsTooltipInfo,
    anchorX: Float,
    anchorY: Float,
    maxWidth: Float,
    onDismiss: () -> Unit,
    onHidden: () -> Unit
) {
    val density = LocalDensity.current
    val studyAreaColors = localSpeaklyColors.current.tooltipColors

    // Starts false so AnimatedVisibility can run the enter transition once the value changes.
    val isVisible = remember { mutableStateOf(false) }
    // Keyed on Unit, so this effect runs only once while the tooltip stays in composition.
    LaunchedEffect(Unit, ChatBubbleLsTranslationsTooltipClosure1x1(isVisible))

    // Measured height in pixels, written by onSizeChanged and read in the offset lambda.
    val tooltipHeight = remember { mutableIntStateOf(0) }
    // Remembered without keys, so the same lambda instance is kept across recompositions; hiding
    // here triggers the 200 ms fade and scale exit.
    val dismiss: () -> Unit = remember {
        {
            onDismiss()
            isVisible.value = false
        }
    }

    // Relaunched each time isVisible.value changes, receiving onHidden and the visibility state.
    LaunchedEffect(isVisible.value, ChatBubbleLsTranslationsTooltipClosure2x1(onHidden, isVisible))

    AnimatedVisibility(
        visible = isVisible.value,
        enter = fadeIn(tween(200)) + scaleIn(tween(200), initialScale = 0.92f),
        exit = fadeOut(tween(200)) + scaleOut(tween(200), targetScale = 0.92f)
    ) {
        // Tooltip is placed above the anchor point, so its measured height is needed for the offset
        Box(
            modifier = Modifier
                .offset {
                    // Uses the lambda form of offset, so a height change only re-places the box.
                    // Example: anchorY = 500 px and a measured height of 120 px put the top at 380
                    // px. Before the first measurement the height is 0 and the top sits on the
                    // anchor.
                    IntOffset(
                        x = anchorX.roundToInt(),
                        y = (anchorY - tooltipHeight.intValue).roundToInt()
                    )
                }
                .widthIn(max = with(density) { maxWidth.toDp() })
                .onSizeChanged { tooltipHeight.intValue = it.height }
                .clip(RoundedCornerShape(12.dp))
                .background(studyAreaColors.background)
                .clickable(onClick = dismiss)
                .padding(12.dp)
        ) {
            // Joins every translation into a single line, such as "house, home".
            Text(
                text = info.translations.joinToString(", "),
                color = studyAreaColors.text,
                fontSize = 15.sp
            )
        }
    }
}

/**
 * Bot-side bubble with an avatar and a trailing action icon. For a user turn it shows the
 * translation as tappable text. Otherwise it is a play button showing a speaker icon or a square
 * next to a speaking animation.
 */
@Composable
fun InteractiveChatBubble(
    text: String,
    showTranslation: Boolean,
    isUser: Boolean,
    translation: String,
    translations: Map<String, List<List<String>>>,
    selectedIndex: Int?,
    onWordTap: (List<Pair<String, String>>, Float, Float, Int) -> Unit,
    onLongPress: () -> Unit,
    onPlay: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    val liveSituationColors = localSpeaklyColors.current.liveSituation
    val avatarResId = if (isCharacterName(text)) {
        R.drawable.star_girl_avatar
    } else {
        R.drawable.bot_avatar
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(avatarResId),
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(50))
        )
        Spacer(modifier = Modifier.width(8.dp))
        // heightIn(min = 56.dp) keeps the short audio row as tall as the text variant would be.
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .heightIn(min = 56.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 30.dp,
                        topEnd = 30.dp,
                        bottomEnd = 30.dp,
                        bottomStart = 5.dp
                    )
                )
                .background(liveSituationColors.botBubbleBackground)
                .then(
                    if (!isUser) {
                        // Playback is only tappable for non-user turns, with no ripple because
                        // indication is null.
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onPlay()
                        }
                    } else {
                        Modifier
                    }
                )
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // In the user variant the translation string, not text, is what gets underlined and
            // tapped.
            if (isUser) {
                UnderlinedMessageText(
                    text = translation,
                    color = liveSituationColors.botBubbleText,
                    translations = translations,
                    wordColor = liveSituationColors.botWordUnderline,
                    selectedWordColor = liveSituationColors.botWordUnderline,
                    selectedIndex = selectedIndex,
                    onWordTap = onWordTap,
                    onLongPress = onLongPress,
                    modifier = Modifier.padding(
                        horizontal = 12.dp,
                        vertical = 15.dp
                    )
                )
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // showTranslation works as the playing flag here: it swaps the speaker icon
                    // for a filled square and also drives isPlaying below.
                    if (showTranslation) {
                        Box(
                            modifier = Modifier
                                .size(16.dp)
                                .background(
                                    color = liveSituationColors.botWordUnderline,
                                    shape = RoundedCornerShape(2.dp)
                                )
                        )
                    } else {
                        Icon(
                            painter = painterResource(R.drawable.ic_speaker),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = liveSituationColors.botWordUnderline
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.RawRes(R.raw.speaking_anim2)
                    )
                    // Recolors every layer (key path "**") with the underline color.
                    val dynamicProperties = rememberLottieDynamicProperties(
                        rememberLottieDynamicProperty(
                            property = LottieProperty.COLOR,
                            value = liveSituationColors.botWordUnderline.toArgb(),
                            keyPath = *arrayOf("**")
                        )
                    )
                    // While playing, no dynamic properties are passed, so the animation uses its
                    // own colors. When stopped, it is tinted and frozen because isPlaying is
                    // false.
                    LottieAnimation(
                        composition = composition,
                        isPlaying = showTranslation,
                        iterations = LottieConstants.IterateForever,
                        dynamicProperties = if (showTranslation) null else dynamicProperties,
                        modifier = Modifier
                            .width(96.dp)
                            .height(32.dp)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        // padding comes after clickable, so the full 32 dp area reacts to taps while the glyph
        // draws in the inner 24 dp.
        Icon(
            painter = painterResource(
                if (isUser) R.drawable.ic_bot_error else R.drawable.ic_bot_retry
            ),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onRetry()
                }
                .padding(4.dp),
            tint = liveSituationColors.secondaryButtonBorder
        )
    }
}

/**
 * Plain text when there are no translations. Otherwise the text is wired for underline drawing and
 * word gestures through shared state.
 */
@Composable
fun UnderlinedMessageText(
    text: String,
    color: Color,
    translations: Map<String, List<List<String>>>,
    wordColor: Color,
    selectedWordColor: Color,
    selectedIndex: Int?,
    onWordTap: ((List<Pair<String, String>>, Float, Float, Int) -> Unit)?,
    onLongPress: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Filled by onTextLayout and read by both the drawer and the gesture handler to map between
    // characters and positions.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Root-space y of the text, written on every global positioning pass.
    val textOffsetY = remember { mutableFloatStateOf(0f) }

    // Recomputed only when text changes. Each letter run becomes a WordInfo, with its range
    // widened over the punctuation that follows it.
    val words = remember(text) {
        buildList {
            for (match in Regex("\\p{L}+").findAll(text)) {
                // Extend the word range over trailing characters up to the next letter, digit or whitespace
                var end = match.range.last
                // Example: in "Hi, there!" the word "Hi" at 0..1 widens to 0..2 over the comma,
                // and "there" widens to the end of the text. In "don't" the apostrophe joins "don"
                // (0..3), and "t" becomes a separate word.
                while (end < text.lastIndex) {
                    val next = text[end + 1]
                    if (next.isLetterOrDigit() || next.isWhitespace()) {
                        break
                    }
                    end++
                }
                // The range includes the trailing punctuation, but the stored word is only the
                // letters matched.
                add(WordInfo(IntRange(match.range.first, end), match.value))
            }
        }
    }

    // With an empty map there is nothing to underline or look up, so there is no drawing, gesture
    // handling or position tracking.
    if (translations.isEmpty()) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = 15.sp,
            fontFamily = getQuinaryFontFamily()
        )
        return
    }

    // pointerInput is keyed on text only, so its gesture coroutine restarts when the text changes.
    Text(
        text = text,
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                textOffsetY.floatValue = coordinates.positionInRoot().y
            }
            .drawBehind(
                WordUnderlineDrawer(selectedIndex, words, selectedWordColor, textLayoutResult, translations, wordColor)
            )
            .pointerInput(
                text,
                ChatBubbleUnderlinedMessageTextClosure4x1(
                    words,
                    translations,
                    onWordTap,
                    onLongPress,
                    textLayoutResult,
                    textOffsetY
                )
            ),
        color = color,
        fontSize = 15.sp,
        fontFamily = getQuinaryFontFamily(),
        onTextLayout = { textLayoutResult.value = it }
    )
}

/**
 * Lays out evenly spaced dashes between [start] and [end], shrunk by [inset] on both sides.
 * Returns the offset of the first dash, the total length and the dash count, or null if there is no room.
 */
fun computeDashLayout(
    inset: Float,
    gap: Float,
    segmentLength: Float,
    dashLength: Float,
    start: Float,
    end: Float
): Triple<Float, Float, Int>? {
    // Example: inset 2, gap 4, segmentLength 10, dashLength 6 over 0..50 gives from = 2, to = 48
    // and available = 46.
    val from = start + inset
    val to = end - inset
    if (from >= to) {
        return null
    }
    val available = to - from
    // Continuing the example: (46 + 4) / 10 = 5 dashes. Adding one gap counts the last dash, which
    // has no gap after it. The result is clamped to 1, so a short span still gets one dash.
    var count = ((available + gap) / segmentLength).toInt()
    if (count < 1) {
        count = 1
    }
    // Continuing the example: 4 gaps × 4 + 5 dashes × 6 = 46.
    val total = (count - 1) * gap + count * dashLength
    // Centers the dashes in the available span. The example starts at (46 − 46) / 2 + 2 = 2. With
    // available = 20 the count is 2, total = 16 and the start is 4.
    return Triple((available - total) / 2f + from, total, count)
}

/**
 * Right-aligned bubble for the user's own line. With the default empty translations map,
 * UnderlinedMessageText takes its plain-text path and the callbacks go unused.
 */
@Composable
fun UserChatBubble(
    text: String,
    translation: String,
    showTranslation: Boolean,
    translations: Map<String, List<List<String>>> = emptyMap(),
    selectedIndex: Int? = null,
    onWordTap: ((List<Pair<String, String>>, Float, Float, Int) -> Unit)? = null,
    onLongPress: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    val liveSituationColors = localSpeaklyColors.current.liveSituation

    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        // The fixed 60 dp spacer keeps at least that gap on the left, and the weighted spacer
        // pushes the bubble to the end of the row.
        Spacer(modifier = Modifier.width(60.dp))
        Spacer(modifier = Modifier.weight(1f))
        // Sized to its content; the small bottomEnd corner marks the user side.
        Box(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 30.dp,
                        topEnd = 30.dp,
                        bottomEnd = 5.dp,
                        bottomStart = 30.dp
                    )
                )
                .background(liveSituationColors.userBubbleBackground)
                .padding(
                    horizontal = 12.dp,
                    vertical = 16.dp
                )
        ) {
            Column(modifier = Modifier.animateContentSize(tween(400))) {
                // Unlike the character bubble, selected words use a separate
                // userWordSelectedUnderline color.
                UnderlinedMessageText(
                    text = text,
                    color = liveSituationColors.userBubbleText,
                    translations = translations,
                    wordColor = liveSituationColors.userWordUnderline,
                    selectedWordColor = liveSituationColors.userWordSelectedUnderline,
                    selectedIndex = selectedIndex,
                    onWordTap = onWordTap,
                    onLongPress = onLongPress
                )
                if (showTranslation && translation.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = translation,
                        fontFamily = getSecondaryFontFamily(),
                        fontSize = 13.sp,
                        lineHeight = 15.sp,
                        color = liveSituationColors.userBubbleText
                    )
                }
            }
        }
    }
}

/*
 * Builds the screen where a user rewrites a chat message and submits a correction, along with the
 * card, text field, exit dialog and length limit it uses. CorrectMessageScreen owns all the state.
 * The editable correction starts as a copy of the message and a second free text starts empty, and
 * every edit to either passes through limitTextLength. While the bottom field has focus, diffs
 * between the original and the correction are computed and handed to CorrectionTextField, which
 * tints those ranges. Back presses and the close icon both open a dialog built from
 * CorrectionActions. The submit label calls onSubmitCorrection with both texts, but only once the
 * correction differs from the original.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.stringResource
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.Neutral00
import com.dalrivan.speakly.core.speaklyui.theme.Neutral03
import com.dalrivan.speakly.core.speaklyui.theme.Neutral05
import com.dalrivan.speakly.core.speaklyui.theme.Primary02
import com.dalrivan.speakly.core.speaklyui.theme.Secondary03
import com.dalrivan.speakly.core.speaklyui.theme.White
import com.dalrivan.speakly.core.speaklyui.theme.secondaryTextColor
import com.dalrivan.speakly.core.speaklyui.theme.textPrimary
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.feature.community.R

import unnamed.HighlightVisualTransformation

/**
 * Draws a rounded, shadowed card with an uppercase title row above caller content; because
 * defaultMinSize comes before padding, the card is at least 92dp tall including its padding,
 * however short the content.
 */
@Composable
fun CorrectionSection(
    @StringRes titleRes: Int,
    highlighted: Boolean = false,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(16.dp),
            )
            .clip(RoundedCornerShape(16.dp))
            .background(Primary02)
            .defaultMinSize(minHeight = 92.dp)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(titleRes).uppercase(),
                color = Neutral03,
                fontSize = 14.sp,
                fontFamily = primaryFontFamily,
                letterSpacing = zeroSp(),
                lineHeight = 20.sp,
            )
            // When highlighted, the title is followed by a hint label and an icon drawn in its own
            // colors, since Color.Unspecified applies no tint.
            if (highlighted) {
                Text(
                    text = stringResource(R.string.opt_hint_name),
                    color = Secondary03,
                    fontSize = 14.sp,
                    fontFamily = secondaryFontFamily,
                    letterSpacing = zeroSp(),
                    lineHeight = 20.sp,
                )

                Icon(
                    painter = painterResource(R.drawable.ic_input_new_tag),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.Unspecified,
                )
            }
        }
        content()
    }
}

@Composable
fun CorrectMessageScreen(
    message: ChatMessage,
    contentPadding: PaddingValues,
    onSubmitCorrection: (String, String) -> Unit,
    onClose: () -> Unit,
) {
    // A message without text is treated as an empty string, so the correction starts empty and any
    // non-blank input then counts as a change.
    val originalMessage = message.text.orEmpty()
    // Keyed by message.id, so switching to another message resets the input; it starts as the
    // original text with the cursor after its last character, e.g. a 12-character message gives a
    // collapsed selection at 12.
    var correctionInput by remember(message.id) {
        mutableStateOf(
            TextFieldValue(
                text = originalMessage,
                selection = TextRange(originalMessage.length),
            ),
        )
    }
    // Second free text, also reset per message; it is sent as the second argument of
    // onSubmitCorrection.
    var optimizedText by remember(message.id) {
        mutableStateOf(TextFieldValue(""))
    }
    // Submitting is only possible once the correction differs from the original message
    val hasOptimizedSuggestion = correctionInput.text.isNotBlank() &&
            correctionInput.text.trim() != originalMessage.trim()
    // True only while the bottom field holds focus, and it gates both diff computations below.
    var showOptions by remember(message.id) { mutableStateOf(false) }
    // Diff of the original against the correction, used to tint the read-only field; it is
    // recomputed only when focus or the correction text changes, and is an empty list with no diff
    // work while showOptions is false.
    val originalDiff = remember(showOptions, correctionInput.text) {
        if (showOptions) computeCorrectionDiff(originalMessage, correctionInput.text) else emptyList()
    }
    // Same comparison with the arguments swapped, so its ranges apply to the editable correction
    // field rather than the original.
    val optimizedDiff = remember(showOptions, correctionInput.text) {
        if (showOptions) computeCorrectionDiff(correctionInput.text, originalMessage) else emptyList()
    }
    var showExitDialog by remember(message.id) { mutableStateOf(false) }

    // Intercepts system back so that leaving always goes through the exit dialog; onClose is
    // reached only from the dialog's confirm action.
    BackHandler { showExitDialog = true }

    // Skip only hides the dialog and keeps all edits; the confirm action calls onClose without
    // submitting anything.
    SpeaklyDialog(showExitDialog, { showExitDialog = false }) {
        CorrectionActions(
            onSkip = { showExitDialog = false },
            onConfirmSolo = onClose,
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(White),
    ) {
        // Top bar: the top inset from contentPadding is added above a fixed 48dp bar, because the
        // padding precedes height in the modifier chain.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Primary02)
                .padding(top = contentPadding.calculateTopPadding())
                .height(48.dp),
        ) {
            // The close icon opens the same dialog as back instead of closing directly.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 2.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { showExitDialog = true }
                    .padding(8.dp),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_round_close_new_24),
                    contentDescription = stringResource(R.string.cd_close),
                    modifier = Modifier.size(24.dp),
                    tint = Neutral03,
                )
            }
            Text(
                text = stringResource(R.string.msg_correct_title),
                modifier = Modifier.align(Alignment.Center),
                color = Neutral00,
                fontSize = 18.sp,
                fontFamily = primaryFontFamily,
                letterSpacing = zeroSp(),
                lineHeight = 24.sp,
            )
            // Submit button: it shows no ripple and ignores taps until hasOptimizedSuggestion
            // holds, and the label color mirrors that enabled state.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = hasOptimizedSuggestion,
                        onClick = { onSubmitCorrection(correctionInput.text, optimizedText.text) },
                    )
                    .padding(horizontal = 12.dp, vertical = 10.dp),
            ) {
                Text(
                    text = stringResource(R.string.opt_option_name),
                    color = if (hasOptimizedSuggestion) Secondary03 else Neutral05,
                    fontSize = 16.sp,
                    fontFamily = secondaryFontFamily,
                    letterSpacing = zeroSp(),
                    lineHeight = 24.sp,
                )
            }
        }

        // Takes the height left below the bar and scrolls, so long texts stay reachable above the
        // navigation bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 16.dp),
        ) {
            CorrectionSection(
                titleRes = R.string.msg_correct_input,
            ) {
                // Read-only view of the original: a fresh value is built from originalMessage on
                // each recomposition and any edit is discarded.
                CorrectionTextField(
                    value = TextFieldValue(originalMessage),
                    onValueChange = {},
                    modifier = Modifier,
                    highlightedSegments = if (showOptions) originalDiff else emptyList(),
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            val optimizedFocusRequester = remember { FocusRequester() }

            // The effect's block is a remembered object built once with the focus requester, and
            // it is relaunched whenever message.id changes.
            LaunchedEffect(
                message.id,
                remember { CorrectMessageScreenCorrectMessageScreenClosure4x2x2x1(optimizedFocusRequester) },
            )

            CorrectionSection(
                titleRes = R.string.msg_correct_fixed,
            ) {
                // Each edit passes through limitTextLength, so the stored correction never exceeds
                // 2000 characters; the new text then feeds hasOptimizedSuggestion and both diffs.
                CorrectionTextField(
                    value = correctionInput,
                    onValueChange = { correctionInput = limitTextLength(it) },
                    modifier = Modifier.focusRequester(optimizedFocusRequester),
                    highlightedSegments = optimizedDiff,
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            CorrectionSection(
                titleRes = R.string.msg_correct_example,
                highlighted = true,
            ) {
                // Focusing this field turns showOptions on and losing focus turns it off, which
                // shows or hides the diff highlights in the two fields above.
                CorrectionTextField(
                    value = optimizedText,
                    onValueChange = { optimizedText = limitTextLength(it) },
                    modifier = Modifier.onFocusChanged { showOptions = it.isFocused },
                )
            }
        }
    }
}

/**
 * Text field with the screen's typography that tints each highlighted range behind the glyphs,
 * using the latest text layout to turn character offsets into path shapes.
 */
@Composable
fun CorrectionTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    highlightedSegments: List<HighlightRange> = emptyList(),
) {
    // Filled by onTextLayout; until the first layout pass it is null and the highlight drawing is
    // skipped.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val textStyle = TextStyle(
        color = Neutral00,
        fontSize = 15.sp,
        fontFamily = primaryFontFamily,
        letterSpacing = zeroSp(),
        lineHeight = 24.sp,
    )
    val cursorBrush = SolidColor(Secondary03)
    // With no segments no transformation is applied; otherwise one HighlightVisualTransformation
    // is kept for each distinct segment list.
    val visualTransformation = if (highlightedSegments.isEmpty()) {
        VisualTransformation.None
    } else {
        remember(highlightedSegments) { HighlightVisualTransformation(highlightedSegments) }
    }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                val layoutResult = textLayoutResult ?: return@drawBehind
                // Each segment's start and end are used as offsets into the laid-out text, and its
                // path is filled at 20% alpha so the text stays readable.
                highlightedSegments.forEach { segment ->
                    drawPath(
                        path = layoutResult.getPathForRange(segment.start, segment.end),
                        color = Secondary03.copy(alpha = 0.2f),
                    )
                }
            },
        textStyle = textStyle,
        visualTransformation = visualTransformation,
        onTextLayout = { textLayoutResult = it },
        cursorBrush = cursorBrush,
    )
}

/**
 * Dialog body: a guide message and two end-aligned uppercase text buttons, with skip first and
 * confirm on the right.
 */
@Composable
fun CorrectionActions(
    onSkip: () -> Unit,
    onConfirmSolo: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.msg_reply_guide),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = textPrimary,
            fontSize = 18.sp,
            fontFamily = secondaryFontFamily,
            letterSpacing = zeroSp(),
        )

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onSkip)
                    .padding(horizontal = 8.dp, vertical = 12.dp),
            ) {
                Text(
                    text = stringResource(R.string.msg_correct_skip).uppercase(),
                    color = secondaryTextColor,
                    fontSize = 14.sp,
                    fontFamily = primaryFontFamily,
                    letterSpacing = zeroSp(),
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onConfirmSolo)
                    .padding(horizontal = 8.dp, vertical = 12.dp),
            ) {
                Text(
                    text = stringResource(R.string.msg_correct_confirm_solo).uppercase(),
                    color = Secondary03,
                    fontSize = 14.sp,
                    fontFamily = primaryFontFamily,
                    letterSpacing = zeroSp(),
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Caps text at 2000 characters. Shorter input is returned unchanged and keeps its selection.
 * Longer input, such as a paste that reaches 2050 characters, keeps the first 2000 characters,
 * puts the cursor at 2000, and drops the old selection and any composition.
 */
fun limitTextLength(value: TextFieldValue): TextFieldValue {
    if (value.text.length <= 2000) return value
    val clamped = value.text.take(2000)
    return TextFieldValue(
        text = clamped,
        selection = TextRange(clamped.length),
    )
}

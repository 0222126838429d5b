/*
 * Builds the answer-entry UI for a study text: a card of tappable character tiles, and two
 * per-word input slots that sit in a FlowRow, plus helpers that grade typed characters and pick
 * the next field to focus. Each slot stacks a Text layer under a BasicTextField in one Box. The
 * Text shows a mask, a hint or a graded result, and its measured pixel width becomes the field's
 * width, so the Text must be laid out before the field gets a real size. The mode flags on
 * InputStudyTextParams choose what the Text shows, its colour and alpha, and whether the field is
 * editable, visible or highlighted. Remembered state such as the text, visibility and cursor key
 * is shared between the composable and the LaunchedEffect blocks it starts. evaluateChar is the
 * single per-character test, and the fully or partially correct checks and both display builders
 * rely on it.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.debug
import com.dalrivan.speakly.core.androidutils.pxToDp
import com.dalrivan.speakly.core.speaklymodel.StudyText
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.PrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.SecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.speaklyColors
import kotlinx.coroutines.flow.SharedFlow

/**
 * Lays out one InputActionButton per string of inputMap, in list order, inside a full-width card
 * whose rows wrap when full. A tap hands that same string, typed as Any, to onAnswerUpdate.
 * Duplicate strings give duplicate buttons, and an empty list still draws the spacer and an empty
 * padded card.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CardList(
    inputMap: List<String>,
    onAnswerUpdate: (Any) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(
                containerColor = LocalSpeaklyColors.current.studyArea.cardBackground
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 1.dp,
            )
        ) {
            // Each 32 dp tile plus its 4 dp gap takes 36 dp, less one gap per row, so a row holds
            // floor((W - 16 + 4) / 36) tiles after the 8 dp padding on both sides; for a 360 dp
            // wide card that is floor(348 / 36) = 9 tiles per row.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                inputMap.forEach { character ->
                    InputActionButton(resource = character, onClick = { onAnswerUpdate(character) })
                }
            }
        }
    }
}

/**
 * Draws one fixed 32 by 36 dp tile with the string centred on it. A null indication turns off the
 * press ripple, so a tap shows no feedback of its own. The interaction source is remembered so the
 * same instance survives recompositions.
 */
@Composable
fun InputActionButton(resource: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .width(32.dp)
            .height(36.dp)
            .background(
                color = LocalSpeaklyColors.current.studyArea.specialCharsElementBackground,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = resource,
            fontFamily = SecondaryFontFamily,
            fontSize = 16.sp,
            color = LocalSpeaklyColors.current.studyArea.specialCharsText
        )
    }
}

/**
 * Renders one answer slot as a Text layer with a BasicTextField over it. The params flags (hint,
 * complimented, reviewed, answer shown, placeholder) decide what the Text shows, how it is
 * coloured and faded, whether the background highlight is drawn, and whether the field accepts
 * input. A null params means plain typing mode: no background colour, an invisible Text and an
 * editable field.
 */
@Composable
internal fun FlowRowScope.InputStudyText(
    input: StudyText.Input,
    inputKey: String,
    initialRequester: FocusRequester,
    firstInputRequester: FocusRequester,
    lastInputRequester: FocusRequester,
    nextInput: StudyText.Input,
    screenData: MutableMap<StudyText.Input, String>,
    params: InputStudyTextParams?,
    inputList: List<String>,
    inputRequesters: Map<String, FocusRequester>,
    index: Int,
    isFocused: MutableState<Boolean>?,
    clickedIndex: MutableIntState,
    onAnswerUpdate: (Any) -> Unit,
    flowForTabSwitch: SharedFlow<String>
) {
    val context = LocalContext.current

    // True only when a hint is active and the correctness map holds false for this key; a missing
    // entry is null, which does not count as incorrect here.
    val isIncorrectInHint = params != null && params.isHintActivated &&
            params.correctInputTextsMap?.get(inputKey) == false

    // rememberTextFieldState uses this value only on first composition, so later changes to
    // inputTextsMap do not overwrite what the field already holds.
    val initialInputText = params?.inputTextsMap?.get(inputKey) ?: ""

    val textFieldState: TextFieldState = rememberTextFieldState(initialInputText)

    // Listen for tab switches
    val isTabSwitched = remember { mutableStateOf(false) }
    // Restarts only if a different flow instance is passed in. The block receives the remembered
    // flag and text state, so it and this composition work on the same objects.
    LaunchedEffect(
        flowForTabSwitch,
        SharedCardInputInputStudyTextClosure1x1(flowForTabSwitch, isTabSwitched, textFieldState, input)
    )

    // When false, the BasicTextField is not composed at all and only the Text layer remains. The
    // hint display then treats the typed length as 0.
    val isInputVisible = remember { mutableStateOf(true) }
    val hintCollapseApplied = remember { mutableStateOf(false) }

    // Hide the field once when the hint marks this word as incorrect
    if (params != null && params.isHintActivated && isIncorrectInHint && !hintCollapseApplied.value) {
        isInputVisible.value = false
        hintCollapseApplied.value = true
    }

    // Keyed on the hint flag, so a new run starts and the old one is cancelled each time hints are
    // toggled. It receives hintCollapseApplied, the flag that gates the hide above.
    LaunchedEffect(
        params?.isHintActivated,
        SharedCardInputInputStudyTextClosure2x1(params, hintCollapseApplied)
    )

    // Flash colour the write-again effect below sets while it clears a wrong answer
    val clickedInputTextLength = remember { mutableStateOf<Color?>(null) }
    // Flipping cursorResetTrigger changes a key of the cursor effect further down and restarts it.
    // revealedCharCount is passed to both the hint effect and the text-watching effect, so both
    // see the same counter.
    val cursorResetTrigger = remember { mutableStateOf(false) }
    val revealedCharCount = remember { mutableIntStateOf(0) }

    // Receives every remembered value it may need to change: the revealed count, the text, the
    // flash colour, visibility and the cursor trigger. It starts again on each hint toggle.
    LaunchedEffect(
        params?.isHintActivated,
        SharedCardInputInputStudyTextClosure3x1(
            params, inputKey, revealedCharCount, textFieldState, clickedInputTextLength, isInputVisible,
            cursorResetTrigger
        )
    )

    // Lets the long-running text-watching effect read the current hint flag without being
    // restarted, because its keys are only the text state and the input key.
    val currentHintActivated = rememberUpdatedState(params != null && params.isHintActivated)

    // Watch for changes in text field state and send answers
    LaunchedEffect(
        textFieldState,
        inputKey,
        SharedCardInputInputStudyTextClosure4x1(
            textFieldState, params, inputKey, isFocused, clickedIndex, revealedCharCount, input,
            currentHintActivated
        )
    )

    // Every word of the expected text masked with underscores
    val maskedText = remember(input.text) {
        // The split and join use the same single space, so the mask keeps the exact length and
        // word gaps of input.text; "to be" becomes "__ __". Repeated spaces give empty words,
        // which stay as extra spaces.
        input.text.split(" ").joinToString(" ") { word -> "_".repeat(word.length) }
    }

    // Recomputed only when the typed text changes, because that is the only state read inside
    // derivedStateOf.
    val placeholderText by remember {
        derivedStateOf {
            // Typed positions turn into spaces and the rest of the mask stays. With mask "__ __"
            // and 2 typed characters this gives "   __" (two blanks, then " __"). Typing 7
            // characters gives 5 spaces, so the result never grows past the mask length.
            val typedLength = textFieldState.text.length
            " ".repeat(minOf(typedLength, maskedText.length)) + maskedText.drop(typedLength)
        }
    }

    // The params captured by the lambda refresh only when one of the listed keys changes. Inside,
    // the derived value also updates whenever typed text is read, which happens only in the last
    // branch.
    val isAnswerCorrect = remember(
        params?.isPlaceholderShown,
        params?.isComplimented,
        params?.isReviewedOpen,
        params?.isAnswerShown,
        params?.correctInputTextsMap
    ) {
        derivedStateOf {
            // The order of branches matters: hint mode trusts the correctness map even when other
            // flags are set; the checked modes grade the stored answer per character; otherwise
            // the live text must equal input.text ignoring case, so "Hello" matches "hello" but
            // "hello " does not.
            when {
                params == null -> false
                params.isHintActivated -> params.correctInputTextsMap?.get(inputKey) == true
                params.isComplimented || params.isReviewedOpen || params.isAnswerShown ->
                    isAnswerFullyCorrect(params, inputKey, input)

                else -> textFieldState.text.toString().equals(input.text, ignoreCase = true)
            }
        }
    }

    // Background transition animation for all states
    val backgroundTransitionProgress = remember {
        // Computed once, when the Animatable is created, because remember has no keys. The slot
        // starts fully highlighted if it was composed while already highlighted or already correct
        // in hint mode. Any later change has to come from the effects below.
        val initialValue = when {
            params != null && params.isReviewedOpen && params.highlightedWordsMap?.get(inputKey) == true -> 1f
            params != null && params.isHintActivated && params.highlightedWordsMap?.get(inputKey) == true -> 1f
            params != null && params.isHintActivated && params.correctInputTextsMap?.get(inputKey) == true -> 1f
            params != null && params.isAnswerShown && params.highlightedWordsMap?.get(inputKey) == true -> 1f
            else -> 0f
        }
        // Logged only once, at creation of the Animatable.
        Logger.debug("\uD83C\uDFA8 [$inputKey] backgroundTransitionProgress initialValue = $initialValue")
        Animatable(initialValue)
    }

    // Each of the three effects gets the shared Animatable and restarts on its own flags. The hint
    // effect also restarts when this key's correctness entry changes, so an answer judged correct
    // in hint mode triggers a new run.
    LaunchedEffect(
        params?.isReviewedOpen,
        SharedCardInputInputStudyTextClosure5x1(inputKey, params, backgroundTransitionProgress)
    )

    LaunchedEffect(
        params?.isHintActivated,
        params?.correctInputTextsMap?.get(inputKey),
        SharedCardInputInputStudyTextClosure6x1(inputKey, params, backgroundTransitionProgress)
    )

    LaunchedEffect(
        params?.isAnswerShown,
        SharedCardInputInputStudyTextClosure7x1(inputKey, params, backgroundTransitionProgress)
    )

    // Box draws its children on top of each other, so the Text and the BasicTextField share the
    // same spot. The background is painted behind both and is inset by the padding that follows.
    Box(
        modifier = Modifier
            .heightIn(max = 36.dp)
            .drawBehind {
                // The first colour applies when the word is highlighted or the answer counts as
                // correct, the second in all other cases. How strongly either shows depends on the
                // Animatable's value, which is used as alpha, so at 0 nothing is drawn.
                val backgroundColor = when {
                    params == null -> Color.Transparent
                    params.highlightedWordsMap?.get(inputKey) == true || isAnswerCorrect.value -> Color(0xFF4CAF50)
                    else -> Color(0xFFFF9800)
                }
                // Turns 4 dp into pixels by hand, for example 4 × 2.75 = 11 px at a density of
                // 2.75.
                val cornerRadius = 4f * context.resources.displayMetrics.density
                drawRoundRect(
                    color = backgroundColor,
                    cornerRadius = CornerRadius(cornerRadius),
                    alpha = backgroundTransitionProgress.value
                )
            }
            .padding(horizontal = 10.dp)
            .padding(top = 8.dp, bottom = 5.dp)
    ) {
        // Set from the Text's laid-out width. It is 0 on the first pass, so the field starts with
        // zero width and gets its size on the next recomposition.
        val textWidth = remember { mutableIntStateOf(0) }

        val displayText: AnnotatedString = when {
            // A checked answer with some right and some wrong characters is coloured character by
            // character from the stored answer. A fully correct or fully wrong answer falls
            // through to later branches.
            params != null && params.isComplimented && isAnswerPartiallyCorrect(params, inputKey, input) &&
                    !isAnswerFullyCorrect(params, inputKey, input) -> {
                buildAnnotatedString {
                    input.text.forEachIndexed { charIndex, char ->
                        val answer = params.inputTextsMap?.get(inputKey)
                        // Looking up one character past the end of a shorter answer gives null, so
                        // missing characters count as incorrect: "ca" against "cat" marks the last
                        // character wrong.
                        val color = if (evaluateChar(input, answer?.getOrNull(charIndex), charIndex).isCorrect) {
                            speaklyColors.studyText.checkedCorrectText
                        } else {
                            speaklyColors.studyText.checkedIncorrectText
                        }
                        withStyle(SpanStyle(color)) {
                            append(char)
                        }
                    }
                }
            }

            // When any character is wrong, the expected text is coloured per character against the
            // stored answer. If none is wrong, it is appended plain and textColor supplies the
            // colour.
            params != null && params.isAnswerShown -> {
                val answer = params.inputTextsMap?.get(inputKey)
                val evaluatedChars = input.text.indices.map { evaluateChar(input, answer?.getOrNull(it), it) }
                if (evaluatedChars.any { !it.isCorrect }) {
                    buildAnnotatedString {
                        input.text.forEachIndexed { charIndex, char ->
                            val color = if (evaluatedChars[charIndex].isCorrect) {
                                speaklyColors.studyText.checkedCorrectText
                            } else {
                                speaklyColors.studyText.checkedIncorrectText
                            }
                            withStyle(SpanStyle(color)) {
                                append(char)
                            }
                        }
                    }
                } else {
                    buildAnnotatedString {
                        append(input.text)
                    }
                }
            }

            params != null && params.isHintActivated && params.correctInputTextsMap?.get(inputKey) == false -> {
                // While the word is focused in hint mode, the Text shows only blanks of the
                // expected length, so nothing under the cursor competes with the typed text.
                if (isFocused != null && isFocused.value) {
                    buildAnnotatedString {
                        append(" ".repeat(input.text.length))
                    }
                } else {
                    buildAnnotatedString {
                        // Already typed characters are left blank
                        val typedLength = if (isInputVisible.value) textFieldState.text.length else 0
                        // Positions already covered by typed text become spaces and the rest shows
                        // the expected characters, graded against the hint answer. For "house"
                        // with 2 typed characters the Text reads "  use". When the field is
                        // hidden, all five characters show.
                        input.text.forEachIndexed { charIndex, char ->
                            val hintAnswer = params.hintInputTextsMap?.get(inputKey)
                            val evaluatedChar = evaluateChar(input, hintAnswer?.getOrNull(charIndex), charIndex)
                            if (charIndex < typedLength) {
                                append(' ')
                            } else {
                                val color = if (evaluatedChar.isCorrect) {
                                    speaklyColors.studyText.hintText
                                } else {
                                    speaklyColors.studyText.checkedIncorrectText
                                }
                                withStyle(SpanStyle(color)) {
                                    append(char)
                                }
                            }
                        }
                    }
                }
            }

            // A word marked correct in hint mode is shown in full and coloured per character
            // against the hint answer, not the stored input.
            params != null && params.isHintActivated && params.correctInputTextsMap?.get(inputKey) == true -> {
                buildAnnotatedString {
                    input.text.forEachIndexed { charIndex, char ->
                        val hintAnswer = params.hintInputTextsMap?.get(inputKey)
                        val color = if (evaluateChar(input, hintAnswer?.getOrNull(charIndex), charIndex).isCorrect) {
                            speaklyColors.studyText.checkedCorrectText
                        } else {
                            speaklyColors.studyText.checkedIncorrectText
                        }
                        withStyle(SpanStyle(color)) {
                            append(char)
                        }
                    }
                }
            }

            else -> buildAnnotatedString {
                // In a checked mode the expected text is shown; otherwise the live placeholder is
                // shown. With null params the placeholder is used, though textAlpha then makes it
                // invisible.
                append(
                    if (params != null && (params.isComplimented || params.isReviewedOpen || params.isAnswerShown)) {
                        input.text
                    } else {
                        placeholderText
                    }
                )
            }
        }

        // The checks run in order, so the reviewed flag wins over the answer-shown flag, and hint
        // mode wins over the complimented grading. Color.Unspecified is used where displayText
        // already carries per-character span colours.
        val textColor = when {
            params != null && params.isReviewedOpen -> speaklyColors.studyText.revealedTextColor
            params != null && params.isAnswerShown -> {
                val answer = params.inputTextsMap?.get(inputKey)
                val evaluatedChars = input.text.indices.map { evaluateChar(input, answer?.getOrNull(it), it) }
                if (evaluatedChars.any { !it.isCorrect }) {
                    Color.Unspecified
                } else {
                    speaklyColors.studyText.checkedCorrectText
                }
            }

            params != null && params.isHintActivated -> Color.Unspecified
            params != null && params.isComplimented && isAnswerFullyCorrect(params, inputKey, input) ->
                speaklyColors.studyText.checkedCorrectText

            params != null && params.isComplimented && isAnswerPartiallyCorrect(params, inputKey, input) ->
                Color.Unspecified

            params != null && params.isComplimented -> speaklyColors.studyText.checkedIncorrectText
            else -> speaklyColors.studyText.inputText
        }

        // Checked modes and hint-correct words are fully opaque. Otherwise the Text is hidden (0)
        // when the placeholder is off and either no hint is active or the word is focused; in
        // every other case it is half-visible (0.5). A null params hides it.
        val textAlpha = when {
            params != null && (params.isComplimented || params.isReviewedOpen || params.isAnswerShown) -> 1f
            params != null && params.isHintActivated && (params.correctInputTextsMap?.get(inputKey) ?: false) -> 1f
            params != null -> if (!params.isPlaceholderShown &&
                (!params.isHintActivated || isFocused != null && isFocused.value)
            ) 0f else 0.5f

            else -> 0f
        }

        // The Text is laid out before the field in the same Box, and its width callback feeds
        // textWidth, which sizes the field and, in the write variant, the underline.
        Text(
            text = displayText,
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .alpha(textAlpha)
                .onGloballyPositioned { layoutCoordinates ->
                    textWidth.intValue = layoutCoordinates.size.width
                },
            color = textColor,
            fontSize = 16.sp,
            fontFamily = PrimaryFontFamily
        )

        // Focus is read from this interaction source and not from the shared isFocused state, so
        // the cursor and blink follow this field alone.
        val interactionSource = remember { MutableInteractionSource() }
        val isFieldFocused = interactionSource.collectIsFocusedAsState()
        val wasFocused = remember { mutableStateOf(false) }

        // Restarts whenever this field gains or loses focus or wasFocused is flipped. It receives
        // screenData, the input and the text state, so it can relate the field's content to its
        // input.
        LaunchedEffect(
            isFieldFocused.value,
            wasFocused.value,
            SharedCardInputInputStudyTextClosure9x2x1(screenData, input, textFieldState, isFieldFocused, wasFocused)
        )

        // Keyed on the text state and the first requester. It gets the same arguments that
        // findNextInputFocusRequester needs.
        LaunchedEffect(
            textFieldState,
            firstInputRequester,
            SharedCardInputInputStudyTextClosure9x3x1(
                textFieldState, input, params, inputList, firstInputRequester, index, inputRequesters
            )
        )

        // Rebuilt only when flangCode changes. It is fed into textStyle, which is also keyed on
        // it.
        val locale = remember(input.flangCode) { Locale(input.flangCode) }
        val cursorColor = speaklyColors.studyText.cursor
        val textMeasurer = rememberTextMeasurer()
        val cursorKey = remember { mutableIntStateOf(0) }

        // Changing cursorKey, through focus changes or the reset trigger, is what makes the blink
        // animation start over.
        LaunchedEffect(
            isFieldFocused.value,
            SharedCardInputInputStudyTextClosure9x4x1(isFieldFocused, cursorKey)
        )

        LaunchedEffect(
            cursorResetTrigger.value,
            SharedCardInputInputStudyTextClosure9x5x1(cursorResetTrigger, cursorKey)
        )

        // Blinking cursor, restarted whenever the cursor key changes
        val cursorAlpha: State<Float> = if (isFieldFocused.value) {
            // key() throws away the old infinite transition whenever cursorKey changes, so the
            // blink restarts from its start.
            key(cursorKey.intValue) {
                val transition = rememberInfiniteTransition(label = "cursor_${cursorKey.intValue}")
                transition.animateFloat(
                    initialValue = 0f,
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(
                        keyframes {
                            // Over a 1000 ms cycle, alpha holds at 1 from 0 to 499 ms and at 0
                            // from 500 to 999 ms. This gives a hard on-off blink with no fade;
                            // each restart begins in the visible half.
                            durationMillis = 1000
                            1f at 0
                            1f at 499
                            0f at 500
                            0f at 999
                        }
                    ),
                    label = "cursorAlpha"
                )
            }
        } else {
            // An unfocused field gets a constant 0, which keeps cursorAlpha a State in both
            // branches. The cursor line is not drawn unless the field is focused.
            remember { mutableFloatStateOf(0f) }
        }

        // Used both to render the field's text and to measure where the custom cursor goes, so the
        // cursor lines up with the glyphs that were drawn.
        val textStyle = remember(locale) {
            TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = PrimaryFontFamily,
                localeList = LocaleList(locale)
            )
        }

        // Hides the selection handles while keeping the ambient highlight colour.
        val selectionColors = TextSelectionColors(
            handleColor = Color.Transparent,
            backgroundColor = LocalTextSelectionColors.current.backgroundColor
        )

        // In hint mode, only words not marked correct can be edited, and a missing entry counts as
        // not correct. Outside hint mode, editing stops once any checked mode is on. Null params
        // leaves the field editable.
        val isEditable = if (params != null) {
            if (params.isHintActivated) {
                !(params.correctInputTextsMap?.get(inputKey) ?: false)
            } else {
                !params.isComplimented && !params.isReviewedOpen && !params.isAnswerShown
            }
        } else {
            true
        }

        if (isInputVisible.value) {
            CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
                // The field's width is the Text layer's measured width, so the field covers
                // exactly the expected word's footprint and not the typed text's.
                BasicTextField(
                    state = textFieldState,
                    modifier = Modifier
                        .width(textWidth.intValue.pxToDp())
                        .focusRequester(initialRequester),
                    enabled = isEditable,
                    textStyle = textStyle,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    onKeyboardAction = {
                        findNextInputFocusRequester(
                            params, inputList, firstInputRequester, index, inputRequesters
                        )?.requestFocus()
                    },
                    lineLimits = TextFieldLineLimits.SingleLine,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(Color.Transparent),
                    decorator = { innerTextField ->
                        Box(
                            modifier = Modifier.drawWithContent {
                                // The replacement cursor is a 2 dp vertical line at the width of
                                // the whole typed text, measured with textStyle. It sits after the
                                // last character whatever the real selection is. Its alpha comes
                                // from the blink state.
                                drawContent()
                                if (isFieldFocused.value) {
                                    val typedSize = textMeasurer.measure(
                                        textFieldState.text.toString(),
                                        textStyle
                                    ).size
                                    drawLine(
                                        color = cursorColor,
                                        start = Offset(typedSize.width.toFloat(), 0f),
                                        end = Offset(typedSize.width.toFloat(), size.height),
                                        strokeWidth = 2.dp.toPx(),
                                        alpha = cursorAlpha.value
                                    )
                                }
                            }
                        ) {
                            innerTextField()
                        }
                    }
                )
            }
        }
    }
}

/**
 * Without hints, or with an empty list, it always returns the first requester. With hints it scans
 * forward from the current index and returns the first input not marked correct, or null if none
 * remain. For example, at index 1 of 4 inputs with input_2 correct and input_3 not, it returns the
 * requester for inputList[3].
 */
fun findNextInputFocusRequester(
    params: InputStudyTextParams?,
    inputList: List<String>,
    firstInputRequester: FocusRequester,
    currentIndex: Int,
    inputRequesters: Map<String, FocusRequester>
): FocusRequester? {
    if (params == null || !params.isHintActivated || inputList.isEmpty()) {
        return firstInputRequester
    }

    // Look for the next input that isn't already correct
    for (i in (currentIndex + 1) until inputList.size) {
        // Correctness is looked up under "input_" plus the position, while the requester is looked
        // up by the list's own entry. A list entry missing from inputRequesters gives null.
        val key = "input_$i"
        val isDisabled = params.correctInputTextsMap?.get(key) ?: false
        if (!isDisabled) {
            return inputRequesters[inputList[i]]
        }
    }

    // If no enabled input found, return null
    return null
}

/**
 * True only when a non-empty stored answer passes evaluateChar at every index of input.text.
 * Characters past that length are never checked, so "cats" against "cat" passes when the first
 * three match.
 */
fun isAnswerFullyCorrect(params: InputStudyTextParams?, inputKey: String, input: StudyText.Input): Boolean {
    val answer = params?.inputTextsMap?.get(inputKey)
    val evaluatedChars = input.text.indices.map { evaluateChar(input, answer?.getOrNull(it), it) }
    return !answer.isNullOrEmpty() && evaluatedChars.all { it.isCorrect }
}

/**
 * True when a non-empty stored answer matches at least one position. An answer can be both fully
 * and partially correct, which is why callers exclude the fully correct case themselves.
 */
fun isAnswerPartiallyCorrect(params: InputStudyTextParams?, inputKey: String, input: StudyText.Input): Boolean {
    val answer = params?.inputTextsMap?.get(inputKey)
    val evaluatedChars = input.text.indices.map { evaluateChar(input, answer?.getOrNull(it), it) }
    return !answer.isNullOrEmpty() && evaluatedChars.any { it.isCorrect }
}

/**
 * Write-card version of the answer slot. It uses the same Text-over-field layering and hint, focus
 * and cursor handling, with the write-card colour set, no background highlight, a semibold Text,
 * and an animated underline under the word.
 */
@Composable
internal fun FlowRowScope.WriteCardInputStudyText(
    input: StudyText.Input,
    inputKey: String,
    initialRequester: FocusRequester,
    firstInputRequester: FocusRequester,
    lastInputRequester: FocusRequester,
    nextInput: StudyText.Input,
    screenData: MutableMap<StudyText.Input, String>,
    params: InputStudyTextParams?,
    inputList: List<String>,
    inputRequesters: Map<String, FocusRequester>,
    index: Int,
    isFocused: MutableState<Boolean>?,
    clickedIndex: MutableIntState,
    onAnswerUpdate: (Any) -> Unit,
    flowForTabSwitch: SharedFlow<String>
) {
    val isIncorrectInHint = params != null && params.isHintActivated &&
            params.correctInputTextsMap?.get(inputKey) == false

    val initialInputText = params?.inputTextsMap?.get(inputKey) ?: ""

    val textFieldState: TextFieldState = rememberTextFieldState(initialInputText)

    // Listen for tab switches
    val isTabSwitched = remember { mutableStateOf(false) }
    LaunchedEffect(
        flowForTabSwitch,
        SharedCardInputWriteCardInputStudyTextClosure1x1(flowForTabSwitch, isTabSwitched, textFieldState, input)
    )

    val isInputVisible = remember { mutableStateOf(true) }
    val hintCollapseApplied = remember { mutableStateOf(false) }

    // Hide the field once when the hint marks this word as incorrect
    if (params != null && params.isHintActivated && isIncorrectInHint && !hintCollapseApplied.value) {
        isInputVisible.value = false
        hintCollapseApplied.value = true
    }

    LaunchedEffect(
        params?.isHintActivated,
        SharedCardInputWriteCardInputStudyTextClosure2x1(params, hintCollapseApplied)
    )

    // Flash colour the write-again effect below sets while it clears a wrong answer
    val clickedInputTextLength = remember { mutableStateOf<Color?>(null) }
    val cursorResetTrigger = remember { mutableStateOf(false) }
    val revealedCharCount = remember { mutableIntStateOf(0) }

    LaunchedEffect(
        params?.isHintActivated,
        SharedCardInputWriteCardInputStudyTextClosure3x1(
            params, inputKey, revealedCharCount, textFieldState, clickedInputTextLength, isInputVisible,
            cursorResetTrigger
        )
    )

    val currentHintActivated = rememberUpdatedState(params != null && params.isHintActivated)

    // Watch for changes in text field state and send answers
    LaunchedEffect(
        textFieldState,
        inputKey,
        SharedCardInputWriteCardInputStudyTextClosure4x1(
            textFieldState, params, inputKey, isFocused, clickedIndex, revealedCharCount, input,
            currentHintActivated
        )
    )

    // Every word of the expected text masked with underscores
    val maskedText = remember(input.text) {
        input.text.split(" ").joinToString(" ") { word -> "_".repeat(word.length) }
    }

    val placeholderText by remember {
        derivedStateOf {
            val typedLength = textFieldState.text.length
            " ".repeat(minOf(typedLength, maskedText.length)) + maskedText.drop(typedLength)
        }
    }

    // Unlike InputStudyText, there is no drawBehind background here: correctness shows only
    // through text colour and the underline.
    Box(
        modifier = Modifier
            .padding(horizontal = 7.dp)
            .padding(top = 8.dp, bottom = 5.dp)
    ) {
        val textWidth = remember { mutableIntStateOf(0) }

        val displayText: AnnotatedString = when {
            // A mixed result is coloured with the write-card correct and incorrect colours. Fully
            // correct or fully wrong answers fall to later branches.
            params != null && params.isComplimented && isWriteAnswerPartiallyCorrect(params, inputKey, input) &&
                    !isWriteAnswerFullyCorrect(params, inputKey, input) -> {
                buildAnnotatedString {
                    input.text.forEachIndexed { charIndex, char ->
                        val answer = params.inputTextsMap?.get(inputKey)
                        val color = if (evaluateChar(input, answer?.getOrNull(charIndex), charIndex).isCorrect) {
                            speaklyColors.studyArea.writeCardColors.textCorrect
                        } else {
                            speaklyColors.studyArea.writeCardColors.textIncorrect
                        }
                        withStyle(SpanStyle(color)) {
                            append(char)
                        }
                    }
                }
            }

            // Same per-character grading as InputStudyText, but correct characters use the
            // study-text colour and wrong ones the write-card colour.
            params != null && params.isAnswerShown -> {
                val answer = params.inputTextsMap?.get(inputKey)
                val evaluatedChars = input.text.indices.map { evaluateChar(input, answer?.getOrNull(it), it) }
                if (evaluatedChars.any { !it.isCorrect }) {
                    buildAnnotatedString {
                        input.text.forEachIndexed { charIndex, char ->
                            val color = if (evaluatedChars[charIndex].isCorrect) {
                                speaklyColors.studyText.checkedCorrectText
                            } else {
                                speaklyColors.studyArea.writeCardColors.textIncorrect
                            }
                            withStyle(SpanStyle(color)) {
                                append(char)
                            }
                        }
                    }
                } else {
                    buildAnnotatedString {
                        // A fully correct shown answer is wrapped in an explicit correct-colour
                        // span instead of relying on textColor.
                        withStyle(SpanStyle(speaklyColors.studyText.checkedCorrectText)) {
                            append(input.text)
                        }
                    }
                }
            }

            params != null && params.isHintActivated && params.correctInputTextsMap?.get(inputKey) == false -> {
                if (isFocused != null && isFocused.value) {
                    buildAnnotatedString {
                        append(" ".repeat(input.text.length))
                    }
                } else {
                    buildAnnotatedString {
                        // Already typed characters are left blank
                        val typedLength = if (isInputVisible.value) textFieldState.text.length else 0
                        input.text.forEachIndexed { charIndex, char ->
                            val hintAnswer = params.hintInputTextsMap?.get(inputKey)
                            val evaluatedChar = evaluateChar(input, hintAnswer?.getOrNull(charIndex), charIndex)
                            if (charIndex < typedLength) {
                                append(' ')
                            } else {
                                val color = if (evaluatedChar.isCorrect) {
                                    speaklyColors.studyArea.writeCardColors.textCorrect
                                } else {
                                    speaklyColors.studyArea.writeCardColors.textIncorrect
                                }
                                withStyle(SpanStyle(color)) {
                                    append(char)
                                }
                            }
                        }
                    }
                }
            }

            params != null && params.isHintActivated && params.correctInputTextsMap?.get(inputKey) == true -> {
                buildAnnotatedString {
                    input.text.forEachIndexed { charIndex, char ->
                        val hintAnswer = params.hintInputTextsMap?.get(inputKey)
                        val color = if (evaluateChar(input, hintAnswer?.getOrNull(charIndex), charIndex).isCorrect) {
                            speaklyColors.studyArea.writeCardColors.textCorrect
                        } else {
                            speaklyColors.studyArea.writeCardColors.textIncorrect
                        }
                        withStyle(SpanStyle(color)) {
                            append(char)
                        }
                    }
                }
            }

            else -> buildAnnotatedString {
                append(
                    if (params != null && (params.isComplimented || params.isReviewedOpen || params.isAnswerShown)) {
                        input.text
                    } else {
                        placeholderText
                    }
                )
            }
        }

        val textColor = when {
            params != null && params.isReviewedOpen -> speaklyColors.studyText.revealedTextColor
            // Unlike InputStudyText, the answer-shown colour is always the correct colour here;
            // wrong characters still get their own span colour in displayText.
            params != null && params.isAnswerShown -> speaklyColors.studyText.checkedCorrectText
            params != null && params.isHintActivated -> Color.Unspecified
            params != null && params.isComplimented && isWriteAnswerFullyCorrect(params, inputKey, input) ->
                speaklyColors.studyArea.writeCardColors.textCorrect

            params != null && params.isComplimented && isWriteAnswerPartiallyCorrect(params, inputKey, input) ->
                Color.Unspecified

            params != null && params.isComplimented -> speaklyColors.studyArea.writeCardColors.textIncorrect
            else -> speaklyColors.studyText.inputText
        }

        val textAlpha = when {
            params != null && (params.isComplimented || params.isReviewedOpen || params.isAnswerShown) -> 1f
            params != null && params.isHintActivated && (params.correctInputTextsMap?.get(inputKey) ?: false) -> 1f
            params != null -> if (!params.isPlaceholderShown &&
                (!params.isHintActivated || isFocused != null && isFocused.value)
            ) 0f else 0.5f

            else -> 0f
        }

        // Shared by the Text layer and the field's textStyle, so both measure the same glyph
        // widths and the cursor and mask line up.
        val fontWeight = FontWeight.SemiBold

        Text(
            text = displayText,
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .alpha(textAlpha)
                .onGloballyPositioned { layoutCoordinates ->
                    textWidth.intValue = layoutCoordinates.size.width
                },
            color = textColor,
            fontSize = 16.sp,
            fontWeight = fontWeight,
            fontFamily = PrimaryFontFamily
        )

        val interactionSource = remember { MutableInteractionSource() }
        val isFieldFocused = interactionSource.collectIsFocusedAsState()
        val wasFocused = remember { mutableStateOf(false) }

        LaunchedEffect(
            isFieldFocused.value,
            wasFocused.value,
            SharedCardInputWriteCardInputStudyTextClosure5x2x1(
                screenData, input, textFieldState, isFieldFocused, wasFocused
            )
        )

        LaunchedEffect(
            textFieldState,
            firstInputRequester,
            SharedCardInputWriteCardInputStudyTextClosure5x3x1(
                textFieldState, input, params, inputList, firstInputRequester, index, inputRequesters
            )
        )

        val locale = remember(input.flangCode) { Locale(input.flangCode) }
        val cursorColor = speaklyColors.studyText.cursor
        val textMeasurer = rememberTextMeasurer()
        val cursorKey = remember { mutableIntStateOf(0) }

        LaunchedEffect(
            isFieldFocused.value,
            SharedCardInputWriteCardInputStudyTextClosure5x4x1(isFieldFocused, cursorKey)
        )

        LaunchedEffect(
            cursorResetTrigger.value,
            SharedCardInputWriteCardInputStudyTextClosure5x5x1(cursorResetTrigger, cursorKey)
        )

        // Blinking cursor, restarted whenever the cursor key changes
        val cursorAlpha: State<Float> = if (isFieldFocused.value) {
            key(cursorKey.intValue) {
                val transition = rememberInfiniteTransition(label = "cursor_${cursorKey.intValue}")
                transition.animateFloat(
                    initialValue = 0f,
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(
                        keyframes {
                            durationMillis = 1000
                            1f at 0
                            1f at 499
                            0f at 500
                            0f at 999
                        }
                    ),
                    label = "cursorAlpha"
                )
            }
        } else {
            remember { mutableFloatStateOf(0f) }
        }

        val textStyle = remember(locale) {
            TextStyle(
                fontSize = 16.sp,
                fontWeight = fontWeight,
                fontFamily = PrimaryFontFamily,
                localeList = LocaleList(locale)
            )
        }

        val selectionColors = TextSelectionColors(
            handleColor = Color.Transparent,
            backgroundColor = LocalTextSelectionColors.current.backgroundColor
        )

        val isEditable = if (params != null) {
            if (params.isHintActivated) {
                !(params.correctInputTextsMap?.get(inputKey) ?: false)
            } else {
                !params.isComplimented && !params.isReviewedOpen && !params.isAnswerShown
            }
        } else {
            true
        }

        if (isInputVisible.value) {
            CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
                BasicTextField(
                    state = textFieldState,
                    modifier = Modifier
                        .width(textWidth.intValue.pxToDp())
                        .focusRequester(initialRequester),
                    enabled = isEditable,
                    textStyle = textStyle,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    onKeyboardAction = {
                        findNextWriteInputFocusRequester(
                            params, inputList, firstInputRequester, index, inputRequesters
                        )?.requestFocus()
                    },
                    lineLimits = TextFieldLineLimits.SingleLine,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(Color.Transparent),
                    decorator = { innerTextField ->
                        Box(
                            modifier = Modifier.drawWithContent {
                                drawContent()
                                if (isFieldFocused.value) {
                                    val typedSize = textMeasurer.measure(
                                        textFieldState.text.toString(),
                                        textStyle
                                    ).size
                                    drawLine(
                                        color = cursorColor,
                                        start = Offset(typedSize.width.toFloat(), 0f),
                                        end = Offset(typedSize.width.toFloat(), size.height),
                                        strokeWidth = 2.dp.toPx(),
                                        alpha = cursorAlpha.value
                                    )
                                }
                            }
                        ) {
                            innerTextField()
                        }
                    }
                )
            }
        }

        // A missing entry, or a null params, counts as not hidden.
        val isUnderlineHidden = params?.hiddenUnderlineMap?.get(inputKey) ?: false

        // Computed once, like the background Animatable in InputStudyText. It starts at 0 for
        // hidden underlines and for words already correct in hint mode, and at 1 otherwise.
        val underlineProgress = remember {
            Animatable(
                when {
                    isUnderlineHidden -> 0f
                    params != null && params.isHintActivated &&
                            params.correctInputTextsMap?.get(inputKey) == true -> 0f

                    else -> 1f
                }
            )
        }

        // Restarts when the answer-shown, complimented or hint flags change, or when the slot is
        // reused for another key. The block receives the Animatable and the hidden flag captured
        // in this composition.
        LaunchedEffect(
            params?.isAnswerShown,
            params?.isComplimented,
            params?.isHintActivated,
            inputKey,
            block = SharedCardInputWriteCardInputStudyTextClosure5x7x1(
                params, isUnderlineHidden, inputKey, underlineProgress
            )
        )

        // In hint mode the underline exists only for words the map marks false; correct and
        // unmarked words have none. Outside hint mode it is always composed, and its alpha decides
        // whether it shows.
        val showUnderline = if (params != null && params.isHintActivated) {
            params.correctInputTextsMap?.get(inputKey) == false
        } else {
            true
        }

        // An incorrect word in hint mode gets the incorrect colour; every other case uses the
        // normal write underline colour.
        val underlineColor = if (params != null && params.isHintActivated &&
            params.correctInputTextsMap?.get(inputKey) == false
        ) {
            speaklyColors.studyArea.writeCardColors.textIncorrect
        } else {
            speaklyColors.studyArea.writeCardColors.inputUnderlineWrite
        }

        // In hint mode the animated value is used unless the word is incorrect and its underline
        // is marked hidden; that one case is pinned to 1. Outside hint mode the animated value
        // always applies.
        val underlineAlpha = if (params != null && params.isHintActivated) {
            if (params.correctInputTextsMap?.get(inputKey) != false || !isUnderlineHidden) {
                underlineProgress.value
            } else {
                1f
            }
        } else {
            underlineProgress.value
        }

        if (showUnderline) {
            // The underline spans the Text layer's measured width. It is aligned to the Box's
            // bottom start and shifted 3 dp further down, below the text.
            Box(
                modifier = Modifier
                    .width(textWidth.intValue.pxToDp())
                    .height(2.dp)
                    .offset(y = 3.dp)
                    .alpha(underlineAlpha)
                    .background(underlineColor)
                    .align(Alignment.BottomStart)
            )
        }
    }
}

/**
 * Same search as findNextInputFocusRequester: the first requester when hints are off or the list
 * is empty, otherwise the next input not marked correct, or null.
 */
fun findNextWriteInputFocusRequester(
    params: InputStudyTextParams?,
    inputList: List<String>,
    firstInputRequester: FocusRequester,
    currentIndex: Int,
    inputRequesters: Map<String, FocusRequester>
): FocusRequester? {
    if (params == null || !params.isHintActivated || inputList.isEmpty()) {
        return firstInputRequester
    }

    // Look for the next input that isn't already correct
    for (i in (currentIndex + 1) until inputList.size) {
        val key = "input_$i"
        val isDisabled = params.correctInputTextsMap?.get(key) ?: false
        if (!isDisabled) {
            return inputRequesters[inputList[i]]
        }
    }

    // If no enabled input found, return null
    return null
}

/**
 * Same rule as isAnswerFullyCorrect: a non-empty answer whose every position within input.text
 * passes evaluateChar.
 */
fun isWriteAnswerFullyCorrect(params: InputStudyTextParams?, inputKey: String, input: StudyText.Input): Boolean {
    val answer = params?.inputTextsMap?.get(inputKey)
    val evaluatedChars = input.text.indices.map { evaluateChar(input, answer?.getOrNull(it), it) }
    return !answer.isNullOrEmpty() && evaluatedChars.all { it.isCorrect }
}

/**
 * Same rule as isAnswerPartiallyCorrect: a non-empty answer with at least one passing position.
 */
fun isWriteAnswerPartiallyCorrect(params: InputStudyTextParams?, inputKey: String, input: StudyText.Input): Boolean {
    val answer = params?.inputTextsMap?.get(inputKey)
    val evaluatedChars = input.text.indices.map { evaluateChar(input, answer?.getOrNull(it), it) }
    return !answer.isNullOrEmpty() && evaluatedChars.any { it.isCorrect }
}

/**
 * Grades one position by comparing the typed character, ignoring case, with each candidate that
 * input.correctChars gives for that index. A null typed character, or a null candidate, never
 * matches, so an answer shorter than the word fails its missing positions.
 */
fun evaluateChar(input: StudyText.Input, typedChar: Char?, charIndex: Int): EvaluatedChar {
    var character = typedChar
    // Typographic apostrophes count as a plain apostrophe
    if (character == '\u2019' || character == '\u00b4') {
        character = '\''
    }
    // Any single candidate is enough: if the candidates for a position are 'e' and 'é', typing 'E'
    // passes.
    val isCorrect = input.correctChars(charIndex).any { correctChar ->
        correctChar?.let { character?.equals(it, ignoreCase = true) } ?: false
    }
    // Fails for an index outside the expected text
    input.text[charIndex]
    return EvaluatedChar(isCorrect)
}

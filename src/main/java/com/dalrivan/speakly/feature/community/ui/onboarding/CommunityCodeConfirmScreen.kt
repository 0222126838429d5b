/*
 * Shows the screen where the user enters a six-digit verification code that was sent to a phone
 * number by WhatsApp or SMS. Each change to the hidden text field goes through a snapshot flow
 * into the confirm view model's submit. That view model's result events either pass the validated
 * code to onValidated or raise an error flag, which recolours the digit boxes. The confirm button
 * sends the typed code together with a token held in screen state, and a successful resend
 * replaces that token. The view model's loading state locks back navigation, input and links,
 * while the resend link waits for a shared countdown and the resend view model's own loading flag.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import unnamed.DigitsOnlyInputTransformation
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel
import com.dalrivan.speakly.core.speaklyui.theme.ColorBackground
import com.dalrivan.speakly.core.speaklyui.theme.ColorBorder
import com.dalrivan.speakly.core.speaklyui.theme.ColorBorderFocused
import com.dalrivan.speakly.core.speaklyui.theme.ColorButtonDisabled
import com.dalrivan.speakly.core.speaklyui.theme.ColorButtonPrimary
import com.dalrivan.speakly.core.speaklyui.theme.ColorError
import com.dalrivan.speakly.core.speaklyui.theme.ColorLink
import com.dalrivan.speakly.core.speaklyui.theme.ColorLinkDisabled
import com.dalrivan.speakly.core.speaklyui.theme.ColorTextDisabled
import com.dalrivan.speakly.core.speaklyui.theme.ColorTextPrimary
import com.dalrivan.speakly.core.speaklyui.theme.ColorTextSecondary
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.community.R

/**
 * Both view models come from Hilt by default. Each collector below is keyed so that it keeps
 * running across recompositions and restarts only when its key changes.
 */
@Composable
internal fun CommunityCodeConfirmScreen(
    values: PaddingValues,
    phoneNumber: String,
    channel: CommunityVerificationChannel,
    code: String,
    onBack: () -> Unit,
    onResend: () -> Unit,
    onValidated: (String) -> Unit,
    resendViewModel: CommunityResendViewModel = hiltViewModel(),
    viewModel: CommunityCodeConfirmViewModel = hiltViewModel(),
) {
    val top = values.calculateTopPadding()
    val bottom = values.calculateBottomPadding()
    val density = LocalDensity.current
    // Bottom padding moves from (bottom + 8.dp) to 16.dp as the keyboard opens
    val keyboardProgress = (with(density) { WindowInsets.ime.getBottom(density).toDp() }.value / 24f).coerceIn(0f, 1f)
    // Worked example: an IME inset of 12dp gives a progress of 0.5. With a 24dp system bottom
    // inset, the padding is then halfway between 32dp and 16dp, which is 24dp. Any inset of 24dp
    // or more clamps the progress to 1 and gives exactly 16dp.
    val bottomPadding = lerp(bottom + 8.dp, 16.dp, keyboardProgress)
    val codeTextFieldState  = rememberTextFieldState()
    // Keyed on the code argument, so a new code from the caller resets this value. It is saved
    // across configuration changes and is the second argument passed to confirm.
    val codeState           = rememberSaveable(code) { mutableStateOf(code) }
    // The countdown is read from a shared CommunityResendTimer flow rather than from either view
    // model, so its value does not depend on this screen's lifetime.
    val secondsLeft         by CommunityResendTimer.secondsLeft.collectAsStateWithLifecycle()
    val resendViewModelData = resendViewModel.loading.collectAsStateWithLifecycle()
    val loadingState        = viewModel.loadingState.collectAsStateWithLifecycle()
    val focusRequester      = remember { FocusRequester() }
    // This is set by a failed validation event and cleared on every text change, so an error shows
    // only until the user edits the code.
    val isError             = remember { mutableStateOf(false) }

    // Runs once on first composition so that the hidden field takes focus as soon as the screen
    // opens.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    LaunchedEffect(Unit) {
        // snapshotFlow emits the current text when collection starts and then each distinct new
        // value. This means submit also receives the initial empty text, and every keystroke
        // triggers a new submit.
        snapshotFlow { codeTextFieldState.text.toString() }.collect { newCode ->
            isError.value = false
            viewModel.submit(newCode)
        }
    }

    // Only successful resends matter here. Their token replaces codeState so that later confirm
    // calls send the new token.
    LaunchedEffect(resendViewModel) {
        resendViewModel.results.collect { result ->
            if (result is ResendResult.Success) codeState.value = result.tokenResult.token
        }
    }

    LaunchedEffect(viewModel) {
        // Any result other than Success is treated as an error, with no further distinction
        // between failure kinds.
        viewModel.resultEvents.collect { result ->
            if (result is ValidateCodeResult.Success) {
                onValidated(result.code)
            } else {
                isError.value = true
            }
        }
    }

    // The handler is always enabled, so system back is consumed even while loading and simply does
    // nothing until loading ends.
    BackHandler(enabled = true) { if (! loadingState.value) onBack() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ColorBackground)
        ,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
        ) {
            BackButton(
                topPadding  = top,
                enabled     = ! loadingState.value,
                onClick     = onBack
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier    = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text        = getString2(R.string.enter_code),
                color       = ColorTextPrimary,
                fontFamily  = getPrimaryFontFamily(),
                fontSize    = 24.sp,
                letterSpacing = zeroSp(),
                lineHeight  = 32.sp,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier    = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text        = when (channel) {
                    CommunityVerificationChannel.Whatsapp -> {
                        getString2(R.string.whatsapp_sent, phoneNumber)
                    }
                    CommunityVerificationChannel.Sms -> {
                        getString2(R.string.sms_sent, phoneNumber)
                    }
                },
                color       = ColorTextSecondary,
                fontFamily  = getSecondaryFontFamily(),
                fontSize    = 14.sp,
                letterSpacing = zeroSp(),
                lineHeight  = 20.sp,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The field is disabled while the confirm request is loading. The error flag only
            // changes colours and does not block typing.
            CodeInputField(
                state       = codeTextFieldState ,
                enabled     = ! loadingState.value,
                error       = isError.value,
                requester   = focusRequester,
                modifier    = Modifier.padding(horizontal = 16.dp)
            )

            AnimatedVisibility(
                visible     = isError.value,
                enter       = fadeIn(tween(250)),
                exit        = fadeOut(tween(175)),
                content     = { Spacer(Modifier.height(0.dp)) },
            )
        }

        // imePadding lifts this block above the keyboard. The background covers the content
        // scrolled beneath it, and the lerped bottom padding is applied inside the IME offset.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .imePadding()
                .background(color = ColorBackground)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = bottomPadding)
            ,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The value passed as enabled is the loading flag, and ChannelButton uses it to show a
            // spinner and block clicks. The button becomes clickable only once six digits are
            // present and nothing is loading.
            ChannelButton(
                channel     = channel ,
                selected    = codeTextFieldState.text.length == 6 && ! loadingState.value,
                enabled     = loadingState.value,
                onClick     = { viewModel.confirm(codeTextFieldState.text.toString(), codeState.value) }
            )
            Spacer(modifier = Modifier.height(12.dp))
            TextLinkButton(
                text        = getString2(R.string.use_call),
                color       = ColorLink,
                enabled     = ! loadingState.value,
                onClick     = onResend
            )
            Spacer(modifier = Modifier.height(12.dp))
            // While secondsLeft is above zero, the link shows the countdown in the disabled
            // colour. It becomes clickable only when the timer reaches zero and neither the resend
            // nor the confirm request is loading.
            TextLinkButton(
                text        = if (secondsLeft > 0) {
                    getString2(R.string.resend_code_timer, secondsLeft)
                } else {
                    getString2(R.string.resend_code)
                },
                color       = if (secondsLeft > 0) ColorLinkDisabled else ColorLink,
                enabled     = secondsLeft == 0 && ! resendViewModelData.value && ! loadingState.value,
                onClick     = { resendViewModel.resend(phoneNumber, channel, channel, trackSelectedChannel = false) }
            )
        }
    }
}

/**
 * The 40dp tappable box is inset 2dp from the start edge, below the given top padding plus 8dp.
 */
@Composable
internal fun BackButton(
    topPadding: Dp,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier            = Modifier
            .fillMaxWidth()
            .padding(top = topPadding)
            .padding(start = 2.dp, end = 16.dp)
            .padding(vertical = 8.dp),
        verticalAlignment   = Alignment.CenterVertically
    ) {
        // clip is applied before clickable so that the ripple stays inside the rounded 10dp
        // corners.
        Box(
            modifier            = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable(
                    interactionSource   = remember { MutableInteractionSource() },
                    indication          = ripple(),
                    enabled             = enabled,
                    onClick             = onClick
                ),
            contentAlignment    = Alignment.Center
        ) {
            Icon(
                painter             = painterResource(R.drawable.ic_back),
                contentDescription  = getString2(R.string.back),
                modifier            = Modifier.size(24.dp),
                tint                = ColorTextPrimary,
            )
        }
    }
}


/**
 * Passing null as the indication removes the ripple, so the underline and colour are the only
 * cues. The colour is chosen by the caller and is not tied to enabled.
 */
@Composable
internal fun TextLinkButton(
    text: String,
    color: Color,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Text(
        modifier    = Modifier.clickable(
            interactionSource   = remember { MutableInteractionSource() },
            indication          = null,
            enabled             = enabled,
            onClick             = onClick,
        ),
        text        = text,
        color       = color,
        fontFamily  = getSecondaryFontFamily(),
        fontSize    = 14.sp,
        letterSpacing = zeroSp(),
        lineHeight  = 20.sp,
        textDecoration  = TextDecoration.Underline,
        textAlign   = TextAlign.Center
    )
}

/**
 * A zero-size BasicTextField owns the text and keyboard input. Six CodeDigitBox composables redraw
 * that text one character per box, and taps on a box move focus back to the hidden field.
 */
@Composable
internal fun CodeInputField(
    state: TextFieldState,
    enabled: Boolean,
    error: Boolean,
    requester: FocusRequester,
    modifier: Modifier
) {
    val isFocused       = remember { mutableStateOf(false) }
    val activeDigit     = remember { mutableStateOf<Int?>(null) }
    val keyboard        = LocalSoftwareKeyboardController.current
    // The same activeDigit state object is handed to the transformation, so the tapped box index
    // is visible to it. The instance is remembered for the life of the field.
    val inputTransform  = remember { DigitsOnlyInputTransformation(activeDigit) }
    // A tap on a box that already holds a digit marks that index as active. A tap on an empty box
    // clears the mark. For example, with "123" typed, tapping box 1 sets 1 and tapping box 4 sets
    // null. Both cases refocus the field and ask for the keyboard.
    val onDigitClick: (Int) -> Unit = remember(state, keyboard) {
        { index ->
            activeDigit.value = if (index < state.text.length) index else null
            requester.requestFocus()
            keyboard?.show()
        }
    }

    Box(modifier = modifier.fillMaxWidth()) {
        // Invisible field that receives the keyboard input; the digits are drawn below
        BasicTextField(
            state               = state,
            modifier            = Modifier
                .size(0.dp)
                .focusRequester(requester)
                .onFocusChanged {
                    // When focus is lost, the active box is cleared, so no box keeps its focused
                    // border after the field blurs.
                    isFocused.value = it.isFocused
                    if (!it.isFocused) activeDigit.value = null
                }
            ,
            enabled             = enabled,
            inputTransformation = inputTransform,
            textStyle           = TextStyle(color = Color.White),
            keyboardOptions     = KeyboardOptions(
                keyboardType    = KeyboardType.NumberPassword
            ),
            lineLimits          = TextFieldLineLimits.SingleLine,
            cursorBrush         = SolidColor(Color.White)
        )

        Row(
            modifier            = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment   = Alignment.Top
        ) {
            // There are always six boxes. getOrNull gives null for positions past the typed
            // length, which leaves those boxes empty.
            repeat(6) { index ->
                val digit = state.text.toString().getOrNull(index)

                // The cursor shows only when the field is focused, no box is active and fewer than
                // six digits are typed. It sits in the first empty box, so with "123" typed it
                // appears in box 3.
                CodeDigitBox(
                    digit   = digit ,
                    error   = error,
                    focused = isFocused.value && activeDigit.value == index,
                    showCursor = isFocused.value && activeDigit.value == null &&
                        index == state.text.length.coerceAtMost(5) && state.text.length < 6,
                    onClick = if (enabled) { { onDigitClick(index) } } else { {} }
                )
            }
        }
    }
}

/**
 * Draws one 48dp square. Its border colour and content come from the three flags, and it is
 * clipped before clickable so that taps and drawing share the rounded shape.
 */
@Composable
internal fun CodeDigitBox(
    digit: Char?,
    error: Boolean,
    focused: Boolean,
    showCursor: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier            = Modifier
            .size(width = 48.dp, height = 48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(color = ColorBackground)
            .border(
                width = 2.dp ,
                color = when {
                    // The focus highlight takes priority over the error colour, so the active or
                    // cursor box stays highlighted even while the error is shown.
                    focused || showCursor -> ColorBorderFocused
                    error -> ColorError
                    else -> ColorBorder
                },
                shape = RoundedCornerShape(12.dp)
            )
            .clickable(
                interactionSource   = remember { MutableInteractionSource() },
                indication          = null,
                onClick             = onClick
            )
        ,

        contentAlignment    = Alignment.Center
    ) {
        // A box with a digit shows the digit and never the cursor. A box with neither a digit nor
        // the cursor renders empty.
        when {
            digit != null -> {
                Text(
                    text        = digit.toString(),
                    color       = when {
                        error -> ColorError
                        else -> ColorTextPrimary
                    },
                    fontFamily  = getPrimaryFontFamily(),
                    fontSize    = 24.sp,
                    letterSpacing = zeroSp(),
                    textAlign   = TextAlign.Center,
                    lineHeight  = 32.sp
                )
            }

            showCursor -> {
                BlinkingCursor()
            }
        }
    }
}

/**
 * Draws a 2dp by 24dp bar whose alpha fades continuously while it is in composition.
 */
@Composable
internal fun BlinkingCursor() {
    val infiniteTransition = rememberInfiniteTransition(label = "cursor")
    // Alpha runs linearly from 1 to 0 in 500ms and then back again, so one full blink takes one
    // second.
    val alpha by
    infiniteTransition.animateFloat(
        initialValue    = 1f,
        targetValue     = 0f,
        animationSpec   = infiniteRepeatable(
            animation   = tween(durationMillis = 500, easing = LinearEasing),
            repeatMode  = RepeatMode.Reverse
        ),
        label   = "cursorAlpha"
    )
    Box(
        modifier    = Modifier
            .size(
                width  = 2.dp ,
                height = 24.dp
            )
            .background(color = ColorTextPrimary.copy(alpha = alpha))
    )
}

/**
 * The enabled parameter acts as a busy flag here: when it is true, the button shows a spinner and
 * ignores clicks. The channel selects the label, either WhatsApp or SMS.
 */
@Composable
internal fun ChannelButton(
    channel: CommunityVerificationChannel,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The button keeps the primary colours both while it is ready and while it is busy, and uses
    // the disabled colours only when it is neither.
    val background  = when (selected || enabled) {
        true -> ColorButtonPrimary
        else -> ColorButtonDisabled
    }
    val contentColor = when (selected || enabled) {
        true -> ColorBackground
        else -> ColorTextDisabled
    }
    val textRes = when (channel) {
        CommunityVerificationChannel.Whatsapp -> {
            R.string.whatsapp
        }

        CommunityVerificationChannel.Sms -> {
            R.string.sms
        }
    }
    Box(
        modifier            = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(color = background)
            .clickable(
                interactionSource   = remember { MutableInteractionSource() },
                indication          = ripple(color = ColorBackground),
                enabled             = selected && ! enabled,
                onClick             = onClick
            ),
        contentAlignment    = Alignment.Center
    ) {
        // The spinner replaces the label entirely while busy, so the button keeps its 48dp height
        // with no text.
        if (enabled) {
            CircularProgressIndicator(
                modifier        = Modifier.size(20.dp),
                color           = ColorBackground,
                strokeWidth     = 2.dp
            )
        } else {
            Text(
                text        = getString2(textRes),
                color       = contentColor,
                fontFamily  = getPrimaryFontFamily(),
                fontSize    = 16.sp,
                letterSpacing = zeroSp(),
                lineHeight  = 24.sp
            )
        }
    }
}

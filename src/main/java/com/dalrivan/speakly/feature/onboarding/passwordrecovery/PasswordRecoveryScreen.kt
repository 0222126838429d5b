/*
 * Renders a three-step password recovery flow (email entry, code plus new password, success
 * confirmation) that follows the view model's step flow. AnimatedContent swaps the steps, and each
 * step collects its own flows from the model for button state, error message resource ids and the
 * resend countdown, and sends clicks back to model methods. Text fields are backed by
 * TextFieldState objects seeded from model properties, and each one has an effect keyed on that
 * state object. Private helpers supply a scaffold with a close button, a scrolling body and a
 * keyboard-aware footer, plus bordered input containers and a hook that ties each field's focus to
 * a BringIntoViewRequester. Error messages are nullable string resource ids: null hides the
 * message row and drops the error border.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.feature.onboarding.R
import com.dalrivan.speakly.core.speaklyui.state.ButtonState
import com.dalrivan.speakly.core.speaklyui.theme.AccentColor
import com.dalrivan.speakly.core.speaklyui.theme.BorderColor
import com.dalrivan.speakly.core.speaklyui.theme.ButtonDisabledColor
import com.dalrivan.speakly.core.speaklyui.theme.ButtonDisabledTextColor
import com.dalrivan.speakly.core.speaklyui.theme.ButtonPrimaryColor
import com.dalrivan.speakly.core.speaklyui.theme.ErrorColor
import com.dalrivan.speakly.core.speaklyui.theme.IndicatorInactiveColor
import com.dalrivan.speakly.core.speaklyui.theme.LinkColor
import com.dalrivan.speakly.core.speaklyui.theme.LinkDisabledColor
import com.dalrivan.speakly.core.speaklyui.theme.SuccessBackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.SurfaceColor
import com.dalrivan.speakly.core.speaklyui.theme.TextPlaceholderColor
import com.dalrivan.speakly.core.speaklyui.theme.TextPrimaryColor
import com.dalrivan.speakly.core.speaklyui.theme.TextSecondaryColor
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily

/**
 * Entry point. The outer scaffold's padding is passed unchanged to whichever step is showing, and
 * each step applies its own top and bottom insets.
 */
@Composable
fun PasswordRecoveryScreen(
    values: PaddingValues,
    model: PasswordRecoveryViewModel
) {
    // Collected with lifecycle awareness, so collection pauses while the lifecycle is below
    // STARTED and the last step stays on screen until it resumes.
    val step by model.step.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Resolved during composition and handed to the one-time effect below together with the
    // context, so the effect gets the localized text as a plain string.
    val passwordResetSuccessMessage = getString(R.string.message_success_password_reset)
    // Keyed on Unit, so the block starts once when the screen enters composition and is not
    // restarted by recomposition or step changes. It is cancelled only when the screen leaves
    // composition.
    LaunchedEffect(
        Unit,
        block = PasswordRecoveryScreenPasswordRecoveryScreenClosure1x1(model, context, passwordResetSuccessMessage)
    )

    // System back is intercepted only on the Reset step, where it calls the same model method as
    // the Reset step's close button. On Email and Success, back falls through to whatever handler
    // sits below.
    BackHandler(
        enabled = step is PasswordRecoveryViewModel.Step.Reset,
        onBack = { model.onBackFromReset() }
    )

    // The new step fades in and scales up from 0.92 over 220ms after a 90ms delay. The old step
    // fades out and grows to 1.08 in exactly 90ms, so the two contents barely overlap on screen.
    AnimatedContent(
        targetState = step,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = {
            (fadeIn(tween(220, 90, FastOutSlowInEasing)) +
                    scaleIn(
                        initialScale = 0.92F,
                        animationSpec = tween(220, 90, FastOutSlowInEasing)
                    ))
                .togetherWith(
                    fadeOut(tween(90, easing = FastOutLinearInEasing)) +
                            scaleOut(
                                targetScale = 1.08F,
                                animationSpec = tween(90, easing = FastOutLinearInEasing)
                            )
                )
        },
        label = "passwordRecoveryStep"
    ) { current ->
        when (current) {
            is PasswordRecoveryViewModel.Step.Email -> EmailStep(
                values = values,
                model = model
            )

            is PasswordRecoveryViewModel.Step.Success -> confirmationStep(values, model)

            is PasswordRecoveryViewModel.Step.Reset -> ResetStep(
                values = values,
                model = model
            )
        }
    }
}

/**
 * Accent bar shown inside an empty, focused digit box. When visible is false nothing is drawn, and
 * because the parent box has a fixed 48dp size and centres its content, hiding the bar does not
 * shift the layout.
 */
@Composable
private fun BlinkingCursor() {
    // Plain remember, so each new cursor instance starts visible. When the cursor moves to the
    // next box, that box's cursor starts a fresh blink phase.
    val visible = remember { mutableStateOf(true) }
    // The effect receives the visibility holder and is keyed on Unit, so one loop runs for the
    // lifetime of this cursor instance and stops when the cursor leaves composition.
    LaunchedEffect(Unit, block = PasswordRecoveryScreenBlinkingCursorClosure1x1(visible))
    if (visible.value) {
        Box(
            modifier = Modifier
                .offset(y = (-0.5).dp)
                .width(2.dp)
                .height(19.dp)
                .background(AccentColor)
        )
    }
}

/**
 * One 48dp cell of the six-cell code display. It shows a digit, a blinking cursor or nothing, and
 * its border colour reflects the error and cursor state.
 */
@Composable
private fun digitBox(
    digit: String,
    isError: Boolean,
    showCursor: Boolean
) {
    // Error takes priority over the cursor, so a focused empty cell on a rejected code still gets
    // the error border rather than the accent one.
    val borderColor = when {
        isError -> ErrorColor
        showCursor -> AccentColor
        else -> BorderColor
    }

    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(SurfaceColor)
            .border(2.dp, borderColor, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The caller only sets showCursor for an empty cell, so a filled cell never shows a
        // cursor. An empty cell without the cursor stays blank.
        when {
            digit.isNotEmpty() -> Text(
                text = digit,
                color = TextPrimaryColor,
                fontSize = 16.sp,
                fontFamily = secondaryFontFamily,
                letterSpacing = zeroSp(),
                lineHeight = 24.sp
            )

            showCursor -> BlinkingCursor()
        }
    }
}

/**
 * Displays the code as six boxes drawn from the text state and lays an invisible BasicTextField
 * over them. Typing, pasting and deleting all happen in the real field, and the boxes only mirror
 * its text.
 */
@Composable
private fun codeInputField(
    state: TextFieldState,
    isError: Boolean,
    enabled: Boolean
) {
    // Tracks the hidden field's focus. This drives both where the cursor appears and whether the
    // bring-into-view hook runs.
    val isFocused = remember { mutableStateOf(false) }
    // Reading state.text during composition subscribes this function to the field, so the boxes
    // recompose on every edit.
    val code = state.text.toString()
    // The returned requester is attached to the outer Box, so the whole row of boxes, not just the
    // hidden field, is what gets brought into view.
    val bringIntoViewRequester = rememberFieldBringIntoView(isFocused.value)

    Box(modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Example: with code "12" and focus, boxes 0 and 1 show digits, box 2 (index ==
            // length) shows the cursor, and boxes 3 to 5 are blank. With six characters no index
            // equals the length, so no cursor is shown.
            repeat(6) { index ->
                val digit = code.getOrNull(index)?.toString().orEmpty()
                digitBox(
                    digit = digit,
                    isError = isError,
                    showCursor = isFocused.value && digit.isEmpty() && index == code.length
                )
            }
        }

        // The real text field is invisible and lies over the digit boxes
        CompositionLocalProvider(
            LocalTextSelectionColors provides remember {
                // The selection handle and highlight are transparent, so a long press or selection
                // on the hidden field draws nothing over the boxes.
                TextSelectionColors(
                    handleColor = Color.Transparent,
                    backgroundColor = Color.Transparent
                )
            }
        ) {
            // matchParentSize stretches the field over the whole row, so tapping any box focuses
            // it. maxLength(6) rejects edits that would make the text longer than the six boxes
            // can show. Transparent text and cursor leave only the boxes visible.
            BasicTextField(
                state = state,
                modifier = Modifier
                    .matchParentSize()
                    .onFocusChanged { isFocused.value = it.isFocused },
                enabled = enabled,
                inputTransformation = InputTransformation.maxLength(6),
                textStyle = TextStyle(color = Color.Transparent),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                cursorBrush = SolidColor(Color.Transparent)
            )
        }
    }
}

/**
 * Email entry step. It collects the send button state and the email error id, and both the
 * keyboard Done action and the button call the same submit lambda.
 */
@Composable
private fun EmailStep(values: PaddingValues, model: PasswordRecoveryViewModel) {
    val buttonState by model.emailButtonState.collectAsStateWithLifecycle()
    val messageState by model.emailMessage.collectAsStateWithLifecycle()
    // Loading disables the close button and the email field. The send button itself is disabled by
    // primaryButton, which only accepts clicks in the Enabled state.
    val isLoading = buttonState is ButtonState.Loading
    val focusManager = LocalFocusManager.current
    // Seeded once from model.email. rememberTextFieldState is saveable, so typed text survives
    // configuration changes, and later changes to model.email do not overwrite the field.
    val emailState = rememberTextFieldState(model.email)

    // Keyed on the state object, not on its text, so the block is started once per TextFieldState
    // and is not restarted on each keystroke.
    LaunchedEffect(emailState, block = PasswordRecoveryScreenEmailStepClosure1x1(emailState, model))

    // Focus is cleared before the request, so the field loses its accent border and cursor before
    // the button switches to its loading look.
    val submitEmail: () -> Unit = {
        focusManager.clearFocus()
        model.onSendEmailClick()
    }

    screenScaffold(
        values = values,
        enabled = !isLoading,
        onBackClick = { model.onCloseClick() },
        content = {
            titleText(getString(R.string.title_password_recovery))
            Spacer(Modifier.height(8.dp))
            bodyText(getString(R.string.desc_password_recovery))
            Spacer(Modifier.height(24.dp))
            textInputField(
                state = emailState,
                hint = getString(R.string.hint_email),
                messageRes = messageState,
                enabled = !isLoading,
                onImeAction = submitEmail
            )
        },
        footer = {
            primaryButton(
                text = getString(R.string.action_password_recovery_send),
                state = buttonState,
                onClick = submitEmail
            )
        }
    )
}

/**
 * Shared 48dp rounded row for the text and password fields. Its RowScope content lets a field
 * claim the leftover width with weight(1f), next to an optional trailing icon.
 */
@Composable
private fun inputContainer(
    isFocused: Boolean,
    isError: Boolean,
    content: @Composable RowScope.() -> Unit
) {
    // Same priority as the digit boxes: an error border wins over the focus border.
    val borderColor = when {
        isError -> ErrorColor
        isFocused -> AccentColor
        else -> BorderColor
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(SurfaceColor)
            .border(2.dp, borderColor, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/**
 * Shows an error icon and message under a field. It returns before the spacer when the id is null,
 * so an absent error leaves no gap at all.
 */
@Composable
private fun errorMessage(messageRes: Int?) {
    if (messageRes == null) return
    Spacer(Modifier.height(8.dp))
    Row {
        Icon(
            painter = painterResource(R.drawable.ic_error),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 2.dp)
                .size(16.dp),
            tint = ErrorColor
        )
        Spacer(Modifier.width(6.dp))
        // The id is turned into text on every composition, so a new id from the model shows up
        // immediately.
        Text(
            text = getString(messageRes),
            color = ErrorColor,
            fontSize = 14.sp,
            fontFamily = secondaryFontFamily,
            letterSpacing = zeroSp(),
            lineHeight = 20.sp
        )
    }
}

@Composable
private fun bodyText(text: String) {
    Text(
        text = text,
        color = TextPrimaryColor,
        fontSize = 14.sp,
        fontFamily = primaryFontFamily,
        letterSpacing = zeroSp(),
        lineHeight = 20.sp
    )
}

/**
 * One line of the password checklist. A fixed 16dp slot holds either the check icon or a 6dp grey
 * dot, so the text lines up whether or not the rule is met.
 */
@Composable
private fun requirementItem(
    met: Boolean,
    text: String
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(16.dp),
            contentAlignment = Alignment.Center
        ) {
            if (met) {
                // Color.Unspecified leaves the drawable's own colours untinted.
                Icon(
                    painter = painterResource(R.drawable.ic_check_default),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.Unspecified
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(IndicatorInactiveColor)
                )
            }
        }
        Spacer(Modifier.width(8.dp))
        Text(
            text = text,
            color = TextSecondaryColor,
            fontSize = 14.sp,
            fontFamily = secondaryFontFamily,
            letterSpacing = zeroSp(),
            lineHeight = 20.sp
        )
    }
}

/**
 * Uses the same style as typed text with only the colour changed, so the hint sits exactly where
 * the first typed character will appear.
 */
@Composable
private fun placeholderText(text: String) {
    BasicText(
        text = text,
        style = bodyTextStyle().copy(color = TextPlaceholderColor)
    )
}

/**
 * The button has three looks. Enabled uses the primary colour and accepts clicks. Loading keeps
 * the primary colour, shows a spinner and ignores clicks. Any other state uses the disabled
 * colours and ignores clicks.
 */
@Composable
private fun primaryButton(
    text: String,
    state: ButtonState,
    onClick: () -> Unit
) {
    val isEnabled = state is ButtonState.Enabled
    val isLoading = state is ButtonState.Loading
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(if (!isEnabled && !isLoading) ButtonDisabledColor else ButtonPrimaryColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = SurfaceColor),
                enabled = isEnabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = SurfaceColor,
                strokeWidth = 2.dp
            )
        } else {
            // Reached only when not loading, so !isEnabled here means the disabled state and picks
            // the disabled text colour.
            Text(
                text = text,
                color = if (!isEnabled) ButtonDisabledTextColor else SurfaceColor,
                fontSize = 16.sp,
                fontFamily = primaryFontFamily,
                letterSpacing = zeroSp(),
                lineHeight = 24.sp
            )
        }
    }
}

/**
 * Password field in a bordered container with an eye toggle. imeAction and onImeAction let the
 * first field move focus down and the confirmation field submit.
 */
@Composable
private fun passwordInputField(
    state: TextFieldState,
    hint: String,
    messageRes: Int?,
    enabled: Boolean,
    imeAction: ImeAction,
    onImeAction: () -> Unit = {}
) {
    val isFocused = remember { mutableStateOf(false) }
    // rememberSaveable keeps the visibility choice across configuration changes, while focus, held
    // with plain remember, resets. Each field has its own toggle.
    val isPasswordVisible = rememberSaveable { mutableStateOf(false) }
    val bringIntoViewRequester = rememberFieldBringIntoView(isFocused.value)

    Column(modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester)) {
        inputContainer(
            isFocused = isFocused.value,
            isError = messageRes != null
        ) {
            // weight(1f) gives the field all the width not taken by the 24dp eye icon.
            BasicSecureTextField(
                state = state,
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged { isFocused.value = it.isFocused },
                enabled = enabled,
                textStyle = bodyTextStyle(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = imeAction
                ),
                onKeyboardAction = { onImeAction() },
                cursorBrush = fadeGradient(),
                textObfuscationMode = if (isPasswordVisible.value) {
                    TextObfuscationMode.Visible
                } else {
                    // While hidden, the field briefly shows the most recently typed character
                    // before masking it.
                    TextObfuscationMode.RevealLastTyped
                },
                decorator = { innerTextField ->
                    Box {
                        // The hint is drawn under the inner field in the same Box, only while the
                        // text is empty, so it disappears on the first keystroke.
                        if (state.text.isEmpty()) placeholderText(hint)
                        innerTextField()
                    }
                }
            )
            // Shows the closed eye while the text is visible, meaning a tap hides it again. The
            // clickable is not tied to enabled, so the toggle still responds while loading.
            Icon(
                painter = painterResource(
                    if (isPasswordVisible.value) R.drawable.ic_eye_closed else R.drawable.ic_eye_open
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { isPasswordVisible.value = !isPasswordVisible.value },
                tint = TextPrimaryColor
            )
        }
        errorMessage(messageRes)
    }
}

/**
 * Single-line email field. Its Done key calls onImeAction, which EmailStep sets to the same submit
 * path as the button.
 */
@Composable
private fun textInputField(
    state: TextFieldState,
    hint: String,
    messageRes: Int?,
    enabled: Boolean,
    onImeAction: () -> Unit
) {
    val isFocused = remember { mutableStateOf(false) }
    // Attached to the Column that holds both the container and the error row, so bringing it into
    // view also reveals the error message.
    val bringIntoViewRequester = rememberFieldBringIntoView(isFocused.value)

    Column(modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester)) {
        inputContainer(
            isFocused = isFocused.value,
            isError = messageRes != null
        ) {
            BasicTextField(
                state = state,
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged { isFocused.value = it.isFocused },
                enabled = enabled,
                textStyle = bodyTextStyle(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                onKeyboardAction = { onImeAction() },
                lineLimits = TextFieldLineLimits.SingleLine,
                cursorBrush = fadeGradient(),
                decorator = { innerTextField ->
                    Box {
                        if (state.text.isEmpty()) placeholderText(hint)
                        innerTextField()
                    }
                }
            )
        }
        errorMessage(messageRes)
    }
}

/**
 * Resend link under the reset button. Example: secondsLeft = 30 shows the "resend in" string
 * formatted with 30, in the disabled link colour, and ignores taps. At 0 or below it shows the
 * plain resend text and is clickable when enabled.
 */
@Composable
private fun resendLink(
    secondsLeft: Int,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val isCooldown = secondsLeft > 0
    val text = if (isCooldown) {
        getString(R.string.action_password_recovery_resend_code_in, secondsLeft)
    } else {
        getString(R.string.action_password_recovery_resend_code)
    }
    val textColor = when {
        isCooldown -> LinkDisabledColor
        else -> LinkColor
    }
    // Both conditions must hold: no loading in progress and the countdown finished.
    val clickEnabled = enabled && !isCooldown
    val interactionSource = remember { MutableInteractionSource() }
    // indication is null, so a tap gives no ripple. The link only changes through its text and
    // colour.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = clickEnabled,
                onClick = onClick
            ),
        color = textColor,
        fontSize = 14.sp,
        fontFamily = secondaryFontFamily,
        letterSpacing = zeroSp(),
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp
    )
}

/**
 * Reset step. It collects the reset button state, the code and password error ids and the resend
 * countdown, and keeps three text states seeded once from the model's code, password and
 * confirmPassword.
 */
@Composable
private fun ResetStep(
    values: PaddingValues,
    model: PasswordRecoveryViewModel
) {
    val buttonState by model.resetButtonState.collectAsStateWithLifecycle()
    val codeMessage by model.codeMessage.collectAsStateWithLifecycle()
    val passwordMessage by model.passwordMessage.collectAsStateWithLifecycle()
    val resendCountdown by model.resendCountdown.collectAsStateWithLifecycle()
    val isLoading = buttonState is ButtonState.Loading
    val focusManager = LocalFocusManager.current
    val codeState = rememberTextFieldState(model.code)
    val passwordState = rememberTextFieldState(model.password)
    val confirmPasswordState = rememberTextFieldState(model.confirmPassword)

    // One effect per field, each keyed on its own state object. Only the code effect also receives
    // the focus manager.
    LaunchedEffect(
        codeState,
        block = PasswordRecoveryScreenResetStepClosure1x1(codeState, model, focusManager)
    )
    LaunchedEffect(
        passwordState,
        block = PasswordRecoveryScreenResetStepClosure2x1(passwordState, model)
    )
    LaunchedEffect(
        confirmPasswordState,
        block = PasswordRecoveryScreenResetStepClosure3x1(confirmPasswordState, model)
    )

    // The checklist is derived locally from the first password field on every recomposition. It
    // only drives the icons and does not enable or disable the reset button here.
    val passwordValue = passwordState.text.toString()
    // Example: "Abc1!xyz" has length 8, uppercase A, symbol ! and digit 1, so all four rules are
    // met. "abcdefgh" meets only the length rule.
    val hasMinimumLength = passwordValue.length >= 8
    val hasUppercase = passwordValue.any { it.isUpperCase() }
    // Any character that is not a letter or digit counts as a symbol, including a space.
    val hasSymbol = passwordValue.any { !it.isLetterOrDigit() }
    val hasDigit = passwordValue.any { it.isDigit() }

    // Shared by the confirmation field's Done key and the reset button, so both drop focus before
    // the request.
    val submitReset: () -> Unit = {
        focusManager.clearFocus()
        model.onResetPasswordClick()
    }

    // Order in the body: code boxes and their error, then title and description, both password
    // fields and the checklist. The first password field is given no error id, so passwordMessage
    // appears only under the confirmation field.
    screenScaffold(
        values = values,
        enabled = !isLoading,
        onBackClick = { model.onBackFromReset() },
        content = {
            codeInputField(
                state = codeState,
                isError = codeMessage != null,
                enabled = !isLoading
            )

            errorMessage(codeMessage)

            Spacer(Modifier.height(24.dp))
            titleText(getString(R.string.title_password_recovery_reset_password))
            Spacer(Modifier.height(8.dp))
            bodyText(getString(R.string.desc_password_recovery_reset_password))

            Spacer(Modifier.height(24.dp))

            passwordInputField(
                state = passwordState,
                hint = getString(R.string.hint_password),
                messageRes = null,
                enabled = !isLoading,
                imeAction = ImeAction.Next,
                onImeAction = { focusManager.moveFocus(FocusDirection.Down) }
            )

            Spacer(Modifier.height(24.dp))

            passwordInputField(
                state = confirmPasswordState,
                hint = getString(R.string.flow_password_recovery_confirm_password),
                messageRes = passwordMessage,
                enabled = !isLoading,
                imeAction = ImeAction.Done,
                onImeAction = submitReset
            )

            Spacer(Modifier.height(16.dp))
            requirementItem(
                met = hasMinimumLength,
                text = getString(R.string.flow_password_recovery_password_helper_line_1)
            )
            Spacer(Modifier.height(4.dp))
            requirementItem(
                met = hasUppercase,
                text = getString(R.string.flow_password_recovery_password_helper_line_2)
            )
            Spacer(Modifier.height(4.dp))
            requirementItem(
                met = hasSymbol,
                text = getString(R.string.flow_password_recovery_password_helper_line_3)
            )
            Spacer(Modifier.height(4.dp))
            requirementItem(
                met = hasDigit,
                text = getString(R.string.flow_password_recovery_password_helper_line_4)
            )
        },
        footer = {
            primaryButton(
                text = getString(R.string.action_password_recovery_reset),
                state = buttonState,
                onClick = submitReset
            )
            Spacer(Modifier.height(16.dp))
            resendLink(
                secondsLeft = resendCountdown,
                enabled = !isLoading,
                onClick = { model.onResendCodeClick() }
            )
        }
    )
}

/**
 * Screen frame with a fixed 56dp top bar holding a cross button, a weighted scrolling body, and a
 * footer kept above the keyboard. enabled affects only the cross button.
 */
@Composable
private fun screenScaffold(
    values: PaddingValues,
    enabled: Boolean,
    onBackClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit
) {
    val density = LocalDensity.current
    val bottomPadding = values.calculateBottomPadding()
    // Keyboard height in dp, read during composition, so the footer padding updates as the
    // keyboard animates. Example with a 24dp system bottom inset: keyboard closed gives 24 + 16 =
    // 40dp, 12dp of keyboard gives 24 × 0.5 + 16 = 28dp, and 24dp or more gives 16dp.
    val imeBottom = with(density) { WindowInsets.ime.getBottom(density).toDp() }
    // The bottom inset is faded out over the first 24dp of the keyboard
    val footerBottomPadding = bottomPadding * (1f - (imeBottom.value / 24f).coerceIn(0f, 1f)) + 16.dp
    val backDescription = getString(R.string.desc_back)
    // Only the top inset is applied here. The bottom inset goes into the footer padding, where it
    // can shrink while the keyboard is open.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SurfaceColor)
            .padding(top = values.calculateTopPadding())
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(start = 8.dp)
        ) {
            // 40dp touch target for the close icon, clipped to rounded corners so the ripple
            // matches that shape.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        enabled = enabled,
                        onClick = onBackClick
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_cross),
                    contentDescription = backDescription,
                    modifier = Modifier.size(24.dp),
                    tint = TextPrimaryColor
                )
            }
        }

        // weight(1f) gives the body whatever height is left between the bar and the footer, and
        // verticalScroll lets it scroll when the keyboard shrinks that space. Padding placed after
        // the scroll pads the scrolled content.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            content()
        }

        // imePadding lifts the footer above the keyboard, so the system bottom inset is reduced in
        // footerBottomPadding rather than being added on top of the keyboard space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .imePadding()
                .background(SurfaceColor)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = footerBottomPadding)
        ) {
            footer()
        }
    }
}

@Composable
private fun titleText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = TextPrimaryColor,
        fontSize = 24.sp,
        fontFamily = primaryFontFamily,
        letterSpacing = zeroSp(),
        lineHeight = 32.sp
    )
}

/**
 * Success screen. The check icon sits 200dp below the top inset, and a weighted spacer pushes the
 * button to the bottom. The button is always Enabled and calls model.onBackToLogin.
 */
@Composable
private fun confirmationStep(
    values: PaddingValues,
    model: PasswordRecoveryViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SuccessBackgroundColor)
            .padding(top = values.calculateTopPadding(), bottom = values.calculateBottomPadding()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(200.dp))
        Icon(
            painter = painterResource(R.drawable.ic_check_default),
            contentDescription = null,
            modifier = Modifier.size(52.dp),
            tint = Color.Unspecified
        )
        Spacer(Modifier.height(24.dp))
        Text(
            text = getString(R.string.title_password_recovery_success),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = TextPrimaryColor,
            fontSize = 24.sp,
            fontFamily = primaryFontFamily,
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center,
            lineHeight = 32.sp
        )
        // Takes all the height left between the title and the button, so the button stays pinned
        // to the bottom whatever the screen height.
        Spacer(Modifier.weight(1f))
        Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
            primaryButton(
                text = getString(R.string.flow_login_title),
                state = ButtonState.Enabled,
                onClick = { model.onBackToLogin() }
            )
        }
    }
}

// Cursor brush whose lower part, below one line of 24sp text, is transparent
@Composable
private fun fadeGradient() =
    LocalDensity.current.run {
        // The split point is one line minus 1dp. Example: at density 2 and font scale 1, 1dp is
        // 2px and 24sp is 48px, so 1 − 2/48 ≈ 0.958. At font scale 2 it is 1 − 2/96 ≈ 0.979.
        // coerceIn keeps the stop within 0 to 1.
        val overlayProgress = 1f - (1f.dp.toPx() / 24.sp.toPx())
        // Repeating the same stop position with two colours gives a hard cut from accent to
        // transparent instead of a blend.
        Brush.linearGradient(
            0f to AccentColor,
            overlayProgress.coerceIn(0f, 1f) to AccentColor,
            overlayProgress.coerceIn(0f, 1f) to Color.Transparent,
            1f to Color.Transparent
        )
    }

/**
 * Shared by the text field, the password field and the placeholder. A 24sp line height centred
 * with Trim.None keeps the full line box, so a single line sits vertically centred in the 48dp
 * container.
 */
private fun bodyTextStyle(): TextStyle {
    return TextStyle(
        color = TextPrimaryColor,
        fontSize = 15.sp,
        fontFamily = secondaryFontFamily,
        letterSpacing = zeroSp(),
        lineHeight = 24.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
}

/**
 * One requester per field, kept across recompositions. Callers attach it with
 * Modifier.bringIntoViewRequester on the field's outer container, so a request made through it
 * scrolls the scaffold's body to show that container.
 */
@Composable
private fun rememberFieldBringIntoView(isFocused: Boolean): BringIntoViewRequester {
    val requester = remember { BringIntoViewRequester() }
    val density = LocalDensity.current
    val insets = WindowInsets.ime
    // Restarts whenever focus changes, passing the new focus flag along with the keyboard insets,
    // density and requester. A running block is cancelled when focus flips.
    LaunchedEffect(
        isFocused,
        block = PasswordRecoveryScreenRememberFieldBringIntoViewClosure1x1(isFocused, insets, density, requester)
    )
    return requester
}

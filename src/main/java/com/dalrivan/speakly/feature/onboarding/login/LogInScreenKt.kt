/*
 * Builds the Compose log-in screen: a scrollable form with a Google sign-in button, an email
 * field, a password field and an email sign-in button, plus a links row pinned to the bottom. The
 * composables read LogInViewModel flows (signInResource, buttonState, errorShown) through
 * collectAsStateWithLifecycle and send user actions back to the model, which runs the sign-in
 * itself. The Google path calls Credential Manager in signInWithGoogle, passes the returned
 * credential to handleCredential, and hands the ID token to a block launched on the model's
 * viewModelScope. When signInResource becomes Success, logInForm launches another block on that
 * scope with the current Context. The email text state lives in logInForm, so typed text carries
 * over when errorShown swaps one email field variant for the other.
 */
@file:JvmName("LogInScreenKt")

package com.dalrivan.speakly.feature.onboarding.login

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.stringResource
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklyui.composables.ClickableTouchArea
import com.dalrivan.speakly.core.speaklyui.composables.toolbar
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType
import com.dalrivan.speakly.core.speaklyui.composables.rememberPasswordOutputTransformation
import com.dalrivan.speakly.core.speaklyui.state.ButtonState
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getHeadingFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getTertiaryFontFamily
import com.dalrivan.speakly.feature.onboarding.R
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
fun logInScreen(
    values: PaddingValues,
    model: LogInViewModel
) {
    val backgroundColor = LocalSpeaklyColors.current.general.defaultBackground

    // The Box stacks termsRow on top of the form. The form takes the full padding from values,
    // while termsRow pins itself to the bottom edge and sizes itself from the bottom padding, so
    // the two overlap only in that padded strip plus the row's own 35dp.
    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = backgroundColor)
                .align(Alignment.TopCenter)
                .padding(values),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            logInForm(model)
        }

        // The bottom inset is passed as a height so termsRow can reserve space under its link line
        // for the system area. For example, a 48dp bottom padding gives a 48dp spacer below the
        // 35dp link box.
        termsRow(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            termsRowHeight = values.calculateBottomPadding(),
            model = model,
        )
    }
}

@Composable
fun logInForm(model: LogInViewModel) {
    // signInResource drives two things here: the Success check just below, and the AnimatedContent
    // that shows an error banner only for Resource.Error.
    val authState = model.signInResource.collectAsStateWithLifecycle()

    // This check runs in the composition body on every recomposition; the effect below launches
    // the locale-and-proceed work only once while the sign-in state stays Success.
    if (authState.value is Resource.Success<*>) {
        val context = LocalContext.current
        // The effect is keyed on Unit, so it starts once each time this branch enters composition.
        // If the state leaves Success and later returns, the branch re-enters and launches again.
        // Because the block runs on viewModelScope and not on the effect's own scope, cancelling
        // the effect when the branch leaves composition does not cancel work that has already been
        // launched.
        LaunchedEffect(Unit) {
            model.viewModelScope.launch(block = LogInViewModelSetLocaleAndProceedClosure(context, model))
        }
    }

    Column(
        modifier = Modifier
            .widthIn(max = 500.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
    ) {
        toolbar(
            type = ToolbarType.Empty,
            onBack = { model.onScreenPrevious() },
        )

        Spacer(modifier = Modifier.height(24.dp))

        headerText()

        // The fade runs on every change of signInResource, but only Error draws anything. For any
        // other state the content is empty, so a change such as Loading to Success animates
        // between two blank slots. The fade-in takes 100ms and the fade-out 200ms, so an old
        // banner is still fading out while the new content appears.
        AnimatedContent(
            targetState = authState.value,
            transitionSpec = {
                fadeIn(
                    animationSpec = tween(
                        durationMillis = 100,
                        easing = EaseIn
                    )
                ).togetherWith(
                    fadeOut(
                        animationSpec = tween(
                            durationMillis = 200,
                            easing = EaseOut
                        )
                    ),
                )
            }, label = "signInStateAnimation"
        ) { authStateValue ->
            if (authStateValue is Resource.Error) {
                // errorMessage chooses the wording from the throwable's type, so the same banner
                // covers both wrong credentials and every other failure.
                errorMessage(authStateValue)
            }
        }

        googleSignInButton(model = model)

        Spacer(modifier = Modifier.height(25.dp))

        orDivider()

        Spacer(modifier = Modifier.height(25.dp))

        // errorShown is the model's flag that selects which email field variant to show.
        // ErrorIfNotMatchingEmailInputField also keeps its own local errorShown, which is separate
        // from this one.
        val errorShown = model.errorShown.collectAsStateWithLifecycle()
        // The email state is hoisted here, above the if, so both variants edit the same
        // TextFieldState. Swapping from InitialEmailInputField to
        // ErrorIfNotMatchingEmailInputField keeps the typed text, and the LaunchedEffect in each
        // variant stays keyed on this same object.
        val emailInputFieldState = rememberTextFieldState()
        if (!errorShown.value) {
            InitialEmailInputField(
                model = model,
                emailInputFieldState = emailInputFieldState,
            )
        } else {
            ErrorIfNotMatchingEmailInputField(
                model = model,
                emailInputFieldState = emailInputFieldState,
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        PasswordInputField(model = model)

        Spacer(modifier = Modifier.height(24.dp))

        signInButton(model = model)

        // The trailing spacer matches the navigation bar height, so the last button can scroll
        // clear of that bar inside the scrollable column.
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

@Composable
fun headerText(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.login_header_title),
        modifier = modifier
            .padding(horizontal = 24.dp),
        style = TextStyle(
            color = LocalSpeaklyColors.current.auth.headerColor,
            fontFamily = getHeadingFontFamily(),
            fontSize = 22.sp,
        )
    )
}

@Composable
fun errorMessage(
    errorAuthState: Resource.Error
) {
    val colors = LocalSpeaklyColors.current.auth

    // Only a ResponseErrorException maps to the wrong-credentials text. Any other throwable falls
    // through to the generic message.
    val text = if (errorAuthState.throwable is ResponseErrorException) {
        R.string.login_error_wrong_credentials
    } else {
        R.string.login_error_generic
    }

    // The outer Box applies the 32dp side margin, matching the buttons below. The inner Box draws
    // the rounded red container and insets the text by 14dp horizontally and 11dp vertically.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colors.errorContainerColor,
                    shape = RoundedCornerShape(5.dp),
                )
                .padding(
                    horizontal = 14.dp,
                    vertical = 11.dp,
                )
        ) {
            Text(
                text = stringResource(text),
                modifier = Modifier
                    .align(Alignment.CenterStart),
                style = TextStyle(
                    color = colors.errorTextColor,
                    fontFamily = secondaryFontFamily,
                    fontSize = 13.sp,
                )
            )
        }
    }
}

@Composable
fun googleSignInButton(
    model: LogInViewModel
) {
    val colors = LocalSpeaklyColors.current.auth

    // The Google button and the email sign-in button read the same buttonState, so Loading from
    // either sign-in path greys out and blocks both buttons.
    val logInButtonState = model.buttonState.collectAsStateWithLifecycle()

    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // clip comes before background so the fill takes the 10dp rounded shape. The container colour
    // switches to the loading colour while buttonState is Loading.
    val baseModifier = Modifier
        .padding(horizontal = 32.dp)
        .fillMaxWidth()
        .height(48.dp)
        .clip(RoundedCornerShape(10.dp))
        .background(
            color = if (logInButtonState.value is ButtonState.Loading) {
                colors.googleButtonLoadingContainerColor
            } else {
                colors.googleButtonContainerColor
            }
        )

    Box(
        modifier = baseModifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = if (logInButtonState.value is ButtonState.Loading) {
                    null
                } else {
                    ripple()
                },
            ) {
                // The Loading check is repeated inside the handler because clickable stays enabled
                // throughout, and this check is what drops taps while a sign-in is already
                // running. The coroutine comes from rememberCoroutineScope, so it is cancelled if
                // this button leaves composition while the credential sheet is still pending.
                if (logInButtonState.value !is ButtonState.Loading) {
                    scope.launch { context.signInWithGoogle(model) }
                }
            }
            .padding(4.dp),
    ) {
        logo(
            modifier = Modifier
                .align(Alignment.CenterStart)
        )

        helperText(
            modifier = Modifier
                .align(Alignment.Center)
        )
    }
}

@Composable
fun signInButton(
    model: LogInViewModel
) {
    val colors = LocalSpeaklyColors.current.auth

    val logInButtonState = model.buttonState.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current

    // Logs on each recomposition of the button, which follows every new value of buttonState.
    Timber.d("on new state sign in button = $logInButtonState")

    Box(
        modifier = Modifier
            .padding(horizontal = 32.dp)
    ) {
        // The button is enabled only when buttonState equals Enabled. Loading and every other
        // state disable it. Focus is cleared before onEmailSignIn so the keyboard closes and any
        // focused field reports a focus loss through onInputFocusChanged.
        Button(
            onClick = {
                focusManager.clearFocus()
                model.onEmailSignIn()
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .align(Alignment.Center),
            enabled = logInButtonState.value == ButtonState.Enabled,
            shape = RoundedCornerShape(10.dp),
            colors = ButtonColors(
                containerColor = colors.buttonButtonContainerColor,
                contentColor = Color.Transparent,
                disabledContainerColor = colors.buttonButtonDisabledContainerColor,
                disabledContentColor = Color.Transparent
            )
        ) {
            // While Loading the label is swapped for a 16dp spinner. The button is disabled in
            // that state, so the spinner sits on the disabled container colour.
            if (logInButtonState.value is ButtonState.Loading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(16.dp),
                    color = colors.buttonButtonTextColor,
                    strokeWidth = 2.dp
                )
            } else {
                // The text sets its own colour because the button's content colours are
                // transparent. Without an explicit colour the label would be invisible.
                Text(
                    text = stringResource(R.string.login__screen__log_in_button),
                    color = colors.buttonButtonTextColor,
                    fontFamily = primaryFontFamily,
                    fontSize = 16.sp
                )
            }
        }
    }
}

@Composable
fun termsRow(
    modifier: Modifier,
    termsRowHeight: Dp,
    model: LogInViewModel,
) {
    val colors = LocalSpeaklyColors.current.auth

    // The total height is the inset plus 35dp. The top 35dp holds the link text and the rest is an
    // empty spacer, so the background colour also fills the area under the link.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(termsRowHeight + 35.dp)
            .background(color = colors.termsRowBackgroundColor, shape = RectangleShape),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(35.dp)
        ) {
            // The HTML string resource becomes an AnnotatedString whose links use the given style.
            // A tap on a link goes to onLinkClicked with that link's annotation instead of opening
            // it directly.
            val loginIntentSpannedText = AnnotatedString.fromHtml(
                htmlString = stringResource(R.string.login_forgot_password_html),
                linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        color = colors.termsRowLinkColor,
                        fontFamily = secondaryFontFamily,
                        letterSpacing = (-0.25f).sp,
                    )
                ),
                linkInteractionListener = LinkInteractionListener { link ->
                    model.onLinkClicked(link)
                },
            )

            Text(
                text = loginIntentSpannedText,
                modifier = Modifier
                    .align(Alignment.Center),
                fontSize = 13.sp,
            )
        }

        // This spacer is what lifts the link line above the bottom inset. With a zero inset the
        // row is exactly 35dp tall.
        Spacer(modifier = Modifier.height(termsRowHeight))
    }
}

@Composable
fun orDivider() {
    val colors = LocalSpeaklyColors.current.auth

    Row(
        modifier = Modifier
            .padding(horizontal = 30.dp),
    ) {
        // Each divider has weight 1 and fill set to true. The two lines split whatever width the
        // centred "or" text leaves, so they stay equal on either side of it.
        HorizontalDivider(
            modifier = Modifier
                .weight(1.0f, true)
                .align(Alignment.CenterVertically),
            thickness = 1.dp,
            color = colors.orDivider,
        )

        Text(
            text = stringResource(R.string.login_or),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterVertically),
            style = TextStyle(
                color = colors.orDividerText,
                fontFamily = secondaryFontFamily,
                fontSize = 13.sp,
            )
        )

        HorizontalDivider(
            modifier = Modifier
                .weight(1.0f, true)
                .align(Alignment.CenterVertically),
            thickness = 1.dp,
            color = colors.orDivider,
        )
    }
}

@Composable
fun PasswordInputField(model: LogInViewModel) {
    val colors = LocalSpeaklyColors.current.auth

    // Focus is kept in plain remember, not saved. It only drives the animated underline and label
    // colour, and it is reset by onFocusChanged anyway.
    val textFieldFocused = remember { mutableStateOf(false) }
    val underlineColor = animateColorAsState(
        targetValue = if (textFieldFocused.value) {
            colors.inputUnderlineFocusedDefault
        } else {
            colors.inputUnderlineMutedDefault
        },
        label = "underlineColor"
    )
    // Visibility uses rememberSaveable, so a shown password stays shown across configuration
    // changes. PasswordVisibilityToggle receives the state object itself and flips it.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current
    Box {
        Column {
            // The password state is created inside this composable, so unlike the email state it
            // is not shared with any sibling.
            val passwordFieldState = rememberTextFieldState()

            // The block is keyed only on the field state, so it is started once for this
            // TextFieldState and is not restarted when the closure object itself is rebuilt on
            // recomposition.
            LaunchedEffect(
                passwordFieldState,
                LogInScreenPasswordInputFieldClosure1x1x1x1(passwordFieldState, model)
            )

            // A visible password is shown as typed; a hidden one is masked, the last typed character
            // shown briefly.
            val outputTransformation = rememberPasswordOutputTransformation(
                passwordFieldState,
                !passwordVisible.value,
            ).takeUnless { passwordVisible.value }

            // The field's own indicator and container are transparent. The visible underline is
            // the 1dp Box drawn after it, which lets its colour animate on focus.
            TextField(
                state = passwordFieldState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .onFocusChanged { focusState ->
                        textFieldFocused.value = focusState.isFocused
                        // Each field reports its focus change to the model, so the model sees
                        // focus events from the email field and the password field alike.
                        model.onInputFocusChanged(focusState.isFocused)
                    }
                    .semantics {
                        contentType = ContentType.Password
                    },
                lineLimits = TextFieldLineLimits.SingleLine,
                textStyle = TextStyle(
                    color = colors.inputInputDefault,
                    fontSize = 14.sp,
                ),
                label = {
                    Text(
                        text = stringResource(R.string.login__screen__password_field),
                        fontSize = 14.sp,
                    )
                },
                trailingIcon = {
                    PasswordVisibilityToggle(
                        passwordVisible = passwordVisible,
                        textColor = colors.inputUnderlineMutedDefault,
                    )
                },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = colors.inputUnderlineFocusedDefault,
                    selectionColors = TextSelectionColors(
                        handleColor = colors.inputUnderlineFocusedDefault,
                        backgroundColor = colors.inputUnderlineFocusedDefault.copy(alpha = 0.4f),
                    ),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedLabelColor = colors.inputUnderlineFocusedDefault,
                    unfocusedLabelColor = colors.inputUnderlineMutedDefault,
                ),
                outputTransformation = outputTransformation,
                onKeyboardAction = KeyboardActionHandler {
                    // The Done key does the same as the sign-in button: it clears focus and then
                    // calls onEmailSignIn. It does not check buttonState, unlike the button's
                    // enabled flag.
                    focusManager.clearFocus()
                    model.onEmailSignIn()
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done,
                ),
            )

            // Underline drawn below the text field
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = (-6).dp)
                    .padding(horizontal = 32.dp)
                    .height(1.dp)
                    .background(color = underlineColor.value)
            )
        }

        ClickableTouchArea(
            modifier = Modifier
                .align(Alignment.CenterStart)
        )

        ClickableTouchArea(
            modifier = Modifier
                .align(Alignment.CenterEnd)
        )
    }
}

@Composable
fun InitialEmailInputField(
    model: LogInViewModel,
    emailInputFieldState: TextFieldState,
) {
    val colors = LocalSpeaklyColors.current.auth

    // This focus flag has the same role as in PasswordInputField: it drives the underline colour
    // animation through animateColorAsState.
    val textFieldFocused = remember { mutableStateOf(false) }
    val underlineColor = animateColorAsState(
        targetValue = if (textFieldFocused.value) {
            colors.inputUnderlineFocusedDefault
        } else {
            colors.inputUnderlineMutedDefault
        },
        label = "underlineColor"
    )

    Box {
        Column {
            // Keyed on the hoisted email state, so the block keeps running for as long as this
            // variant is shown. It is cancelled when errorShown swaps in the other variant, which
            // then starts its own block on the same state.
            LaunchedEffect(
                emailInputFieldState,
                LogInScreenInitialEmailInputFieldClosure1x1x1x1(emailInputFieldState, model)
            )

            // ImeAction.Next moves focus on to the next field instead of submitting. Only the
            // password field's Done key triggers sign-in.
            TextField(
                state = emailInputFieldState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .onFocusChanged { focusState ->
                        textFieldFocused.value = focusState.isFocused
                        model.onInputFocusChanged(focusState.isFocused)
                    }
                    .semantics {
                        contentType = ContentType.EmailAddress
                    },
                lineLimits = TextFieldLineLimits.SingleLine,
                textStyle = TextStyle(
                    color = colors.inputInputDefault,
                    fontSize = 14.sp,
                ),
                label = {
                    Text(
                        text = stringResource(R.string.login__screen__email_address_field),
                        fontSize = 14.sp,
                    )
                },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = colors.inputUnderlineFocusedDefault,
                    selectionColors = TextSelectionColors(
                        handleColor = colors.inputUnderlineFocusedDefault,
                        backgroundColor = Color.Transparent,
                    ),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedLabelColor = colors.inputUnderlineFocusedDefault,
                    unfocusedLabelColor = colors.inputUnderlineMutedDefault,
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
            )

            // Underline drawn below the text field
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = (-6).dp)
                    .padding(horizontal = 32.dp)
                    .height(1.dp)
                    .background(color = underlineColor.value)
            )
        }

        ClickableTouchArea(
            modifier = Modifier
                .align(Alignment.CenterStart)
        )

        ClickableTouchArea(
            modifier = Modifier
                .align(Alignment.CenterEnd)
        )
    }
}

@Composable
fun ErrorIfNotMatchingEmailInputField(
    model: LogInViewModel,
    emailInputFieldState: TextFieldState,
) {
    val colors = LocalSpeaklyColors.current.auth

    // The focus animation is still computed in this variant, but while the local errorShown is
    // true the error colour overrides it on both the label and the underline.
    val textFieldFocused = remember { mutableStateOf(false) }
    val underlineColor = animateColorAsState(
        targetValue = if (textFieldFocused.value) {
            colors.inputUnderlineFocusedDefault
        } else {
            colors.inputUnderlineMutedDefault
        },
        label = "underlineColor"
    )

    val error = LocalSpeaklyColors.current.error.errorTextEmailField
    // This local flag starts false each time this variant enters composition. It is handed to the
    // closure below, which sets it, while the model's errorShown only decides whether this variant
    // is shown at all.
    val errorShown = remember { mutableStateOf(false) }

    Box {
        Column {
            // The block takes the shared email state, this composable's local errorShown and the
            // model. It is keyed only on the email state, so it keeps running across
            // recompositions.
            LaunchedEffect(
                emailInputFieldState,
                LogInScreenErrorIfNotMatchingEmailInputFieldClosure1x1x1x1(emailInputFieldState, errorShown, model)
            )

            TextField(
                state = emailInputFieldState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .onFocusChanged { focusState ->
                        textFieldFocused.value = focusState.isFocused
                        model.onInputFocusChanged(focusState.isFocused)
                    }
                    .semantics {
                        contentType = ContentType.EmailAddress
                    },
                lineLimits = TextFieldLineLimits.SingleLine,
                textStyle = TextStyle(
                    color = colors.inputInputDefault,
                    fontSize = 14.sp,
                ),
                label = {
                    Text(
                        text = stringResource(R.string.login__screen__email_address_field),
                        fontSize = 14.sp,
                        color = when {
                            // The error colour wins over focus. An unfocused field in the error
                            // state still shows a red label, and focus only changes the colour
                            // when no error is shown.
                            errorShown.value -> error
                            textFieldFocused.value -> colors.inputUnderlineFocusedDefault
                            else -> colors.inputUnderlineMutedDefault
                        },
                    )
                },
                isError = errorShown.value,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    cursorColor = colors.inputUnderlineFocusedDefault,
                    errorCursorColor = colors.inputUnderlineFocusedDefault,
                    selectionColors = TextSelectionColors(
                        handleColor = colors.inputUnderlineFocusedDefault,
                        backgroundColor = Color.Transparent,
                    ),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                    errorLabelColor = error,
                    errorPlaceholderColor = error,
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
            )

            // Underline drawn below the text field, red while the error is shown
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = (-6).dp)
                    .padding(horizontal = 32.dp)
                    .height(1.dp)
                    .background(
                        color = if (errorShown.value) {
                            error
                        } else {
                            underlineColor.value
                        }
                    )
            )
        }

        // The mismatch text is placed in the outer Box and shifted down by 52dp instead of being
        // added to the Column, so showing it does not change the field's height or move the fields
        // below it.
        if (errorShown.value) {
            Text(
                text = stringResource(R.string.login_error_email_mismatch),
                modifier = Modifier
                    .padding(start = 32.dp)
                    .offset(y = 52.dp),
                color = error,
                fontFamily = primaryFontFamily,
                fontSize = 12.sp,
                letterSpacing = (-0.25f).sp,
            )
        }

        ClickableTouchArea(
            modifier = Modifier
                .align(Alignment.CenterStart)
        )

        ClickableTouchArea(
            modifier = Modifier
                .align(Alignment.CenterEnd)
        )
    }
}

@Composable
fun logo(
    modifier: Modifier,
) {
    // clip with a 6dp rounded shape comes before the rectangular background, so the square fill
    // shows with rounded corners. The 8dp padding sets the gap around the logo image.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(
                color = LocalSpeaklyColors.current.auth.logoContainerColor,
                shape = RectangleShape,
            )
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.login_google_logo),
            contentDescription = null
        )
    }
}

@Composable
fun helperText(
    modifier: Modifier,
) {
    val colors = LocalSpeaklyColors.current.auth

    // The text is centred across the full button width, while the logo sits at the start, so the
    // text is not centred in the space left beside the logo.
    Text(
        text = stringResource(R.string.login_google_button),
        modifier = modifier
            .padding(horizontal = 12.dp),
        style = TextStyle(
            color = colors.helperText,
            fontFamily = getTertiaryFontFamily(),
            fontSize = 16.sp,
        )
    )
}

/**
 * Runs the Credential Manager sheet and suspends until the user picks a credential or the request
 * fails. A successful result goes through handleCredential. Only GetCredentialException is caught
 * here and reported to logGoogleSignInFailure; any other exception propagates to the calling
 * coroutine.
 */
suspend fun Context.signInWithGoogle(
    model: LogInViewModel,
) {
    val credentialManager = CredentialManager.create(this)

    // Credential Manager needs an Activity to show its UI. If this Context is not an Activity, the
    // function returns quietly, without a request and without any failure log.
    val activity = (this as? Activity) ?: return

    // trim removes surrounding whitespace from the resource value before it is used as the server
    // client ID for the sign-in option.
    val clientId = getString(R.string.google_web_client_id).trim()

    @Suppress("LocalVariableName")
    val GOOGLE_ID_OPTION by lazy {
        GetSignInWithGoogleOption
            .Builder(clientId)
            .build()
    }

    @Suppress("LocalVariableName")
    val SIGN_IN_REQUEST by lazy {
        GetCredentialRequest
            .Builder()
            .addCredentialOption(GOOGLE_ID_OPTION)
            .build()
    }

    try {
        val response: GetCredentialResponse = credentialManager.getCredential(
            request = SIGN_IN_REQUEST,
            context = activity,
        )

        handleCredential(response.credential, model)
    } catch (exception: GetCredentialException) {
        // Cancellation by the user also arrives here as a GetCredentialException, so it is
        // reported through the same failure log as other credential errors.
        model.logGoogleSignInFailure(
            exception.message,
        )
    }
}

/**
 * Accepts only a CustomCredential whose type string equals the Google ID token credential type. It
 * parses that credential, launches the model's success block with the ID token, and returns. A
 * parse failure or any other credential type is reported to logGoogleSignInFailure instead.
 */
fun handleCredential(
    credential: Credential,
    model: LogInViewModel
) {
    if (credential is CustomCredential &&
        credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
    ) {
        try {
            // createFrom reads the credential's data Bundle and throws
            // GoogleIdTokenParsingException if that data is not a valid Google ID token
            // credential.
            val googleIdTokenCredential = GoogleIdTokenCredential
                .createFrom(credential.data)

            val tokenId = googleIdTokenCredential.idToken

            // The launch is fire-and-forget on viewModelScope, so this function returns at once
            // and the token handling continues even after the screen's own scope is gone.
            model.viewModelScope.launch(block = LogInViewModelOnGoogleSignInSuccessClosure(model, tokenId))
            // Each matched branch returns early, so the unexpected-type log below runs only when
            // the type check fails.
            return
        } catch (e: GoogleIdTokenParsingException) {
            model.logGoogleSignInFailure(e.message)
            return
        }
    }
    // For example, a PasswordCredential fails the CustomCredential check, and the log reads
    // "Unexpected credential type: " followed by that credential's type string.
    model.logGoogleSignInFailure("Unexpected credential type: ${credential.type}")
}

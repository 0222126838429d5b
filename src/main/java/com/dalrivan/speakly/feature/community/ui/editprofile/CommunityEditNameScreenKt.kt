/*
 * Renders a screen for editing a name, where a single-line field starts from the given username
 * and the trimmed text is sent to the view model's saveName. The view model's saving flag and
 * error resource id are collected as state; they disable the field, swap the save label for a
 * spinner, and colour the border and error line. System back and the on-screen arrow both go
 * through one local goBack check, which does nothing while saving. When the trimmed text differs
 * from the trimmed username, goBack opens a discard dialog; otherwise it calls onBack.
 * EditNameDialogContent, BackButton and SaveButton are stateless pieces that take their behaviour
 * entirely from the lambdas and flags passed in.
 */
@file:JvmName("CommunityEditNameScreenKt")

package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.backgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.borderColor
import com.dalrivan.speakly.core.speaklyui.theme.buttonDisabledBackground
import com.dalrivan.speakly.core.speaklyui.theme.buttonDisabledTextColor
import com.dalrivan.speakly.core.speaklyui.theme.buttonEnabledBackground
import com.dalrivan.speakly.core.speaklyui.theme.errorColor
import com.dalrivan.speakly.core.speaklyui.theme.focusedBorderColor
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.textPrimaryColor
import com.dalrivan.speakly.feature.community.R

import unnamed.TextInputTransformation

@Composable
internal fun CommunityEditNameScreen(
    paddingValues: PaddingValues,
    username: String,
    vm: CommunityEditProfileViewModel,
    onBack: () -> Unit
) {
    // Collected with lifecycle awareness, so collection pauses while the lifecycle is below
    // STARTED; nameError is a nullable string resource id, resolved with getString further down.
    val isSaving by vm.isSavingName.collectAsStateWithLifecycle()
    val nameError by vm.nameError.collectAsStateWithLifecycle()

    // Remembered so the same requester survives recomposition; it is attached to the field's
    // modifier chain and also handed to the first effect's block.
    val focusRequester = remember { FocusRequester() }
    // The same source is passed to BasicTextField, so isFocused tracks the field's focus and feeds
    // the border colour choice.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The initial text is used only when the state is first created, so a later change to username
    // does not overwrite what the user has typed.
    val nameTextState = rememberTextFieldState(initialText = username)
    // Remembered once so every edit passes through the same transformation instance instead of a
    // new one each recomposition.
    val inputTransformation = remember { TextInputTransformation() }

    // Keyed on Unit, this effect starts once when the screen enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit, CommunityEditNameScreenCommunityEditNameScreenClosure1x1(vm, focusRequester))

    // Keyed on the text state object, which rememberTextFieldState keeps stable, so in practice
    // this runs once per composition as well.
    LaunchedEffect(nameTextState, CommunityEditNameScreenCommunityEditNameScreenClosure2x1(nameTextState, vm))

    // Keyed on vm, so it restarts only if a different view model instance is passed in.
    LaunchedEffect(vm, CommunityEditNameScreenCommunityEditNameScreenClosure3x1(vm, onBack))

    // Plain remember, not saveable, so the dialog's visibility starts false again if the
    // composition is recreated.
    var showDiscardDialog by remember { mutableStateOf(false) }

    // Compares trimmed strings: with username "Ana " and field "Ana" both sides are "Ana", so
    // onBack runs directly; with field "Anna" the dialog opens instead. The early return makes
    // back a no-op during a save.
    fun goBack() {
        if (isSaving) return
        val hasUnsavedChanges = nameTextState.text.toString().trim() != username.trim()
        if (hasUnsavedChanges) showDiscardDialog = true else onBack()
    }

    // Enabled by default, so every system back press on this screen is routed through goBack
    // rather than straight out.
    BackHandler { goBack() }

    // Confirming calls onBack without clearing showDiscardDialog; cancelling or dismissing only
    // hides the dialog and keeps the edits.
    SpeaklyDialog(
        visible = showDiscardDialog,
        onDismiss = { showDiscardDialog = false },
        content = {
            EditNameDialogContent(
                onConfirm = onBack,
                onDismiss = { showDiscardDialog = false },
            )
        }
    )

    // imePadding comes after the scaffold insets, so the bottom save button is lifted above the
    // on-screen keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundColor, RectangleShape)
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            )
            .imePadding()
    ) {
        BackButton(onClick = { goBack() })

        // weight(1f) gives this column all leftover height, which pins SaveButton to the bottom of
        // the outer column.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = getString(R.string.community_edit_name_title),
                modifier = Modifier.fillMaxWidth(),
                fontFamily = getPrimaryFontFamily(),
                fontSize = 24.sp,
                letterSpacing = zeroSp(),
                lineHeight = 32.sp,
                color = textPrimaryColor
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Built once per recomposition and shared by the field and its decorator, so the shown
            // text and anything drawn in the decorator match.
            val textStyle = TextStyle(
                color = textPrimaryColor,
                fontSize = 15.sp,
                fontFamily = getSecondaryFontFamily(),
                letterSpacing = zeroSp(),
                lineHeight = 24.sp
            )

            // Border colour precedence is error, then focus, then the default. The field is
            // disabled while saving so the text cannot change mid-request. SingleLine together
            // with ImeAction.Done keeps the name on one line.
            BasicTextField(
                state = nameTextState,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(color = backgroundColor, RectangleShape)
                    .border(
                        width = 2.dp,
                        color = if (nameError != null) errorColor else if (isFocused) focusedBorderColor else borderColor,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .focusRequester(focusRequester),
                enabled = !isSaving,
                textStyle = textStyle,
                cursorBrush = SolidColor(focusedBorderColor),
                inputTransformation = inputTransformation,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    imeAction = ImeAction.Done,
                ),
                lineLimits = TextFieldLineLimits.SingleLine,
                interactionSource = interactionSource,
                decorator = CommunityEditNameScreenCommunityEditNameScreenClosure6x1x1(nameTextState, textStyle)
            )

            // Holds the last non-null error. When nameError turns null, the fade-out still shows
            // the old message instead of collapsing to an empty string. It is updated during
            // composition and never cleared.
            var cachedNameError by remember { mutableStateOf<Int?>(nameError) }
            if (nameError != null) cachedNameError = nameError

            // The same 250 ms duration is used for both the fade-in and the fade-out of the error
            // line.
            AnimatedVisibility(
                visible = nameError != null,
                enter = fadeIn(animationSpec = tween(250)),
                exit = fadeOut(animationSpec = tween(250))
            ) {
                Text(
                    text = (cachedNameError?.let { getString(it) } ?: ""),
                    modifier = Modifier.padding(start = 16.dp, top = 6.dp),
                    fontSize = 13.sp,
                    color = errorColor
                )
            }
        }

        // Enabled only if the text has a non-whitespace character and no save is running. The
        // click trims before saving, so "  Ana " is sent as "Ana".
        SaveButton(
            enabled = nameTextState.text.isNotBlank() && !isSaving,
            loading = isSaving,
            onClick = { vm.saveName(nameTextState.text.toString().trim()) }
        )
    }
}

/**
 * Right-aligned cancel and discard text buttons under a title and message. Labels are uppercased
 * after lookup, and discard uses the error text colour to mark it as the destructive choice.
 */
@Composable
internal fun EditNameDialogContent(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = getString(R.string.community_discard_title),
            fontFamily = getPrimaryFontFamily(),
            fontSize = 18.sp,
            letterSpacing = zeroSp(),
            color = localSpeaklyColors.current.general.dialogTitle
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = getString(R.string.community_discard_message),
            fontFamily = getSecondaryFontFamily(),
            fontSize = 14.sp,
            letterSpacing = zeroSp(),
            lineHeight = 20.sp,
            color = localSpeaklyColors.current.general.dialogMessage
        )

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // clip comes before clickable, so the ripple is confined to the 10 dp rounded shape;
            // the padding after clickable enlarges the touch area around the label.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onDismiss)
                    .padding(horizontal = 8.dp, vertical = 12.dp),
            ) {
                Text(
                    text = getString(R.string.action_cancel).uppercase(),
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 14.sp,
                    letterSpacing = zeroSp(),
                    color = localSpeaklyColors.current.general.dialogNegativeButton,
                )
            }

            Spacer(modifier = Modifier.width(4.dp))

            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onConfirm)
                    .padding(horizontal = 8.dp, vertical = 12.dp),
            ) {
                Text(
                    text = getString(R.string.action_discard).uppercase(),
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 14.sp,
                    letterSpacing = zeroSp(),
                    color = localSpeaklyColors.current.general.commonErrorText
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Full-width 48 dp bar with the arrow at the start. The 8 dp padding outside clickable only
 * offsets the arrow, while the 8 dp inside adds to the hit area: 24 dp icon plus 8 dp on each side
 * gives a 40 dp target.
 */
@Composable
internal fun BackButton(
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
    ) {
        // The ripple is unbounded with a 20 dp radius, matching half of the 40 dp hit area
        // computed above.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = onClick
                )
                .padding(8.dp),
        ) {
            // contentDescription is null, so accessibility services get no label for this icon.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = null,
                tint = textPrimaryColor,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * Caller passes enabled as false while loading. The disabled colours apply only when both flags
 * are false, so during a save the button keeps its enabled background behind the spinner instead
 * of greying out.
 */
@Composable
internal fun SaveButton(
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit
) {
    // Example: enabled false with loading true gives buttonEnabledBackground; enabled false with
    // loading false gives buttonDisabledBackground.
    val background = if (!enabled && !loading) buttonDisabledBackground else buttonEnabledBackground
    val textColor = if (!enabled && !loading) buttonDisabledTextColor else backgroundColor

    Box(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 16.dp
            )
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = background,
                RectangleShape
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = backgroundColor
                ),
                enabled = enabled,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center
    ) {
        // While loading, the label is replaced by a 24 dp spinner drawn in backgroundColor, the
        // same colour the enabled label text uses.
        if (loading) {
            CircularProgressIndicator(
                color = backgroundColor,
                modifier = Modifier.size(24.dp),
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = getString(R.string.action_save),
                color = textColor,
                fontSize = 16.sp,
                fontFamily = getPrimaryFontFamily(),
                letterSpacing = zeroSp(),
                lineHeight = 24.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

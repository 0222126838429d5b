/*
 * Builds the account settings screen: the user's email, an editable name, current and new password
 * fields, a save button, analytics and personalized-ads switches, a delete-account entry and a
 * logout footer. AccountScreen reads its display data from the view model's uiState and keeps the
 * typed values in local Compose state. Those values reach the model only when Save is pressed, as
 * three strings passed to model.save. SettingsSwitchRow draws each switch row and passes taps back
 * to the model without changing anything itself. ConfirmationDialog guards account deletion, so
 * model.deleteAccount is called only after the user confirms.
 */
@file:JvmName("AccountScreenKt")

package com.dalrivan.speakly.feature.settings.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.composables.rememberPasswordOutputTransformation
import com.dalrivan.speakly.core.speaklyui.composables.TextFieldEdge
import com.dalrivan.speakly.core.speaklyui.composables.toolbar
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuaternaryFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.settings.viewmodel.AccountViewModel

/**
 * Whole account screen. values are the scaffold insets: their top and bottom padding are added by
 * hand above the toolbar and below the logout row. model supplies uiState and takes every user
 * action: back, save, the two switches, logout and delete.
 */
@Composable
fun AccountScreen(
    values: PaddingValues,
    model: AccountViewModel
) {
    // Settings palette for the screen's surfaces and text; the input fields below use the auth
    // palette instead.
    val colors = localSpeaklyColors.current.settings
    val bg = colors.background
    // Collection pauses while the lifecycle is below STARTED. The State object is kept, not just
    // its value, so it can be handed to the first effect as well as read through the delegate on
    // the next line.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val state by uiState
    // Context is captured here because it is one of the inputs to the one-time effect below.
    val ctx = LocalContext.current

    // local editable state
    val nameStr = remember { mutableStateOf(state.name) }
    // Both password states start empty and are held only in this composition. Their text is read
    // when Save is pressed, and both are also passed to the one-time effect.
    val currentTs = rememberTextFieldState() // no default text
    val newTs     = rememberTextFieldState()
    // false means the field is masked, because rememberPasswordOutputTransformation is given the
    // negation of this flag.
    var showCurrent by remember { mutableStateOf(false) }
    var showNew     by remember { mutableStateOf(false) }
    // Only the delete-account row sets this to true; dismissing or confirming the dialog sets it
    // back to false.
    var showDialog  by remember { mutableStateOf(false) }

    // remember has no key, so nameStr keeps the name from the first composition. This effect is
    // cancelled and restarted every time state.name changes, and its block gets both nameStr and
    // the live uiState.
    LaunchedEffect(state.name, AccountScreenAccountScreenClosure1x1(nameStr, uiState))
    // The Unit key means this block starts once, when the screen enters composition, and is not
    // restarted by recomposition. It gets the model, the context and both password field states.
    LaunchedEffect(Unit, AccountScreenAccountScreenClosure2x1(model, ctx, currentTs, newTs))

    // The system back gesture goes to the same model.back() as the toolbar's back action, so both
    // paths behave alike.
    BackHandler { model.back() }

    // The outer column splits the screen into a scrolling body and a fixed logout footer.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.surface),
    ) {
        // weight(1f) gives this column all the height left after the footer is measured. The
        // footer therefore stays pinned to the bottom while this part scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // All of the form content sits in one block on the bg colour. drawBehind adds a 1dp
            // black rule along its bottom edge without changing its layout size.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(bg)
                    .drawBehind {
                        // Drawn at y = size.height from x 0 to full width. The stroke is centred
                        // on that line, so half of its width lies below the column's bounds.
                        drawLine(
                            color = Color.Black,
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = 1.dp.toPx(),
                        )
                    }
            ) {
                // Pushes the toolbar below the top inset, which the scaffold reports but does not
                // apply here.
                Spacer(Modifier.height(values.calculateTopPadding()))
                toolbar(ToolbarType.BoldTitle(getString(R.string.account_screen_7f140030)), { model.back() })

                // ──────────────────────────────────────────────
                // Email (uneditable) – Toolbar alanının hemen altında
                // ──────────────────────────────────────────────
                Text(
                    text = state.email,
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.title,
                    fontSize = 14.sp,
                    fontFamily = getQuaternaryFontFamily(),
                    textAlign = TextAlign.Center,
                )
                // ──────────────────────────────────────────────
                Spacer(Modifier.height(12.dp))

                // The fields borrow the auth palette: focused and unfocused colours drive the
                // underline, cursor, handles and placeholder.
                val authColors = localSpeaklyColors.current.auth
                val focusedUnderlineColor = authColors.focused
                val unfocusedUnderlineColor = authColors.unfocused
                val textColor = authColors.text
                // Set by onFocusChanged on the name field and read only to pick the underline
                // colour.
                var nameFocused by remember { mutableStateOf(false) }

                // Fades the underline between the two colours over several frames when focus
                // changes, instead of switching at once.
                val underlineColor by animateColorAsState(
                    targetValue = if (nameFocused) focusedUnderlineColor else unfocusedUnderlineColor,
                    label = "nameUnderlineColor",
                )
                // The Box layers the field and its underline under two TextFieldEdge decorations,
                // placed at the vertical centre of its start and end edges.
                Box {
                    Column {
                        val innerShape = RectangleShape
                        // Value-based field: each edit writes into nameStr, which recomposes the
                        // screen. The built-in indicator lines are transparent, so the Box below
                        // is the only underline shown.
                        TextField(
                            value = nameStr.value,
                            onValueChange = { nameStr.value = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .onFocusChanged { focusState -> nameFocused = focusState.isFocused },
                            textStyle = TextStyle(
                                color = textColor,
                                fontSize = 14.sp,
                            ),
                            placeholder = { Text(getString(R.string.account_name_hint)) },
                            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
                            singleLine = true,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                cursorColor = focusedUnderlineColor,
                                selectionColors = TextSelectionColors(
                                    handleColor = focusedUnderlineColor,
                                    backgroundColor = Color.Transparent,
                                ),
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                focusedPlaceholderColor = focusedUnderlineColor,
                                unfocusedPlaceholderColor = unfocusedUnderlineColor,
                            ),
                        )
                        // Custom underline. The -6dp offset moves it up under the text without
                        // changing its measured space. The 32dp inset against the field's 16dp
                        // padding makes it 16dp shorter on each side than the field.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .offset(y = (-6).dp)
                                .padding(horizontal = 32.dp)
                                .height(1.dp)
                                .background(underlineColor, innerShape)
                        )
                    }
                    // Same edge pair as on both password fields, so all three inputs share one
                    // frame.
                    TextFieldEdge(Modifier.align(Alignment.CenterStart))
                    TextFieldEdge(Modifier.align(Alignment.CenterEnd))
                }

                Spacer(Modifier.height(12.dp))

                // Current password with inner underline
                var currentFocused by remember { mutableStateOf(false) }
                // Target colour for the current-password underline; the animated value below is
                // what actually gets drawn.
                val curUnderlineColor = if (currentFocused) focusedUnderlineColor else unfocusedUnderlineColor
                val underlineColorCurrent by animateColorAsState(
                    targetValue = curUnderlineColor,
                    label = "currentPasswordUnderlineColor",
                )
                Box {
                    Column {
                        // Only the displayed text is transformed, so currentTs.text keeps the
                        // characters as typed whether or not they are masked.
                        val curTransformation = rememberPasswordOutputTransformation(currentTs, !showCurrent)
                        // Unlike the name field, selected password text gets a highlight: the
                        // focused colour at 40% alpha.
                        val selectionColorsCur = TextSelectionColors(
                            handleColor = focusedUnderlineColor,
                            backgroundColor = focusedUnderlineColor.copy(alpha = 0.4f)
                        )
                        val innerShapeCurrent = RectangleShape
                        // State-based field with no onValueChange: the text lives in currentTs and
                        // is read only when Save is pressed.
                        TextField(
                            state = currentTs,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .onFocusChanged { focusState -> currentFocused = focusState.isFocused },
                            textStyle = TextStyle(
                                color = textColor,
                                fontSize = 14.sp,
                            ),
                            placeholder = { Text(getString(R.string.account_current_password_hint)) },
                            trailingIcon = {
                                IconButton(onClick = { showCurrent = !showCurrent }) {
                                    // Shows Visibility while the password is revealed and
                                    // VisibilityOff while it is masked. It has no content
                                    // description.
                                    Icon(
                                        imageVector = if (showCurrent) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                        contentDescription = null,
                                        tint = unfocusedUnderlineColor,
                                    )
                                }
                            },
                            outputTransformation = curTransformation,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            lineLimits = TextFieldLineLimits.SingleLine,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                cursorColor = focusedUnderlineColor,
                                selectionColors = selectionColorsCur,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                focusedPlaceholderColor = focusedUnderlineColor,
                                unfocusedPlaceholderColor = unfocusedUnderlineColor,
                            ),
                        )
                        // Same geometry as the name underline: 1dp high, offset up 6dp and inset
                        // 32dp on each side.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .offset(y = (-6).dp)
                                .padding(horizontal = 32.dp)
                                .height(1.dp)
                                .background(
                                    color = underlineColorCurrent,
                                    shape = innerShapeCurrent,
                                )
                        )
                    }
                    // Edge decorations for the current-password field, matching the name field.
                    TextFieldEdge(Modifier.align(Alignment.CenterStart))
                    TextFieldEdge(Modifier.align(Alignment.CenterEnd))
                }
                Spacer(Modifier.height(12.dp))

                // New password with inner underline
                var newFocused by remember { mutableStateOf(false) }
                // Target colour for the new-password underline, chosen from newFocused.
                val newUnderlineColor = if (newFocused) focusedUnderlineColor else unfocusedUnderlineColor
                val underlineColorNew by animateColorAsState(
                    targetValue = newUnderlineColor,
                    label = "newPasswordUnderlineColor",
                )
                Box {
                    Column {
                        // Masks the new password unless showNew is true; as with the current
                        // password, the stored text is never altered.
                        val newTransformation = rememberPasswordOutputTransformation(newTs, !showNew)
                        val selectionColorsNew = TextSelectionColors(
                            handleColor = focusedUnderlineColor,
                            backgroundColor = focusedUnderlineColor.copy(alpha = 0.4f)
                        )
                        // Holds the new password in newTs, which is read only when Save is
                        // pressed.
                        TextField(
                            state = newTs,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .onFocusChanged { focusState -> newFocused = focusState.isFocused },
                            textStyle = TextStyle(
                                color = textColor,
                                fontSize = 14.sp,
                            ),
                            placeholder = { Text(getString(R.string.account_new_password_hint)) },
                            trailingIcon = {
                                IconButton(onClick = { showNew = !showNew }) {
                                    // The eye icon flips with showNew, using the same mapping as
                                    // the current-password icon.
                                    Icon(
                                        imageVector = if (showNew) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                        contentDescription = null,
                                        tint = unfocusedUnderlineColor,
                                    )
                                }
                            },
                            outputTransformation = newTransformation,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            lineLimits = TextFieldLineLimits.SingleLine,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                cursorColor = focusedUnderlineColor,
                                selectionColors = selectionColorsNew,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                focusedPlaceholderColor = focusedUnderlineColor,
                                unfocusedPlaceholderColor = unfocusedUnderlineColor,
                            ),
                        )
                        // New-password underline, the same 1dp line as the other two fields.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .offset(y = (-6).dp)
                                .padding(horizontal = 32.dp)
                                .height(1.dp)
                                .background(
                                    color = underlineColorNew,
                                    shape = RectangleShape,
                                )
                        )
                    }
                    // Edge decorations for the new-password field.
                    TextFieldEdge(Modifier.align(Alignment.CenterStart))
                    TextFieldEdge(Modifier.align(Alignment.CenterEnd))
                }

                // Single Save button below password section
                Spacer(Modifier.height(24.dp))
                // The lambda reads nameStr and both text states when it is clicked, not when it is
                // composed, so it always sends the latest input. Empty strings are passed as they
                // are, with no check here.
                val saveAction = { model.save(nameStr.value, currentTs.text.toString(), newTs.text.toString()) }
                // Only Resource.Loading disables the button; any other saveState value leaves it
                // enabled, which stops repeat taps while a save is running.
                val isEnabled = state.saveState !is Resource.Loading
                Button(
                    onClick = saveAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .height(48.dp),
                    enabled = isEnabled,
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.primaryButton,
                    ),
                ) {
                    // Uses the same test as isEnabled, so the spinner is shown exactly while the
                    // button is disabled.
                    if (state.saveState is Resource.Loading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = colors.text,
                            strokeWidth = 2.dp,
                        )
                    } else {
                        Text(
                            text = getString(R.string.account_save_button),
                            color = colors.text,
                            fontFamily = getSecondaryFontFamily(),
                            fontSize = 15.sp,
                        )
                    }
                }

                Spacer(Modifier.height(24.dp))

                // Each switch and action row is separated by a 1dp divider in the settings divider
                // colour.
                Divider(
                    modifier = Modifier,
                    thickness = 1.dp,
                    color = colors.divider,
                )

                // The switch shows state.isAnalyticsEnabled. A tap only asks the model to toggle,
                // so the switch moves only after uiState changes.
                SettingsSwitchRow(
                    title = getString(R.string.account_screen_7f140070),
                    onClick = { model.onAnalyticsToggle() },
                    isChecked = state.isAnalyticsEnabled
                )

                Divider(
                    modifier = Modifier,
                    thickness = 1.dp,
                    color = colors.divider,
                )

                // Same pattern for personalized ads: the value comes from
                // state.isPersonalizedAdsEnabled and the toggle goes through the model.
                SettingsSwitchRow(
                    title = getString(R.string.account_screen_7f140071),
                    onClick = { model.onPersonalizedAdsToggle() },
                    isChecked = state.isPersonalizedAdsEnabled
                )

                Divider(
                    modifier = Modifier,
                    thickness = 1.dp,
                    color = colors.divider,
                )

                // This row only opens the dialog; deletion happens in onConfirm. clickable comes
                // before padding, so the whole 48dp row takes touches.
                Text(
                    text = getString(R.string.account_screen_7f1404a0),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .clickable { showDialog = true }
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                    color = colors.text,
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 15.sp,
                )
            }

            // Adds the navigation-bar height at the end of the scrolling content, so its last row
            // can scroll above that bar.
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }

        // Footer outside the scroll container, always visible under the weighted body.
        Column(
            modifier = Modifier
                .background(bg)
        ) {
            // Logout runs on a single tap, with no confirmation step, unlike delete.
            Text(
                text = getString(R.string.account_screen_7f14025a),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clickable { model.logout() }
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                color = colors.logout,
                fontFamily = getSecondaryFontFamily(),
                fontSize = 15.sp
            )
            // Bottom scaffold inset, applied after the logout row.
            Spacer(Modifier.height(values.calculateBottomPadding()))
        }
    }
    // Emitted after the outer column and shown while showDialog is true. onConfirm hides the
    // dialog before calling deleteAccount.
    ConfirmationDialog(
        visible = showDialog,
        onDismiss = { showDialog = false },
        onConfirm = {
            showDialog = false
            model.deleteAccount()
        }
    )
}

/**
 * Tapping the row and tapping the switch both call the same onClick. The switch's proposed new
 * value is ignored, so the caller must change isChecked for the switch to move.
 */
@Composable
fun SettingsSwitchRow(
    title: String,
    isChecked: Boolean,
    onClick: () -> Unit,
) {
    // Uses the settings palette: text colour for the title, plus background and switchTrack for
    // the checked switch.
    val colors = localSpeaklyColors.current.settings

    // clickable comes before padding, so the 24dp start and 16dp end padding also respond to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(onClick = onClick)
            .padding(start = 24.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets the title take the free width, which pushes the switch to the end of the
        // row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colors.text,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 15.sp,
        )

        // Only the checked colours are customised; the unchecked state keeps the SwitchDefaults
        // values.
        Switch(
            checked = isChecked,
            onCheckedChange = { onClick() },
            colors = SwitchDefaults.colors(
                checkedThumbColor = colors.background,
                checkedTrackColor = colors.switchTrack
            )
        )
    }
}

/**
 * Confirmation content for account deletion. visible and onDismiss go straight to SpeaklyDialog.
 * The cancel button calls onDismiss and the delete button calls onConfirm, so the caller decides
 * what each one does, including hiding the dialog.
 */
@Composable
fun ConfirmationDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    SpeaklyDialog(
        visible = visible,
        onDismiss = onDismiss,
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            // The title uses the settings title colour. The message below sets no colour, so it
            // takes its colour from its surroundings.
            Text(
                text = getString(R.string.account_delete_confirmation_title),
                fontFamily = getSecondaryFontFamily(),
                color = localSpeaklyColors.current.settings.title,
                fontSize = 14.sp,
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = getString(R.string.account_delete_confirmation_message),
                fontFamily = getQuaternaryFontFamily(),
                fontSize = 14.sp,
            )

            Spacer(Modifier.height(12.dp))

            // Buttons are right-aligned with cancel before delete, separated by a 16dp gap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // Cancel uses the same callback as dismissing the dialog by other means.
                TextButton(onClick = onDismiss) {
                    Text(text = getString(R.string.account_delete_confirmation_cancel_button))
                }

                Spacer(Modifier.width(16.dp))

                // Delete only calls onConfirm; this composable takes no action on the account
                // itself.
                TextButton(onClick = onConfirm) {
                    Text(text = getString(R.string.account_delete_confirmation_delete_button))
                }
            }
        }
    }
}

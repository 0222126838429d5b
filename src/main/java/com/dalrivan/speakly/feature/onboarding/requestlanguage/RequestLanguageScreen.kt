/*
 * Renders the onboarding step where a user asks for a language the app does not offer, driven
 * entirely by state collected from RequestLanguageViewModel. The current step picks between a
 * collapsible list of supported languages and a free-text entry, and switching steps animates in a
 * direction set by the step order. Every tap or keystroke goes back to the view model, and a
 * picked list entry arrives there as resolved text, not as a resource id. Which dialog appears,
 * the email request form or the success notice, depends only on the view model's dialog state, and
 * closing either is reported through its own view model callback.
 */
package com.dalrivan.speakly.feature.onboarding.requestlanguage

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklymodel.LanguageToRequest
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.feature.onboarding.R

/**
 * RequestLanguageScreen - Compose UI for the language request flow.
 *
 * Shows the steps of the flow, the request dialog and the success dialog.
 */
@Composable
fun RequestLanguageScreen(
    paddings: PaddingValues,
    viewModel: RequestLanguageViewModel
) {
    // Calling collectAsStateWithLifecycle with no initial value means these are StateFlows.
    // Collection pauses while the lifecycle is below STARTED and resumes at the current value.
    val currentStep by viewModel.currentStep.collectAsStateWithLifecycle()
    val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
    // The list callback hands back an Int string resource id. This context resolves that id to
    // display text before it reaches the view model.
    val context = LocalContext.current

    // The dialogs are composed after this column, but AlertDialog opens its own window, so where
    // they sit in the tree does not change this layout.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalSpeaklyColors.current.general.defaultBackground)
            .padding(paddings),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Back button at top
        BackButton(onClick = viewModel::navigateBack)

        // Content based on current step
        AnimatedContent(
            targetState = currentStep,
            transitionSpec = {
                if (targetState.ordinal > initialState.ordinal) {
                    // A forward move (higher ordinal) slides the new content in from a full width
                    // to the right while the old content leaves to the left. For example, going
                    // from ordinal 0 to ordinal 1 takes this branch.
                    slideInHorizontally(
                        animationSpec = tween(300),
                        initialOffsetX = { it }
                    ) + fadeIn() togetherWith
                    // togetherWith runs enter and exit at the same time. Both slides use a 300 ms
                    // tween, while the fades keep their default spec.
                    slideOutHorizontally(
                        animationSpec = tween(300),
                        targetOffsetX = { -it }
                    ) + fadeOut()
                } else {
                    // A move to a lower ordinal mirrors the direction: new content enters from the
                    // left and the old exits right, so going back reads as reversing.
                    slideInHorizontally(
                        animationSpec = tween(300),
                        initialOffsetX = { -it }
                    ) + fadeIn() togetherWith
                    slideOutHorizontally(
                        animationSpec = tween(300),
                        targetOffsetX = { it }
                    ) + fadeOut()
                }
            },
            label = "requestStepTransition"
        ) { step ->
            when (step) {
                // The list reports the tapped entry's name, an Int resource id. The lambda turns
                // it into a string before calling onLanguageSelected.
                RequestLanguageViewModel.Step.SELECT_LANGUAGE -> {
                    LanguageList(
                        languages = viewModel.supportedLanguages,
                        selectedLanguageId = viewModel.selectedLanguageId,
                        onLanguageSelected = { viewModel.onLanguageSelected(context.getString(it)) }
                    )
                }
                // Free-text step: a header row showing the other-language title with a no-op tap,
                // then the input in its selected form below it.
                RequestLanguageViewModel.Step.FLANG -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 24.dp, vertical = 16.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // "Other Language" option at top (unselected state)
                        LanguageRequestItem(
                            language = LanguageToRequest(R.string.request_language_other_language_title, "", true),
                            onLanguageRequested = { /* No action in custom mode */ }
                        )

                        // The typed name lives in the view model as customLanguageName, so it is
                        // not held by this animated content. The check button and the keyboard's
                        // Done both call onConfirmCustomLanguage.
                        Spacer(modifier = Modifier.height(8.dp))

                        // "Other Language" option (selected state)
                        CustomLanguageInput(
                            language = LanguageToRequest(R.string.request_language_other_language_title, "", true),
                            isSelected = true,
                            customLanguageName = viewModel.customLanguageName,
                            onCustomLanguageNameChange = viewModel::onCustomLanguageNameChange,
                            onClick = { /* Already selected */ },
                            onConfirm = viewModel::onConfirmCustomLanguage
                        )
                    }
                }
            }
        }
    }

    // Dialogs
    when (val dialog = dialogState) {
        is RequestLanguageViewModel.DialogState.RequestDialog -> {
            // The title and message come from the dialog state. The email is held only inside the
            // dialog and passed to onSendRequest.
            LanguageRequestDialog(
                title = dialog.title,
                message = dialog.message,
                onSendRequest = viewModel::onSendRequest,
                onDismiss = viewModel::dismissDialog
            )
        }
        is RequestLanguageViewModel.DialogState.SuccessDialog -> {
            // Any dismissal, by button or by tapping outside, goes to dismissSuccessDialog, which
            // is separate from the request dialog's dismissDialog.
            SuccessDialog(
                onDismiss = viewModel::dismissSuccessDialog
            )
        }
        is RequestLanguageViewModel.DialogState.Hidden -> {
            // No dialog shown
        }
    }
}

// ===== APPBAR BACK BUTTON =====

@Composable
private fun BackButton(onClick: () -> Unit) {
    val tint = LocalSpeaklyColors.current.navigation.toolbarBackArrow
    // A 56 dp bar holding a 40 dp round touch target at the start edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 8.dp)
    ) {
        // clip comes before clickable, so the press ripple stays inside the circle instead of
        // filling a square.
        Box(
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.CenterStart)
                .clip(CircleShape)
                .clickable(onClick = onClick)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = tint
            )
        }
    }
}

// ===== LANGUAGE LIST =====

@Composable
private fun LanguageList(
    languages: List<LanguageToRequest>,
    selectedLanguageId: Int,
    onLanguageSelected: (Int) -> Unit
) {
    val colors = LocalSpeaklyColors.current.languageSelection
    // Stores which group is open, keyed by its title resource id. null means every group is
    // collapsed, which is how the list starts. rememberSaveable keeps this value, and the one
    // below, across configuration changes.
    var expandedGroupTitleRes by rememberSaveable { mutableStateOf<Int?>(null) }
    // Set when a row is tapped, and it wins over selectedLanguageId when deciding which row is
    // highlighted.
    var requestedLanguageId by rememberSaveable { mutableStateOf<Int?>(null) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 24.dp),
    ) {
        // The map is rebuilt each time the LazyColumn content lambda runs. LinkedHashMap keeps
        // groups in the order each title is first seen.
        val linkedHashMap = LinkedHashMap<Int, ArrayList<LanguageToRequest>>()
        // Every language is filed under the same title, so at most one group exists and it holds
        // all languages in input order. An empty list creates no group and therefore no header.
        languages.forEach { linkedHashMap.getOrPut(R.string.choose_language_flang_title) { arrayListOf() }.add(it) }
        linkedHashMap.forEach { (groupTitleRes, groupItems) ->
            val isGroupExpanded = expandedGroupTitleRes == groupTitleRes
            // Header keys are prefixed Strings while row keys are the Int names, so the two kinds
            // cannot collide. Names must still be unique among rows, because LazyColumn throws on
            // duplicate keys.
            item(key = "group:$groupTitleRes") {
                Text(
                    text = getString2(groupTitleRes),
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = colors.requestItemText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Tapping the open header closes it, and tapping a closed one opens
                            // it. Only one title is stored, so opening one group would close any
                            // other.
                            expandedGroupTitleRes = if (isGroupExpanded) null else groupTitleRes
                        }
                        .padding(vertical = 10.dp)
                )
            }
            // A collapsed group emits only its header. This return leaves the forEach lambda for
            // this group alone and skips its rows.
            if (!isGroupExpanded) return@forEach

            groupItems.forEach { language ->
                item(key = language.name) {
                    // The last requested language, or else the preselected one, is highlighted
                    val isHighlighted = language.name == (requestedLanguageId ?: selectedLanguageId)
                    // Example: selectedLanguageId is A and the user taps B. requestedLanguageId
                    // becomes B, and from then on only B gets the rounded highlight, even though A
                    // is still passed in.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                if (isHighlighted) colors.requestOtherConfirmBackground else Color.Transparent,
                                RoundedCornerShape(10.dp)
                            )
                    ) {
                        // The tap records the local highlight first, then reports the name upward.
                        LanguageRequestItem(
                            language = language,
                            onLanguageRequested = {
                                requestedLanguageId = language.name
                                onLanguageSelected(language.name)
                            }
                        )
                    }
                }
            }
        }
    }
}

// ===== REQUEST LANGUAGE ITEM =====

@Composable
private fun LanguageRequestItem(
    language: LanguageToRequest,
    onLanguageRequested: () -> Unit
) {
    val colors = LocalSpeaklyColors.current.languageSelection

    // Each row is a fixed 48 dp tall. Clipping before clickable keeps the ripple inside the 10 dp
    // rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onLanguageRequested),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 32.dp),
            text = getString2(language.name),
            fontFamily = getPrimaryFontFamily(),
            fontSize = 15.sp,
            color = colors.requestItemText
        )
    }
}

// ===== CUSTOM LANGUAGE INPUT =====

@Composable
private fun CustomLanguageInput(
    language: LanguageToRequest,
    isSelected: Boolean,
    customLanguageName: String,
    onCustomLanguageNameChange: (String) -> Unit,
    onClick: () -> Unit,
    onConfirm: () -> Unit
) {
    val colors = LocalSpeaklyColors.current.languageSelection

    // Only the selected form has an editable field. The other form looks like a plain request row
    // and calls onClick.
    if (isSelected) {
        // Selected state with text field
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A controlled field: it shows only what customLanguageName holds. Each keystroke must
            // go through onCustomLanguageNameChange and come back as the new value, or the visible
            // text will not change.
            TextField(
                value = customLanguageName,
                onValueChange = onCustomLanguageNameChange,
                modifier = Modifier.weight(1f),
                singleLine = true,
                textStyle = TextStyle(
                    fontFamily = getQuinaryFontFamily(),
                    fontSize = 14.sp,
                    color = colors.requestItemText
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = { onConfirm() }
                ),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    focusedIndicatorColor = colors.requestDialogEmailUnderline,
                    unfocusedIndicatorColor = colors.requestDialogEmailUnderline
                ),
                placeholder = {
                    Text(
                        text = getString2(R.string.request_language_enter_language_name_title),
                        fontFamily = getPrimaryFontFamily(),
                        fontSize = 14.sp,
                        color = colors.requestItemText
                    )
                }
            )

            Spacer(modifier = Modifier.width(12.dp))

            // A 44 dp confirm square that calls the same onConfirm as the keyboard's Done action,
            // so both paths end in one callback with no arguments.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(colors.requestOtherConfirmBackground)
                    .clickable(onClick = onConfirm),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null,
                    tint = colors.requestOtherConfirmIcon,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    } else {
        // Unselected state
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = onClick),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 32.dp),
                text = getString2(language.name),
                fontFamily = getPrimaryFontFamily(),
                fontSize = 15.sp,
                color = colors.requestItemText
            )
        }
    }
}

// ===== DIALOGS =====

@Composable
private fun LanguageRequestDialog(
    title: String,
    message: String,
    onSendRequest: (String) -> Unit,
    onDismiss: () -> Unit
) {
    val colors = LocalSpeaklyColors.current.languageSelection
    // Uses remember rather than rememberSaveable, so the email starts empty each time the dialog
    // enters composition and is lost on configuration change.
    var email by remember { mutableStateOf("") }

    // The Send button and the field's Done action both pass the current email unchanged, and it
    // may be empty. The helper text under the field is the only hint about its use.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = { onSendRequest(email) },
                colors = ButtonDefaults.buttonColors(
                    containerColor = LocalSpeaklyColors.current.general.defaultBackground,
                    contentColor = LocalSpeaklyColors.current.languageSelection.requestItemText
                )
            ) {
                Text(
                    text = getString2(R.string.request_language_send_button_title),
                    fontWeight = FontWeight.Bold,
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(getString2(android.R.string.cancel))
            }
        },
        title = {
            Column {
                // The title and message are ready-made strings from the dialog state, unlike the
                // resource ids the list rows resolve themselves.
                Text(
                    text = title,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = colors.requestItemText
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = message,
                    fontFamily = getQuinaryFontFamily(),
                    fontSize = 14.sp,
                    color = colors.requestItemText,
                    lineHeight = 20.sp
                )
            }
        },
        text = {
            Column {
                OutlinedTextField(
                    value = email,
                    onValueChange = { email = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    placeholder = {
                        Text(
                            text = "you@mail.example",
                            fontFamily = getQuinaryFontFamily(),
                            fontSize = 14.sp
                        )
                    },
                    keyboardActions = KeyboardActions(
                        onDone = { onSendRequest(email) }
                    ),
                    colors = TextFieldDefaults.colors(
                        unfocusedContainerColor = Color.Transparent,
                        focusedContainerColor = Color.Transparent,
                        focusedIndicatorColor = colors.requestDialogEmailUnderline,
                        unfocusedIndicatorColor = colors.requestDialogEmailUnderline,
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Small explanatory note shown under the email field, kept separate from the
                // dialog message above.
                Text(
                    text = getString2(R.string.request_language_optional_email_title),
                    fontFamily = getQuinaryFontFamily(),
                    fontSize = 11.sp,
                    color = colors.requestItemText,
                    lineHeight = 16.sp
                )
            }
        },
        containerColor = LocalSpeaklyColors.current.general.defaultBackground
    )
}

/**
 * Only the dismiss slot holds a button, and the confirm slot is an empty lambda. So the OK button
 * and a tap outside both end in onDismiss.
 */
@Composable
private fun SuccessDialog(
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                colors = ButtonDefaults.textButtonColors(
                    containerColor = LocalSpeaklyColors.current.languageSelection.requestOtherConfirmBackground,
                    contentColor = LocalSpeaklyColors.current.languageSelection.requestOtherConfirmIcon
                )
            ) {
                Text(getString2(R.string.request_language_success_ok_button_title))
            }
        },
        title = {
            Text(
                getString2(R.string.request_language_success_title),
                fontWeight = FontWeight.Bold
            )
        },
        text = {
            Text(getString2(R.string.request_language_success_message))
        },
        containerColor = LocalSpeaklyColors.current.general.defaultBackground
    )
}

/*
 * Draws the study settings page from the view model's flows: a toolbar, three navigating rows and
 * three switches in a scrolling column. The learning-focus dialog's visibility is held in local
 * state. Rows and switches call the view model directly, while dialog options go to remembered
 * handlers. For a free user, every option except multiple choice closes the dialog and goes to the
 * locked-choice handler. Confirm calls onLearningFocusDone; cancel and outside taps only hide the
 * dialog. System back and the toolbar's back both go to the settings navigator.
 */
package com.dalrivan.speakly.feature.settings.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType
import com.dalrivan.speakly.core.speaklyui.composables.toolbar
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice
import com.dalrivan.speakly.feature.settings.viewmodel.StudySettingsViewModel

/**
 * Study settings: learning focus, timezone, study reminders, sound effects and the writing /
 * speaking card switches. The state is loaded once on
 * entry, a learning-focus click opens the choice dialog, and a free user's choice leads to the
 * paywall.
 */
@Composable
fun StudySettingsScreen(
    paddingValues: PaddingValues,
    viewModel: StudySettingsViewModel,
) {
    val colors = localSpeaklyColors.current.settings
    // Lifecycle-aware collection: these flows are collected only while the screen is at least
    // started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val askDaily by viewModel.askDaily.collectAsStateWithLifecycle()
    val choice by viewModel.learningFocusChoice.collectAsStateWithLifecycle()
    val isFreeUser by viewModel.isFreeUser.collectAsStateWithLifecycle()
    // Kept with remember, so it survives recomposition but not leaving composition or a
    // configuration change.
    val showFocusDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, so each effect runs once when the screen enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit, StudySettingsScreenStudySettingsScreenClosure1x1(viewModel))
    // This effect is also handed the dialog flag.
    LaunchedEffect(Unit, StudySettingsScreenStudySettingsScreenClosure2x1(viewModel, showFocusDialog))
    // Same call as the toolbar's back, so both back paths behave alike.
    BackHandler { viewModel.settingsNavigator.navigateBack() }

    // Remembered per view model, so the same handler instance is passed on every recomposition.
    val onAskDaily = remember(viewModel) { StudySettingsScreenStudySettingsScreenClosure4x1(viewModel) }
    val onChoice = remember(viewModel) { StudySettingsScreenStudySettingsScreenClosure6x1(viewModel) }
    val onLockedChoice = remember(viewModel) { StudySettingsScreenStudySettingsScreenClosure7x1(viewModel) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .padding(top = paddingValues.calculateTopPadding())
    ) {
        toolbar(ToolbarType.BoldTitle(getString(R.string.study_settings_title)), { viewModel.settingsNavigator.navigateBack() })
        // Weight 1f gives the scrolling list the height left under the toolbar.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // This value reads state.learningFocusChoice, while the dialog's radio buttons follow
            // the separate learningFocusChoice flow.
            StudySettingsRow(
                title = getString(R.string.study_settings_learning_focus),
                value = getString(state.learningFocusChoice.titleRes),
                onClick = viewModel::onLearningFocusClick
            )
            // An unset timezone shows an empty value.
            StudySettingsRow(
                title = getString(R.string.options_timezone_title),
                value = state.timezone?.name.orEmpty(),
                onClick = viewModel.settingsNavigator::navigateToTimezones
            )
            // Shows no value text; the row only navigates.
            StudySettingsRow(
                title = getString(R.string.study_settings_study_reminders),
                value = "",
                onClick = viewModel.settingsNavigator::navigateToStudyReminders
            )
            SettingsSwitchRow(
                title = getString(R.string.study_settings_sound_effects),
                isChecked = state.isSoundEffectsEnabled,
                onClick = viewModel::onSoundEffectsToggle
            )
            SettingsSwitchRow(
                title = getString(R.string.study_settings_write_cards),
                isChecked = state.isWriteCardsEnabled,
                onClick = viewModel::onWriteCardsToggle
            )
            SettingsSwitchRow(
                title = getString(R.string.study_settings_speak_cards),
                isChecked = state.isSpeakCardsEnabled,
                onClick = viewModel::onSpeakCardsToggle
            )
            // The bottom inset is a spacer inside the scroll, so the last switch can scroll clear
            // of it.
            Spacer(Modifier.height(paddingValues.calculateBottomPadding()))
        }
    }

    // The dialog is composed only while the flag is set.
    if (showFocusDialog.value) {
        AlertDialog(
            onDismissRequest = { showFocusDialog.value = false },
            title = { Text(getString(R.string.study_settings_learning_focus)) },
            text = {
                Column {
                    // One row per enum entry, in declaration order; the radio marks the entry
                    // equal to the collected choice.
                    LearningFocusChoice.entries.forEach { option ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Only multiple choice is open to free users (as in the study area); the others lead to the paywall.
                                    if (isFreeUser && option != LearningFocusChoice.MULTIPLE_CHOICE) {
                                        // The dialog closes first, so the locked path leaves no
                                        // dialog behind.
                                        showFocusDialog.value = false
                                        onLockedChoice(option)
                                    } else {
                                        // An allowed choice leaves the dialog open, so the switch
                                        // can still be changed before confirming.
                                        onChoice(option)
                                    }
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // With onClick null the radio is not clickable itself, so a tap
                            // reaches the row and runs the same free-user check.
                            RadioButton(selected = option == choice, onClick = null)
                            Text(getString(option.titleRes), fontFamily = getSecondaryFontFamily(), fontSize = 15.sp)
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            getString(R.string.study_settings_ask_daily),
                            modifier = Modifier.weight(1f),
                            fontFamily = getSecondaryFontFamily(),
                            fontSize = 15.sp
                        )
                        // The switch is not gated by the free-user check.
                        Switch(checked = askDaily, onCheckedChange = onAskDaily)
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    showFocusDialog.value = false
                    viewModel.onLearningFocusDone()
                }) { Text(getString(R.string.learning_focus_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { showFocusDialog.value = false }) {
                    Text(getString(R.string.learning_focus_cancel))
                }
            }
        )
    }
}

/** One 56dp settings row with a title on the left and the current value on the right. */
@Composable
private fun StudySettingsRow(title: String, value: String, onClick: () -> Unit) {
    val colors = localSpeaklyColors.current.settings
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title takes the remaining width, which pushes the value to the right edge.
        Text(title, modifier = Modifier.weight(1f), color = colors.text, fontFamily = getSecondaryFontFamily(), fontSize = 15.sp)
        // The value uses the secondary text colour.
        Text(value, color = colors.secondaryTextColor, fontFamily = getSecondaryFontFamily(), fontSize = 15.sp)
    }
}

/** The choice's name as the learning-focus sheet shows it (the enum's name showed, "MULTIPLE_CHOICE"). */
private val LearningFocusChoice.titleRes
    get() = when (this) {
        // An exhaustive when with no else, so a new LearningFocusChoice entry won't compile until
        // it gets a title here.
        LearningFocusChoice.TYPING -> R.string.learning_focus_typing
        LearningFocusChoice.MULTIPLE_CHOICE -> R.string.learning_focus_multiple_choice
        LearningFocusChoice.COMBINED -> R.string.learning_focus_combined
    }

/*
 * Renders the study-reminder screen from the view model's uiState: a back button, a one-column
 * list of reminder cards, a bottom disclaimer with a continue button once any reminder is set, and
 * a time-picker dialog. Card clicks go to model.onReminderClick with the card's type. The dialog
 * is driven by two remembered holders, showPicker and editingPickerData, which are handed to the
 * effect launched on entry and must both be set for the dialog to show. Dialog results go back to
 * the model through onTimePicked or onTimeRemoved, and each of its actions hides the dialog again.
 */
package com.dalrivan.speakly.feature.studyreminders.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.composables.RoundIconButton
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.timePickerButtonText
import com.dalrivan.speakly.core.speaklyui.theme.timeTextBackground
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.studyreminders.StudyReminderItem
import com.dalrivan.speakly.feature.studyreminders.StudyReminderType
import com.dalrivan.speakly.feature.studyreminders.StudyReminderViewModel
import com.dalrivan.speakly.feature.studyreminders.TimePickerData

@Suppress("DEPRECATION")
@Composable
fun StudyReminderScreen(
    values: PaddingValues,
    model: StudyReminderViewModel,
) {
    // Collection pauses while the lifecycle is below STARTED, and every new state emitted by the
    // view model recomposes the screen.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val colors = localSpeaklyColors.current.studyReminder
    val screenBackground = colors.screenBackground
    // Only a flag. The dialog also needs editingPickerData to be non-null before it appears.
    val showPicker = remember { mutableStateOf(false) }
    // Holds the reminder type and starting hour and minute for the dialog. The screen reads it
    // here but never writes it.
    val editingPickerData = remember { mutableStateOf<TimePickerData?>(null) }

    // Keyed on Unit, so the effect starts once when the screen enters composition and is not
    // restarted on recomposition. It receives the model and both picker holders.
    LaunchedEffect(Unit, StudyReminderScreenStudyReminderScreenClosure1x1(model, editingPickerData, showPicker))

    val allReminders = uiState.items
    // True as soon as one reminder has isSet. An empty list gives false, so no disclaimer is
    // shown.
    val showDisclaimer = allReminders.any { it.isSet }
    val density = LocalDensity.current
    // Measured height of the disclaimer overlay in dp. It starts at 0.dp, so the grid has no extra
    // bottom padding until the first onSizeChanged callback triggers a recomposition.
    val disclaimerHeight = remember { mutableStateOf(0.dp) }

    // The Box stacks the disclaimer over the list instead of placing it below. Only the top and
    // bottom insets from values are applied here.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(screenBackground)
            .padding(
                top = values.calculateTopPadding(),
                bottom = values.calculateBottomPadding(),
            )
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Back navigation. The continue button in the disclaimer calls the same
                // model.navigateBack.
                RoundIconButton(
                    onClick = { model.navigateBack() }
                )
                Spacer(modifier = Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(12.dp))

            // Scrollable list
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(1),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = if (showDisclaimer) disclaimerHeight.value else 0.dp
                ),
                verticalItemSpacing = 16.dp,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Cards are stacked in a single column 16dp apart. When the disclaimer is visible,
                // the grid's bottom content padding equals disclaimerHeight, so the last card can
                // scroll clear of the overlay. For example, a 300 px disclaimer at density 2.0
                // becomes 150.dp of padding.
                items(uiState.items) { reminder ->
                    StudyReminderItemRow(
                        item = reminder,
                        onClick = {
                            model.onReminderClick(reminder.type)
                        }
                    )
                }
            }
        }

        // Disclaimer (shown when at least one reminder is set)
        if (showDisclaimer) {
            // Aligned to the bottom and painted with the screen background so cards scrolling
            // beneath it are hidden. onSizeChanged runs before the horizontal padding, but that
            // padding does not change the measured height the grid relies on.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(screenBackground)
                    // Track disclaimer height for the grid's bottom content padding
                    .onSizeChanged { size ->
                        disclaimerHeight.value = with(density) { size.height.toDp() }
                    }
                    .padding(horizontal = 16.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_alert),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = localSpeaklyColors.current.studyReminder.disclaimerIconTint
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // The 16dp vertical padding on this text sets the height of the disclaimer row
                    // around the 24dp alert icon.
                    Text(
                        text = getString(R.string.res_feature_studyreminders_disclaimer),
                        modifier = Modifier.padding(vertical = 16.dp),
                        color = colors.disclaimerText,
                        fontFamily = getQuinaryFontFamily(),
                        fontSize = 13.sp,
                        lineHeight = 17.sp,
                    )
                }
                // A text styled as a button: a 48dp-tall rounded box whose 14dp vertical padding
                // centres the label. Clipping before the background rounds both the fill and the
                // touch ripple.
                Text(
                    text = getString(R.string.res_feature_studyreminders_continue),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .clip(shape = RoundedCornerShape(12.dp))
                        .background(colors.continueButtonBackground)
                        .clickable { model.navigateBack() }
                        .padding(vertical = 14.dp),
                    color = colors.continueButtonText,
                    fontFamily = getPrimaryFontFamily(),
                    textAlign = TextAlign.Center,
                    fontSize = 16.sp,
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // Time picker dialog
        val pickerData = editingPickerData.value
        // The dialog is composed only while both conditions hold. Closing it removes it from
        // composition, so the next opening creates a fresh picker state from the new initial hour
        // and minute.
        if (showPicker.value && pickerData != null) {
            // The current set state is looked up in the latest list instead of in pickerData. If
            // the type is not found, isCurrentlySet is false and the remove option stays hidden.
            val currentItem = allReminders.find { it.type == pickerData.type }
            val isCurrentlySet = currentItem?.isSet ?: false

            // Confirm saves the picked time, cancel-schedule removes the reminder, and dismiss
            // only closes. All three clear showPicker, while editingPickerData keeps its last
            // value.
            TimePickerDialog(
                initialHour = pickerData.hour,
                initialMinute = pickerData.minute,
                showCancel = isCurrentlySet,
                onConfirm = { hour, minute ->
                    model.onTimePicked(pickerData.type, hour, minute)
                    showPicker.value = false
                },
                onCancelSchedule = {
                    model.onTimeRemoved(pickerData.type)
                    showPicker.value = false
                },
                onDismiss = {
                    showPicker.value = false
                },
            )
        }
    }
}

@Composable
fun StudyReminderItemRow(
    item: StudyReminderItem,
    onClick: () -> Unit,
) {
    val colors = localSpeaklyColors.current.studyReminder
    // This `when` is an expression with no else branch, so it must cover every StudyReminderType.
    // Adding a type means adding a background colour here.
    val cardBackground = when (item.type) {
        StudyReminderType.WakeUp -> colors.wakeUpCardBackground
        StudyReminderType.Breakfast -> colors.breakfastCardBackground
        StudyReminderType.Commute -> colors.commuteCardBackground
        StudyReminderType.Lunch -> colors.lunchCardBackground
        StudyReminderType.Home -> colors.homeCardBackground
        StudyReminderType.Dinner -> colors.dinnerCardBackground
        StudyReminderType.Sleep -> colors.sleepCardBackground
        StudyReminderType.Other -> colors.otherCardBackground
    }
    val textColors = localSpeaklyColors.current.studyReminder
    // WakeUp, Lunch and Home use dark text, and Other has its own colour. Breakfast, Commute,
    // Dinner and Sleep fall through to the light text.
    val textColor = when (item.type) {
        StudyReminderType.WakeUp, StudyReminderType.Lunch, StudyReminderType.Home ->
            textColors.cardDarkText
        StudyReminderType.Other -> textColors.cardOtherText
        else -> textColors.cardLightText
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(16.dp))
            .background(cardBackground)
            .clickable(onClick = onClick),
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Row {
            // The 48dp type icon sits at the start. Color.Unspecified draws the drawable in its
            // own colours instead of tinting it.
            Icon(
                painter = painterResource(id = item.type.iconRes),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = Color.Unspecified
            )
            // The weighted spacer pushes the check badge to the end of the row, and the fixed 24dp
            // spacer keeps it off the card edge.
            Spacer(modifier = Modifier.weight(1f))

            if (item.isSet) {
                // Clipping comes before size and padding, so the badge is a 24dp circle and the
                // check icon inside gets 18dp.
                Box(
                    modifier = Modifier
                        .clip(shape = CircleShape)
                        .background(localSpeaklyColors.current.studyReminder.timeBadgeBackground)
                        .size(24.dp)
                        .padding(3.dp),
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier,
                        tint = localSpeaklyColors.current.studyReminder.checkIconTint
                    )
                }
            }
            Spacer(modifier = Modifier.width(24.dp))
        }

        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = getString(item.type.titleRes),
            modifier = Modifier
                .padding(horizontal = 24.dp),
            color = textColor,
            fontFamily = getPrimaryFontFamily(),
            fontSize = 18.sp,
            lineHeight = 20.sp,
        )

        Spacer(modifier = Modifier.height(24.dp))
        // Alpha 0 hides the time badge while still reserving its space, so set and unset cards
        // have the same height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (item.isSet) 1f else 0f),
            contentAlignment = Alignment.Center
        ) {
            // The time string comes ready-made from item.displayTime and is only drawn here, in a
            // fixed 108 by 44dp pill.
            Text(
                text = item.displayTime,
                modifier = Modifier
                    .width(108.dp)
                    .height(44.dp)
                    .clip(shape = RoundedCornerShape(10.dp))
                    .background(localSpeaklyColors.current.studyReminder.timeTextBackground)
                    .padding(vertical = 12.dp),
                color = localSpeaklyColors.current.studyReminder.timeBadgeText,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerDialog(
    initialHour: Int,
    initialMinute: Int,
    showCancel: Boolean,
    onConfirm: (hour: Int, minute: Int) -> Unit,
    onCancelSchedule: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The state is remembered with these values only when the dialog first composes. Later changes
    // to initialHour or initialMinute in the same composition would not reset it.
    val timeState = rememberTimePickerState(
        initialHour = initialHour,
        initialMinute = initialMinute,
    )

    // The buttons sit in the confirmButton slot and the picker in the title slot. Tapping outside
    // the dialog or pressing back calls onDismiss, the same as the Cancel text.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Row(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Removing a schedule is offered only when the reminder is already set, as decided
                // by the caller through showCancel.
                if (showCancel) {
                    Text(
                        text = getString(R.string.res_feature_studyreminders_cancel_schedule),
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember {
                                    MutableInteractionSource()
                                },
                                indication = null
                            ) { onCancelSchedule() }
                            .padding(start = 0.dp, end = 0.dp),
                        color = localSpeaklyColors.current.studyReminder.timePickerButtonText,
                        fontFamily = getSecondaryFontFamily(),
                        textAlign = TextAlign.Left,
                        maxLines = 1,
                        fontSize = 14.sp
                    )
                }
                // The weight spacer pushes Cancel and Save to the end, with the remove option, if
                // shown, at the start. Cancel's 24dp end padding separates it from Save.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = getString(R.string.res_base_cancel),
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            indication = null
                        ) { onDismiss() }
                        .padding(start = 0.dp, end = 24.dp),
                    color = localSpeaklyColors.current.studyReminder.timePickerButtonText,
                    fontFamily = getSecondaryFontFamily(),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    maxLines = 1,
                )
                Text(
                    text = getString(R.string.res_base_save),
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            indication = null
                        ) {
                            // The values are read from the picker state at tap time.
                            // TimePickerState reports hour in 24-hour form, from 0 to 23, and
                            // minute from 0 to 59.
                            onConfirm(timeState.hour, timeState.minute)
                        },
                    color = localSpeaklyColors.current.studyReminder.timePickerButtonText,
                    fontFamily = getSecondaryFontFamily(),
                    textAlign = TextAlign.Right,
                    fontSize = 14.sp,
                    maxLines = 1,
                )
            }
        },
        title = {
            TimePicker(
                state = timeState,
            )
        }
    )
}

/*
 * Draws three Material 3 modal bottom sheets for choosing and confirming a learning-focus mode,
 * along with the private pieces they share. Each public sheet takes a MutableState<Boolean> flag
 * and a SheetState from its caller. In BottomSheet and FirstConfirmSheet, every button clears that
 * flag before it runs its callback, so the flag is already false when the callback starts.
 * LearningFocusSheet keeps no state of its own: the chosen option, the switch value and whether
 * next is enabled all come in as parameters, and taps go back out as callbacks. The private
 * composables read their colors from localSpeaklyColors rather than taking them as arguments.
 */
@file:JvmName("LearningFocusUiKt")

package com.dalrivan.speakly.feature.learningfocus

import com.dalrivan.speakly.R

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.defaultLetterSpacing
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.composables.premiumPill
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

/**
 * Lays out a decorative icon, a label and a Switch in one row. The switch is fully controlled: it
 * shows checked exactly as passed and only reports taps through onCheckedChange, so the caller
 * must pass the new value back for it to move. The thumb color is the same in both states, and
 * each border color equals its track color, so only the track color shows whether it is on or off.
 */
@Composable
private fun LearningFocusSwitchRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The learningFocus color group is read from the current composition local, so a change of
    // that local recomposes the row with the new colors.
    val colors = localSpeaklyColors.current.learningFocus
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With contentDescription set to null, accessibility services treat the icon as decorative
        // and read only the label.
        Icon(
            painter = painterResource(id = R.drawable.learning_focus_ui_7f08024a),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.switchRowIcon
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = getString2(R.string.learning_focus_ui_7f140089),
            fontSize = 17.sp,
            lineHeight = 24.sp,
            fontFamily = getPrimaryFontFamily(),
            color = colors.switchRowText
        )
        // The weighted spacer takes all the width left over, which pushes the Switch to the end of
        // the row however long the label is.
        Spacer(modifier = Modifier.weight(1f))
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = colors.switchThumb,
                checkedTrackColor = colors.switchTrackChecked,
                checkedBorderColor = colors.switchTrackChecked,
                uncheckedThumbColor = colors.switchThumb,
                uncheckedTrackColor = colors.switchTrackUnchecked,
                uncheckedBorderColor = colors.switchTrackUnchecked
            )
        )
    }
}

/**
 * Shows a cancel/confirm sheet with a drag-handle bar on top. Swipe gestures are off, so it closes
 * only through its buttons, a tap outside or back press. A tap outside or back press goes straight
 * to onCancel and leaves showSheet unchanged, while both buttons clear showSheet before calling
 * their callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    showSheet: MutableState<Boolean>,
    sheetState: SheetState,
    maxDragHandleWidth: Int,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    val brandColors = localSpeaklyColors.current

    ModalBottomSheet(
        onDismissRequest = { onCancel() },
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        containerColor = brandColors.general.defaultBackground,
        dragHandle = null,
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = true)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .widthIn(max = maxDragHandleWidth.dp)
        ) {
            // DragHandle only draws a bar; because sheetGesturesEnabled is false, dragging it does
            // not move the sheet.
            DragHandle()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The two buttons share the row with weight(1f), so each gets half of the width
                // left after the side padding and the gap; in a 360.dp row that is (360 - 2 × 16 -
                // 8) / 2 = 160.dp each.
                OutlinedButton(
                    onClick = {
                        showSheet.value = false
                        onCancel()
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    Text(stringResource(R.string.learning_focus_cancel))
                }

                Button(
                    onClick = {
                        showSheet.value = false
                        onConfirm()
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    Text(stringResource(R.string.learning_focus_confirm))
                }
            }

            // Reserves height equal to the bottom navigation-bar inset, so the buttons sit above
            // the system navigation bar; where the inset is zero, the spacer takes no height.
            Spacer(modifier = Modifier.height(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()))
        }
    }
}

/**
 * Shows the main choice sheet: a header with back and next buttons, three option cards, the switch
 * row and a confirm button. Which card is highlighted, where the switch sits and whether next and
 * confirm can be used are all decided by the parameters, and each tap is handed out through a
 * callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LearningFocusSheet(
    showSheet: MutableState<Boolean>,
    sheetState: SheetState,
    focusCase: LearningFocusCase,
    choice: LearningFocusChoice?,
    switchChecked: Boolean,
    nextEnabled: Boolean,
    onSwitchChange: (Boolean) -> Unit,
    onConfirm: () -> Unit,
    onCaseSelected: (LearningFocusCase) -> Unit,
    onChoiceSelected: ((LearningFocusChoice) -> Unit)?,
    onBack: () -> Unit,
    onNext: () -> Unit
) {
    val brandColors = localSpeaklyColors.current

    ModalBottomSheet(
        onDismissRequest = { showSheet.value = false },
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        containerColor = brandColors.general.defaultBackground,
        dragHandle = null,
        // Back press must not dismiss this sheet
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            LearningFocusHeader(nextEnabled = nextEnabled, onBack = onBack, onNext = onNext)

            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Cards for options
                OptionCard(
                    title = stringResource(R.string.learning_focus_multiple_choice),
                    description = stringResource(R.string.learning_focus_multiple_choice_desc),
                    iconRes = R.drawable.ic_top_status_card,
                    playable = true,
                    selected = (choice == LearningFocusChoice.MULTIPLE_CHOICE),
                    onClick = { onChoiceSelected?.invoke(LearningFocusChoice.MULTIPLE_CHOICE) }
                )
                // A card is selected when choice equals its constant, so at most one card is
                // highlighted, and none while choice is null. A tap is forwarded only when
                // onChoiceSelected is non-null; otherwise the tap does nothing.
                OptionCard(
                    title = stringResource(R.string.learning_focus_typing),
                    description = stringResource(R.string.learning_focus_typing_desc),
                    iconRes = R.drawable.ic_top_status_card,
                    playable = true,
                    selected = (choice == LearningFocusChoice.TYPING),
                    onClick = { onChoiceSelected?.invoke(LearningFocusChoice.TYPING) }
                )
                OptionCard(
                    title = stringResource(R.string.learning_focus_combined),
                    description = stringResource(R.string.learning_focus_combined_desc),
                    iconRes = R.drawable.ic_top_status_card,
                    playable = true,
                    selected = (choice == LearningFocusChoice.COMBINED),
                    onClick = { onChoiceSelected?.invoke(LearningFocusChoice.COMBINED) }
                )

                LearningFocusSwitchRow(checked = switchChecked, onCheckedChange = onSwitchChange)

                // Confirm stays disabled while choice is null. Unlike the buttons of the other two
                // sheets, this onClick leaves showSheet as it is.
                Button(
                    onClick = { onConfirm() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = choice != null
                ) {
                    Text(stringResource(R.string.learning_focus_confirm))
                }

                // Sits inside the column with 12.dp vertical padding, so the space under the
                // button is the navigation-bar inset plus 12.dp.
                Spacer(modifier = Modifier.height(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()))
            }
        }
    }
}

/**
 * Builds a 44.dp bar in which three children share one Box: the back button aligned to the start,
 * the title to the center and the next button to the end. The title is centered on the whole bar,
 * not on the space between the buttons. Both buttons are 44.dp circles, the same height as the
 * bar.
 */
@Composable
private fun LearningFocusHeader(nextEnabled: Boolean, onBack: () -> Unit, onNext: () -> Unit) {
    val colors = localSpeaklyColors.current.learningFocus
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(44.dp)
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(44.dp)
                .clip(CircleShape)
                .background(colors.backButtonBackground)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onBack
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.learning_focus_ui_7f080160),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.backButtonIcon
            )
        }

        Text(
            text = getString2(R.string.learning_focus_ui_7f140873),
            modifier = Modifier.align(Alignment.Center),
            fontSize = 17.sp,
            lineHeight = 24.sp,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = defaultLetterSpacing(),
            color = colors.headerTitle
        )

        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(44.dp)
                .clip(CircleShape)
                .background(if (nextEnabled) colors.nextButtonBackground else colors.nextButtonBackgroundDisabled)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = nextEnabled,
                    onClick = onNext
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.learning_focus_ui_7f08024b),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.nextButtonIcon
            )
        }
    }
}

/**
 * Draws one selectable card: an icon badge, a title with an optional pill, a description and a
 * radio dot. selected controls the card background, the border and the dot. The badge's look is
 * controlled by playable instead, which all three cards in LearningFocusSheet pass as true.
 */
@Composable
private fun OptionCard(
    title: String,
    description: String,
    iconRes: Int,
    playable: Boolean,
    selected: Boolean,
    onClick: () -> Unit
) {
    val colors = localSpeaklyColors.current.learningFocus
    val shape = RoundedCornerShape(16.dp)
    val baseBg = if (selected) colors.selectedCardBg else colors.unselectedCardBg
    val borderColor = if (selected) colors.selectedCardBorder else colors.unselectedCardBorder

    // The order of modifiers matters. clip comes before background and clickable, so both the fill
    // and the ripple follow the 16.dp rounded corners. padding comes last, so the whole card,
    // including its 16.dp inner margin, responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(baseBg)
            .border(width = 1.dp, color = borderColor, shape = shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = colors.onSurface),
                onClick = onClick
            )
            .padding(16.dp)
    ) {
        IconBadge(
            iconRes = iconRes,
            selected = playable
        )

        Spacer(modifier = Modifier.width(16.dp))

        Column(modifier = Modifier.weight(1f)) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // weight(1f, fill = false) lets a long title shrink and wrap to leave room for the
                // pill, while a short title keeps its natural width, so the pill sits right after
                // the text.
                Text(
                    text = title,
                    fontSize = 17.sp,
                    lineHeight = 24.sp,
                    fontFamily = getPrimaryFontFamily(),
                    color = colors.title,
                    modifier = Modifier.weight(1f, fill = false)
                )
                if (playable) {
                    premiumPill(variant = true)
                }
            }

            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = description,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontFamily = getQuinaryFontFamily(),
                color = colors.onSurfaceVariant
            )
        }

        Spacer(modifier = Modifier.width(12.dp))
        RadioDot(selected = selected)
    }
}

/**
 * Draws a 32.dp ring with a 2.dp stroke and, when selected, an 18.dp filled dot at its center.
 * That leaves a gap of (32 - 18) / 2 - 2 = 5.dp between the dot and the ring on each side.
 */
@Composable
private fun RadioDot(selected: Boolean) {
    val colors = localSpeaklyColors.current.learningFocus
    Box(
        modifier = Modifier
            .size(32.dp)
            .border(2.dp, if (selected) colors.radioSelected else colors.radioUnselected, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        if (selected) {
            Box(
                modifier = Modifier
                    .size(18.dp)
                    .background(colors.radioSelected, CircleShape)
            )
        }
    }
}

/**
 * Draws a 40.dp square with 10.dp rounded corners, a band across its lower part and the icon
 * centered over both. The background and the band switch colors with selected, but the border
 * color does not.
 */
@Composable
private fun IconBadge(iconRes: Int, selected: Boolean) {
    val colors = localSpeaklyColors.current.learningFocus
    val shape = RoundedCornerShape(10.dp)
    // The clip on this box cuts off the band declared inside it. The band is aligned to the top
    // and moved down 24.dp, so its 26.dp height spans 24 to 50.dp and only its top 16.dp shows.
    // Its 43.dp width is centered on the 40.dp box, so 1.5.dp on each side is clipped away.
    // RoundedCornerShape(50) is in percent, which gives the band fully rounded ends.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(shape)
            .background(if (selected) colors.badgeBackgroundSelected else colors.badgeBackground)
            .border(2.dp, colors.badgeBorder, shape)
    ) {
        // Rounded overlay peeking in from the bottom of the badge
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = 24.dp)
                .size(width = 43.dp, height = 26.dp)
                .background(if (selected) colors.illustrationOverlaySelected else colors.illustrationOverlay, shape = RoundedCornerShape(50))
        )
        // Declared after the band, so it is drawn on top of it; its tint follows the same selected
        // flag as the badge background.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(alignment = Alignment.Center),
            tint = if (selected) colors.illustrationIconSelected else colors.illustrationIcon
        )
    }
}

/**
 * Draws a 36 × 5.dp rounded bar, centered, with 5.dp of space above and below it, 15.dp tall in
 * all. The clickable has enabled = false, no indication and an empty handler, so taps on this
 * strip run nothing and show no ripple.
 */
@Composable
private fun DragHandle() {
    val colors = localSpeaklyColors.current.learningFocus
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = null,
                indication = null,
                enabled = false,
                onClick = {}
            )
    ) {
        Spacer(modifier = Modifier.height(5.dp))
        Box(
            modifier = Modifier
                .width(36.dp)
                .height(5.dp)
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(10.dp))
                .background(colors.dragHandle)
        )
        Spacer(modifier = Modifier.height(5.dp))
    }
}

/**
 * Shows a warning with Return and OK buttons. Swiping down, tapping outside and back press all
 * reach onDismissRequest, which does the same as Return: it clears showConfirmSheet and calls
 * onReturn. So onConfirmWarned runs only from OK. dragHandle is an empty composable, so no handle
 * is drawn, yet sheet gestures stay on and the sheet can still be swiped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FirstConfirmSheet(
    showConfirmSheet: MutableState<Boolean>,
    sheetState: SheetState,
    onConfirmWarned: () -> Unit,
    onReturn: () -> Unit
) {
    val brandColors = localSpeaklyColors.current
    ModalBottomSheet(
        onDismissRequest = {
            showConfirmSheet.value = false
            onReturn()
        },
        sheetState = sheetState,
        sheetGesturesEnabled = true,
        containerColor = brandColors.general.defaultBackground,
        dragHandle = { },
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = true)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = stringResource(R.string.learning_focus_confirm_warning_title),
                fontWeight = FontWeight.SemiBold,
                fontSize = 18.sp
            )
            Text(
                text = stringResource(R.string.learning_focus_confirm_warning_body),
                fontSize = 14.sp
            )
            // Both buttons have weight(1f), so they split the width that is left after the 8.dp
            // gap equally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                OutlinedButton(
                    onClick = {
                        showConfirmSheet.value = false
                        onReturn()
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    Text(stringResource(R.string.learning_focus_confirm_warning_return))
                }
                Button(
                    onClick = {
                        showConfirmSheet.value = false
                        onConfirmWarned()
                    },
                    modifier = Modifier
                        .background(Color(0xFF7C3AED))
                        .weight(1f)
                ) {
                    Text(stringResource(R.string.learning_focus_confirm_warning_ok))
                }
            }
            // Sits inside the column with 16.dp padding, so the space under the buttons is the
            // navigation-bar inset plus 16.dp.
            Spacer(modifier = Modifier.height(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()))
        }
    }
}

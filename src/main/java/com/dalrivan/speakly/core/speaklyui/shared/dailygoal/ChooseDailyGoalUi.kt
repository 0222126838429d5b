/*
 * Renders a modal bottom sheet in which the user picks a daily goal from a list of cards.
 * ChooseDailyGoalBottomSheet picks the header and description string resources from data.case,
 * opens a ModalBottomSheet and hands everything to DailyGoalSheetContent. That content lays out
 * the header, the description, one card per DailyGoalListItem drawn by DrawDailyGoalItem, and a
 * close control that depends on the case. A card tap passes its item straight to onSelect; the
 * sheet keeps no selection of its own. The caller's visibleState and a local sending flag are
 * shared down the tree, and the sheet clears visibleState on a dismiss request.
 */
package com.dalrivan.speakly.core.speaklyui.shared.dailygoal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getPluralString
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

/**
 * cardShape rounds each goal card's border, chipShape shapes the Done button and the bottom
 * continue box, and tagShape shapes the pro label; all three are public top-level values.
 */
val cardShape = RoundedCornerShape(20.dp)
val chipShape = RoundedCornerShape(10.dp)
val tagShape = RoundedCornerShape(30.dp)

/**
 * Draws one goal card; the border colour shows whether the item is the current choice, and a tap
 * anywhere on the card hands the same item back through onClick.
 */
@Composable
private fun DrawDailyGoalItem(
    item: DailyGoalListItem,
    onClick: (DailyGoalListItem) -> Unit,
    colors: SpeaklyColors
) {
    val dailyGoalColors = colors.dailyGoal
    val dailyGoal = item.dailyGoal
    // Modifier order matters: the first 16dp padding sits outside the border as a margin from the
    // sheet edges, while the final 16dp padding insets the content inside the border and click
    // area; the card is at least 76dp tall.
    Box(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 76.dp)
            .padding(horizontal = 16.dp)
            .border(
                2.dp,
                if (item.isCurrentChoice) dailyGoalColors.changeDailyGoalStrokeSelected else dailyGoalColors.changeDailyGoalStroke,
                cardShape
            )
            .clickable(interactionSource = null, indication = null) { onClick(item) }
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null content description marks the icon as decorative for accessibility services.
            Image(painterResource(dailyGoal.resources.dailyGoalIcon), null)
            Spacer(Modifier.width(16.dp))
            // The weight makes this column take the width left over, so the right-hand column
            // keeps its natural width at the row's end.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // points is passed twice: once to choose the plural form and once as the format
                // argument, so 20 points picks the plural category for 20 and puts 20 into the
                // text.
                Text(
                    getPluralString(
                        R.plurals.daily_goal_points,
                        dailyGoal.points,
                        dailyGoal.points
                    ),
                    color = dailyGoalColors.changeDailyGoalTitle,
                    fontSize = 15.sp,
                    fontFamily = getPrimaryFontFamily()
                )
                // The pro label appears only for items with isPaid set.
                if (item.isPaid) {
                    Spacer(Modifier.width(2.dp))
                    Text(
                        getString(R.string.daily_goal_pro_label),
                        modifier = Modifier
                            .background(
                                dailyGoalColors.premiumLabelBackground,
                                tagShape
                            )
                            .padding(horizontal = 6.dp),
                        color = dailyGoalColors.premiumLabelText,
                        fontSize = 11.sp,
                        fontFamily = getSecondaryFontFamily()
                    )
                }
            }
            Spacer(Modifier.width(16.dp))
            // Right-hand column, aligned to the end: difficulty text above a line with the detail
            // label and the time estimate.
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    getString(dailyGoal.resources.difficulty),
                    color = dailyGoalColors.changeDailyGoalText,
                    fontSize = 13.sp,
                    fontFamily = getPrimaryFontFamily()
                )
                // The bold label and the estimate share one line, with no spacer between them.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        getString(R.string.daily_goal_detail_label),
                        color = dailyGoalColors.changeDailyGoalText,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        getString(dailyGoal.resources.estimation),
                        color = dailyGoalColors.changeDailyGoalText,
                        fontSize = 13.sp,
                        fontFamily = getPrimaryFontFamily()
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChooseDailyGoalBottomSheet(
    visibleState: MutableState<Boolean>,
    sheetState: SheetState,
    data: ChooseDailyGoalData,
    changeStatusBarIconsColor: Boolean,
    tonalElevation: Float = 0f,
    onDismiss: () -> Unit,
    onSelect: (DailyGoalListItem) -> Unit,
) {
    // The scope is tied to this composition and is cancelled when the sheet leaves it; it is
    // passed on to the close actions built in the content.
    val coroutineScope = rememberCoroutineScope()
    val colors = localSpeaklyColors.current
    // Survives recomposition and starts as false; the content receives it as isBusy, and the
    // bottom continue box is clickable only while it is false.
    val sending = remember { mutableStateOf(false) }
    val goalCase = data.case
    // Both resources are recomputed only when the case changes: AfterDailyGoal gets the after-goal
    // pair, and every other case gets the default pair.
    val header = remember(goalCase) {
        if (goalCase is ChooseDailyGoalCase.AfterDailyGoal) {
            R.string.choose_daily_goal_after_goal_header
        } else {
            R.string.choose_daily_goal_header
        }
    }
    val title = remember(goalCase) {
        if (goalCase is ChooseDailyGoalCase.AfterDailyGoal) {
            R.string.choose_daily_goal_after_goal_title
        } else {
            R.string.choose_daily_goal_title
        }
    }
    // With sheet gestures disabled and no drag handle, the sheet cannot be swiped closed. A
    // dismiss request calls onDismiss before it clears visibleState.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss()
            visibleState.value = false
        },
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        containerColor = colors.general.defaultBackground,
        // An unspecified scrim color leaves the content behind the sheet undimmed
        scrimColor = if (changeStatusBarIconsColor) BottomSheetDefaults
            .ScrimColor else Color.Unspecified,
        dragHandle = null,
    ) {
        // Arguments are positional, so their order must match the parameters: title becomes
        // listTitleRes, sending becomes isBusy, onDismiss becomes onConfirm, and tonalElevation
        // becomes bottomSpacing, a dp height.
        DailyGoalSheetContent(
            title,
            colors,
            data,
            sending,
            coroutineScope,
            onDismiss,
            sheetState,
            visibleState,
            tonalElevation,
            header,
            onSelect
        )
    }
}

/**
 * Body of the daily goal bottom sheet: header row, description, goal list and, after a reached
 * goal, a full-width bottom button. Outside that case the header row carries a Done button
 * instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ColumnScope.DailyGoalSheetContent(
    listTitleRes: Int,
    colors: SpeaklyColors,
    data: ChooseDailyGoalData,
    isBusy: MutableState<Boolean>,
    scope: CoroutineScope,
    onConfirm: () -> Unit,
    sheetState: SheetState,
    visibility: MutableState<Boolean>,
    bottomSpacing: Float,
    headerRes: Int,
    onGoalSelected: (DailyGoalListItem) -> Unit,
) {
    val goalColors = colors.dailyGoal
    // This flag picks exactly one close control: the Done button in the header row when false, or
    // the full-width continue box at the bottom when true.
    val isAfterDailyGoal = data.case is ChooseDailyGoalCase.AfterDailyGoal
    Spacer(Modifier.height(24.dp))
    Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The filling weight stretches the header across the row, which pushes the Done button to
        // the end.
        Text(
            getString(headerRes),
            modifier = Modifier.weight(1f, true),
            color = goalColors.changeDailyGoalTitle,
            fontSize = 22.sp,
            fontFamily = getPrimaryFontFamily(),
            lineHeight = 34.sp,
        )
        if (!isAfterDailyGoal) {
            // Keyed on its four inputs, the action object is reused across recompositions and
            // rebuilt only when one of them changes.
            val onDoneClick = remember(scope, onConfirm, sheetState, visibility) {
                ChooseDailyGoalSheetHideAction(scope, onConfirm, sheetState, visibility)
            }
            Button(
                onClick = { onDoneClick.invoke() },
                modifier = Modifier.height(38.dp),
                shape = chipShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = goalColors.changeDailyGoalDoneButtonBackground,
                    contentColor = goalColors.changeDailyGoalDoneButtonText,
                ),
            ) {
                Text(getString(R.string.choose_daily_goal_done), fontFamily = getPrimaryFontFamily())
            }
        }
    }
    // listTitleRes holds the caller's title resource, shown here as the smaller description under
    // the header.
    Text(
        getString(listTitleRes),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = goalColors.changeDailyGoalDescriptionText,
        fontSize = 13.sp,
        fontFamily = getQuinaryFontFamily(),
    )
    Spacer(Modifier.height(19.dp))
    // The 12dp gap goes only between cards: three items give two gaps. An empty list draws no
    // cards, and the 19dp and 36dp spacers still stack.
    data.dailyGoals.forEachIndexed { index, item ->
        DrawDailyGoalItem(item, onGoalSelected, colors)
        if (index < data.dailyGoals.size - 1) Spacer(Modifier.height(12.dp))
    }
    Spacer(Modifier.height(36.dp))
    if (isAfterDailyGoal) {
        // The click is off while isBusy holds true, which blocks repeated taps.
        val onBottomClick = remember(scope, onConfirm, sheetState, visibility) {
            ChooseDailyGoalSheetOpenAction(isBusy, scope, onConfirm, sheetState, visibility)
        }
        // The clip comes before clickable, so the press ripple stays inside the rounded corners.
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(44.dp)
                .clip(chipShape)
                .background(colors.general.continueButtonBackground, chipShape)
                .clickable(enabled = !isBusy.value) { onBottomClick.invoke() },
        ) {
            Text(
                getString(R.string.choose_daily_goal_continue),
                modifier = Modifier.align(Alignment.Center),
                color = colors.general.continueButtonText,
                fontSize = 15.sp,
                fontFamily = getPrimaryFontFamily(),
                textAlign = TextAlign.Center,
            )
        }
    }
    // bottomSpacing is read as dp; with the caller's default of 0 no space is added.
    Spacer(Modifier.height(bottomSpacing.dp))
}

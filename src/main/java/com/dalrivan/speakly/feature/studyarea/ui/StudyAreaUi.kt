/*
 * Compose pieces for a study area screen: a bottom sheet of text rows, a two-item dropdown menu, a
 * cancel/set panel, a stats sheet with its card, and an action button. Whether a sheet or the menu
 * is shown lives in a MutableState<Boolean> owned by the caller, and each dismiss request sets it
 * to false. The stats sheet asks StudyAreaViewModel to load points data, collects its
 * dataResourceFlow and hands the current Resource to the card. The card reads the words count and
 * percentage from that Resource, or falls back to blank or zero. Taps go either to caller lambdas
 * or to view model methods.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.dalrivan.speakly.feature.studyarea.ui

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.defaultLetterSpacing
import com.dalrivan.speakly.core.androidutils.localizedString
import com.dalrivan.speakly.core.speaklymodel.WordsInfoData
import com.dalrivan.speakly.core.speaklyui.composables.HighlightedText
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

/**
 * Every row calls the same onDismiss with no argument, so the callback cannot tell which string
 * was tapped. Swiping or tapping outside sets state to false, but a row tap only runs onDismiss
 * and leaves state unchanged unless the caller resets it there. An empty list opens an empty
 * sheet.
 */
@Composable
fun StudyAreaListSheet(
    state: MutableState<Boolean>,
    list: List<String>,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = false lets the sheet rest half-open before it expands fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val color = LocalSpeaklyColors.current.general.commonBackground
    ModalBottomSheet(
        onDismissRequest = {
            state.value = false
        },
        sheetState = sheetState,
        containerColor = color
    ) {
        // Rows keep the list's order, and duplicate strings produce duplicate rows.
        list.forEach{
            StudyAreaMenuItem(text = it, onClick = onDismiss)
        }
    }
}

/**
 * The menu is open exactly while state.value is true, so the caller opens it by setting the state
 * to true. Only an outside tap closes it here; onChoice and onTopic run without changing state, so
 * those callbacks must clear it if the menu should close after a choice.
 */
@Composable
fun StudyAreaDropdownMenu(
    state: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onChoice: () -> Unit,
    onTopic: () -> Unit
) {
    val shape = RoundedCornerShape(15.dp)
    val color = LocalSpeaklyColors.current.general.commonBackground
    DropdownMenu(
        expanded = state.value,
        onDismissRequest = {
            state.value = false
        },
        shape = shape,
        containerColor = color,
        tonalElevation = 6.dp,
        shadowElevation = 6.dp
    ) {
        StudyAreaMenuItem(text = localizedString(R.string.settings_screen_audio_choice_title), onClick = onChoice)
        StudyAreaMenuItem(text = localizedString(R.string.settings_screen_topic_choice_title), onClick = onTopic)
    }
}

/**
 * Thin wrapper that gives every menu and sheet row the same DropdownMenuItem look.
 */
@Composable
fun StudyAreaMenuItem(
    text: String,
    onClick: () -> Unit
) {
    DropdownMenuItem(
        text = { Text(text = text) },
        onClick = onClick
    )
}

/**
 * Holds only content and no visibility state, so the caller decides where it is hosted and must
 * close it from onDismiss or onConfirm. The layout is a title row, a message, and then the cancel
 * and set buttons pushed to the right edge.
 */
@Composable
fun StudyAreaChoiceSheet(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    val colors = LocalSpeaklyColors.current
    Column(
        modifier = Modifier.fillMaxWidth(1.0f),
    ) {
        Spacer(Modifier.height(24.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(Modifier.width(24.dp))
            Text(
                text = localizedString(R.string.study_area_sheet_option_first),
                modifier = Modifier.weight(1.0f, true),
                color = colors.general.dialogTitle,
                fontSize = 16.sp,
                fontFamily = primaryFontFamily
            )
            Spacer(Modifier.width(24.dp))
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = localizedString(R.string.study_area_sheet_option_second),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = colors.general.dialogMessage,
            fontSize = 14.sp,
            fontFamily = primaryFontFamily
        )
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // The weighted spacer takes the free width, which keeps both buttons at the end of the
            // row.
            Spacer(Modifier.weight(1.0f, true))
            // The modifier order is clip, then clickable, then padding, so the ripple is rounded
            // and the 8dp padding counts as part of the touch area.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { onDismiss() }
                    .padding(8.dp)
            ) {
                Text(
                    text = localizedString(R.string.cancel).uppercase(),
                    modifier = Modifier.align(Alignment.Center),
                    color = colors.general.dialogNegativeButton,
                    fontSize = 15.sp,
                    fontFamily = primaryFontFamily,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(Modifier.width(16.dp))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { onConfirm() }
                    .padding(8.dp)
            ) {
                Text(
                    text = localizedString(R.string.set).uppercase(),
                    modifier = Modifier.align(Alignment.Center),
                    color = colors.general.dialogPositiveButton,
                    fontSize = 15.sp,
                    fontFamily = primaryFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun StudyAreaStatsSheet(
    state: MutableState<Boolean>,
    model: StudyAreaViewModel,
) {
    val sheetState = rememberModalBottomSheetState()
    val theme = LocalSpeaklyColors.current
    val firstColor = theme.general.commonBackground
    val secondColor = theme.wordsInfo.text
    // This call sits in the composable body rather than in an effect, so it runs again each time
    // this function recomposes, not just when the sheet first opens.
    model.onPointsDataRequested()
    // Collection runs only while the lifecycle is at least STARTED, and each new Resource
    // recomposes the card below.
    val result = model.dataResourceFlow.collectAsStateWithLifecycle()
    ModalBottomSheet(
        onDismissRequest = {
            state.value = false
        },
        sheetState = sheetState,
        containerColor = firstColor
    ) {
        // An alpha of 1.0f keeps the card fully visible.
        StudyAreaStatsCard(model = model, resource = result.value, alpha = 1.0f)
    }
}

/**
 * Emits its spacers and rows straight into the caller's layout with no container of its own, so
 * the rows stack only when the parent is a Column, as the sheet content is. It shows three rows:
 * the words count, a percentage ring and the swipe icon with an info button. alpha is applied to
 * each row; the spacers are invisible anyway.
 */
@Composable
fun StudyAreaStatsCard(
    model: StudyAreaViewModel,
    resource: Resource<WordsInfoData>,
    alpha: Float
) {
    val theme = LocalSpeaklyColors.current
    val firstColor = theme.wordsInfo.cardBackground
    val secondColor = theme.wordsInfo.text
    val thirdColor = theme.studyArea.statsWords
    val fourthColor = theme.wordsInfo.skipBackground
    val fifthColor = theme.wordsInfo.skipTint
    val sixthColor = theme.studyArea.statsNumber
    val context = LocalContext.current
    Spacer(Modifier.height(16.dp))
    Row(
        modifier = Modifier.alpha(alpha)
    ) {
        Spacer(Modifier.width(16.dp))
        Box(
            modifier = Modifier
                .width(48.dp)
                .height(56.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(
                    shape = RectangleShape,
                    color = firstColor
                )
        ){
            // When getDataOrNull yields null or words is null, orEmpty leaves the box blank
            // instead of printing "null".
            Text(
                text = (Resource.getDataOrNull(resource) as WordsInfoData?)?.words?.toString().orEmpty(),
                modifier = Modifier.align(Alignment.Center),
                color = secondColor,
                fontSize = 15.sp,
                fontFamily = secondaryFontFamily,
                letterSpacing = defaultLetterSpacing()
            )
        }
        Spacer(Modifier.width(16.dp))
        Column(
            modifier = Modifier.weight(1.0f, true)
        ) {
            Spacer(Modifier.height(8.dp))
            HighlightedText(
                R.string.home_your_step_title,
                thirdColor,
                )
        }
        Spacer(Modifier.width(24.dp))
    }
    Spacer(Modifier.height(24.dp))
    Row(
        modifier = Modifier.alpha(alpha)
    ) {
        Spacer(Modifier.width(16.dp))
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(
                    shape = RectangleShape,
                    color = firstColor
                )
        ) {
            // The ring takes progress from a lambda, so it follows the latest resource. For
            // example, a percentage of 45 becomes 0.45f, and missing data gives 0. trackColor
            // matches the box background, so only the filled arc stands out.
            CircularProgressIndicator(
                progress = {
                    ((Resource.getDataOrNull(resource) as WordsInfoData?)?.percentage ?: 0).toFloat() / 100f
                },
                modifier = Modifier
                    .fillMaxSize(1.0f)
                    .align(Alignment.Center),
                color = secondColor,
                trackColor = firstColor
            )
            // The label uses the same percentage and the same fallback of 0 as the ring, so the
            // two always agree.
            Text(
                text = localizedString(
                    R.string.activity_history_percentage,
                    (Resource.getDataOrNull(resource) as WordsInfoData?)?.percentage ?: 0
                ),
                modifier = Modifier.align(Alignment.Center),
                color = secondColor,
                fontSize = 15.sp,
                fontFamily = secondaryFontFamily,
                letterSpacing = defaultLetterSpacing()
            )
        }
        Spacer(Modifier.width(16.dp))
        Column(
            modifier = Modifier.weight(1.0f, true)
        ) {
            Spacer(Modifier.height(8.dp))
            HighlightedText(
                R.string.study_area_stats_title,
                thirdColor,
                )
        }
        Spacer(Modifier.width(24.dp))
    }
    Spacer(Modifier.height(16.dp))
    Row(
        modifier = Modifier.alpha(alpha)
    ) {
        Spacer(Modifier.width(16.dp))
        Box(
            modifier = Modifier
                .width(48.dp)
                .height(56.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(
                    shape = RectangleShape,
                    color = fourthColor
                )
        ) {
            // contentDescription is null, so accessibility services skip this icon.
            Icon(
                painter = painterResource(id = R.drawable.swipe_horizontal_icon),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = fifthColor
            )
        }
        Spacer(Modifier.width(8.dp))
        Box(
            modifier = Modifier
                .weight(1.0f, true)
                .height(56.dp)
        ) {
            // Passes the current Android context and the theme's statsNumber color to the view
            // model; what happens with them is decided there.
            Button(
                onClick = {
                    model.onInfoClick(context, sixthColor)
                },
                modifier = Modifier
                    .height(38.dp)
                    .align(Alignment.Center),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonColors(
                    containerColor = Color.Unspecified,
                    contentColor = Color.Unspecified,
                    disabledContainerColor = Color.Unspecified,
                    disabledContentColor = Color.Unspecified
                ),
                contentPadding = PaddingValues(8.dp)
            ) {
                Text(
                    text = "",
                    color = thirdColor
                )
            }
        }
        Spacer(Modifier.width(16.dp))
    }
    Spacer(Modifier.height(16.dp))
}

/**
 * The button is enabled only when alpha is exactly 1f, so any fade value such as 0.5f both dims it
 * and disables it. disabledContainerColor equals containerColor, so the disabled state shows only
 * through alpha. A tap forwards to onFavouriteClick with no arguments.
 */
@Composable
fun StudyAreaActionButton(
    modifier: Modifier,
    model: StudyAreaViewModel,
    alpha: Float,
) {
    // Both colors come from the general theme group; the text color only applies to the Text
    // inside, since contentColor is Color.Unspecified.
    val textColor = LocalSpeaklyColors.current.general.continueButtonText
    val containerColor = LocalSpeaklyColors.current.general.continueButtonBackground
    Button(
        onClick = {
            model.onFavouriteClick()
        },
        modifier = modifier.alpha(alpha),
        colors = ButtonColors(
            containerColor = containerColor,
            contentColor = Color.Unspecified,
            disabledContainerColor = containerColor,
            disabledContentColor = Color.Unspecified
        ),
        enabled = alpha == 1f
    ){
        Text(
            text = "",
            color = textColor,
            fontSize = 15.sp
        )
    }
}

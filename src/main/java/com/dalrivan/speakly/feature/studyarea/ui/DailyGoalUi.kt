/*
 * Draws the daily-goal dialog body from a Resource of UserData, with a continue button below it.
 * Both composables read the same dailyGoalDialog color group from LocalSpeaklyColors. As the
 * caller's resource moves from loading to success or error, the title stays fixed and the body
 * swaps between three layouts. Each new resource also relaunches the dialog's sound effect.
 */
@file:JvmName("DailyGoalUiKt")

package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.feature.studyarea.model.UserData
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * The dialog shown when the learner reaches the day's goal: today's points, the streak and the
 * week's met days once the data is in (its sound plays then, unless [playSound] is off), and a
 * continue button.
 */
@Composable
fun DailyGoalDialog(
    soundPlayer: SoundPlayer,
    resource: Resource<UserData>,
    onContinueClick: () -> Unit,
    playSound: Boolean = true,
) {
    val colors = LocalSpeaklyColors.current.studyArea.dailyGoalDialog
    // Keyed on resource, so the effect restarts whenever a different resource arrives, cancelling
    // any run still going; for example, loading turning into success starts it again. The closure
    // gets the resource, the playSound flag and the player.
    LaunchedEffect(resource, block = DailyGoalUiDailyGoalDialogClosure1x1(resource, playSound, soundPlayer))
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.daily_goal_title), color = colors.title, fontSize = 22.sp, fontFamily = getPrimaryFontFamily())
        // Success draws the figures and Error draws the generic message. Every other state, such
        // as loading, draws a spinner tinted with the title color.
        when (resource) {
            is Resource.Success -> {
                val data = resource.data
                Text("${stringResource(R.string.daily_goal_points)}: ${data.pointsSlashed}", color = colors.pointsOrStreakTitle)
                Text("${stringResource(R.string.daily_goal_streak)}: ${data.streak}", color = colors.pointsOrStreakTitle)
                Text(stringResource(R.string.daily_goal_week), color = colors.weekTitle)
                // Listed Monday first to match DayOfWeek.values(), which runs MONDAY to SUNDAY, so
                // index i pairs each day with its flag: i = 0 is MONDAY with isMondayGoalMet, and
                // i = 6 is SUNDAY with isSundayGoalMet.
                val met = listOf(
                    data.isMondayGoalMet, data.isTuesdayGoalMet, data.isWednesdayGoalMet, data.isThursdayGoalMet,
                    data.isFridayGoalMet, data.isSaturdayGoalMet, data.isSundayGoalMet,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each day shows its narrow name in the device locale, which is one letter in
                    // English, so Tuesday and Thursday both show T. A met day takes the
                    // week-letter color and an unmet one the disabled fire tint.
                    DayOfWeek.values().forEachIndexed { i, day ->
                        Text(
                            day.getDisplayName(TextStyle.NARROW, Locale.getDefault()),
                            color = if (met[i]) colors.weekDayLetter else colors.fireIconDisabledTint,
                        )
                    }
                }
            }
            is Resource.Error -> Text(stringResource(R.string.something_went_wrong), color = colors.subtitle)
            else -> CircularProgressIndicator(color = colors.title)
        }
        // Placed outside the when, so the learner can leave from the loading and error states too.
        DailyGoalButton(stringResource(R.string.choose_daily_goal_continue), onContinueClick)
    }
}

/** The daily goal dialog's continue button. */
@Composable
fun DailyGoalButton(text: String, onClick: () -> Unit) {
    val colors = LocalSpeaklyColors.current.studyArea.dailyGoalDialog
    // Clip comes before background so the fill is rounded, and clickable comes before padding so
    // the padded area is part of the touch target.
    Text(
        text,
        color = colors.continueButtonText,
        fontFamily = getPrimaryFontFamily(),
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(colors.continueButtonBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 32.dp, vertical = 12.dp),
    )
}

/*
 * Draws a modal bottom sheet that lists five league rows, each with a shield image, a localized
 * name and a percentage, using colors from localSpeaklyColors. ShowInfoSheet builds the fixed row
 * list, renders each row through LeagueInfoRow and uses DragHandle as the sheet's handle.
 * InfoBackground is a separate full-size box filled with the default background color.
 * ShowInfoSheet never reads the caller's MutableState flag, so the caller decides when to compose
 * it; the sheet only sets the flag to false when it is dismissed.
 */
package com.dalrivan.speakly.feature.leagues.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.localizedString
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R

/**
 * Fills all available space with the theme's default background color and draws nothing else.
 */
@Composable
fun InfoBackground() {
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .fillMaxHeight(1f)
            .background(color = localSpeaklyColors.current.general.defaultBackground)
    )
}

/**
 * Centres the small handle bar horizontally, leaving 5 dp above it and 24 dp below it before the
 * sheet content.
 */
@Composable
fun DragHandle() {
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 5.dp, bottom = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        // A 36 by 5 dp bar; the 10 dp corner radius is more than half the height, so both ends
        // come out fully rounded.
        Box(
            modifier = Modifier
                .size(width = 36.dp, height = 5.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(color = Color(0xFFD9D9D9))
        )
    }
}

/**
 * Shield and name are grouped at the start, and SpaceBetween pushes the percentage to the far end
 * of the full-width row.
 */
@Composable
internal fun LeagueInfoRow(row: LeagueRow) {
    val colors = localSpeaklyColors.current
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // contentDescription is null, so accessibility services treat the shield as decorative
            // and skip it.
            Image(
                painter = painterResource(row.shield),
                contentDescription = null,
                modifier = Modifier.size(width = 28.dp, height = 32.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = localizedString(row.name),
                color = colors.results.textSecondary,
                fontSize = 15.sp,
                fontFamily = getSecondaryFontFamily(),
                letterSpacing = zeroSp()
            )
        }
        // The percent string is shown exactly as given, while the name is a string resource id
        // resolved through localizedString.
        Text(
            text = row.percent,
            color = colors.results.textPrimary,
            fontSize = 18.sp,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp()
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowInfoSheet(sheetState: MutableState<Boolean>) {
    // skipPartiallyExpanded makes the sheet open straight to full expansion, with no half-open
    // resting state.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val colors = localSpeaklyColors.current
    // Only the last row's percentage comes from resources; the four rows above it use fixed
    // literal strings.
    val othersPercent = localizedString(R.string.leagues_1_percent)

    // Keyed on the resolved percentage text, so the list is rebuilt only when that text changes.
    val leagueRows = remember(othersPercent) {
        listOf(
            LeagueRow(
                shield = R.drawable.leagues_info_shield_supreme,
                name = R.string.leagues_title_supreme,
                percent = "1%"
            ),
            LeagueRow(
                shield = R.drawable.leagues_info_shield_champion,
                name = R.string.leagues_title_champion,
                percent = "4%"
            ),
            LeagueRow(
                shield = R.drawable.leagues_info_shield_expert,
                name = R.string.leagues_title_expert,
                percent = "15%"
            ),
            LeagueRow(
                shield = R.drawable.leagues_info_shield_experienced,
                name = R.string.leagues_title_experienced,
                percent = "30%"
            ),
            LeagueRow(
                shield = R.drawable.leagues_info_shield_beginner,
                name = R.string.leagues_title_beginner,
                percent = othersPercent
            )
        )
    }
    // Remembered without keys, so one lambda instance is kept across recompositions; it only
    // clears the caller's flag.
    val onDismiss = remember { { sheetState.value = false } }

    // The sheet container and the inner column use the same background color.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalSheetState,
        containerColor = colors.general.defaultBackground,
        dragHandle = { DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(color = colors.general.defaultBackground)
        ) {
            // Rows are drawn top to bottom in list order, from the 1% row down to the
            // resource-backed row.
            leagueRows.forEach { row ->
                LeagueInfoRow(row)
            }
        }
    }
}

/*
 * Builds the dialog shown before a learning-journey test begins. The dialog has a header with a
 * title, a subtitle built from TestStartDialogUi, and a close button, then a divider, two fixed
 * option rows and a full-width start button. TestStartDialog passes visibility to SpeaklyDialog
 * and wires the callbacks: the close button and a dialog dismissal both call onDismiss, and only
 * the start button calls onConfirm. Each composable reads its colors from the learningJourney
 * group of localSpeaklyColors.
 */
package com.dalrivan.speakly.feature.learningjourney.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.composables.RoundIconButton
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.feature.learningjourney.TestStartDialogUi

@Composable
internal fun TestStartDialog(
    showDialog: Boolean,
    dialogUi: TestStartDialogUi,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val colors = localSpeaklyColors.current.learningJourney
    // The two dp values are passed by position after named arguments, which Kotlin allows only
    // because visible and onDismiss sit in their own positions. Their meaning therefore depends on
    // SpeaklyDialog's parameter order, and reordering that signature would silently change the
    // spacing.
    SpeaklyDialog(
        visible = showDialog,
        onDismiss = onDismiss,
        16.dp,
        25.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The header's close button is handed onDismiss, so tapping it has the same effect as
            // dismissing the dialog any other way and never triggers onConfirm.
            TestStartDialogContent(ui = dialogUi, onClick = onDismiss)
            HorizontalDivider(
                thickness = 1.dp,
                color = colors.divider,
            )
            TestOptionsList()
            StartTestButton(onClick = onConfirm)
        }
    }
}

@Composable
internal fun TestStartDialogContent(
    ui: TestStartDialogUi,
    onClick: () -> Unit,
) {
    val colors = localSpeaklyColors.current.learningJourney

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A weight of 1 with fill set to true gives the text column all the width left after the
        // button and the 16dp gap. Long titles then wrap instead of pushing the close button out
        // of the row.
        Column(
            modifier = Modifier.weight(1.0f, true),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(
                text = getString(R.string.journey_start_test_dialog_7f14045c),
                color = colors.dialogTitle,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 26.sp,
                lineHeight = 32.sp,
            )
            // The format resource receives two arguments in this order: the resolved sublevel
            // title string, then chapter number. The placeholders in the string must match that
            // order and those types.
            Text(
                text = getString(
                    R.string.journey_start_test_dialog_7f140459,
                    getString(ui.sublevelTitleRes),
                    ui.chapterNumberInSublevel,
                ),
                color = colors.dialogSubtitle,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 18.sp,
                lineHeight = 28.sp,
            )
        }

        RoundIconButton(
            backgroundColor = colors.closeButtonBackground,
            contentColor = colors.closeButtonIcon,
            onClick = onClick,
        )
    }
}

@Composable
internal fun TestOptionsList() {
    val colors = localSpeaklyColors.current.learningJourney
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Both option rows use fixed resources and take nothing from dialogUi, so they look the
        // same for every test.
        TestOptionRow(
            iconRes = R.drawable.journey_start_test_dialog_icon_res_7f0802a1,
            label = getString(R.string.journey_start_test_dialog_label_7f14045a),
        )
        HorizontalDivider(
            thickness = 1.dp,
            color = colors.divider,
        )
        TestOptionRow(
            iconRes = R.drawable.journey_start_test_dialog_icon_res_7f08015b,
            label = getString(R.string.journey_start_test_dialog_label_7f14045b),
        )
    }
}

@Composable
internal fun TestOptionRow(
    @DrawableRes iconRes: Int,
    label: String,
) {
    val colors = localSpeaklyColors.current.learningJourney
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping comes before background so the fill gets rounded corners. The padding comes
        // after background, so it lies inside the colored tile. With the 24dp icon plus 8dp on
        // each side, the tile is 40dp square.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(colors.optionIconBackground)
                .padding(8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The icon has no content description, so accessibility services rely on the label
            // Text next to it.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.optionIconTint,
            )
        }
        Text(
            text = label,
            color = colors.optionText,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 15.sp,
            lineHeight = 24.sp,
        )
    }
}

@Composable
internal fun StartTestButton(
    onClick: () -> Unit,
) {
    val colors = localSpeaklyColors.current.learningJourney
    // Clickable is placed after clip, so the whole rounded area, padding included, responds to
    // taps and the ripple is clipped. Height comes after padding, so it sizes the inner content:
    // 36dp plus 4dp top and bottom gives a 44dp button.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(colors.startButtonBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .height(36.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = getString(R.string.journey_start_test_dialog_7f140458),
            color = colors.startButtonText,
            fontFamily = getPrimaryFontFamily(),
            fontSize = 15.sp,
            lineHeight = 18.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/*
 * Centers a fixed-size lock image, a pluralized count line and a full-width button in one column.
 * Colors come from the theme's explore palette, and the button hands taps straight to onClick
 * without keeping any state of its own.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.R

/**
 * Shows how many exercises stay locked and a button to unlock more; the caller's modifier is
 * applied first, and the column always fills the width.
 */
@Composable
fun LockedExercisesSection(
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalSpeaklyColors.current.explore
    // Plural text is read from this context's Android Resources, because stringResource only
    // returns plain strings.
    val context = LocalContext.current

    // Padding comes after fillMaxWidth, so the 32 dp on each side is cut from the full width and
    // the button below ends up 64 dp narrower than the column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description keeps accessibility services from announcing this decorative
        // image. Its size is fixed at 48 by 56 dp, whatever the drawable's own bounds are.
        Image(
            painter = painterResource(R.drawable.explore_ic_locked),
            contentDescription = null,
            modifier = Modifier
                .width(48.dp)
                .height(56.dp),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // count is passed twice: once to pick the plural form for the current locale, and once as
        // the format argument for that form. For example, with count 3 in English the "other" form
        // is picked and filled with 3.
        Text(
            text = context.resources.getQuantityString(R.plurals.lockedExercises, count, count),
            fontSize = 15.sp,
            fontFamily = secondaryFontFamily,
            color = colors.secondaryText,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The button fills the inner width at a fixed 44 dp height, and its container and text
        // colors come from the explore palette instead of Material defaults.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.buttonBackground,
                contentColor = colors.buttonText
            )
        ) {
            Text(
                text = stringResource(R.string.unlockNewExercises),
                fontSize = 14.sp,
                fontFamily = secondaryFontFamily,
            )
        }
    }
}

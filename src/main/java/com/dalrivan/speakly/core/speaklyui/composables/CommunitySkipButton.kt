/*
 * A pill-shaped tappable label that shows the skip string. The caller supplies its colours and
 * click action.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily

/** The "Skip" pill of the community welcome slides. */
@Composable
fun SkipButton(
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. clip comes before background, so the fill takes the rounded
    // shape. clickable comes before padding, so the padded area is tappable too.
    // RoundedCornerShape(50) means 50 percent corners, which fully rounds the short ends.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // The text is fixed at 14sp in the primary (semi-bold) family; only its colour varies.
        Text(text = getString(R.string.skip), color = textColor, fontSize = 14.sp, fontFamily = getPrimaryFontFamily())
    }
}

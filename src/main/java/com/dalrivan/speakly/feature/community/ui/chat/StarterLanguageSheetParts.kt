package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklyui.theme.textPrimary

/** Paddings of the starter-language sheet. */
object Spacing {
    val xs = 4.dp
    val md = 16.dp
    val lg = 24.dp
}

/** An icon button of a sheet's or bar's header (the sheet's close). */
@Composable
fun TopAppBarActionButton(modifier: Modifier, icon: ImageVector, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(imageVector = icon, contentDescription = null, tint = textPrimary)
    }
}

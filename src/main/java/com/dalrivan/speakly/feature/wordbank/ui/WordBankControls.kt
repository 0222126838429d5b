package com.dalrivan.speakly.feature.wordbank.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.R

/**
 * The word bank reviews' top bar (flashcards, listening): the back arrow at the start, then
 * whatever [content] the review puts beside it.
 */
@Composable
internal fun WordBankTopBar(iconTint: Color, onBack: () -> Unit, content: @Composable RowScope.() -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WordBankIconButton(R.drawable.app_back, 24.dp, iconTint, onBack)
        content()
    }
}

/** A word bank review's control: an icon of [size] that runs [onClick] on a tap. */
@Composable
internal fun WordBankIconButton(@DrawableRes icon: Int, size: Dp, tint: Color, onClick: () -> Unit) {
    Icon(
        painterResource(icon),
        null,
        modifier = Modifier
            .size(size)
            .clickable(onClick = onClick),
        tint = tint,
    )
}

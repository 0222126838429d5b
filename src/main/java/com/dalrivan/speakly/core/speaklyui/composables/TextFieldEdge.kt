package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The 16dp edge laid over each side of an underlined text field (its callers place one at the
 * centre start and one at the centre end of the field's box).
 */
@Composable
fun TextFieldEdge(modifier: Modifier = Modifier) {
    Spacer(modifier.width(16.dp))
}

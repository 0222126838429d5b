/*
 * Draws the password field's trailing eye button, which flips the visibility state that the caller
 * owns, so any other reader of that state sees the change.
 */
package com.dalrivan.speakly.feature.onboarding.login

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The password field's trailing toggle (the Kotlin form of unnamed.PasswordVisibilityToggle):
 * an icon button showing the current visibility, then a 12dp spacer.
 */
@Composable
fun PasswordVisibilityToggle(passwordVisible: MutableState<Boolean>, textColor: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Inverts the shared value in place; the icon below reads the same value, so the next
        // recomposition swaps the icon.
        IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
            // The open eye shows while the text is visible and the crossed eye while it is hidden;
            // a null content description marks the icon as decorative.
            Icon(
                if (passwordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                contentDescription = null,
                tint = textColor,
            )
        }
        // Adds 12dp of space after the button, inside the row.
        Spacer(Modifier.width(12.dp))
    }
}

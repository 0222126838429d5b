package com.dalrivan.speakly.ui

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Applies the system bar look the current screen asks for to the activity's window.
 */
interface SystemBarsDelegate {
    @Composable
    fun HandleSystemBars(activity: ComponentActivity, state: SystemBarsState)
}

/**
 * The app draws edge to edge (screens get the system bar insets as padding), so the bars stay
 * transparent and only their icon colours follow the state.
 */
class SystemBarsDelegateImpl : SystemBarsDelegate {
    @Composable
    override fun HandleSystemBars(activity: ComponentActivity, state: SystemBarsState) {
        apply(activity, state)
    }

    @Composable
    fun apply(activity: ComponentActivity, state: SystemBarsState) {
        // Keyed on the state, so the window is touched only when a screen asks for another look.
        LaunchedEffect(activity, state) {
            val style = when (state) {
                SystemBarsState.Light -> SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
                SystemBarsState.Dark -> SystemBarStyle.dark(Color.TRANSPARENT)
            }
            activity.enableEdgeToEdge(statusBarStyle = style, navigationBarStyle = style)
        }
    }
}

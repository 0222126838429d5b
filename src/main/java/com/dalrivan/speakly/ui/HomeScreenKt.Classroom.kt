/*
 * Draws the classroom tab: the navigator extension reports the light bar style and shows
 * ClassroomScreen with a view model made from this navigator.
 */
package com.dalrivan.speakly.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.feature.classroom.ClassroomNavigator
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.feature.classroom.ui.ClassroomScreen

// The classroom tab of HomeScreen (HomeScreenKt.kt), its start tab.

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClassroomNavigator.Content(paddingValues: PaddingValues, content: @Composable (SystemBarsState) -> Unit) {
    content(SystemBarsState.Light)
    // Here this is the ClassroomNavigator receiver, and the factory sees it only when the view
    // model is first created.
    ClassroomScreen(
        paddingValues,
        hiltViewModel<ClassroomViewModel, ClassroomViewModel.Factory> { factory -> factory.create(this) },
    )
}

package com.dalrivan.speakly.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.feature.classroom.ClassroomNavigator
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.feature.classroom.ui.ClassroomScreen

// The classroom tab of HomeScreen (HomeScreenKt.kt), kept out of the build: ClassroomScreen stays out
// this session. In HomeScreen's graph it reads:
//     entry<ClassroomKey.ClassroomScreenKey>(metadata = crossFade()) {
//         with(provider.classroomNavigator) { Content(paddingValues, content) }
//     }

@Composable
fun ClassroomNavigator.Content(paddingValues: PaddingValues, content: @Composable (SystemBarsState) -> Unit) {
    content(SystemBarsState.Light)
    ClassroomScreen(
        paddingValues,
        hiltViewModel<ClassroomViewModel, ClassroomViewModel.Factory> { factory -> factory.create(this) },
    )
}

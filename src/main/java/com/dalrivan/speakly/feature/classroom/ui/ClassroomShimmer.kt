package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ClassroomShimmer(
    visible: Boolean = true,
) {
    // BoxWithConstraints supplies maxWidth, letting the skeleton size itself to the available
    // width.
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        content = {
            SkeletonCardContent(maxWidth, visible)
        },
    )
}

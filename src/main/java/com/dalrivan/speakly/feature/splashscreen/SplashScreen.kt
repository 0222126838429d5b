/*
 * Shows the splash image centred on a full-screen background and fades in an error panel at the
 * bottom when the view model's state is an error. The collected state sets a showError flag, which
 * sets the animation target. The animated alpha is then applied to ErrorContent. Retrying clears
 * the flag and asks the model to reload.
 */
package com.dalrivan.speakly.feature.splashscreen

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklyui.composables.ErrorContent
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors

@Composable
fun SplashScreen(values: PaddingValues, model: SplashScreenViewModel) {
    val state = model.state.collectAsStateWithLifecycle()

    // Kept separate from the state so that a retry can start the fade-out at once, before the
    // model emits anything new.
    val showError = remember { mutableStateOf(false) }

    // Moves between 0 and 1 over 250 ms, so the panel fades in and out instead of appearing or
    // vanishing at once.
    val errorAlpha by animateFloatAsState(
        targetValue = if (showError.value) 1f else 0f,
        animationSpec = tween(durationMillis = 250),
        label = "Error Alpha Animation"
    )
    // Keyed on the state value, so it reruns for each new distinct state and recomputes the flag.
    LaunchedEffect(state.value) {
        showError.value = state.value is Resource.Error
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(currentSpeaklyColors().launch.splashScreenBackground, shape = RectangleShape)
    ) {
        Image(
            modifier = Modifier
                .align(Alignment.Center),
            painter = painterResource(id = R.drawable.ic_splash_screen),
            contentDescription = null,
        )
        // Always composed, even when there is no error: only its alpha hides it, and it gets the
        // current state whatever its type.
        ErrorContent(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .graphicsLayer {
                    alpha = errorAlpha
                },
            resource = state.value,
            extraVerticalPadding = values.calculateTopPadding(),
            onRetry = {
                showError.value = false
                model.loadInitialData()
            }
        )
    }
}

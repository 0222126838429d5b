/*
 * Shows a completion splash over a vertical gradient, then hands control back through onFinished.
 * A logo figure with a check icon on top scales in with overshoot while the title fades in. One
 * LaunchedEffect drives both Animatable values, and the layout reads them so each frame draws the
 * current scale and alpha. onFinished runs about 2500 ms after the effect starts.
 */
package com.dalrivan.speakly.feature.onboarding.allsetup

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.gradientEnd
import com.dalrivan.speakly.core.speaklyui.theme.gradientStart
import com.dalrivan.speakly.core.speaklyui.theme.iconTint
import com.dalrivan.speakly.feature.onboarding.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun OnboardingAllSetUpScreen(
    paddingValues: PaddingValues,
    onFinished: suspend () -> Unit,
) {
    // Both values start at 0, so the figure, icon and title stay invisible until the effect runs.
    val scale = remember { Animatable(0f) }
    val alpha = remember { Animatable(0f) }

    // Keyed on Unit, it runs once each time the screen enters composition; leaving composition
    // cancels it, so onFinished is skipped if the screen goes away early.
    LaunchedEffect(key1 = Unit) {
        delay(500)

        // The two animations run as concurrent children, so scaling and fading happen together and
        // neither blocks the delay below.
        launch {
            // With OvershootEasing the scale passes 1 before settling: at fraction 0.8 it is about
            // 1.12.
            scale.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = OvershootEasing(),
                ),
            )
        }
        launch {
            alpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 500),
            )
        }

        // This counts from the launches, not from the end of the animations, which take 500 ms and
        // so finish well before it ends.
        delay(2000)

        // It is called inside the effect's coroutine, so a suspending caller runs here and is
        // cancelled along with the effect.
        onFinished()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        gradientStart,
                        gradientEnd,
                    ),
                ),
            )
            .padding(paddingValues),
        contentAlignment = Alignment.TopStart,
    ) {
        // A vertical bias of -0.6 places the column above centre: with 1000 px of free height, its
        // top sits at 500 × (1 − 0.6) = 200 px.
        Column(
            modifier = Modifier.align(BiasAlignment(
                horizontalBias = 0f,
                verticalBias = -0.6f,
            )),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The check icon is centred over the figure and drawn after it, so it sits on top, and
            // both use the same scale.
            Box(contentAlignment = Alignment.Center) {

                Image(
                    painter = painterResource(id = R.drawable.image_onboarding_logo_figure),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 153.dp, height = 164.dp)
                        .scale(scale.value)
                )

                Icon(
                    painter = painterResource(id = R.drawable.img_all_set_up_check),
                    contentDescription = null,
                    tint = iconTint,
                    modifier = Modifier
                        .size(48.dp)
                        .scale(scale.value)
                )
            }

            Spacer(modifier = Modifier.height(32.dp))

            // Only the title reads the alpha value; the figure and icon do not fade.
            Text(
                text = getString2(id = R.string.onboarding_all_set_up_title),
                modifier = Modifier
                    .alpha(alpha.value)
                    .padding(horizontal = 32.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 22.sp,
                    fontFamily = getPrimaryFontFamily(),
                    lineHeight = 29.26.sp,
                ),
            )
        }
    }
}

/*
 * Shows a centred icon and a completion message on the settings background, then calls callback
 * after 600 ms. There is no user input, so the delay alone decides when the caller moves on.
 */
package com.dalrivan.speakly.feature.settings.ui

import com.dalrivan.speakly.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.quinaryFontFamily

import kotlinx.coroutines.delay

@Composable
fun DeletedAccountFeedbackScreen(
    paddingValues: PaddingValues,
    callback: () -> Unit,
) {
    val settingsColors = currentSpeaklyColors().settings
    // Keyed on Unit, the effect starts once when the screen enters composition and does not
    // restart on recomposition. If the screen leaves composition before 600 ms pass, the coroutine
    // is cancelled and callback is never invoked.
    LaunchedEffect(Unit) {
        delay(600L)
        callback.invoke()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(settingsColors.backgroundColor)
            .padding(paddingValues),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null, so accessibility services skip the icon and the text
            // below carries the message.
            Image(
                painter = painterResource(R.drawable.ic_image_40),
                modifier = Modifier.size(38.dp),
                contentDescription = null
            )
            Spacer(Modifier.height(16.dp))

            Text(
                text = getString2(R.string.p_delete_account_success_done),
                color = settingsColors.deletedTextColor,
                fontSize = 15.sp,
                fontFamily = quinaryFontFamily,
            )
        }
    }
}

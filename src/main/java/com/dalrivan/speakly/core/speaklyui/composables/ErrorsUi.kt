/*
 * Renders an error panel in which ErrorContent derives an offline flag from a Resource and stacks
 * ErrorIconText above an ErrorCard. The offline flag is kept in remembered state, set only when a
 * Resource.Error arrives, and passed down to pick the hint's icon and wording. ErrorCard always
 * shows the caller's message, and tapping its text invokes the retry callback.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklymodel.DeviceOfflineException
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

/**
 * Displays [message] in an error card that triggers [onRetry].
 */
@Composable
fun ErrorCard(
    message: String,
    extraVerticalPadding: Dp,
    onRetry: () -> Unit,
) {
    // Bottom padding grows with the caller's extra padding: an extraVerticalPadding of 16.dp gives
    // 16 + 32 = 48.dp below the card, while the other three sides stay at 24.dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 24.dp,
                end = 24.dp,
                bottom = extraVerticalPadding + 32.dp
            )
    ) {
        // Enabled and disabled colors are identical, and the content color is transparent because
        // the Text below sets its own color explicitly.
        Card(
            modifier = Modifier.align(Alignment.Center),
            shape = RoundedCornerShape(10.dp),
            colors = CardColors(
                containerColor = localSpeaklyColors.current.error.retryButtonBackground,
                contentColor = Color.Transparent,
                disabledContainerColor = localSpeaklyColors.current.error.retryButtonBackground,
                disabledContentColor = Color.Transparent
            ),
        ) {
            // Only the text is clickable, not the whole card; clickable is applied before padding,
            // so the 16.dp padding around the message also receives taps.
            Text(
                text = message,
                modifier = Modifier
                    .clickable { onRetry() }
                    .padding(16.dp),
                color = localSpeaklyColors.current.error.retryButtonText
            )
        }
    }
}

/**
 * Shows an offline or generic error hint for [resource] above a card with [genericMessage].
 */
@Composable
fun ErrorContent(
    modifier: Modifier = Modifier,
    resource: Resource<*>,
    extraVerticalPadding: Dp = 0.dp,
    genericMessage: String = getString(R.string.message_generic_error),
    isGenericErrorMessage: Boolean = false,
    onRetry: () -> Unit,
) {
    // true when the last error was caused by the device being offline
    val hasInternetState = remember { mutableStateOf(false) }
    // For any other Resource the flag is left untouched, so the hint from the last error persists
    // across recompositions while this composable stays in the tree.
    if (resource is Resource.Error) {
        // Any Error whose throwable is not a DeviceOfflineException resets the flag to false,
        // which selects the generic hint.
        hasInternetState.value = resource.throwable is DeviceOfflineException
    }

    // With isGenericErrorMessage the panel draws no backdrop of its own; otherwise it uses the
    // theme's error background.
    Box(
        modifier = modifier
            .background(if (isGenericErrorMessage) Color.Transparent else localSpeaklyColors.current.error.errorUiBackground)
    ) {
        Column(modifier = Modifier) {
            // The flag is read here, so a change to it recomposes the hint row.
            ErrorIconText(hasInternetState.value)
            ErrorCard(
                genericMessage,
                extraVerticalPadding,
                onRetry
            )
        }
    }
}

/**
 * When hasInternet is true, shows the wifi-off icon with the offline message; otherwise shows the
 * disheartened icon with the generic internal error text rendered through EmailLinkifiedText.
 */
@Composable
fun ErrorIconText(
    hasInternet: Boolean
) {
    // The bottom padding is zero because ErrorCard below adds its own 24.dp top padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 0.dp),
    ) {
        Icon(
            painter = painterResource(if (hasInternet) R.drawable.ic_wifi_off else R.drawable.ic_disheartened),
            tint = localSpeaklyColors.current.error.errorIconTint,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
        )
        Spacer(modifier = Modifier.width(24.dp))
        // Both branches use the same Inter 13.sp style and color, so only the text and its link
        // handling differ.
        if (hasInternet) {
            Text(
                text = getString(R.string.error_device_offline),
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.inter)),
                    fontSize = 13.sp,
                    color = localSpeaklyColors.current.error.errorTextGeneral
                )
            )
        } else {
            EmailLinkifiedText(
                text = getString(R.string.error_generic_internal),
                textStyle = TextStyle(
                    fontFamily = FontFamily(Font(R.font.inter)),
                    fontSize = 13.sp,
                    color = localSpeaklyColors.current.error.errorTextGeneral
                )
            )
        }
    }
}

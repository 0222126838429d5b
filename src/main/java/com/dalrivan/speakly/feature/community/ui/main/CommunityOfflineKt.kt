/*
 * Composable pieces that show an offline or error state with a way to retry.
 * AnimatedOfflineMessage fills in generic strings and passes them to AnimatedOfflineContent, which
 * fades the private RetryCard in and out as its flag changes. OfflineDialog hosts
 * OfflinePlaceholder inside SpeaklyDialog. OfflineCard is a separate fixed-height version whose
 * button spans the full width. None of these composables hold state of their own; every retry
 * action goes straight to the lambda the caller passes in.
 */
@file:JvmName("CommunityOfflineKt")

package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.ColorButtonBackground
import com.dalrivan.speakly.core.speaklyui.theme.ColorButtonContent
import com.dalrivan.speakly.core.speaklyui.theme.ColorTextPrimary
import com.dalrivan.speakly.core.speaklyui.theme.ColorTextSecondary
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.community.R

/**
 * Shows RetryCard only while visible is true, fading it in over 250 ms and out over 175 ms, so the
 * card leaves the screen faster than it arrives. The caller's modifier is applied to the
 * AnimatedVisibility container, not to the card. Once the exit fade finishes, the card leaves
 * composition entirely instead of staying hidden.
 */
@Composable
fun AnimatedOfflineContent(
    visible: Boolean,
    title: String,
    message: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(250)),
        exit = fadeOut(animationSpec = tween(175))
    ) {
        RetryCard(
            onClick = onClick,
            title = title,
            message = message
        )
    }
}

/**
 * Stacks a tightly spaced icon-and-title group, the secondary text and a retry button, with 16 dp
 * between those three. The caller's modifier is applied before fillMaxWidth and the horizontal
 * padding, so any size limits the caller sets constrain the whole column.
 */
@Composable
fun OfflinePlaceholder(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inner group uses 12 dp spacing, so the icon sits closer to the title than the title
        // sits to the secondary text.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_community_offline),
                contentDescription = null,
                modifier = Modifier.size(42.dp)
            )
            Text(
                text = getString(R.string.error_message_generic_title),
                modifier = Modifier.fillMaxWidth(),
                color = ColorTextPrimary,
                fontSize = 24.sp,
                fontFamily = getPrimaryFontFamily(),
                letterSpacing = zeroSp(),
                lineHeight = 32.sp,
                textAlign = TextAlign.Center,
            )
        }
        Text(
            text = getString(R.string.error_message_generic_secondary),
            modifier = Modifier.fillMaxWidth(),
            color = ColorTextSecondary,
            fontSize = 17.sp,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
            lineHeight = 24.sp,
            textAlign = TextAlign.Center,
        )
        // The button only wraps its content here, and the parent's CenterHorizontally alignment
        // centres it. Clipping comes before background and clickable, so both the fill and the
        // ripple keep to the rounded corners. The padding comes after clickable, so the padded
        // area can be tapped too. The remembered interaction source stays the same across
        // recompositions.
        Row(
            modifier = Modifier
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(ColorButtonBackground)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick,
                )
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has a null content description because the text beside it already carries
            // the meaning.
            Image(
                painter = painterResource(R.drawable.ic_search_retry),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = getString(R.string.button_revision_try_again),
                color = ColorButtonContent,
                fontSize = 16.sp,
                fontFamily = getPrimaryFontFamily(),
                letterSpacing = zeroSp(),
                lineHeight = 24.sp,
            )
        }
    }
}

/**
 * Turns the offline flag into visibility for AnimatedOfflineContent. The body text here comes from
 * error_message_generic_message, while the placeholder and the card use
 * error_message_generic_secondary.
 */
@Composable
fun AnimatedOfflineMessage(
    isOffline: Boolean,
    onRetry: () -> Unit,
    modifier: Modifier
) {
    AnimatedOfflineContent(
        visible = isOffline,
        title = getString(R.string.error_message_generic_title),
        message = getString(R.string.error_message_generic_message),
        onClick = onRetry,
        modifier = modifier,
    )
}

/**
 * Fixed at 314 dp high. SpaceBetween pins the icon and text group to the top and the button to the
 * bottom, and the 24 dp bottom padding keeps the button off the edge. If the text grows beyond
 * that height, it does not push the button down.
 */
@Composable
fun OfflineCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(314.dp)
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_community_offline),
                contentDescription = null,
                modifier = Modifier.size(42.dp)
            )
            // The column aligns its children to Start, but each text fills the width and uses
            // TextAlign.Center, so the text still appears centred.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = getString(R.string.error_message_generic_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorTextPrimary,
                    fontSize = 24.sp,
                    fontFamily = getPrimaryFontFamily(),
                    letterSpacing = zeroSp(),
                    lineHeight = 32.sp,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = getString(R.string.error_message_generic_secondary),
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorTextSecondary,
                    fontSize = 17.sp,
                    fontFamily = getSecondaryFontFamily(),
                    letterSpacing = zeroSp(),
                    lineHeight = 24.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // The full-width button uses spacedBy with CenterHorizontally, which centres the icon and
        // label as a group and keeps 8 dp between them. The ripple is tinted with
        // ColorButtonContent, unlike the default ripple that OfflinePlaceholder uses.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(ColorButtonBackground)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = ColorButtonContent),
                    onClick = onClick,
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_search_retry),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = getString(R.string.button_revision_try_again),
                color = ColorButtonContent,
                fontSize = 16.sp,
                fontFamily = getPrimaryFontFamily(),
                letterSpacing = zeroSp(),
                lineHeight = 24.sp,
            )
        }
    }
}

/**
 * Showing and hiding is controlled entirely by show. Any dismissal of the dialog calls onBack, so
 * the caller must set show to false there for the dialog to close.
 */
@Composable
fun OfflineDialog(
    show: Boolean,
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    SpeaklyDialog(
        visible = show,
        topOffset = 16.dp,
        contentPadding = 24.dp,
        onDismiss = onBack,
    ) {
        // The retry click calls onBack before onRetry, so the dialog is asked to close before the
        // retry starts. If the order were swapped, the retry could update the screen while the
        // dialog was still showing.
        OfflinePlaceholder(
            modifier = Modifier,
            onClick = {
                onBack()
                onRetry()
            }
        )
    }
}

/** The retry card of the animated offline message: title, message and a retry button. */
@Composable
private fun RetryCard(onClick: () -> Unit, title: String, message: String) {
    // Uses smaller type and 8 dp spacing than OfflinePlaceholder. It relies on the enclosing
    // AnimatedVisibility to show and hide it.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, color = ColorTextPrimary, fontSize = 16.sp, fontFamily = getPrimaryFontFamily(), textAlign = TextAlign.Center)
        Text(text = message, color = ColorTextSecondary, fontSize = 14.sp, fontFamily = getSecondaryFontFamily(), textAlign = TextAlign.Center)
        // The button is a single Text made clickable, with no icon and no explicit interaction
        // source. It uses clickable's default indication, and because the padding comes after
        // clickable, the whole padded pill can be tapped.
        Text(
            text = getString(R.string.button_revision_try_again),
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(ColorButtonBackground)
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = ColorButtonContent,
            fontSize = 14.sp,
            fontFamily = getPrimaryFontFamily(),
        )
    }
}

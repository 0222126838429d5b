/*
 * Shows a preview of a community profile, driven by a Hilt-provided view model whose state flow
 * selects one of three screens. Loading is requested once on entry, then each emitted state
 * becomes a spinner, a retry prompt or the preview content. A top back button and the system back
 * gesture both call the caller's onBack, and retrying goes back through the view model's load.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.ColorButtonBackground
import com.dalrivan.speakly.core.speaklyui.theme.ColorIconTint
import com.dalrivan.speakly.core.speaklyui.theme.ColorLinkColor
import com.dalrivan.speakly.core.speaklyui.theme.ColorPageBackground
import com.dalrivan.speakly.core.speaklyui.theme.ColorTextColor
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.community.R

@Composable
fun CommunityProfilePreview(
    values: PaddingValues,
    onBack: () -> Unit,
    model: CommunityProfilePreviewViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background appear when the screen resumes.
    val state by model.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so load runs once per entry into composition, not on recomposition; if the
    // composition is rebuilt, such as after a configuration change, load runs again on the same
    // view model.
    LaunchedEffect(Unit) {
        model.load()
    }

    // Routes the system back gesture to the same onBack as the top button, so both exits behave
    // alike.
    BackHandler(onBack = onBack)

    // Only the top and bottom insets from values are applied; horizontal insets are not, so side
    // spacing comes only from the children's own padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPageBackground)
            .padding(
                top = values.calculateTopPadding(),
                bottom = values.calculateBottomPadding(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Clip comes before background and clickable so both the fill and the ripple stay
            // inside the 10 dp rounded corners of the 40 dp button.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(ColorButtonBackground)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onBack,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_left),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = ColorIconTint,
                )
            }
        }

        // weight(1f) gives this box all the height left under the back button row, so each state
        // below fills the rest of the screen.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Crossfade animates over 300 ms whenever state changes by equality; since Content is
            // a data class, a new Content with an equal model does not start a fade.
            Crossfade(
                targetState = state,
                modifier = Modifier.fillMaxSize(),
                animationSpec = tween(300),
                label = "profile_preview",
            ) { targetState ->
                when (targetState) {
                    CommunityProfilePreviewState.Loading -> {
                        CircularProgressIndicator(
                            modifier = Modifier.size(32.dp),
                            strokeWidth = 2.dp,
                            color = ColorIconTint,
                        )
                    }

                    CommunityProfilePreviewState.Error -> {
                        // onRetry is a zero-argument function bound to this model, so tapping
                        // retry calls model.load() and the resulting state changes come back
                        // through state.
                        CommunityProfilePreviewError(
                            onRetry = CommunityProfilePreviewCommunityProfilePreviewClosure2x2x1x2x1(
                                0,
                                model,
                                CommunityProfilePreviewViewModel::class.java,
                                "load",
                                "load()V",
                                0,
                            ),
                        )
                    }

                    is CommunityProfilePreviewState.Content -> {
                        CommunityFindPreviewContent(targetState)
                    }
                }
            }
        }
    }
}

/**
 * Centers a message and a tappable retry link in the available area; it only reports taps through
 * onRetry and holds no state of its own.
 */
@Composable
fun CommunityProfilePreviewError(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one at the end share the free height equally, which centers the text
        // vertically.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = getString2(R.string.community_edit_profile_preview_retry_message),
            color = ColorTextColor,
            fontSize = 15.sp,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
        // Padding before clip puts the tappable area 8 dp below the message, while padding after
        // clickable adds 8 dp inside the touch target so the ripple covers the text plus that
        // margin.
        Text(
            text = getString2(R.string.community_edit_profile_preview_retry_action),
            modifier = Modifier
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onRetry,
                )
                .padding(8.dp),
            color = ColorLinkColor,
            fontSize = 15.sp,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
            lineHeight = 24.sp,
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

/*
 * Shows a full-screen welcome after community onboarding succeeds. The screen has a centred
 * illustration with a title and subtitle, an action button pinned to the bottom, and a confetti
 * overlay over everything. On first composition it posts a screen-view event through the view
 * model's tracker. Back presses are swallowed, so the user can leave only through the button,
 * which calls onDone. The caller's PaddingValues insets are added at the top and bottom so content
 * clears the system bars.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyui.theme.backgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.buttonBackground
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.onButton
import com.dalrivan.speakly.core.speaklyui.theme.textPrimary
import com.dalrivan.speakly.feature.community.R

@Composable
fun CommunitySuccessScreen(
    values: PaddingValues,
    onDone: () -> Unit,
    model: CommunitySuccessViewModel = hiltViewModel()
) {
    // The empty handler consumes the system back gesture, so this screen cannot be popped back to
    // the previous onboarding step; removing it would let back navigate away without onDone
    // running.
    BackHandler(onBack = {})
    // Keyed on Unit, so the view event is posted once when the screen enters composition rather
    // than on every recomposition; it posts again only if the screen leaves and re-enters
    // composition.
    LaunchedEffect(Unit) {
        model.screenViewTracker.postEvent(
            ScreenView.CommunityOnboarding,
            ScreenAction.COMMUNITY_WELCOME
        )
    }
    // Children are stacked in declaration order: the content column first, the bottom button panel
    // above it, and the confetti last so it draws on top of both.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // Chained padding modifiers add up. With a 24dp top inset, the illustration starts 224dp
        // from the top. The bottom padding reserves 96dp plus the bottom inset so the text stays
        // clear of the button panel.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = values.calculateTopPadding())
                .padding(
                    top = 200.dp,
                    bottom = 96.dp + values.calculateBottomPadding()
                )
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it.
            Image(
                painter = painterResource(R.drawable.community_welcome_illustration),
                contentDescription = null,
                modifier = Modifier.size(52.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = getString2(R.string.welcome_to_community_title),
                modifier = Modifier.fillMaxWidth(),
                color = textPrimary,
                fontSize = 24.sp,
                fontFamily = getPrimaryFontFamily(),
                letterSpacing = zeroSp(),
                textAlign = TextAlign.Center,
                lineHeight = 32.sp
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = getString2(R.string.welcome_to_community_subtitle),
                modifier = Modifier.fillMaxWidth(),
                color = textPrimary,
                fontSize = 15.sp,
                fontFamily = getSecondaryFontFamily(),
                letterSpacing = zeroSp(),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        }
        // Aligned to the bottom with its own opaque background, so it hides any part of the
        // content column behind it. The bottom inset is added to its 16dp padding; for example, a
        // 48dp navigation bar gives 64dp below the button.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(backgroundColor, RectangleShape)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 16.dp + values.calculateBottomPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SuccessButton(onDone)
        }
        // matchParentSize sizes the confetti to the Box without taking part in measuring it, so
        // the overlay never changes the layout of the content beneath.
        CommunityConfetti(
            modifier = Modifier.matchParentSize()
        )
    }
}

/**
 * Draws a full-width, 48dp-tall button with rounded corners. clip comes before background and
 * clickable, so both the fill and the ripple are confined to the 12dp rounded shape.
 */
@Composable
fun SuccessButton(onClick: () -> Unit) {
    // Remembered so the same interaction source survives recompositions and an in-progress ripple
    // is not reset.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(buttonBackground, RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = onButton),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = getString2(R.string.welcome_to_community_action),
            color = onButton,
            fontSize = 16.sp,
            fontFamily = getPrimaryFontFamily(),
            letterSpacing = zeroSp(),
            lineHeight = 24.sp
        )
    }
}

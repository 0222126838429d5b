/*
 * Builds the league leaderboard screen in Compose. LeaderboardScreen turns the view model's
 * leaderboard, user id, time-remaining and guest flows into lifecycle-aware state, then stacks a
 * themed LeagueHeader, an optional guest sign-up banner, the list content and a footer in one
 * column. On first composition it records a screen view and asks the model to load the
 * leaderboard. While the resource is Loading, SkeletonLeaderboardContent's shimmer rows fill the
 * content slot. Clicks go back to the model through lambdas, and a local showInfo flag, set by the
 * header's info button, opens the info sheet.
 */
@file:JvmName("LeaderboardScreenKt")

package com.dalrivan.speakly.feature.leagues.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyui.composables.RoundIconButton
import com.dalrivan.speakly.core.speaklyui.composables.rememberShimmerTransitionState
import com.dalrivan.speakly.core.speaklyui.composables.shimmer
import com.dalrivan.speakly.core.speaklyui.theme.LeagueTheme
import com.dalrivan.speakly.core.speaklyui.theme.LeagueThemes
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.leagues.LeaguesViewModel

import java.util.Locale

@Composable
fun GuestSignUpBanner(function: () -> Unit) {
    // Color(Long) reads each value as a packed 32-bit ARGB number; these three colours are used
    // only by this banner.
    val androidLegacySignUpBackground = Color(4292860145L)
    val androidLegacySignUpTitle = Color(4280427042L)
    val androidLegacySignUpSubtitle = Color(4285023932L)
    // clickable comes before padding, so the whole 72dp strip, padding included, is the tap
    // target, while the padding only insets the children.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(androidLegacySignUpBackground, RectangleShape)
            .clickable(onClick = function)
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        // Declared before the Column so it draws underneath the text. It is pushed 26dp past the
        // end edge, and scale enlarges only the drawing, so layout still reserves 72dp.
        Image(
            painter = painterResource(R.drawable.leaderboard_screen_7f0802f5),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .offset(x = 26.dp)
                .size(72.dp)
                .scale(1.25f),
            contentScale = ContentScale.Fit
        )
        // Fills the full width so the Row below can push its trailing image to the far end.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = getString2(R.string.leaderboard_screen_7f14042b),
                modifier = Modifier.offset(y = 2.dp),
                color = androidLegacySignUpTitle,
                fontSize = 15.sp,
                fontFamily = getPrimaryFontFamily(),
                letterSpacing = zeroSp(),
                lineHeight = 20.sp
            )
            // SpaceBetween keeps the subtitle at the start and the 24dp image against the end
            // edge.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = getString2(R.string.leaderboard_screen_7f14042a),
                    modifier = Modifier.offset(y = 1.dp),
                    color = androidLegacySignUpSubtitle,
                    fontSize = 13.sp,
                    fontFamily = getPrimaryFontFamily(),
                    letterSpacing = zeroSp()
                )
                // offset comes after size, so the image moves 4dp toward the end without changing
                // its measured 24dp box.
                Image(
                    painter = painterResource(R.drawable.leaderboard_screen_7f080151),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .offset(x = 4.dp)
                )
            }
        }
    }
}

/**
 * Draws a 56dp title bar holding the back button, a centred title and the theme's shield, then a
 * subtitle row with a round info button. Every colour comes from theme, and both clicks are passed
 * straight to the caller.
 */
@Composable
fun LeagueHeader(
    theme: LeagueTheme,
    leagueName: String,
    onBackClick: () -> Unit,
    onInfoClick: () -> Unit
) {
    // Known league names get a localized title; anything else is shown as is
    val titleRes = when (leagueName.lowercase(Locale.ROOT)) {
        "bronze" -> R.string.leaderboard_screen_7f140426
        "silver" -> R.string.leaderboard_screen_7f140431
        "gold" -> R.string.leaderboard_screen_7f140429
        "diamond" -> R.string.leaderboard_screen_7f140427
        "platinum" -> R.string.leaderboard_screen_7f140430
        else -> null
    }
    // The theme background is on the Column, so it spans the title bar, the subtitle row and the
    // trailing spacer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(theme.headerBackground, RectangleShape)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        ) {
            RoundIconButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp),
                backgroundColor = theme.backButtonBackground,
                contentColor = theme.backButtonIcon,
                onClick = onBackClick
            )
            // Only the five matched names yield a resource. For example, "GOLD" lowercases to
            // "gold" and gets the localized title, while "Ruby" leaves title null and the Text
            // falls back to the raw leagueName.
            val title = if (titleRes == null) null else getString2(titleRes)
            // The 56dp horizontal padding keeps a long centred title clear of both ends: the
            // shield takes 16dp of end padding plus 28dp of width, which is 44dp.
            Text(
                text = title ?: leagueName,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 56.dp),
                color = theme.titleText,
                fontSize = 22.sp,
                fontFamily = getPrimaryFontFamily(),
                letterSpacing = zeroSp(),
                textAlign = TextAlign.Center
            )
            Image(
                painter = painterResource(theme.shieldDrawable),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .size(28.dp, 32.dp)
            )
        }
        // heightIn comes before padding, so the 40dp minimum includes the 8dp top padding.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
        ) {
            // weight(1f) gives the subtitle the width left after the 24dp info button, so long
            // text wraps instead of pushing the button off screen.
            Text(
                text = getString2(R.string.leaderboard_screen_7f140428),
                modifier = Modifier.weight(1f, fill = true),
                color = theme.subtitleText,
                fontSize = 15.sp,
                fontFamily = getSecondaryFontFamily(),
                letterSpacing = zeroSp()
            )
            // clip comes before background and clickable, so both the fill and the touch area are
            // circular.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(theme.infoIconBackground, RectangleShape)
                    .clickable { onInfoClick() }
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_word_bank_info),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = theme.infoIconTint
                )
            }
        }
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Only the top inset of values is applied; the bottom padding is not read here.
 */
@Composable
fun LeaderboardScreen(values: PaddingValues, model: LeaguesViewModel) {
    // Resolved again on each recomposition from model.leagueName.
    val theme = LeagueThemes.forName(model.leagueName)
    // Held with remember, so it survives recomposition but resets when this composable leaves
    // composition.
    val showInfo = remember { mutableStateOf(false) }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and it
    // re-emits the latest value on return.
    val leaderboardState by model.leaderboard.collectAsStateWithLifecycle()
    val currentUserId by model.currentUserId.collectAsStateWithLifecycle()
    val timeRemaining by model.timeRemaining.collectAsStateWithLifecycle()
    val isGuest by model.isGuest.collectAsStateWithLifecycle()
    // Keyed on Unit, so the view is tracked once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        model.screenViewTracker.trackView(ScreenView.League)
    }
    // Keyed on model, so the load runs on entry and runs again only if a different view model
    // instance is passed in.
    LaunchedEffect(model) {
        model.loadLeaderboard()
    }
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .background(theme.headerBackground, RectangleShape)
            .padding(top = values.calculateTopPadding())
    ) {
        LeagueHeader(
            theme = theme,
            leagueName = model.leagueName,
            onBackClick = { 
                model.onBackClick()
            },
            onInfoClick = { showInfo.value = true }
        )
        // The banner appears or disappears as soon as the isGuest flow emits.
        if (isGuest) {
            GuestSignUpBanner(
                function = { 
                    model.onGuestSignUpClick()
                }
            )
        }
        // The target is a Boolean, so content is swapped only when the state enters or leaves
        // Loading. With both transitions set to None, the swap is instant.
        AnimatedContent(
            targetState = leaderboardState is Resource.Loading,
            transitionSpec = { EnterTransition.None togetherWith ExitTransition.None },
            label = "leaderboard_content",
            modifier = Modifier
                .weight(1f, fill = true)
                .fillMaxWidth()
        ) { isLoading ->
            if (isLoading) {
                SkeletonLeaderboardContent()
            } else {
                // The current leaderboardState is read here rather than captured, so any
                // non-Loading state that is not Success, such as an error, gives a null dto.
                LeaderboardContent(
                    dto = (leaderboardState as? Resource.Success)?.data,
                    currentUserId = currentUserId
                )
            }
        }
        // The footer is the last child of the Column, below the weighted content, so it stays
        // pinned to the bottom.
        remainingTimeFooter(timeRemaining)
    }
    // Placed outside the Column so the sheet is not laid out among the screen's rows. The whole
    // MutableState is handed over rather than its value.
    if (showInfo.value) {
        ShowInfoSheet(showInfo)
    }
}

/** Placeholder rows shown while the leaderboard loads. */
@Composable
fun SkeletonLeaderboardContent() {
    // One shared progress value drives every row, so all placeholders shimmer in step.
    val progress = rememberShimmerTransitionState()
    Column(modifier = Modifier.fillMaxSize().background(Color.White).padding(vertical = 8.dp)) {
        // Each row takes 56dp plus 12dp of vertical padding, which is 68dp. Eight rows plus the
        // column's 16dp of padding come to 560dp, more than many screens show, so the area is
        // filled.
        repeat(8) {
            // padding comes before height, so 56dp is the visible bar's height. clip comes before
            // background, so the grey fill gets 12dp rounded corners.
            shimmer(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).height(56.dp)
                    .clip(RoundedCornerShape(12.dp)).background(Color(0xFFF2F4F7)),
                progress,
                color = Color.White,
            )
        }
    }
}

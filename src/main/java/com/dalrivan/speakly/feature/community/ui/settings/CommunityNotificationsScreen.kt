/*
 * Renders the community notification settings from the view model's state. While loading it shows
 * a spinner, on failure an error text with a retry action, and once the settings arrive four
 * switch rows. Every row reports a tap through one toggle callback carrying a
 * CommunityNotificationToggle. The checked state shown always comes from the state, never from the
 * switch itself. The title bar built here is also used by the settings menu screen.
 */
@file:JvmName("CommunityNotificationsScreenKt")

package com.dalrivan.speakly.feature.community.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.background
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.iconTint
import com.dalrivan.speakly.core.speaklyui.theme.textPrimary
import com.dalrivan.speakly.feature.community.R

/**
 * The community notification switches. Each switch flips at once and is sent to the backend; a
 * failed save flips it back.
 */
@Composable
fun CommunityNotificationsScreen(
    contentPadding: PaddingValues,
    onBack: () -> Unit,
    viewModel: CommunityNotificationsViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so a backgrounded screen stops
    // observing the state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Both callbacks are remembered keyed on the view model, so recompositions reuse the same
    // objects and the row lambdas capture a stable reference; another view model instance gets new
    // ones.
    val onToggle = remember(viewModel) { CommunityNotificationsScreenCommunityNotificationsScreenClosure1x2x1(viewModel) }
    val onRetry = remember(viewModel) { CommunityNotificationsScreenCommunityNotificationsScreenClosure1x1x1(viewModel) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            .padding(top = contentPadding.calculateTopPadding(), bottom = contentPadding.calculateBottomPadding()),
    ) {
        HeaderRow(onBack)
        Spacer(modifier = Modifier.height(12.dp))
        // The state is copied into a local because a delegated property cannot be smart-cast;
        // without it current.settings in the Content branch would not compile.
        when (val current = state) {
            CommunityNotificationsState.Loading -> LoadingIndicator()
            // The error branch shows the generic message and, below it, a separate retry text;
            // only the retry text reacts to taps.
            CommunityNotificationsState.Error -> {
                Text(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    text = getString2(R.string.error_message_generic_message),
                    fontSize = 15.sp,
                    fontFamily = getSecondaryFontFamily(),
                    letterSpacing = zeroSp(),
                    color = textPrimary,
                )
                // clickable comes before padding, so the 16dp padding is part of the tap target.
                Text(
                    modifier = Modifier.clickable(onClick = onRetry).padding(16.dp),
                    text = getString2(R.string.button_revision_try_again),
                    fontSize = 15.sp,
                    fontFamily = getSecondaryFontFamily(),
                    letterSpacing = zeroSp(),
                    color = textPrimary,
                )
            }
            is CommunityNotificationsState.Content -> {
                // The rows follow CommunityNotificationToggle's declaration order, each reading
                // its own settings field and sending its own constant, so a row's field and
                // constant must be changed together.
                val settings = current.settings
                SettingToggleRow(
                    title = getString2(R.string.community_notifications_partner_found),
                    subtitle = getString2(R.string.community_notifications_partner_found_subtitle),
                    enabled = settings.notifyStudyPartnerFound,
                    onAction = { onToggle(CommunityNotificationToggle.STUDY_PARTNER_FOUND) },
                )
                // Dividers go only between rows, so none follows the last one.
                LegalDivider()
                SettingToggleRow(
                    title = getString2(R.string.community_notifications_invites),
                    subtitle = getString2(R.string.community_notifications_invites_subtitle),
                    enabled = settings.notifyInvites,
                    onAction = { onToggle(CommunityNotificationToggle.INVITES) },
                )
                LegalDivider()
                SettingToggleRow(
                    title = getString2(R.string.community_notifications_messages),
                    subtitle = getString2(R.string.community_notifications_messages_subtitle),
                    enabled = settings.notifyMessages,
                    onAction = { onToggle(CommunityNotificationToggle.DIRECT_MESSAGES) },
                )
                LegalDivider()
                SettingToggleRow(
                    title = getString2(R.string.community_notifications_reminders),
                    subtitle = getString2(R.string.community_notifications_reminders_subtitle),
                    enabled = settings.notifyMessageReminders,
                    onAction = { onToggle(CommunityNotificationToggle.MESSAGE_REMINDERS) },
                )
            }
        }
    }
}

/**
 * The back chevron here is tinted iconTint, while the settings menu passes textPrimary for the
 * same bar.
 */
@Composable
fun HeaderRow(onBack: () -> Unit) {
    CommunityTitleBar(getString2(R.string.community_notifications_title), iconTint, onBack)
}

/** A community screen's title bar whose back chevron answers a tap with an unbounded ripple. */
@Composable
internal fun CommunityTitleBar(title: String, backTint: Color, onBack: () -> Unit) {
    // The interaction source is remembered so its pressed state survives recomposition; the ripple
    // is unbounded with a 20dp radius, so it draws a circle around the chevron instead of filling
    // its box.
    CommunityTitleBar(
        title = title,
        backTint = backTint,
        backClick = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false, radius = 20.dp),
            onClick = onBack,
        ),
    )
}

/**
 * A community screen's title bar: the back chevron at the start, [backClick] making it tappable,
 * and [title] in the middle.
 */
@Composable
internal fun CommunityTitleBar(title: String, backTint: Color, backClick: Modifier) {
    Box(modifier = Modifier.fillMaxWidth().height(48.dp)) {
        // Modifier order sets the tap target: the outer 8dp start padding lies outside backClick
        // and the inner 8dp lies inside it, so the tappable area is the 24dp icon plus 8dp on each
        // side, 40dp square.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
                .then(backClick)
                .padding(8.dp),
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.vector_chevron_left),
                tint = backTint,
                contentDescription = getString2(R.string.back),
            )
        }
        // The title is centred on the whole 48dp bar, not on the space after the chevron, so it
        // stays centred on the screen.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = title,
            fontSize = 18.sp,
            lineHeight = 24.sp,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
            color = textPrimary,
        )
    }
}

/**
 * enabled is the switch's checked value, not whether the row can be used. A tap on the row and a
 * flip of the switch both call onAction; the switch's new value is ignored, so what it shows
 * changes only when the caller passes a new enabled.
 */
@Composable
fun SettingToggleRow(title: String, subtitle: String, enabled: Boolean, onAction: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onAction)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the texts all the width the switch and the 8dp spacing leave, keeping
        // the switch at the end and letting long subtitles wrap.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                fontSize = 15.sp,
                lineHeight = 24.sp,
                fontFamily = getSecondaryFontFamily(),
                letterSpacing = zeroSp(),
                color = textPrimary,
            )
            Text(
                text = subtitle,
                fontSize = 13.sp,
                lineHeight = 18.sp,
                fontFamily = getSecondaryFontFamily(),
                letterSpacing = zeroSp(),
                color = iconTint,
            )
        }
        Switch(checked = enabled, onCheckedChange = { onAction() })
    }
}

/**
 * A 24dp spinner centred in a full-width box with 24dp padding, so it sits just below the header
 * rather than in the middle of the screen.
 */
@Composable
fun LoadingIndicator() {
    Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = textPrimary, strokeWidth = 2.dp)
    }
}

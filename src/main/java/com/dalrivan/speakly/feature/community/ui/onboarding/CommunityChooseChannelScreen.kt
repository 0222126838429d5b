/*
 * Renders the step where the user picks WhatsApp or SMS for a verification code and asks for the
 * code to be sent again. The screen function holds the picked channel in saveable state. It reads
 * a countdown statically from CommunityResendTimer and a loading flag from
 * CommunityResendViewModel, and feeds both to the bottom button, which calls viewModel.resend with
 * the picked channel and the original one. The private composables below only draw: they take
 * values and click lambdas and keep no state beyond their own interaction sources. The resend
 * button becomes tappable only when the countdown reads zero and no request is loading.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.defaultLetterSpacing
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel
import com.dalrivan.speakly.core.speaklyui.theme.AccentPrimary
import com.dalrivan.speakly.core.speaklyui.theme.BackgroundPrimary
import com.dalrivan.speakly.core.speaklyui.theme.ButtonDisabledBackground
import com.dalrivan.speakly.core.speaklyui.theme.ButtonDisabledText
import com.dalrivan.speakly.core.speaklyui.theme.ControlInactive
import com.dalrivan.speakly.core.speaklyui.theme.IconSelected
import com.dalrivan.speakly.core.speaklyui.theme.OptionBackground
import com.dalrivan.speakly.core.speaklyui.theme.OptionSelectedBackground
import com.dalrivan.speakly.core.speaklyui.theme.PrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.SecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.TextPrimary
import com.dalrivan.speakly.core.speaklyui.theme.TextSecondary
import com.dalrivan.speakly.feature.community.R

/**
 * Composes the channel picker for phoneNumber, with channel preselected and also passed on
 * unchanged to every resend. The effect launched below is the only place onTokenReceived is passed
 * on, so token delivery depends on it. onBack is reached from the top arrow and from system back.
 */
@Composable
internal fun CommunityChooseChannelScreen(
    innerPadding: PaddingValues,
    phoneNumber: String,
    channel: CommunityVerificationChannel,
    onBack: () -> Unit,
    onTokenReceived: (String, CommunityVerificationChannel) -> Unit,
    viewModel: CommunityResendViewModel = hiltViewModel(),
) {
    // The insets are split so that the top value pads the back row and the bottom value lifts the
    // resend button above the system bars.
    val topPadding = innerPadding.calculateTopPadding()
    val bottomPadding = innerPadding.calculateBottomPadding()

    // The selected channel survives configuration changes, saved by its ordinal
    val selectedChannel = rememberSaveable(
        saver = Saver<MutableState<CommunityVerificationChannel>, Int>(
            save = { it.value.ordinal },
            restore = { mutableStateOf(CommunityVerificationChannel.values()[it]) }
        )
    ) { mutableStateOf(channel) }
    // The countdown is not owned by the view model, so it keeps its value independently of this
    // screen's view model instance. Collection pauses while the lifecycle is below started.
    val secondsLeft by CommunityResendTimer.secondsLeft.collectAsStateWithLifecycle()
    val isLoading by viewModel.loading.collectAsStateWithLifecycle()

    // Keyed on the view model only, so the effect is not restarted when the screen recomposes with
    // a new onTokenReceived lambda. The instance built from both values is the block that runs.
    LaunchedEffect(
        viewModel,
        CommunityChooseChannelScreenCommunityChooseChannelScreenClosure1x1(viewModel, onTokenReceived)
    )

    // System back is swallowed while a resend is in flight. Because enabled is fixed to true, the
    // event is never passed on to an outer handler, even when loading.
    BackHandler(enabled = true, onBack = { if (!isLoading) onBack() })

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = BackgroundPrimary),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.fillMaxSize(),
        ) {
            // The arrow calls onBack directly, without the loading check applied to system back.
            BackButton(topPadding = topPadding, onClick = onBack)

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = getString(R.string.community_verification_choose_channel_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = TextPrimary,
                fontSize = 24.sp,
                fontFamily = PrimaryFontFamily,
                letterSpacing = defaultLetterSpacing(),
                lineHeight = 32.sp,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The hint resource is formatted with phoneNumber as its single argument, so the
            // string needs one placeholder.
            Text(
                text = getString(R.string.community_verification_choose_channel_hint, phoneNumber),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = TextSecondary,
                fontSize = 14.sp,
                fontFamily = SecondaryFontFamily,
                letterSpacing = defaultLetterSpacing(),
                lineHeight = 20.sp,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // spacedBy puts 12dp between the two cards only, not before the first or after the
            // last.
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                // Each tap both updates the saved selection and reports the channel to the view
                // model, even when that option is already selected. Nothing is sent until the
                // bottom button is pressed.
                ChannelOption(
                    icon = R.drawable.ic_whatsapp,
                    title = getString(R.string.community_verification_choose_channel_whatsapp),
                    subtitle = getString(R.string.community_verification_choose_channel_whatsapp_description),
                    isSelected = selectedChannel.value == CommunityVerificationChannel.Whatsapp,
                    onClick = {
                        selectedChannel.value = CommunityVerificationChannel.Whatsapp
                        viewModel.trackResendTapped(CommunityVerificationChannel.Whatsapp)
                    },
                )
                ChannelOption(
                    icon = R.drawable.ic_sms,
                    title = getString(R.string.community_verification_choose_channel_sms),
                    subtitle = getString(R.string.community_verification_choose_channel_sms_description),
                    isSelected = selectedChannel.value == CommunityVerificationChannel.Sms,
                    onClick = {
                        selectedChannel.value = CommunityVerificationChannel.Sms
                        viewModel.trackResendTapped(CommunityVerificationChannel.Sms)
                    },
                )
            }
        }

        // This column is aligned to the bottom of the Box and drawn after the content column, so
        // it overlaps any content that reaches that far. Its opaque background hides what lies
        // beneath it.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(color = BackgroundPrimary)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 24.dp + bottomPadding),
        ) {
            // The button is enabled only at exactly zero, while the label switches on secondsLeft
            // > 0. For example, 15 gives a disabled button with the counting label, and 0 gives an
            // enabled button with the zero label.
            val resendEnabled = secondsLeft == 0
            val buttonText = if (secondsLeft > 0) {
                // The remaining seconds fill the string's placeholder.
                getString(R.string.community_verification_choose_channel_resend, secondsLeft)
            } else {
                getString(R.string.community_verification_choose_channel_resend_zero)
            }

            // resend receives the currently selected channel, the channel the screen was opened
            // with, and trackSelectedChannel = true. Any difference between the two channels is
            // handled inside the view model.
            ActionButton(
                enabled = resendEnabled,
                isLoading = isLoading,
                text = buttonText,
                onClick = {
                    viewModel.resend(phoneNumber, selectedChannel.value, channel, trackSelectedChannel = true)
                },
            )
        }
    }
}

// -------------- suporting compose components -----------------------

val saver: Saver<MutableState<CommunityVerificationChannel>, Any> = Saver(
    save = { it.value.ordinal },
    restore = { mutableStateOf(CommunityVerificationChannel.values()[it as Int]) }
)

/**
 * Draws the top row with a 40dp tappable arrow. Because the 24dp icon is centred in the box, the
 * 2dp start padding places it 10dp from the screen edge.
 */
@Composable
private fun BackButton(
    topPadding: Dp,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding)
            .padding(start = 2.dp, end = 16.dp)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clip comes before clickable so the ripple stays inside the rounded 10dp corners.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_nav_arrow_left),
                contentDescription = getString(R.string.community_verification_cta_back),
                modifier = Modifier.size(24.dp),
                tint = TextPrimary,
            )
        }
    }
}

/**
 * Draws one selectable card with an icon, a title over a subtitle, and a radio mark. The single
 * isSelected flag drives the card background, the icon tint and the radio together, so they cannot
 * disagree.
 */
@Composable
private fun ChannelOption(
    icon: Int,
    title: String,
    subtitle: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val containerColor = if (isSelected) OptionSelectedBackground else OptionBackground
    // Remembered per option, so each card keeps its own press and ripple state across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // Clip precedes background and clickable, so both the fill and the ripple follow the 16dp
    // rounded shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(color = containerColor)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = TextPrimary),
                onClick = onClick,
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is not announced by accessibility services, so the title text is what names the
        // option.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = if (isSelected) IconSelected else ControlInactive,
        )
        Spacer(modifier = Modifier.width(16.dp))

        // weight(1f) takes all the width left after the icon and spacers, which pushes the radio
        // to the far end whatever the text length.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = TextPrimary,
                fontSize = 17.sp,
                fontFamily = PrimaryFontFamily,
                letterSpacing = defaultLetterSpacing(),
                lineHeight = 24.sp,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = subtitle,
                color = TextSecondary,
                fontSize = 14.sp,
                fontFamily = SecondaryFontFamily,
                letterSpacing = defaultLetterSpacing(),
                lineHeight = 20.sp,
            )
        }

        Spacer(modifier = Modifier.width(16.dp))

        SelectionRadio(isSelected = isSelected)
    }
}

/**
 * Draws the full-width 48dp resend button. While loading, it shows a 20dp spinner in place of the
 * text.
 */
@Composable
private fun ActionButton(
    enabled: Boolean,
    isLoading: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    // While loading, the accent colours are used even if enabled is false, so the spinner always
    // sits on the active background.
    val containerColor = when {
        isLoading || enabled -> AccentPrimary
        else -> ButtonDisabledBackground
    }
    val contentColor = when {
        isLoading || enabled -> BackgroundPrimary
        else -> ButtonDisabledText
    }
    val interactionSource = remember { MutableInteractionSource() }

    // Clicks are accepted only when enabled and not loading, so a second resend cannot start from
    // this button while one is running.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(color = containerColor)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = BackgroundPrimary),
                enabled = enabled && !isLoading,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = BackgroundPrimary,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = text,
                color = contentColor,
                fontSize = 16.sp,
                fontFamily = PrimaryFontFamily,
                letterSpacing = defaultLetterSpacing(),
                lineHeight = 24.sp,
            )
        }
    }
}

/**
 * Draws a 24dp ring with a 2dp stroke, in the accent colour when selected and the inactive colour
 * otherwise. A centred 12dp accent dot is added only in the selected state.
 */
@Composable
private fun SelectionRadio(isSelected: Boolean) {
    val strokeColor = if (isSelected) AccentPrimary else ControlInactive
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(CircleShape)
            .border(width = 2.dp, color = strokeColor, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        if (isSelected) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(AccentPrimary),
            )
        }
    }
}

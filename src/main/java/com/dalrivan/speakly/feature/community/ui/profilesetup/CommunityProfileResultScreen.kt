/*
 * Draws the full-screen outcome shown after community profile setup, in a success, an error and a
 * compact success form. Each of the three thin wrappers picks a background, hero image, localized
 * strings and which callback each control fires, then delegates to ResultCard. ResultCard stacks
 * an optional progress header (or a spacer of matching height), a centered image with a title and
 * optional subtitle, and a button pinned to the bottom. ProgressHeaderRow supplies the back
 * control, a filled progress bar and a close button. Insets from contentPadding are applied by
 * hand: the top one to the header or spacer and the bottom one to the button.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.defaultLetterSpacing
import com.dalrivan.speakly.core.androidutils.localizedString
import com.dalrivan.speakly.core.speaklyui.composables.RoundIconButton
import com.dalrivan.speakly.core.speaklyui.composables.speaklyProgressIndicator
import com.dalrivan.speakly.core.speaklyui.theme.AccentColor
import com.dalrivan.speakly.core.speaklyui.theme.AlternateResultBackground
import com.dalrivan.speakly.core.speaklyui.theme.IconTint
import com.dalrivan.speakly.core.speaklyui.theme.MutedSurface
import com.dalrivan.speakly.core.speaklyui.theme.OnAccentColor
import com.dalrivan.speakly.core.speaklyui.theme.PrimaryText
import com.dalrivan.speakly.core.speaklyui.theme.ResultBackground
import com.dalrivan.speakly.core.speaklyui.theme.bodyFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.headingFontFamily
import com.dalrivan.speakly.feature.community.R

/**
 * Success form with the header hidden through showProgress = false, so the back and close
 * callbacks are passed but never reachable; only the bottom button calls onPrimaryClick.
 */
@Composable
fun ResultCardPrimary(
    contentPadding: PaddingValues,
    onPrimaryClick: () -> Unit
) {
    ResultCard(
        contentPadding = contentPadding,
        backgroundColor = ResultBackground,
        heroIcon = R.drawable.community_result_hero_created,
        title = localizedString(R.string.community_profile_created_title),
        subtitle = localizedString(R.string.community_profile_created_subtitle),
        primaryButtonText = localizedString(R.string.community_profile_created_continue),
        onBackClick = onPrimaryClick,
        onClose = onPrimaryClick,
        onActionClick = onPrimaryClick,
        showProgress = false
    )
}

/**
 * Error form: back and close both run onPrimaryClick while the retry button runs onSecondaryClick,
 * and the progress header shows because showProgress keeps its default of true.
 */
@Composable
fun ResultCardSecondary(
    contentPadding: PaddingValues,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    ResultCard(
        contentPadding = contentPadding,
        backgroundColor = AlternateResultBackground,
        heroIcon = R.drawable.community_result_hero_error,
        title = localizedString(R.string.community_profile_error_title),
        subtitle = localizedString(R.string.community_profile_error_subtitle),
        primaryButtonText = localizedString(R.string.community_profile_error_retry),
        onBackClick = onPrimaryClick,
        onClose = onPrimaryClick,
        onActionClick = onSecondaryClick
    )
}

/**
 * Uses the same image and title as the success form but drops the subtitle and uses a different
 * button label; unlike ResultCardPrimary it shows the header and routes the button to
 * onSecondaryClick.
 */
@Composable
fun ResultCardCompact(
    contentPadding: PaddingValues,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    ResultCard(
        contentPadding = contentPadding,
        backgroundColor = ResultBackground,
        heroIcon = R.drawable.community_result_hero_created,
        title = localizedString(R.string.community_profile_created_title),
        subtitle = null,
        primaryButtonText = localizedString(R.string.community_profile_created_start),
        onBackClick = onPrimaryClick,
        onClose = onPrimaryClick,
        onActionClick = onSecondaryClick
    )
}

/**
 * heroIcon is a drawable resource id handed to painterResource; a null subtitle removes the second
 * line of text, and showProgress chooses between the header row and a plain spacer.
 */
@Composable
fun ResultCard(
    contentPadding: PaddingValues,
    backgroundColor: Color,
    heroIcon: Int,
    title: String,
    subtitle: String?,
    primaryButtonText: String,
    onBackClick: () -> Unit,
    onClose: () -> Unit,
    onActionClick: () -> Unit,
    showProgress: Boolean = true
) {
    // The insets are read once rather than padding the outer Box, so the background colour still
    // fills behind the system bars while the header and button stay clear of them.
    val topInset = contentPadding.calculateTopPadding()
    val bottomInset = contentPadding.calculateBottomPadding()
    // The outer Box lets the button overlay the bottom edge through align while the Column fills
    // from the top, so the button's position does not depend on how tall the text is.
    Box(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The back box is 40dp and the row adds 8dp above and below it, which gives 56dp when
            // no other child is taller; the spacer adds the same 56dp to topInset so the content
            // starts at the same height in both branches.
            if (showProgress) {
                ProgressHeaderRow(
                    topInset = topInset,
                    onBackClick = onBackClick,
                    onClose = onClose
                )
            } else {
                // Keeps the same top space the header would take
                androidx.compose.foundation.layout.Spacer(
                    modifier = Modifier.height(topInset + 56.dp)
                )
            }
            // The 152dp vertical padding places the image a fixed distance below the header; the
            // button lives in the outer Box and not in this column, so nothing here reserves room
            // for it.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 152.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // contentDescription is null because the image is decorative and the title beneath
                // it carries the message.
                Image(
                    painter = painterResource(id = heroIcon),
                    contentDescription = null,
                    modifier = Modifier.size(158.dp)
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        color = PrimaryText,
                        fontFamily = headingFontFamily(),
                        fontSize = 24.sp,
                        lineHeight = 32.sp,
                        letterSpacing = defaultLetterSpacing(),
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center
                    )
                    // ResultCardCompact passes null, so its inner column holds only the title and
                    // the 12dp spacing never applies.
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.fillMaxWidth(),
                            color = PrimaryText,
                            fontFamily = bodyFontFamily(),
                            fontSize = 15.sp,
                            lineHeight = 24.sp,
                            letterSpacing = defaultLetterSpacing(),
                            textAlign = androidx.compose.ui.text.style.TextAlign.Center
                        )
                    }
                }
            }
        }
        // Modifier order matters: the padding comes before height, so the 48dp is the visible
        // button and the touch area excludes the padding. The clip comes before background and
        // clickable, so both the accent fill and the ripple get rounded corners. For example, the
        // bottom padding is 16dp plus bottomInset, which keeps the button above the navigation
        // bar.
        Box(
            modifier = Modifier.align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 16.dp + bottomInset)
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(AccentColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = OnAccentColor),
                    onClick = onActionClick
                ),
            contentAlignment = Alignment.Center
        ) {
            // The label uses OnAccentColor, the same colour as the ripple, so text and press
            // feedback match on the accent fill.
            Text(
                text = primaryButtonText,
                color = OnAccentColor,
                fontFamily = headingFontFamily(),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                letterSpacing = defaultLetterSpacing(),
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )
        }
    }
}

/**
 * Lays out a back control, a progress bar that takes the leftover width and a close button in one
 * row; topInset is applied as padding so the row sits below the status bar.
 */
@Composable
fun ProgressHeaderRow(
    topInset: Dp,
    onBackClick: () -> Unit,
    onClose: () -> Unit
) {
    // The start padding is only 2dp because the 40dp back box already leaves 8dp of space around
    // its 24dp icon.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(top = topInset)
            .padding(start = 2.dp, end = 16.dp)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // CircleShape clips the box before clickable, so the bounded ripple is drawn as a circle
        // that matches the touch target.
        Box(
            modifier = Modifier.size(40.dp)
                .clip(CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = onBackClick
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_community_result_back),
                contentDescription = localizedString(R.string.community_result_back_description),
                modifier = Modifier.size(24.dp),
                tint = IconTint
            )
        }
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.size(8.dp))
        // weight(1f) gives the bar whatever width remains after the back box, the two spacers and
        // the close button; progress is fixed at 1f, so the bar always shows its full value on
        // this screen.
        speaklyProgressIndicator(
            modifier = Modifier.weight(1f, fill = true),
            barHeight = 12f,
            completedMarkSize = 0f,
            progress = 1f,
            backgroundColor = MutedSurface,
            trackColor = AccentColor
        )
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.size(16.dp))
        // Close calls onClose, which every wrapper maps to the same callback as back.
        RoundIconButton(
            backgroundColor = MutedSurface,
            contentColor = IconTint,
            iconRes = R.drawable.ic_community_result_close,
            onClick = onClose
        )
    }
}

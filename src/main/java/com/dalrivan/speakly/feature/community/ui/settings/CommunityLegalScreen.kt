/*
 * Draws the community Legal settings page: a header with a back button and a centred title, then
 * two tappable rows that open the terms and privacy pages through the platform URI handler. The
 * URLs come from CommunityLegalViewModel as lifecycle-aware state, so each row opens whatever URL
 * the ViewModel holds at the moment of the tap. The page applies only the vertical insets of the
 * surrounding scaffold, and the divider, row and header helpers each draw one piece of the layout.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.feature.community.R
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.background
import com.dalrivan.speakly.core.speaklyui.theme.divider
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.iconTint
import com.dalrivan.speakly.core.speaklyui.theme.textPrimary

@Composable
internal fun CommunityLegalScreen(
    values: PaddingValues,
    onBack: () -> Unit,
    model: CommunityLegalViewModel = hiltViewModel(),
) {
    val uriHandler = LocalUriHandler.current
    // Both URLs are delegated with by, so the click lambdas below read the State's current value
    // when they run. A tap made after the ViewModel rebuilds its URLs opens the rebuilt link, not
    // the initial one.
    val termsUrl by model.termsUrlState.collectAsStateWithLifecycle()
    val privacyUrl by model.privacyUrlState.collectAsStateWithLifecycle()
    // Only the top and bottom padding come from values. Start and end are pinned to 0.dp so rows
    // and dividers span the full width and apply their own 16.dp insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            .padding(
                start = 0.dp,
                top = values.calculateTopPadding(),
                end = 0.dp,
                bottom = values.calculateBottomPadding()
            )
    ) {
        LegalHeader(onBack = onBack)
        Spacer(modifier = Modifier.height(12.dp))
        LegalLinkRow(text = getString2(R.string.settings_terms_and_conditions)) {
            uriHandler.openUri(termsUrl)
        }
        LegalDivider()
        LegalLinkRow(text = getString2(R.string.settings_privacy_policy)) {
            uriHandler.openUri(privacyUrl)
        }
        LegalDivider()
    }
}

@Composable
fun LegalDivider() {
    // Draws a 1.dp line inset 16.dp on each side, matching LegalLinkRow's horizontal padding so
    // the divider lines up with the row text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(1.dp)
            .background(divider)
    )
}

@Composable
fun LegalLinkRow(text: String, onClick: () -> Unit) {
    // Because clickable comes before the padding, the whole padded row, including the 20.dp above
    // and below the text, responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the icon does not use, which keeps the icon at
        // the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            fontSize = 15.sp,
            lineHeight = 24.sp,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
            color = textPrimary
        )
        // The null content description marks the icon as decorative; the row's text is what
        // describes the link.
        Icon(
            modifier = Modifier
                .padding(8.dp)
                .size(24.dp),
            painter = painterResource(R.drawable.vector_arrow_back_short),
            tint = iconTint,
            contentDescription = null
        )
    }
}

@Composable
fun LegalHeader(onBack: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {
        // Padding of 8.dp sits on both sides of clickable. The outer start padding moves the
        // button away from the edge, while the inner 8.dp around the 24.dp icon makes a 40.dp
        // touch target that matches the unbounded ripple's 20.dp radius.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = onBack,
                )
                .padding(8.dp)
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.vector_chevron_left),
                tint = textPrimary,
                contentDescription = null
            )
        }

        // The title is centred in the full-width header Box, not in the space beside the back
        // button, so it stays at the true centre of the header.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = getString2(R.string.settings_legal),
            fontSize = 18.sp,
            lineHeight = 24.sp,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
            color = textPrimary
        )
    }
}

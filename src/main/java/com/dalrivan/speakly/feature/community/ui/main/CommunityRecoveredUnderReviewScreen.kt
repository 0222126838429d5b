/*
 * Shows the screen a community member sees once their account is recovered but still under review:
 * a title and subtitle near the top, and a guidelines card above a full-width action button at the
 * bottom. The guidelines URL comes from a Hilt-provided CommunityGuidelinesViewModel as
 * lifecycle-aware state and is passed down to CommunityGuidelinesLink. That link parses an HTML
 * label and sends any link tap to that URL through the platform URI handler. The action button
 * only forwards taps to the caller's onReviewGuidelines; the screen does no navigation itself.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.bodyTextColor
import com.dalrivan.speakly.core.speaklyui.theme.captionColor
import com.dalrivan.speakly.core.speaklyui.theme.cardBackground
import com.dalrivan.speakly.core.speaklyui.theme.cardBorderColor
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.headingColor
import com.dalrivan.speakly.core.speaklyui.theme.linkColor
import com.dalrivan.speakly.core.speaklyui.theme.primaryButtonColor
import com.dalrivan.speakly.core.speaklyui.theme.screenBackground
import com.dalrivan.speakly.feature.community.R

@Composable
internal fun CommunityRecoveredUnderReviewScreen(
    contentPadding: PaddingValues,
    onReviewGuidelines: () -> Unit,
) {
    // The view model is scoped by hiltViewModel to the current navigation entry or activity, so
    // recompositions reuse the same instance and its url flow.
    val communityGuidelinesViewModel: CommunityGuidelinesViewModel = hiltViewModel()
    // collectAsStateWithLifecycle stops collecting while the screen is below STARTED, and each new
    // url value recomposes CommunityGuidelinesLink with the fresh address.
    val communityGuidelinesUrl by communityGuidelinesViewModel.url.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(screenBackground)
            .padding(
                top = contentPadding.calculateTopPadding(),
                bottom = contentPadding.calculateBottomPadding(),
            )
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(244.dp))
        Text(
            text = getString(R.string.community_recovered_title),
            color = headingColor,
            fontFamily = getPrimaryFontFamily(),
            fontSize = 24.sp,
            lineHeight = 32.sp,
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = getString(R.string.community_recovered_subtitle),
            color = bodyTextColor,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 17.sp,
            lineHeight = 24.sp,
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        // The weighted spacer takes all leftover height, pinning the guidelines card and button to
        // the bottom whatever the title and subtitle heights are; on a short screen it shrinks to
        // zero after the fixed 244dp top spacer.
        Spacer(modifier = Modifier.weight(1f))
        CommunityGuidelinesLink(url = communityGuidelinesUrl)
        Spacer(modifier = Modifier.height(16.dp))
        // The button is a clipped Box rather than a Material button, so its shape, color and
        // ripple are set by hand; the ripple uses screenBackground, the same color as the label,
        // so it shows against primaryButtonColor.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(primaryButtonColor)
                .clickable(
                    onClick = onReviewGuidelines,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = screenBackground)
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = getString(R.string.community_recovered_review_guidelines),
                color = screenBackground,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                letterSpacing = zeroSp(),
            )
        }
        // The 8dp spacer keeps the button off the bottom inset edge.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
internal fun CommunityGuidelinesLink(url: String) {
    // The handler is read during composition because the link listener runs later, outside
    // composition, where CompositionLocals can't be read.
    val uriHandler = LocalUriHandler.current
    val guidelinesLabel = com.dalrivan.speakly.core.androidutils.getString(R.string.community_guidelines_link_label)
    // Keyed on label and url, so a new url from the view model rebuilds the AnnotatedString and
    // its listener captures the current address.
    val annotatedText = remember(guidelinesLabel, url) {
        AnnotatedString.fromHtml(
            htmlString = guidelinesLabel,
            linkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = linkColor,
                    fontFamily = getSecondaryFontFamily(),
                    textDecoration = TextDecoration.Underline,
                )
            ),
            linkInteractionListener = {
                uriHandler.openUri(url)
            },
        )
    }
    // The border is drawn with the same 16dp shape as the clip so the outline follows the rounded
    // background; the padding comes after the border, so it insets the content inside the outline.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(cardBackground)
            .border(1.dp, cardBorderColor, RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Image(
            painter = painterResource(R.drawable.ic_info_circle),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        Text(
            text = annotatedText,
            color = captionColor,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = zeroSp(),
            modifier = Modifier.weight(1f),
        )
    }
}

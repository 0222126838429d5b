/*
 * Renders the permanent community ban screen: a heading, an HTML message whose links open the
 * guidelines URL held by CommunityGuidelinesViewModel, an optional unban line, and a button pinned
 * to the bottom. The link and the button act differently: the link opens the URL itself through
 * the platform URI handler, while the button only calls onClickViewGuidelines and leaves
 * navigation to the caller.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.dalrivan.speakly.core.androidutils.defaultLetterSpacing
import com.dalrivan.speakly.core.androidutils.localizedString
import com.dalrivan.speakly.core.speaklyui.theme.bodyFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.buttonBackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.buttonTextColor
import com.dalrivan.speakly.core.speaklyui.theme.headingFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.linkTextColor
import com.dalrivan.speakly.core.speaklyui.theme.primaryTextColor
import com.dalrivan.speakly.core.speaklyui.theme.screenBackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.secondaryTextColor
import com.dalrivan.speakly.feature.community.R
import java.util.Locale

@Composable
internal fun CommunityPermanentlyBannedScreen(
    paddingValues: PaddingValues,
    unbanDatetime: String?,
    onClickViewGuidelines: () -> Unit
) {
    val viewModel = hiltViewModel<CommunityGuidelinesViewModel>()
    // Lifecycle-aware collection, so the value updates only while the owner is at least started.
    val guidelinesUrl by viewModel.url.collectAsStateWithLifecycle()
    // Read during composition because a CompositionLocal cannot be read from inside the click
    // callback.
    val uriHandler = LocalUriHandler.current
    // The resource text is parsed as HTML. Because a listener is supplied below, every link in it
    // opens guidelinesUrl, whatever href the markup carries.
    val htmlText = localizedString(R.string.community_banned_you_are_permanently_banned_message)
    // Keyed on both inputs so the parsed text and the URL captured by its listener are rebuilt
    // when either changes; without the URL key, the link would keep opening the first collected
    // value.
    val description = remember(htmlText, guidelinesUrl) {
        AnnotatedString.fromHtml(
            htmlString = htmlText,
            linkStyles = TextLinkStyles(
                style = SpanStyle(
                    fontFamily = bodyFontFamily(),
                    color = linkTextColor,
                    textDecoration = TextDecoration.Underline
                )
            ),
            linkInteractionListener = {
                uriHandler.openUri(guidelinesUrl)
            }
        )
    }
    // Only the vertical insets from paddingValues are applied; horizontal spacing is a fixed 16 dp
    // on each side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(screenBackgroundColor)
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            )
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed offset rather than vertical centring; the weighted spacer further down takes
        // whatever height is left.
        Spacer(modifier = Modifier.height(264.dp))
        Text(
            text = localizedString(R.string.community_banned_you_are_permanently_banned_title),
            fontFamily = headingFontFamily(),
            color = primaryTextColor,
            fontSize = 24.sp,
            letterSpacing = defaultLetterSpacing(),
            textAlign = TextAlign.Center,
            lineHeight = 32.sp,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth(),
            fontFamily = bodyFontFamily(),
            color = secondaryTextColor,
            fontSize = 17.sp,
            letterSpacing = defaultLetterSpacing(),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        // Shown only when a datetime is given: the uppercased temporary-ban title, a space, then
        // unbanDatetime exactly as passed in, with no parsing or formatting.
        if (unbanDatetime != null) {
            Spacer(modifier = Modifier.height(2.dp))
            // Locale.ROOT keeps the uppercasing independent of the device locale, so a Turkish
            // locale, for example, does not change how i is capitalised.
            Text(
                text = "${localizedString(R.string.community_banned_you_are_temporarily_banned_title).uppercase(Locale.ROOT)} $unbanDatetime",
                modifier = Modifier.fillMaxWidth(),
                fontFamily = bodyFontFamily(),
                color = primaryTextColor,
                fontSize = 14.sp,
                letterSpacing = defaultLetterSpacing(),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
        // Takes all remaining height, which pins the button to the bottom above the final 8 dp
        // gap.
        Spacer(modifier = Modifier.weight(1f))
        // clip comes before background and clickable, so both the fill and the ripple stay within
        // the 12 dp rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(buttonBackgroundColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = buttonTextColor),
                    onClick = onClickViewGuidelines
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = localizedString(R.string.community_banned_view_community_guidelines),
                fontFamily = headingFontFamily(),
                color = buttonTextColor,
                fontSize = 16.sp,
                letterSpacing = defaultLetterSpacing(),
                lineHeight = 24.sp
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

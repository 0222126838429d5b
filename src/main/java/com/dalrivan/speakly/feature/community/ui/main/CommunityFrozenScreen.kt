/*
 * Shows a full-screen notice: a centred title and subtitle, a guidelines card near the bottom and
 * a full-width button. The guidelines URL comes from CommunityGuidelinesViewModel as a
 * lifecycle-aware state. GuidelinesLinkText turns an HTML label into styled text whose links all
 * open that one URL. The button only calls onReviewGuidelinesClick; any navigation is left to the
 * caller.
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
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.DividerGray
import com.dalrivan.speakly.core.speaklyui.theme.SurfacePrimary
import com.dalrivan.speakly.core.speaklyui.theme.SurfaceSecondary
import com.dalrivan.speakly.core.speaklyui.theme.TextPrimary
import com.dalrivan.speakly.core.speaklyui.theme.TextSecondary
import com.dalrivan.speakly.core.speaklyui.theme.TextTertiary
import com.dalrivan.speakly.core.speaklyui.theme.VioletPrimary
import com.dalrivan.speakly.core.speaklyui.theme.VioletSecondary
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.community.R

@Composable
fun CommunityFrozenScreen(
    contentPadding: PaddingValues,
    onReviewGuidelinesClick: () -> Unit
) {
    // hiltViewModel scopes the view model to the nearest owner, so this screen shares it with
    // others under that owner.
    val viewModel: CommunityGuidelinesViewModel = hiltViewModel()
    // Collection stops while the lifecycle is below STARTED, and the screen recomposes when the
    // URL changes.
    val guidelinesUrl by viewModel.url.collectAsStateWithLifecycle()

    // Only the top and bottom insets come from contentPadding; the sides get a fixed 16 dp
    // instead.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SurfacePrimary)
            .padding(top = contentPadding.calculateTopPadding(), bottom = contentPadding.calculateBottomPadding())
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 244 dp gap puts the title at the same height on every screen size.
        Spacer(modifier = Modifier.height(244.dp))

        Text(
            text = getString2(R.string.community_frozen_title),
            modifier = Modifier.fillMaxWidth(),
            color = TextPrimary,
            fontSize = 24.sp,
            fontFamily = getPrimaryFontFamily(),
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center,
            lineHeight = 32.sp
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = getString2(R.string.community_frozen_subtitle),
            modifier = Modifier.fillMaxWidth(),
            color = TextSecondary,
            fontSize = 17.sp,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )

        // The weighted spacer takes all spare height, pushing the card and button to the bottom;
        // on a short screen it shrinks to zero.
        Spacer(modifier = Modifier.weight(1f))

        GuidelinesLinkText(url = guidelinesUrl)

        Spacer(modifier = Modifier.height(16.dp))

        // The button is a clickable Box. Clipping before background and clickable keeps both the
        // fill and the ripple inside the rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(VioletSecondary)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = SurfacePrimary),
                    onClick = onReviewGuidelinesClick
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = getString2(R.string.community_frozen_button),
                color = SurfacePrimary,
                fontSize = 16.sp,
                fontFamily = getPrimaryFontFamily(),
                letterSpacing = zeroSp(),
                lineHeight = 24.sp
            )
        }

        // Leaves 8 dp between the button and the bottom inset.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
fun GuidelinesLinkText(
    url: String
) {
    val uriHandler = LocalUriHandler.current
    // The label is HTML markup; its anchors become the links styled below.
    val label = getString2(R.string.community_frozen_guidelines_label)
    // Links inside the HTML text open the guidelines URL
    val message = remember(label, url) {
        AnnotatedString.fromHtml(
            label,
            linkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = VioletPrimary,
                    fontFamily = getSecondaryFontFamily(),
                    textDecoration = TextDecoration.Underline
                )
            ),
            linkInteractionListener = LinkInteractionListener { uriHandler.openUri(url) }
        )
    }

    // The card uses one 16 dp shape for clip and border. The padding comes after the border, so
    // the content sits inside the outline.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(SurfaceSecondary)
            .border(
                width = 1.dp,
                color = DividerGray,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative: a null contentDescription keeps screen readers from announcing
        // it.
        Image(
            painter = painterResource(R.drawable.ic_community_guidelines),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )

        // The weight gives the text the width left after the 16 dp icon and 8 dp gap, so long
        // labels wrap instead of pushing the icon out.
        Text(
            text = message,
            modifier = Modifier.weight(1f),
            color = TextTertiary,
            fontSize = 14.sp,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
            lineHeight = 20.sp
        )
    }
}

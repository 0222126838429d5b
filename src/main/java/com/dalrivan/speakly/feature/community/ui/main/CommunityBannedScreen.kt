/*
 * Shows a full-screen notice for a user banned from the community. The notice has a title, a
 * guidelines sentence parsed from HTML, an optional ban reason, and one or two buttons pinned to
 * the bottom. The guidelines link target comes from CommunityGuidelinesViewModel's url flow. The
 * single flag canAppeal picks the title string, decides whether the appeal button exists and
 * restyles the close button. Navigation belongs to the caller through onAppeal and onClose. The
 * screen itself keeps only the remembered annotated text and the button interaction sources.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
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
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.AccentColor
import com.dalrivan.speakly.core.speaklyui.theme.LinkColor
import com.dalrivan.speakly.core.speaklyui.theme.OnAccentColor
import com.dalrivan.speakly.core.speaklyui.theme.PrimaryTextColor
import com.dalrivan.speakly.core.speaklyui.theme.ScreenBackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.SecondaryTextColor
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.community.R

@Composable
fun CommunityBannedScreen(
    contentPadding: PaddingValues,
    banReason: String?,
    canAppeal: Boolean,
    onAppeal: () -> Unit,
    onClose: () -> Unit,
) {
    // hiltViewModel resolves the view model from the nearest ViewModelStoreOwner, and
    // collectAsStateWithLifecycle stops collecting the url while the lifecycle is below STARTED.
    val viewModel: CommunityGuidelinesViewModel = hiltViewModel()
    val guidelinesUrl by viewModel.url.collectAsStateWithLifecycle()
    val uriHandler = LocalUriHandler.current

    val guidelines = getString(R.string.community_guidelines_label)
    // The HTML is parsed again only when the label text or the collected URL changes, not on every
    // recomposition.
    val guidelinesAnnotated = remember(guidelines, guidelinesUrl) {
        // Links in the HTML text open the guidelines URL
        AnnotatedString.fromHtml(
            guidelines,
            linkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = LinkColor,
                    fontFamily = getSecondaryFontFamily(),
                    textDecoration = TextDecoration.Underline,
                ),
            ),
            linkInteractionListener = LinkInteractionListener {
                // The listener ignores which link was tapped, so every link in the label opens the
                // same guidelines URL whatever its href says.
                uriHandler.openUri(guidelinesUrl)
            },
        )
    }

    // Only the top and bottom insets of contentPadding are applied; the start and end insets are
    // replaced by a fixed 16dp horizontal padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackgroundColor)
            .padding(
                top = contentPadding.calculateTopPadding(),
                bottom = contentPadding.calculateBottomPadding(),
            )
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This fixed 264dp gap does not scale with screen height, so the text block always starts
        // at the same distance from the top inset.
        Spacer(modifier = Modifier.height(264.dp))
        // If canAppeal is true the title is community_banned_title, and if it is false the title
        // is community_banned_title_new.
        val title = getString(if (canAppeal) R.string.community_banned_title else R.string.community_banned_title_new)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            color = PrimaryTextColor,
            fontSize = 24.sp,
            lineHeight = 32.sp,
            textAlign = TextAlign.Center,
            fontFamily = getPrimaryFontFamily(),
            letterSpacing = zeroSp(),
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = guidelinesAnnotated,
            color = SecondaryTextColor,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            textAlign = TextAlign.Center,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
        )
        // Only a null reason hides this line. An empty string still renders the prefix followed by
        // a space.
        if (banReason != null) {
            Spacer(modifier = Modifier.height(2.dp))
            // Kotlin's uppercase() is locale-invariant, so the prefix is upper-cased the same way
            // on every device locale; for example, "Reason" becomes "REASON" and is shown as
            // "REASON spam".
            val textPrefix = getString(R.string.community_banned_reason_prefix).uppercase()
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "$textPrefix $banReason",
                color = PrimaryTextColor,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                textAlign = TextAlign.Center,
                fontFamily = getSecondaryFontFamily(),
                letterSpacing = zeroSp(),
            )
        }
        // The weighted spacer takes up all remaining height, which pushes the buttons to the
        // bottom edge above the final 8dp spacer.
        Spacer(modifier = Modifier.weight(1f))
        // The appeal button is composed only when an appeal is allowed, and then it becomes the
        // filled primary action.
        if (canAppeal) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(AccentColor)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = OnAccentColor),
                        onClick = onAppeal,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = getString(R.string.community_banned_appeal_label),
                    color = OnAccentColor,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontFamily = getPrimaryFontFamily(),
                    letterSpacing = zeroSp(),
                )
            }
            // This 8dp gap separates the two buttons and exists only when the appeal button is
            // shown.
            Spacer(modifier = Modifier.height(8.dp))
        }
        // When the close button is the only action it is filled with AccentColor and uses
        // OnAccentColor text and ripple. Next to the appeal button it becomes transparent with
        // AccentColor text and ripple.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (canAppeal) Color.Transparent else AccentColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = if (canAppeal) AccentColor else OnAccentColor),
                    onClick = onClose,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = getString(R.string.community_banned_close_label),
                color = if (canAppeal) AccentColor else OnAccentColor,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontFamily = getPrimaryFontFamily(),
                letterSpacing = zeroSp(),
            )
        }
        // End padding
        Spacer(modifier = Modifier.height(8.dp))
    }
}

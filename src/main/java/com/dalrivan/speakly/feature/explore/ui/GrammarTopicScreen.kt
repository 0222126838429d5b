/*
 * Shows one grammar topic as a full-screen page: a 56dp top bar with a back icon and a one-line
 * centred title, and below it a WebView that renders the given HTML fragment. The fragment is
 * wrapped in a minimal html/body page and remembered per htmlBody value, so the wrapping runs
 * again only when the body text changes. The back tap is passed straight to onBackClick. Colours
 * come from the grammar section of the current theme.
 */
package com.dalrivan.speakly.feature.explore.ui

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.Image
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.R

@Composable
fun GrammarTopicScreen(
    paddingValues: PaddingValues,
    title: String,
    htmlBody: String,
    onBackClick: () -> Unit
) {
    val colors = currentSpeaklyColors().grammar

    //language=HTML
    val htmlContent = remember(htmlBody) {
        """
        <html>
        <head></head>
        <body>
        $htmlBody
        </body>
        </html>
        """.trimIndent()
    }
    // Only the top inset from paddingValues is applied; the bottom inset is not used here.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .padding(
                top = paddingValues.calculateTopPadding(),
            )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        ) {
            // Modifier order sets the sizes: the 36dp box is the tap area, and the 6dp padding
            // applied after clickable leaves a 24dp drawn icon. Passing indication = null shows no
            // ripple when tapped.
            Image(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 10.dp)
                    .size(36.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onBackClick)
                    .padding(6.dp),
                colorFilter = ColorFilter.tint(colors.backArrowTint)
            )
            // The symmetric 56dp side padding keeps the title clear of the back icon, which
            // reaches 46dp from the start edge (10dp padding plus 36dp), and keeps the title
            // centred in the bar.
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 56.dp),
                text = title,
                color = colors.topicDetailTitle,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = getPrimaryFontFamily(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // weight(1f) gives the WebView all the height left under the bar. The update block loads
        // the wrapped page as UTF-8 HTML. Because the base URL is null, relative links in htmlBody
        // have no page address to resolve against.
        AndroidView(
            factory = { context ->
                WebView(context)
            },
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(1f),
            update = { webView ->
                webView.loadDataWithBaseURL(
                    null,
                    htmlContent,
                    "text/html",
                    "UTF-8",
                    null
                )

            }
        )
    }
}

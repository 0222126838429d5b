/*
 * Builds the onboarding landing screen in Compose from a LandingViewModel: a language subtitle and
 * illustration at the top, and a logo, title, start button, HTML-formatted button and terms text
 * at the bottom. LandingScreen collects two state flows from the model: the resource state, which
 * supplies the language name, and the consent-dialog flag. It passes the model down to the child
 * composables, whose clicks call back into it. Effects keyed on Unit run once per entry into
 * composition. A pause-or-dispose hook asks the model to fetch resources again.
 */
package com.dalrivan.speakly.feature.onboarding.landing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.feature.onboarding.R
import unnamed.TermsLinkListener

@Composable
internal fun LandingScreen(
    values: PaddingValues,
    model: LandingViewModel
) {
    val context = LocalContext.current
    // Remembered once, so every later recomposition and the language-keyed effect below share one
    // starting timestamp. System.nanoTime is monotonic and only meaningful as a difference between
    // two readings.
    val startNanos = remember { System.nanoTime() }

    // Keyed on Unit, so it starts once when the screen enters composition and is not restarted by
    // recomposition.
    LaunchedEffect(Unit, LandingScreenLandingScreenClosure1x1(context, model))

    LifecycleResumeEffect(Unit) {
        // Runs when the lifecycle leaves RESUMED or the effect leaves composition, not when it
        // resumes. The model's fetchResources is called each time the screen is paused.
        onPauseOrDispose { model.fetchResources() }
    }

    LaunchedEffect(Unit, LandingScreenLandingScreenClosure3x1(startNanos))

    val resource by model.resourceState.collectAsStateWithLifecycle()
    // Anything other than a Success resource yields an empty string. For example, a loading state
    // gives "", which AnimatedSubtitle treats as blank and hides.
    val currentLanguage = (resource as? Resource.Success)?.data?.languageDisplayName.orEmpty()

    // Restarts whenever the displayed language changes
    LaunchedEffect(currentLanguage, LandingScreenLandingScreenClosure4x1(currentLanguage, startNanos))

    // Collected with lifecycle awareness, so updates stop while the screen is below STARTED.
    val showConsent by model.showConsentDialog.collectAsStateWithLifecycle()

    // Background is applied before padding(values), so the color fills the whole box, including
    // the inset area, while the children sit inside the padding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = localSpeaklyColors.current.launch.landingBackground,
                shape = RectangleShape
            )
            .padding(values)
    ) {
        // Aligned to the top of the box, while LandingContent is aligned to the bottom. If the
        // screen is short, the two can overlap because a Box does not separate its children.
        BottomSection(
            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
            currentLanguage = currentLanguage,
            model = model
        )
        LandingContent(Modifier.fillMaxWidth().align(Alignment.BottomCenter), model)
    }

    // Drawn after and outside the Box. Whether it shows depends only on the collected flag.
    // Confirm routes to onAccept and dismiss routes to onDecline.
    TrackingConsentDialog(
        enabled = showConsent,
        onConfirm = { model.onAccept() },
        onDismiss = { model.onDecline() }
    )
}

@Composable
fun BottomSection(
    modifier: Modifier,
    currentLanguage: String,
    model: LandingViewModel
) {
    Column(
        modifier = modifier
    ) {
        AnimatedSubtitle(currentLanguage, model)
        Spacer(Modifier.height(16.dp))
        LandingIllustration()
    }
}

@Composable
fun LandingIllustration() {
    Image(
        modifier = Modifier.fillMaxWidth(),
        painter = painterResource(R.drawable.landing_illustration),
        contentDescription = "",
        contentScale = ContentScale.FillWidth
    )
}

@Composable
fun LandingContent(modifier: Modifier, model: LandingViewModel) {
    Column(
        modifier = modifier
    ) {
        // Fixed vertical space here is 32+48+12+8+16 = 116dp of spacers plus 44+38 = 82dp of
        // button heights. The logo, title and terms text add their own measured heights on top of
        // that.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            LogoImage(modifier = Modifier.align(Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(32.dp))
            TitleText(modifier = Modifier.align(Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(48.dp))
            PrimaryButton(
                Modifier.fillMaxWidth().height(44.dp).align(Alignment.CenterHorizontally),
                model = model
            )
            Spacer(modifier = Modifier.height(12.dp))
            HtmlTextButton(
                Modifier.fillMaxWidth().height(38.dp).align(Alignment.CenterHorizontally),
                model = model
            )
            Spacer(modifier = Modifier.height(8.dp))
            TermsText(Modifier.fillMaxWidth(), model = model)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun AnimatedSubtitle(
    currentLanguage: String,
    model: LandingViewModel
) {
    // The fixed 56dp height reserves the row even while the text is hidden. The illustration below
    // therefore does not jump when the language name fades in.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(end = 16.dp)
    ) {
        // BiasAlignment(1f, 0f) centers the text vertically and pins it to the right edge
        // regardless of layout direction. Only the enter animation is set (a 250 ms fade); hiding
        // uses AnimatedVisibility's default exit.
        AnimatedVisibility(
            visible = currentLanguage.isNotBlank(),
            modifier = Modifier.align(BiasAlignment(1f, 0f)),
            enter = fadeIn(animationSpec = tween(250))
        ) {
            // Only the text itself is clickable, not the surrounding 56dp row.
            Text(
                text = currentLanguage,
                modifier = Modifier.clickable { model.onChooseInterfaceLanguageButtonClick() },
                color = localSpeaklyColors.current.launch.landingText,
                fontSize = 12.sp,
                fontFamily = getSecondaryFontFamily(),
                textAlign = TextAlign.End
            )
        }
    }
}

@Composable
fun TitleText(modifier: Modifier) {
    Text(
        text = getString2(R.string.landing_title),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = localSpeaklyColors.current.launch.landingText,
            fontSize = 22.sp,
            fontFamily = getPrimaryFontFamily()
        )
    )
}

@Composable
fun HtmlTextButton(modifier: Modifier, model: LandingViewModel) {
    val htmlRaw = getString2(R.string.landing_log_in_html)
    // Parsing is keyed on the raw string, so the HTML is re-parsed only when the localized text
    // changes, not on every recomposition.
    val annotatedString = remember(htmlRaw) {
        AnnotatedString.fromHtml(htmlString = htmlRaw)
    }
    // Container and content colors are both white. Text without its own color inherits the white
    // content color, so any visible color must come from spans in the HTML.
    Button(
        onClick = { model.onHtmlButtonClick() },
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
        colors = ButtonColors(
            containerColor = Color.White,
            contentColor = Color.White,
            disabledContainerColor = Color.White,
            disabledContentColor = Color.White
        )
    ) {
        Text(
            text = annotatedString
        )
    }
}

@Composable
fun PrimaryButton(modifier: Modifier, model: LandingViewModel) {
    val colors = localSpeaklyColors.current.launch
    // The button is always enabled here, so the disabled colors never show. The container uses the
    // theme's landing text color with white content.
    Button(
        onClick = { model.onStartClicked() },
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonColors(
            containerColor = colors.landingText,
            contentColor = Color.White,
            disabledContainerColor = Color.White,
            disabledContentColor = colors.landingText
        ),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp)
    ) {
        Text(text = getString2(R.string.start_button))
    }
}

@Composable
fun TermsText(modifier: Modifier, model: LandingViewModel) {
    // Remembered without keys, so the URL is read from the model once per composition lifetime.
    // Later changes to what termsUrl returns are not picked up.
    val termsUrl = remember { model.termsUrl() }
    val uriHandler = LocalUriHandler.current
    val linkColor = localSpeaklyColors.current.launch.landingText
    val termsText = getString2(R.string.landing_terms_html)
    // Keyed only on the text and color. The link listener keeps the model, uriHandler and termsUrl
    // captured when this block last ran; a new uriHandler alone does not rebuild it.
    val annotatedText = remember(termsText, linkColor) {
        AnnotatedString.fromHtml(
            htmlString = termsText,
            linkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = linkColor,
                    textDecoration = TextDecoration.Underline
                )
            ),
            linkInteractionListener = TermsLinkListener(model, uriHandler, termsUrl)
        )
    }
    // Non-link text uses the same color as the links. The links are distinguished only by their
    // underline.
    Text(
        text = annotatedText,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = linkColor,
            fontSize = 13.sp,
            fontFamily = getSecondaryFontFamily()
        )
    )
}

@Composable
fun LogoImage(modifier: Modifier) {
    Image(
        painter = painterResource(R.drawable.landing_logo),
        modifier = modifier,
        contentDescription = ""
    )
}

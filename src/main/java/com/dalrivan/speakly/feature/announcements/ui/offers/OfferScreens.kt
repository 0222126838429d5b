/*
 * Renders full-page in-app offer announcements in Compose, choosing a Black Friday or a Lifetime
 * layout from the template given to offerForTemplate. That entry point builds one OfferTexts per
 * page and prices. Each layout reads its strings and buttons from it by trying ordered key lists,
 * then hands body, footer, colors and buttons to offerScreen. offerScreen stacks a scrolling
 * content column above a pinned action bar and overlays a close button when the page is
 * dismissible. Taps report back through onAction, with true for the primary button and false for
 * the secondary one; the close icon calls onClose.
 */
package com.dalrivan.speakly.feature.announcements.ui.offers

import com.dalrivan.speakly.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement
import com.dalrivan.speakly.core.speaklyui.theme.AnnouncementOfferColors
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.feature.announcements.offers.OfferFeatureTexts
import com.dalrivan.speakly.feature.announcements.offers.OfferPrices
import com.dalrivan.speakly.feature.announcements.offers.OfferTemplate
import com.dalrivan.speakly.feature.announcements.offers.OfferTexts
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily

/**
 * Black Friday layout on a flat background. The body shows a logo-framed badge, the title, a
 * struck-through original price above a larger current price, a renewal line and two stat columns.
 * The footer holds a feature card. Primary and secondary buttons both come from findButton, with
 * the index and key list spread in as varargs.
 */
@Composable
private fun blackFridayOffer(
    texts: OfferTexts,
    colors: AnnouncementOfferColors,
    isDismissible: Boolean,
    onClose: () -> Unit,
    onAction: (AnnouncementButton, Boolean) -> Unit,
) {
    // The page's first button is the primary one and its second the secondary one, unless their
    // ids name them.
    offerScreen(
        modifier = Modifier.background(colors.blackFridayBackground, RectangleShape),
        colors = colors,
        isDismissible = isDismissible,
        primaryButton = texts.findButton(0, *ctaKeys),
        accentColor = colors.blackFridayAccent,
        ctaTextColor = colors.blackFridayCtaText,
        bottomBarColor = colors.bottomBarBackground,
        secondaryButton = texts.findButton(1, *otherPlansKeys),
        onClose = onClose,
        onAction = onAction,
        bodyContent = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each formatText result that is null becomes an empty string through orEmpty, so
                // the Text is still composed rather than skipped. This holds for every text slot
                // in both layouts.
                labeledSlot(colors = colors) {
                    subtitleText(texts.formatText(badgeLabelKeys, false).orEmpty(), colors)
                }
                // The same 24sp size and line height are used for the Lifetime card title.
                titleText(
                    text = texts.formatText(offerTitleKeys, false).orEmpty(),
                    colors = colors,
                    fontSize = 24.sp,
                    lineHeight = 24.sp,
                    modifier = Modifier,
                )
                // Original price in the muted other-plans color with a line-through, at 24sp on a
                // 40sp line height. The following current price uses that same 40sp line height at
                // 40sp.
                styledText(
                    text = texts.formatText(priceOriginalKeys, false).orEmpty(),
                    color = colors.otherPlansText,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 24.sp,
                    lineHeight = 40.sp,
                    textDecoration = TextDecoration.LineThrough,
                )
                styledText(
                    text = texts.formatText(priceYoursKeys, false).orEmpty(),
                    color = colors.text,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 40.sp,
                    lineHeight = 40.sp,
                )
                // Renewal or after-offer price line, in the 14sp body style under the current
                // price.
                bodyText(texts.formatText(priceAfterKeys, false).orEmpty(), colors)
                // The two stat columns sit side by side, 12dp apart and centered on each other
                // vertically. Each column stacks a 17sp value over a 14sp label.
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        subtitleText(texts.formatText(ratingValueKeys, false).orEmpty(), colors)
                        bodyText(texts.formatText(ratingLabelKeys, false).orEmpty(), colors)
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        subtitleText(texts.formatText(downloadsValueKeys, false).orEmpty(), colors)
                        bodyText(texts.formatText(downloadsLabelKeys, false).orEmpty(), colors)
                    }
                }
            }
        },
        footerContent = {
            featureCard(
                texts = texts.buildFeatureTexts(featuresTitleKeys, featuresMoreKeys),
                colors = colors,
                titleFontSize = 20.sp,
                titleLineHeight = 16.sp,
            )
        },
    )
}

/**
 * Lifetime layout. It has no body content, so its footer starts right under the status bar inset.
 * The footer is a bordered card with the title, a price line and a no-renewals note, then a
 * feature card. It uses the same button keys and indexes as the Black Friday layout but its own
 * accent, CTA text and bottom bar colors.
 */
@Composable
private fun lifetimeOffer(
    texts: OfferTexts,
    colors: AnnouncementOfferColors,
    isDismissible: Boolean,
    onClose: () -> Unit,
    onAction: (AnnouncementButton, Boolean) -> Unit,
) {
    // The gradient colors are read once into a local, so the drawBehind lambda below draws from
    // that value.
    val gradientColors = colors.lifetimeGradient
    offerScreen(
        modifier = Modifier.drawBehind {
            // The gradient is drawn behind the whole Box because offerScreen applies this modifier
            // after fillMaxSize.
            drawRect(Brush.verticalGradient(gradientColors))
        },
        colors = colors,
        isDismissible = isDismissible,
        primaryButton = texts.findButton(0, *ctaKeys),
        accentColor = colors.lifetimeAccent,
        ctaTextColor = colors.lifetimeCtaText,
        bottomBarColor = colors.lifetimeBottomBarBackground,
        secondaryButton = texts.findButton(1, *otherPlansKeys),
        onClose = onClose,
        onAction = onAction,
        bodyContent = { },
        footerContent = {
            borderedCard(
                borderColor = colors.lifetimeGlow,
                backgroundColor = colors.blackFridayBackground,
            ) {
                // This title uses offerTitleFallbackKeys, which drops the numbered text_2 key that
                // the Black Friday title accepts.
                titleText(
                    text = texts.formatText(offerTitleFallbackKeys, false).orEmpty(),
                    colors = colors,
                    fontSize = 24.sp,
                    lineHeight = 24.sp,
                    modifier = Modifier,
                )
                // Price line and no-renewals note inside the bordered card, in the 14sp body and
                // 17sp subtitle styles.
                bodyText(texts.formatText(priceLineKeys, false).orEmpty(), colors)
                subtitleText(texts.formatText(noRenewalsKeys, false).orEmpty(), colors)
            }
            featureCard(
                texts = texts.buildFeatureTexts(featuresTitleFallbackKeys, featuresMoreFallbackKeys),
                colors = colors,
                titleFontSize = 16.sp,
                titleLineHeight = 17.sp,
            )
        },
    )
}

/**
 * Shared scaffold for both layouts. The caller's modifier is chained after fillMaxSize, so any
 * background it adds covers the full screen. The scrolling column and the action bar share one
 * vertical Column, and the close button is layered over both inside the outer Box.
 */
@Composable
private fun offerScreen(
    modifier: Modifier,
    colors: AnnouncementOfferColors,
    isDismissible: Boolean,
    primaryButton: AnnouncementButton?,
    accentColor: Color,
    ctaTextColor: Color,
    bottomBarColor: Color,
    secondaryButton: AnnouncementButton?,
    onClose: () -> Unit,
    onAction: (AnnouncementButton, Boolean) -> Unit,
    bodyContent: @Composable ColumnScope.() -> Unit,
    footerContent: @Composable ColumnScope.() -> Unit,
) {
    // Box children are drawn in order, so the close button added after the Column draws on top of
    // the content.
    Box(Modifier.fillMaxSize().then(modifier), Alignment.TopStart) {
        Column(Modifier.fillMaxSize()) {
            // weight(1f) gives this column all the height the action bar leaves. The bar therefore
            // stays pinned at the bottom while the content scrolls. The status bar inset comes
            // after verticalScroll, so it is padding inside the scrolled content and scrolls away
            // with it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .windowInsetsPadding(WindowInsets.statusBars),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The body comes first. The footer follows in its own column with 16dp side
                // padding, 24dp bottom padding and 32dp between footer items.
                bodyContent()
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    footerContent()
                }
            }
            // Placed after the weighted column, so it is measured at its natural height and sits
            // below the scroll area.
            offerActions(
                colors = colors,
                primaryButton = primaryButton,
                accentColor = accentColor,
                ctaTextColor = ctaTextColor,
                bottomBarColor = bottomBarColor,
                secondaryButton = secondaryButton,
                onAction = onAction,
            )
        }
        // When the page is not dismissible, no close button is composed and onClose cannot be
        // triggered from this screen.
        if (isDismissible) closeButton(colors = colors, onClose = onClose, modifier = Modifier.align(Alignment.TopStart))
    }
}

/**
 * Bottom action bar. The shadow and background come before the padding modifiers, so the bar color
 * extends under the navigation bar inset. Padding is 16dp on the sides and top, and 16dp more
 * above the bottom after the inset. If both buttons are null, the bar still shows as an empty
 * padded strip.
 */
@Composable
private fun offerActions(
    colors: AnnouncementOfferColors,
    primaryButton: AnnouncementButton?,
    accentColor: Color,
    ctaTextColor: Color,
    bottomBarColor: Color,
    secondaryButton: AnnouncementButton?,
    onAction: (AnnouncementButton, Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 10.dp, shape = RectangleShape)
            .background(bottomBarColor, RectangleShape)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .windowInsetsPadding(WindowInsets.navigationBars)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Primary button: a full-width box at least 48dp tall. clip comes before background and
        // clickable, so both the fill and the ripple follow the 12dp rounded corners. A tap calls
        // onAction with true.
        primaryButton?.let { button ->
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(accentColor, RectangleShape)
                    .clickable(interactionSource = interactionSource, indication = ripple(), onClick = { onAction(button, true) })
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                // button.label is shown as-is, centered, in the CTA text color passed in by the
                // layout.
                Text(
                    text = button.label,
                    color = ctaTextColor,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    letterSpacing = zeroSp(),
                    textAlign = TextAlign.Center,
                )
            }
        }
        // Secondary button: a plain text link in the other-plans color. It is clipped to rounded
        // corners so its ripple is rounded too. A tap calls onAction with false.
        secondaryButton?.let { button ->
            val interactionSource = remember { MutableInteractionSource() }
            Text(
                text = button.label,
                color = colors.otherPlansText,
                fontFamily = getQuinaryFontFamily(),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                letterSpacing = zeroSp(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(interactionSource = interactionSource, indication = ripple(), onClick = { onAction(button, false) })
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}

/**
 * The caller's modifier, which carries the TopStart alignment, comes first. The status bar inset
 * and 6dp padding then push the 40dp tap target below the status bar.
 */
@Composable
private fun closeButton(colors: AnnouncementOfferColors, onClose: () -> Unit, modifier: Modifier) {
    Box(
        modifier = modifier.windowInsetsPadding(WindowInsets.statusBars).padding(6.dp).size(40.dp).clip(RoundedCornerShape(10.dp)).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            onClick = onClose,
        ),
        contentAlignment = Alignment.Center,
    ) {
        // The icon has a null content description and is tinted with the theme's closeIcon color.
        Icon(
            painter = painterResource(com.dalrivan.speakly.R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.closeIcon,
        )
    }
}

/**
 * Frames its content between two logos: the left one as drawn and the right one flipped
 * horizontally. Used only for the Black Friday badge.
 */
@Composable
private fun labeledSlot(colors: AnnouncementOfferColors, content: @Composable ColumnScope.() -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        logoImage()
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally, content = content)
        // Mirrored copy of the logo on the other side
        logoImage(Modifier.graphicsLayer { scaleX = -1f })
    }
}

/**
 * padding comes before clip, so the 9.5dp side inset sits outside the rounded card. The background
 * is drawn inside the clipped shape. The 3dp border is stroked on the same 24dp shape.
 */
@Composable
private fun borderedCard(borderColor: Color, backgroundColor: Color, content: @Composable ColumnScope.() -> Unit) {
    val shape = RoundedCornerShape(24.dp)
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 9.5.dp).clip(shape).drawBehind { drawRect(backgroundColor) }
            .border(width = 3.dp, color = borderColor, shape = shape)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}

/**
 * Card of checkmarked feature lines with an optional title above and an optional subtitle below.
 * It returns before drawing anything when there is no title and the feature list is empty, so a
 * subtitle alone never shows the card.
 */
@Composable
private fun featureCard(texts: OfferFeatureTexts, colors: AnnouncementOfferColors, titleFontSize: androidx.compose.ui.unit.TextUnit, titleLineHeight: androidx.compose.ui.unit.TextUnit) {
    val title = texts.title
    val features = texts.features
    val subtitle = texts.subtitle
    if (title == null && features.isEmpty()) return
    Column(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(colors.featuresBackground, RectangleShape).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title spans the card width and takes its size and line height from the caller: 20sp
        // on 16sp for Black Friday, 16sp on 17sp for Lifetime.
        title?.let { titleText(text = it, colors = colors, fontSize = titleFontSize, lineHeight = titleLineHeight, modifier = Modifier.fillMaxWidth()) }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            // Each feature string becomes one row: a 16dp check icon, 12dp of space, then
            // start-aligned 15sp text. Rows are spaced 8dp apart.
            features.forEach { feature ->
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(com.dalrivan.speakly.R.drawable.ic_check_circle_green), contentDescription = null, modifier = Modifier.size(16.dp))
                    styledText(text = feature, color = colors.text, fontFamily = getSecondaryFontFamily(), fontSize = 15.sp, lineHeight = 24.sp, textAlign = TextAlign.Start)
                }
            }
        }
        // The subtitle is muted 14sp text, inset 32dp from the start.
        subtitle?.let { styledText(text = it, color = colors.muted, fontFamily = getQuinaryFontFamily(), fontSize = 14.sp, lineHeight = 20.sp, modifier = Modifier.padding(start = 32.dp), textAlign = TextAlign.Start) }
    }
}

/**
 * Fixed 21.27dp by 48dp box. ContentScale.Fit scales the drawable to fit inside it without
 * cropping.
 */
@Composable
private fun logoImage(modifier: Modifier = Modifier) {
    Image(painter = painterResource(com.dalrivan.speakly.R.drawable.il_logo), contentDescription = null, modifier = modifier.width(21.27.dp).height(48.dp), contentScale = ContentScale.Fit)
}

/**
 * Base text helper behind every text slot in this file. It always sets letter spacing to zeroSp(),
 * and text is centered unless the caller passes another alignment.
 */
@Composable
private fun styledText(
    text: String,
    color: Color,
    fontFamily: FontFamily,
    fontSize: androidx.compose.ui.unit.TextUnit,
    lineHeight: androidx.compose.ui.unit.TextUnit,
    modifier: Modifier = Modifier,
    textDecoration: TextDecoration = TextDecoration.None,
    textAlign: TextAlign = TextAlign.Center,
) {
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize, fontFamily = fontFamily, letterSpacing = zeroSp(), textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight)
}

/**
 * Title style: the theme's title color and primary font. Size, line height and modifier come from
 * the caller.
 */
@Composable
private fun titleText(text: String, colors: AnnouncementOfferColors, fontSize: androidx.compose.ui.unit.TextUnit, lineHeight: androidx.compose.ui.unit.TextUnit, modifier: Modifier) {
    styledText(text = text, color = colors.title, fontFamily = getPrimaryFontFamily(), fontSize = fontSize, lineHeight = lineHeight, modifier = modifier)
}

/**
 * Body style: 14sp secondary font on a 16sp line height in the regular text color.
 */
@Composable
private fun bodyText(text: String, colors: AnnouncementOfferColors) {
    styledText(text = text, color = colors.text, fontFamily = getSecondaryFontFamily(), fontSize = 14.sp, lineHeight = 16.sp)
}

/**
 * Subtitle style: 17sp primary font on a 24sp line height in the regular text color.
 */
@Composable
private fun subtitleText(text: String, colors: AnnouncementOfferColors) {
    styledText(text = text, color = colors.text, fontFamily = getPrimaryFontFamily(), fontSize = 17.sp, lineHeight = 24.sp)
}

/**
 * Each array lists keys in the order they are handed to formatText. Reordering them changes which key
 * is offered first.
 */
private val badgeLabelKeys = arrayOf("badge", "offer_label", "text")
/**
 * offerTitleKeys also accepts text_2. offerTitleFallbackKeys, used by the Lifetime card, does not.
 */
private val offerTitleKeys = arrayOf("offer_title", "title", "text_2")
private val priceOriginalKeys = arrayOf("price_original", "original_price", "text_3")
/**
 * Four candidate keys for the current price; the numbered text_4 comes last.
 */
private val priceYoursKeys = arrayOf("price_yours", "your_price", "current_price", "text_4")
private val priceAfterKeys = arrayOf("price_after", "renewal_price", "after_price", "text_5")
private val ratingValueKeys = arrayOf("rating_value", "rating", "text_6")
/**
 * Only two keys here; text_7 is also the last fallback in featuresMoreFallbackKeys.
 */
private val ratingLabelKeys = arrayOf("rating_label", "text_7")
private val downloadsValueKeys = arrayOf("downloads_value", "downloads", "text_8")
private val downloadsLabelKeys = arrayOf("downloads_label", "text_9")
private val featuresTitleKeys = arrayOf("features_title", "text_10")
/**
 * This list has no numbered key, unlike most of the others in this file.
 */
private val featuresMoreKeys = arrayOf("features_more", "more_features")
private val offerTitleFallbackKeys = arrayOf("offer_title", "title")
private val priceLineKeys = arrayOf("price_line", "description")
/**
 * Shares the text key with badgeLabelKeys, the first being Lifetime-only and the second Black
 * Friday-only.
 */
private val noRenewalsKeys = arrayOf("no_renewals", "text")
/**
 * Public entry point. Colors come from the current LocalSpeaklyColors. OfferTexts is remembered
 * with page and prices as keys, so it is built again only when one of them changes.
 * page.dismissible is passed through to decide whether the close button appears.
 */
@Composable
fun offerForTemplate(
    template: OfferTemplate,
    page: InAppAnnouncement.FullPage,
    prices: OfferPrices,
    onClose: () -> Unit,
    onAction: (AnnouncementButton, Boolean) -> Unit,
) {
    val colors = LocalSpeaklyColors.current.announcement.offers
    val texts = remember(page, prices) { OfferTexts(page, prices) }
    when (template) {
        // The template alone picks the layout; both branches get the same texts, colors and
        // callbacks.
        OfferTemplate.BlackFriday -> blackFridayOffer(texts, colors, page.dismissible, onClose, onAction)
        OfferTemplate.Lifetime -> lifetimeOffer(texts, colors, page.dismissible, onClose, onAction)
    }
}

/**
 * These differ from featuresTitleKeys and featuresMoreKeys in their numbered entries, because the
 * lifetime screen reads them from the same page.
 */
private val featuresTitleFallbackKeys = arrayOf("features_title", "text_2")
/**
 * Ends in text_7, which Black Friday reads as its rating label.
 */
private val featuresMoreFallbackKeys = arrayOf("features_more", "more_features", "text_7")
/**
 * Passed to findButton with index 0 in both layouts.
 */
private val ctaKeys = arrayOf("cta", "claim_offer", "get_access", "button")
/**
 * Passed to findButton with index 1 in both layouts.
 */
private val otherPlansKeys = arrayOf("other_plans", "view_other_plans", "button_2")

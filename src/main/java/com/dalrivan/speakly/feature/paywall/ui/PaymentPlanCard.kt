/*
 * Draws one selectable paywall plan card, choosing a lifetime, annual or monthly layout from the
 * package type. PaymentPlanCard only dispatches; each layout reads the paywall color set from the
 * theme and the localized price from the package's final product, then stacks text, spacers and
 * dividers. The annual card shows a visible banner and border on its column, while the other two
 * put a transparent banner of the same size above a weighted box so their card bodies line up
 * below it. Transparent texts keep the same height whether or not a line is meant to be seen, so
 * neighbouring cards stay aligned.
 */
package com.dalrivan.speakly.feature.paywall.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getPluralString
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.core.speaklymodel.billing.finalGpProduct
import com.dalrivan.speakly.core.speaklymodel.billing.freeTrialDaysOrDefault
import com.dalrivan.speakly.core.speaklymodel.billing.getPricePerMonthWithCurrencySymbol
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.R

/**
 * Entry point for one plan tile: the caller owns selection, and onClick only reports the tap, so
 * isSelected must be updated by the caller for the border to move.
 */
@Composable
fun PaymentPlanCard(
    modifier: Modifier,
    speaklyPackage: SpeaklyPackage,
    isSelected: Boolean,
    isCheaper: Boolean,
    badgeText: String?,
    onClick: () -> Unit
) {
    // Only the annual layout uses badgeText, and the lifetime layout ignores isCheaper; changing
    // which arguments go where changes what each card can show.
    when (speaklyPackage.type) {
        PackageType.Lifetime -> {
            LifetimePlanCard(
                modifier,
                speaklyPackage,
                isSelected,
                onClick,
            )
        }

        PackageType.Annual -> {
            AnnualPlanCard(
                modifier,
                speaklyPackage,
                isSelected,
                isCheaper,
                badgeText,
                onClick,
            )
        }

        PackageType.Monthly -> {
            MonthlyPlanCard(
                modifier,
                speaklyPackage,
                isSelected,
                isCheaper,
                onClick,
            )
        }

    }
}

/**
 * Lifetime layout: a transparent banner on top, then a rounded box that fills the rest of the
 * column's height and holds a title, a hidden trial line, the price, a divider and a note.
 */
@Composable
private fun LifetimePlanCard(
    modifier: Modifier,
    speaklyPackage: SpeaklyPackage,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    val colors = LocalSpeaklyColors.current.paywall
    val cardShape = RoundedCornerShape(16.dp)

    // Each character that the regex \s matches becomes a plain space, so a tab or line break
    // inside the store's price string renders as an ordinary space on one line.
    val localizedPrice = speaklyPackage.finalGpProduct.priceString
        .replace("\\s".toRegex(), " ")
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Takes up the same height as the visible banner on the annual card, so this card's body
        // starts at the same vertical position.
        PopularBannerPlain()
        // weight(1f, fill = true) gives the box all height left after the banner, so the card's
        // visible body stretches to whatever height the caller gives the outer column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = true)
                .clip(cardShape)
                .then(
                    if (isSelected) Modifier.border(
                        width = 2.dp,
                        color = colors.paywallCardGradientStart,
                        shape = cardShape
                    ) else Modifier
                )
                .background(colors.paywallLifetimeCardBackground, cardShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The top spacers in the lifetime and monthly layouts use 24 dp to match the gap
                // below the annual banner, keeping the titles of all three cards on one line.
                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = getString2(R.string.paywall_one_time),
                    color = colors.paywallAccentCyan,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 13.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    textAlign = TextAlign.Center
                )

                // Invisible placeholder text
                Text(
                    text = getPluralString(
                        R.plurals.paywall_seven_days_free_trial,
                        7,
                        7
                    ),
                    color = Color.Transparent,
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 11.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    textAlign = TextAlign.Center
                )

                // The 16 dp, 12 dp and 15 dp gaps around the price and divider set this card's
                // rhythm; the note below sits where the annual card shows its per-month line.
                Spacer(modifier = Modifier.height(height = 16.dp))

                // Price row (main price); an empty price shows an invisible fallback text
                Text(
                    text = if (localizedPrice.isEmpty()) "239,99 PLN" else localizedPrice,
                    color = if (localizedPrice.isNotEmpty()) colors.paywallAccentCyan else Color.Transparent,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 15.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(height = 12.dp))
                // The divider is only inset by 12 dp padding, so its length follows the card
                // width.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = 12.dp),
                    thickness = 1.dp,
                    color = colors.paywallLifetimePriceSeparator
                )
                Spacer(modifier = Modifier.height(height = 15.dp))
                // The note uses a fixed lineHeight so a note that wraps over several lines grows
                // by a predictable amount.
                Text(
                    text = getString2(R.string.paywall_lifetime_note),
                    color = colors.paywallLifetimeNoteText,
                    fontFamily = getQuinaryFontFamily(),
                    fontSize = 13.sp,
                    lineHeight = 16.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(height = 16.dp))
            }
        }
    }
}

/**
 * Annual layout: the column itself is the card, so its clip, border, background and click cover
 * the banner too, unlike the two layouts that wrap a box under a banner.
 */
@Composable
private fun AnnualPlanCard(
    modifier: Modifier,
    speaklyPackage: SpeaklyPackage,
    isSelected: Boolean,
    isCheaper: Boolean,
    badgeText: String?,
    onClick: () -> Unit
) {
    // Read once and used both to choose the plural form and as the number shown in the trial text.
    val freeTrialDays = speaklyPackage.finalGpProduct.freeTrialDaysOrDefault
    val colors = LocalSpeaklyColors.current.paywall

    val cardShape = RoundedCornerShape(16.dp)
    // The same whitespace normalization as in the other layouts; an empty result switches both
    // price lines below to hidden fallback text.
    val localizedPrice = speaklyPackage.finalGpProduct.priceString
        .replace("\\s".toRegex(), " ")
    // Computed on every composition but only shown when localizedPrice is not empty; otherwise the
    // per-month line shows hidden fallback text.
    val pricePerMonth = getString2(
        R.string.paywall_price_per_month,
        speaklyPackage.getPricePerMonthWithCurrencySymbol()
    )

    // Order matters: clip first, then the optional border, so a 2 dp border follows the 16 dp
    // corners; since the border comes before the background in the chain, it is drawn over the
    // fill. With indication = null a tap shows no ripple.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(cardShape)
            .then(
                if (isSelected) Modifier.border(
                    width = 2.dp,
                    color = colors.paywallCardGradientStart,
                    shape = cardShape
                ) else Modifier
            )
            .background(colors.paywallCardBackground, cardShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Visible counterpart of PopularBannerPlain, inside the clipped column, so its top corners
        // match the card's.
        PopularBanner()
        Spacer(modifier = Modifier.height(height = 24.dp))
        Text(
            text = getString2(R.string.paywall_access_for_1_year),
            color = colors.paywallPlanTitle,
            fontFamily = getPrimaryFontFamily(),
            fontSize = 13.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            textAlign = TextAlign.Center
        )

        // freeTrialDays goes in twice, once as the plural quantity and once as the format
        // argument. When isCheaper is false the text is transparent but still takes up its line,
        // so the card's height does not change.
        Text(
            text = getPluralString(
                R.plurals.paywall_seven_days_free_trial,
                freeTrialDays,
                freeTrialDays
            ),
            color = if (isCheaper) colors.paywallNoChargeUntil else Color.Transparent,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 11.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(height = 16.dp))

        // Price row (main price); an empty price shows an invisible fallback text
        Text(
            text = if (localizedPrice.isEmpty()) "165,99 PLN" else localizedPrice,
            color = if (localizedPrice.isNotEmpty()) colors.paywallAnnualPrice else Color.Transparent,
            fontFamily = getPrimaryFontFamily(),
            fontSize = 15.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(height = 12.dp))

        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 12.dp),
            thickness = 1.dp,
            color = colors.paywallPriceSeparator
        )
        // The per-month text has lineHeight 16 sp so it lines up with the lifetime note at the
        // same depth.
        Spacer(modifier = Modifier.height(height = 16.dp))
        // Price per month
        Text(
            text = if (localizedPrice.isEmpty()) "PLN13.83/month" else pricePerMonth,
            color = if (localizedPrice.isNotEmpty()) colors.paywallPriceBreakdown else Color.Transparent,
            fontFamily = getPrimaryFontFamily(),
            fontSize = 13.sp,
            lineHeight = 16.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            textAlign = TextAlign.Center
        )
        // A null badgeText leaves out both the 16 dp spacer and the badge, making this card
        // shorter than when a badge is given.
        badgeText?.let {
            Spacer(modifier = Modifier.height(height = 16.dp))
            // The first padding is the 12 dp margin outside the rounded 24 dp pill; the background
            // is drawn next, and the last padding(6.dp) sets the inner gap between pill edge and
            // text.
            Text(
                text = it,
                color = colors.paywallSavingsBadgeText,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 11.sp,
                lineHeight = 14.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .background(
                        colors.paywallSavingsBadgeBackground,
                        RoundedCornerShape(24.dp)
                    )
                    .padding(6.dp),
                textAlign = TextAlign.Center
            )
        }
        // A 12 dp gap ends the card below either the badge or the per-month line.
        Spacer(modifier = Modifier.height(height = 12.dp))
    }
}

/**
 * Monthly layout: the same frame as the lifetime layout with the standard card background, showing
 * a title, trial line and price without a divider or note.
 */
@Composable
private fun MonthlyPlanCard(
    modifier: Modifier,
    speaklyPackage: SpeaklyPackage,
    isSelected: Boolean,
    isCheaper: Boolean,
    onClick: () -> Unit
) {
    val freeTrialDays = speaklyPackage.finalGpProduct.freeTrialDaysOrDefault
    val colors = LocalSpeaklyColors.current.paywall
    val cardShape = RoundedCornerShape(16.dp)
    val localizedPrice = speaklyPackage.finalGpProduct.priceString
        .replace("\\s".toRegex(), " ")
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Offsets the card by the banner height, as in the lifetime layout.
        PopularBannerPlain()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = true)
                .clip(cardShape)
                .then(
                    if (isSelected) Modifier.border(
                        width = 2.dp,
                        color = colors.paywallCardGradientStart,
                        shape = cardShape
                    ) else Modifier
                )
                .background(colors.paywallCardBackground, cardShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(height = 24.dp))

                Text(
                    text = getString2(R.string.paywall_basic_access),
                    color = colors.paywallPlanTitle,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 13.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    textAlign = TextAlign.Center
                )

                // Visible only when isCheaper is true, using the same rule as the annual card.
                Text(
                    text = getPluralString(
                        R.plurals.paywall_seven_days_free_trial,
                        freeTrialDays,
                        freeTrialDays
                    ),
                    color = if (isCheaper) colors.paywallNoChargeUntil else Color.Transparent,
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 11.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(height = 16.dp))

                // Price row (main price); an empty price shows an invisible fallback text
                Text(
                    text = if (localizedPrice.isEmpty()) "54,99 PLN" else localizedPrice,
                    color = if (localizedPrice.isNotEmpty()) colors.paywallAnnualPrice else Color.Transparent,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 15.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    textAlign = TextAlign.Center
                )
                // Ends with 16 dp below the price; any extra height from the weighted box stays
                // empty under it.
                Spacer(modifier = Modifier.height(height = 16.dp))
            }
        }
    }
}

/**
 * Reserves the banner's space with no visible content: same padding, font, size and line height as
 * PopularBanner, with the text drawn transparent.
 */
@Composable
internal fun PopularBannerPlain() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 10.dp)
    ) {
        // The label must stay the same string as in PopularBanner, since a longer or shorter text
        // could change the height if it wraps.
        Text(
            modifier = Modifier,
            text = getString2(R.string.paywall_popular),
            color = Color.Transparent,
            fontFamily = getPrimaryFontFamily(),
            fontSize = 11.sp,
            lineHeight = 12.sp,
        )
    }
}

/**
 * Visible label strip placed across the top of a card in the savings-badge colors.
 */
@Composable
internal fun PopularBanner() {
    val colors = LocalSpeaklyColors.current.paywall
    // Only the top corners are rounded, matching the 16 dp card corners so the strip fits flush
    // inside the card's top edge.
    val topShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.paywallSavingsBadgeBackground, topShape)
            .padding(horizontal = 8.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        // Uses the savings badge text color on the badge background, the same pair as the annual
        // card's savings pill.
        Text(
            modifier = Modifier,
            text = getString2(R.string.paywall_popular),
            color = colors.paywallSavingsBadgeText,
            fontFamily = getPrimaryFontFamily(),
            fontSize = 11.sp,
            lineHeight = 12.sp,
            textAlign = TextAlign.Center,
        )
    }

}

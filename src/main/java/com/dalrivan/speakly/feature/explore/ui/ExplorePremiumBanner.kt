/*
 * Draws a tappable premium promotion card for the explore screen, styled and worded by one of four
 * variants. PremiumBanner picks that variant's color set from the theme and lays out a rounded,
 * bordered row: a leading picture, then a title with a premium pill above a subtitle. Music shows
 * a plain image. The other variants pass the same variant and color set to PremiumBannerIcon,
 * which builds a tinted tile with a glyph. Neither composable holds state, and a tap anywhere on
 * the card calls onClick.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.composables.premiumPill
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.R

/**
 * `modifier` has no default, so every caller must pass one. It is applied first, so the caller's
 * modifiers wrap the width, clip, border and click handling added here.
 */
@Composable
fun PremiumBanner(
    variant: ExplorePremiumBannerVariant,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Title and subtitle colors are shared by every variant. Only the background, border and icon
    // colors come from the per-variant set `bannerColors`.
    val colors = LocalSpeaklyColors.current.explore
    // This `when` is an expression with no `else`, so the compiler requires every variant to be
    // listed. A new variant fails to compile here until it gets a color set.
    val bannerColors = when (variant) {
        ExplorePremiumBannerVariant.Music -> colors.premiumBannerMusic
        ExplorePremiumBannerVariant.Listening -> colors.premiumBannerListening
        ExplorePremiumBannerVariant.LiveSituations -> colors.premiumBannerLiveSituations
        ExplorePremiumBannerVariant.Grammar -> colors.premiumBannerGrammar
    }

    // Modifier order matters here. `clip` before `background` gives rounded corners, and
    // `clickable` before `padding` makes the whole card, padding included, react to taps, with the
    // ripple kept inside the rounded shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(bannerColors.background)
            .border(1.dp, bannerColors.border, RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Music image is 40dp, the same size as the tile from PremiumBannerIcon, so the text
        // column starts 56dp (40 plus the 16dp spacer) from the inner edge in every variant.
        when (variant) {
            ExplorePremiumBannerVariant.Music -> Image(
                painter = painterResource(id = R.drawable.ic_explore_banner_headphones),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            else -> PremiumBannerIcon(variant = variant, bannerColors = bannerColors)
        }
        Spacer(Modifier.width(16.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Titles and subtitles are each chosen by an exhaustive `when`, so a new variant
                // also needs its own string resources.
                Text(
                    text = when (variant) {
                        ExplorePremiumBannerVariant.Music -> getString(id = R.string.explore_premium_music_title)
                        ExplorePremiumBannerVariant.Listening -> getString(id = R.string.explore_premium_listening_title)
                        ExplorePremiumBannerVariant.LiveSituations -> getString(id = R.string.explore_premium_live_situations_title)
                        ExplorePremiumBannerVariant.Grammar -> getString(id = R.string.explore_premium_grammar_title)
                    },
                    color = colors.premiumBannerTitle,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 17.sp,
                    lineHeight = 24.sp
                )
                premiumPill(variant = true)
            }
            Text(
                text = when (variant) {
                    ExplorePremiumBannerVariant.Music -> getString(id = R.string.explore_premium_music_subtitle)
                    ExplorePremiumBannerVariant.Listening -> getString(id = R.string.explore_premium_listening_subtitle)
                    ExplorePremiumBannerVariant.LiveSituations -> getString(id = R.string.explore_premium_live_situations_subtitle)
                    ExplorePremiumBannerVariant.Grammar -> getString(id = R.string.explore_premium_grammar_subtitle)
                },
                color = colors.premiumBannerSubtitle,
                fontFamily = getQuinaryFontFamily(),
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        }
    }
}

/**
 * The tile clips its children to its 10dp-rounded shape. The blob starts 24dp down and is 26dp
 * tall, so its lower 10dp falls below the 40dp tile and is cut off. Being 43dp wide, it is also
 * trimmed 1.5dp on each side once centered.
 */
@Composable
fun PremiumBannerIcon(variant: ExplorePremiumBannerVariant, bannerColors: com.dalrivan.speakly.core.speaklyui.theme.ExploreBannerColors) {
    // The tile border color is shared across variants and is read straight from the theme, not
    // from `bannerColors`.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(bannerColors.tileBackground)
            .border(2.dp, LocalSpeaklyColors.current.explore.premiumBannerTileBorder, RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.Center
    ) {
        // Decorative rounded shape shifted down from the top edge of the tile
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = 24.dp)
                .size(width = 43.dp, height = 26.dp)
                .clip(RoundedCornerShape(50, 50, 50, 50))
                .background(bannerColors.tileBlob)
        )
        // The icon is declared after the blob, so it is drawn on top of it and centered by the
        // tile's `contentAlignment`. `Color.Unspecified` keeps the drawable's own colors instead
        // of tinting it.
        Icon(
            painter = painterResource(
                id = when (variant) {
                    // Only Listening and LiveSituations get their own drawable. The `else` branch
                    // gives the puzzle to Grammar, and also to Music if this is called directly,
                    // since PremiumBanner never passes Music here.
                    ExplorePremiumBannerVariant.Listening -> R.drawable.ic_explore_banner_mic
                    ExplorePremiumBannerVariant.LiveSituations -> R.drawable.ic_explore_banner_globe
                    else -> R.drawable.ic_explore_banner_puzzle
                }
            ),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}

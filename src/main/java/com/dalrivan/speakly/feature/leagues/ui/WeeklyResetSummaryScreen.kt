/*
 * Draws the weekly league reset summary as one full-screen box with several layers: a header strip
 * with league artwork, a white rounded sheet holding the league-change banner and the user's
 * leaderboard row, a shield image overlapping the sheet's top edge, a back button and a bottom OK
 * button. weeklyResetContent reads the league and status strings from the view model. It collects
 * userRow as lifecycle-aware state, so the row area recomposes as that resource moves between
 * loading and success. League and status strings are lowercased before every comparison, and the
 * private helpers pick drawables, strings and tints from those values. The header, shield and
 * sheet offsets are all derived from the height that BoxWithConstraints measures.
 */
package com.dalrivan.speakly.feature.leagues.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.composables.RoundIconButton
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardUserDto
import com.dalrivan.speakly.core.speaklyui.theme.LeagueThemes
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.leagues.WeeklyResetSummaryViewModel
import java.util.Locale
import kotlin.math.abs

/**
 * Fill of the full-width strip behind the continue button, not of the whole screen.
 */
private val summaryBackground = Color(0xFFE6F8F4)

private val buttonBackground = Color(0xFF00B58D)

private val rowBackground: Color = Color(0xFFF2F4FE)

private val primaryTextColor: Color = Color(0xFF7E7F7F)

private val iconTint: Color = Color(0xFFFFCD50)

/**
 * cardWidth and cardHeight are plain floats in dp units; cardWidth caps the shield width, and the
 * pair fixes the shield's 172:150 aspect ratio.
 */
private val cardWidth = 172f

private val cardHeight = 150f

/**
 * Shows the user's league change and final leaderboard row for the week; contentPadding only
 * contributes its top value, to keep the back button clear of the top inset.
 */
@Composable
internal fun weeklyResetContent(
    contentPadding: PaddingValues,
    viewModel: WeeklyResetSummaryViewModel,
) {
    // The theme supplies the header background, the shield drawable and the back button colours
    // used below.
    val theme = LeagueThemes.forName(viewModel.league)
    val weeklyResetState by viewModel.userRow.collectAsStateWithLifecycle()

    // Silver and diamond leagues use a light background instead of the theme colour.
    val backgroundColor =
        when (viewModel.league.lowercase()) {
            "silver" -> Color(0xFFF2F4FE)
            "diamond" -> Color(0xFFF2F4FE)
            else -> theme.headerBackground
        }

    // Children are laid out in declaration order, so the shield, back button and continue button
    // declared later are drawn on top of the header and the sheet.
    BoxWithConstraints(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
        // The header takes a quarter of the measured height, for example 200dp on an 800dp-tall
        // screen.
        val headerHeight = maxHeight * 0.25f
        // The shield is at most the card width and at most the header height divided by 0.65.
        val shieldWidth = minOf(cardWidth.dp, headerHeight / 0.65f)
        // Height keeps the 172:150 ratio of the card, so a 172dp-wide shield is 150dp tall.
        val shieldHeight = shieldWidth / cardWidth * cardHeight
        // The shield is placed so that the point 65% of its width below its top sits on the
        // header's bottom edge; with a 200dp header and a 172dp shield that is 200 - 111.8 =
        // 88.2dp. The coercion stops the value going negative, because Compose padding rejects
        // negative values.
        val shieldTop = (headerHeight - shieldWidth * 0.65f).coerceAtLeast(0.dp)
        // Top padding inside the sheet clears the part of the shield that hangs below the header;
        // for a 172dp shield it is 60.2 + 24 = 84.2dp, while the overhang is about 38dp.
        val cardTop = shieldWidth * 0.35f + 24.dp
        // Clipping keeps full-width artwork that is taller than the header from drawing into the
        // sheet area.
        Box(modifier = Modifier.align(Alignment.TopStart).fillMaxWidth().height(headerHeight).clipToBounds()) {
            // Background artwork for the league tier, if there is one; an unknown league name gets
            // no background image.
            val artwork = when (viewModel.league.lowercase(Locale.ROOT)) {
                "bronze" -> R.drawable.weekly_reset_summary_num_value_of_7f08023f
                "silver" -> R.drawable.weekly_reset_summary_num_value_of_7f080243
                "gold" -> R.drawable.weekly_reset_summary_num_value_of_7f080241
                "diamond" -> R.drawable.weekly_reset_summary_num_value_of_7f080240
                "platinum" -> R.drawable.weekly_reset_summary_num_value_of_7f080242
                else -> null
            }
            if (artwork != null) {
                // FillWidth scales the art to the screen width at its own aspect ratio, and the
                // top anchoring means any extra height is cut off at the bottom by the clip.
                Image(
                    painter = painterResource(id = artwork),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth(),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
        // Bottom-aligned with height maxHeight minus headerHeight, so the sheet's top edge sits
        // exactly at the header's bottom. The clip comes before the background so the white fill
        // gets the rounded top corners.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(maxHeight - headerHeight)
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(Color.White, RectangleShape)
                .padding(start = 20.dp, top = cardTop, end = 20.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The view model's status string is the change value for both the banner title and, on
            // success, the row's result icon.
            leagueChangeBanner(viewModel.league, viewModel.status)
            // Success shows the user's leaderboard row, Loading an 80-high spinner box, and any
            // other state nothing.
            when (val resource = weeklyResetState) {
                is Resource.Success -> leaderboardRow(resource.data, viewModel.status)
                is Resource.Loading -> Box(
                    modifier = Modifier.fillMaxWidth().height(80.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(28.dp),
                        color = LocalSpeaklyColors.current.general.circleProgressIndicator,
                    )
                }
                else -> Unit
            }
        }
        // Declared after the sheet so the shield overlaps the sheet's rounded top edge.
        Image(
            painter = painterResource(id = theme.shieldDrawable),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = shieldTop)
                .size(width = shieldWidth, height = shieldHeight),
        )
        // The button sits 8dp below the top inset reported in contentPadding, so it is not hidden
        // under the status bar area.
        RoundIconButton(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 16.dp, top = contentPadding.calculateTopPadding() + 8.dp),
            backgroundColor = theme.backButtonBackground,
            contentColor = theme.backButtonIcon,
            onClick = WeeklyResetSummaryScreenWeeklyResetSummaryScreenClosure1x3x1(viewModel),
        )
        // Pinned to the bottom and drawn over the lower part of the sheet, so sheet content that
        // reaches that far is covered.
        continueButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            onClick = WeeklyResetSummaryScreenWeeklyResetSummaryScreenClosure1x4x1(viewModel),
        )
    }
}

@Composable
private fun userAvatar(userId: Long) {
    // abs and the modulo map any id onto one of the six avatars: id 14 gives index 2, and id -14
    // also gives 2.
    val avatars =
        listOf(
            R.drawable.course_renewal_happy_owl,
            R.drawable.afterlesson_page_scholar_owl,
            R.drawable.bg_pet_preview_soft,
            R.drawable.leagues_owl_gold,
            R.drawable.leagues_owl_silver,
            R.drawable.leagues_owl_bronze,
        )
    // The avatar is picked from the user id so it stays the same for a user.
    val index = (abs(userId) % avatars.size).toInt()

    Image(
        painter = painterResource(id = avatars[index]),
        contentDescription = null,
        modifier = Modifier.size(48.dp),
    )
}

/**
 * The first rank shows a crown above a gold number, and any other rank shows plain dark text; both
 * are 34dp wide, so the avatar lines up whatever the rank.
 */
@Composable
private fun rankBadge(rank: Int) {
    if (rank == 1) {
        Column(
            modifier = Modifier.width(34.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_crown),
                contentDescription = null,
                modifier = Modifier.size(width = 17.dp, height = 12.dp),
            )
            Text(
                text = "#$rank",
                color = Color(0xFFFFC229),
                fontSize = 18.sp,
                fontFamily = getSecondaryFontFamily(),
                letterSpacing = zeroSp(),
            )
        }
    } else {
        Text(
            text = "#$rank",
            modifier = Modifier.width(34.dp),
            color = Color(0xFF222222),
            fontSize = 18.sp,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
        )
    }
}

/**
 * Any value other than promoted or relegated, including an empty string, falls through to the
 * neutral icon with the unchanged tint.
 */
@Composable
private fun resultIcon(result: String) {
    val resultsColors = LocalSpeaklyColors.current.results
    val (iconRes, tint) =
        when (result.lowercase()) {
            "promoted" -> R.drawable.leagues_promotion_up to resultsColors.promoted
            "relegated" -> R.drawable.leagues_promotion_down to resultsColors.relegated
            else -> R.drawable.leagues_promotion_neutral to resultsColors.unchanged
        }

    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = tint,
    )
}

/**
 * Picks a title string resource from the lowercased change and league pair; any other pair, such
 * as promoted to bronze or an unknown league, falls back to the league string exactly as passed
 * in, with its original case. The subtitle picks one string for relegated and the other string for
 * every other change value.
 */
@Composable
private fun leagueChangeBanner(
    league: String,
    change: String,
) {
    val normalizedChange = change.lowercase()
    val normalizedLeague = league.lowercase()
    val relegated = normalizedChange == "relegated"

    // The when compares Pair values by equality, so both the change and the league must match an
    // entry.
    val leagueName =
        when (normalizedChange to normalizedLeague) {
            "unchanged" to "bronze" -> R.string.leagues_change_bronze
            "unchanged" to "silver" -> R.string.leagues_change_silver
            "unchanged" to "gold" -> R.string.leagues_change_gold
            "unchanged" to "platinum" -> R.string.leagues_change_platinum
            "unchanged" to "diamond" -> R.string.leagues_change_diamond
            "promoted" to "silver" -> R.string.leagues_change_silver_2
            "promoted" to "gold" -> R.string.leagues_change_gold_2
            "promoted" to "platinum" -> R.string.leagues_change_platinum_2
            "promoted" to "diamond" -> R.string.leagues_change_diamond_2
            "relegated" to "bronze" -> R.string.leagues_change_bronze_3
            "relegated" to "silver" -> R.string.leagues_change_silver_3
            "relegated" to "gold" -> R.string.leagues_change_gold_3
            "relegated" to "platinum" -> R.string.leagues_change_platinum_3
            else -> null
        }?.let { getString2(it) } ?: league

    val changeText =
        getString2(
            if (relegated) R.string.leagues_changed_date_dec else R.string.leagues_changed_date_oct,
        )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = leagueName,
            color = Color.Black,
            fontSize = 31.sp,
            fontFamily = getPrimaryFontFamily(),
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center,
            lineHeight = 38.sp,
        )
        Text(
            text = changeText,
            color = primaryTextColor,
            fontSize = 22.sp,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center,
            lineHeight = 30.sp,
        )
    }
}

/**
 * SpaceBetween pushes the rank, avatar and name group to the left edge and the result icon to the
 * right edge of the rounded row.
 */
@Composable
private fun leaderboardRow(
    dto: SubleagueLeaderboardUserDto,
    result: String,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(rowBackground)
                .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            rankBadge(rank = dto.currentPosition)
            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                userAvatar(userId = dto.userId)
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Users without a first name are shown with a generic label and part of their id.
                    val displayName =
                        if (dto.firstName.isNotBlank()) {
                            dto.firstName
                        } else {
                            // The suffix is the last four digits of the absolute id: 1234567 gives
                            // 4567, while 42 gives just 42, because the modulo already limits it
                            // to four digits.
                            val userIdSuffix = (abs(dto.userId) % 10000L).toString().takeLast(4)
                            val learnerLabel = getString2(R.string.user_label)
                            "$learnerLabel $userIdSuffix"
                        }

                    Text(
                        text = displayName,
                        color = Color.Black,
                        fontSize = 22.sp,
                        fontFamily = getSecondaryFontFamily(),
                        letterSpacing = zeroSp(),
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_star_filled),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = iconTint,
                        )
                        // The points value is put into the localized pattern with String.format,
                        // so the pattern must contain a placeholder that fits the type of
                        // totalPoints.
                        Text(
                            text = getString2(R.string.session_leaderboard_points).format(dto.totalPoints),
                            color = primaryTextColor,
                            fontSize = 15.sp,
                            fontFamily = getSecondaryFontFamily(),
                            letterSpacing = zeroSp(),
                        )
                    }
                }
            }
        }
        resultIcon(result = result)
    }
}

/**
 * Full-width OK bar whose bottom padding shrinks as the navigation bar inset grows.
 */
@Composable
private fun continueButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The padding is 35dp minus the navigation bar inset, clamped to zero: with no bar it is 35dp,
    // with a 24dp bar 11dp, and with a 48dp bar 0dp. The inset itself is not added as padding
    // here.
    val bottomInsetPadding =
        (35f - WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value)
            .coerceIn(0f, 36f)
            .dp

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(summaryBackground)
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = bottomInsetPadding,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The clip comes before the background and clickable, so both the green fill and the press
        // ripple take the rounded shape; the fixed 44dp height sets the tap target.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(buttonBackground)
                    .clickable { onClick() }
                    .height(44.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = getString2(R.string.ok_btn),
                color = Color.White,
                fontSize = 15.sp,
                fontFamily = getPrimaryFontFamily(),
                letterSpacing = zeroSp(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

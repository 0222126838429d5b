/*
 * Renders the results screen of the AI level test from the view model's UI state: it derives the
 * score, the stars and a results variant, then lays out a scrollable column with a score header,
 * heading and problem list above a group of actions, with a close button stacked on top. One
 * loading flag, true for every state except Loaded, is passed to each part, and each part animates
 * between placeholder and real content over 400 ms, so the layout keeps its shape while data
 * arrives. The bottom actions are disabled while loading, and each click goes straight to a view
 * model callback.
 */
package com.dalrivan.speakly.feature.aileveltest.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.composables.RoundIconButton
import com.dalrivan.speakly.core.speaklyui.composables.rememberShimmerTransitionState
import com.dalrivan.speakly.core.speaklyui.composables.shimmer
import com.dalrivan.speakly.core.speaklyui.theme.almostThereBackground
import com.dalrivan.speakly.core.speaklyui.theme.almostThereBorder
import com.dalrivan.speakly.core.speaklyui.theme.almostThereHighlight
import com.dalrivan.speakly.core.speaklyui.theme.almostThereIcon
import com.dalrivan.speakly.core.speaklyui.theme.almostThereReview
import com.dalrivan.speakly.core.speaklyui.theme.*
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuaternaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestResultsViewModel
import com.dalrivan.speakly.R

@Composable
fun AiLevelTestResultsScreen(
    paddingValues: PaddingValues,
    model: AiLevelTestResultsViewModel
) {
    val palette = LocalSpeaklyColors.current.aiLevelTest
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Any state other than Loaded counts as loading, so every non-Loaded state shows the same
    // shimmer and spinner placeholders.
    val isLoading = uiState !is AiLevelTestResultsViewModel.UiState.Loaded
    val loadedState = uiState as? AiLevelTestResultsViewModel.UiState.Loaded
    // While loading, score and stars fall back to 0, so the header has a number to format and the
    // variant below resolves to its else branch.
    val scorePercent = loadedState?.scorePercent ?: 0
    val starsEarned = loadedState?.starsEarned ?: 0
    val levelId = model.levelId
    val chapterId = model.chapterId
    // The resolved level name and the chapterId are substituted into the review description of the
    // chapter card.
    val levelName = getString(levelId)
    // Shared by the one-star and two-star variants; its colors come from the theme's almostThere
    // values, not from the aiLevelTest palette used by the try-again card.
    val chapterReviewCard = AlmostThereVariant(
        description = getString(R.string.lesson_complete_review_chapter_description, levelName, chapterId),
        iconRes = R.drawable.ic_lbl_book,
        cardBackground = almostThereBackground,
        cardBorder = almostThereBorder,
        iconBackground = almostThereIcon,
        iconHighlight = almostThereHighlight,
        reviewChapterColor = almostThereReview
    )
    // Maps stars to an image and an optional card. For example, 2 stars gives stars_2 plus the
    // chapter review card, and 3 gives stars_3 with no card. Any other value, including 0 while
    // loading, gives stars_0 plus a titled try-again card. During loading that card is therefore
    // laid out but invisible and disabled.
    val resultsVariant = when (starsEarned) {
        1 -> ResultsVariant(
            starsImageRes = R.drawable.stars_1,
            almostThere = chapterReviewCard
        )

        2 -> ResultsVariant(
            starsImageRes = R.drawable.stars_2,
            almostThere = chapterReviewCard
        )

        3 -> ResultsVariant(
            starsImageRes = R.drawable.stars_3,
            almostThere = null
        )

        else -> ResultsVariant(
            starsImageRes = R.drawable.stars_0,
            almostThere = AlmostThereVariant(
                description = getString(R.string.ai_level_test_almost_there_try_again_description),
                iconRes = R.drawable.ic_lbl_try_again,
                titleRes = R.string.ai_level_test_almost_there_try_again_title,
                cardBackground = palette.explore,
                cardBorder = palette.music,
                iconBackground = palette.grammar,
                iconHighlight = palette.softNudges,
                reviewChapterColor = palette.microFix
            )
        )
    }
    // Children are drawn in order, so BottomButtonBar sits on top of the scrolling content and
    // stays fixed while it scrolls.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(palette.faq),
        contentAlignment = Alignment.TopStart
    ) {
        // The insets are added as spacers inside the scrolled column instead of as Box padding, so
        // the padded area scrolls along with the content.
        ScrollableContent(
            modifier = Modifier.fillMaxSize(),
            topContent = {
                Spacer(modifier = Modifier.height(paddingValues.calculateTopPadding()))
                ResultsBody(
                    loading = isLoading,
                    scorePercent = scorePercent,
                    title = loadedState?.title.orEmpty(),
                    feedback = loadedState?.feedback.orEmpty(),
                    variant = resultsVariant
                )
            },
            bottomContent = {
                ResultsContent(
                    loading = isLoading,
                    variant = resultsVariant,
                    onPrimaryClick = model::onUnlockAccessClick,
                    onSecondaryClick = model::onTakeAnotherTestClick,
                    onDismiss = model::onGotItClick
                )
                Spacer(modifier = Modifier.height(paddingValues.calculateBottomPadding()))
            }
        )
        // Only the top inset is applied here, which keeps the close button under the top inset at
        // the TopStart corner.
        BottomButtonBar(
            modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
            onClick = model::onCloseClick
        )
    }
}

/**
 * Keeps bottomContent at the bottom of the viewport when everything fits, and lets the whole
 * column scroll when the content is taller than the viewport.
 */
@Composable
fun ScrollableContent(
    modifier: Modifier,
    bottomPadding: Dp = 16.dp,
    topContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit
) {
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    BoxWithConstraints(modifier = modifier) {
        // constraints.maxHeight is in pixels, so it is converted to dp with the current density
        // before being used as the column's minimum height.
        val viewportHeight = with(density) { constraints.maxHeight.toDp() }
        // At least as tall as the viewport so the bottom content stays at the bottom
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .heightIn(min = viewportHeight)
        ) {
            topContent()
            // The column's max height is unbounded because of verticalScroll, so the weighted
            // spacer fills up to the minimum height instead. A short body leaves a gap that pushes
            // bottomContent down, and a body taller than the viewport leaves this spacer at zero
            // height.
            Spacer(modifier = Modifier.weight(1f))
            // Guarantees at least bottomPadding between the two groups even when the weighted
            // spacer collapses to zero.
            Spacer(modifier = Modifier.height(bottomPadding))
            bottomContent()
        }
    }
}

/**
 * Only animates alpha, so a faded element still takes up space and still receives touches. That is
 * why callers also pass enabled = !loading to the same element.
 */
@Composable
private fun FadeModifier(modifier: Modifier, visible: Boolean): Modifier {
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = 400),
        label = "fade"
    )
    return modifier.alpha(alpha)
}

/**
 * A full-width row holding one round button, with 16 dp side insets and 10 dp below the top
 * padding passed in by the caller.
 */
@Composable
fun BottomButtonBar(modifier: Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 10.dp)
    ) {
        RoundIconButton(
            backgroundColor = LocalSpeaklyColors.current.aiLevelTest.streak,
            contentColor = LocalSpeaklyColors.current.aiLevelTest.effects,
            onClick = onClick
        )
    }
}

/**
 * A 3 dp stroke spinner tinted with the palette's spinner color, sized by the caller.
 */
@Composable
private fun LoadingIndicator(modifier: Modifier) {
    CircularProgressIndicator(
        modifier = modifier,
        color = LocalSpeaklyColors.current.aiLevelTest.spinner,
        strokeWidth = 3.dp
    )
}

/**
 * The stars image is drawn over the top edge of the score card. The card starts 52 dp down and the
 * image is 86 dp tall, so they overlap by 34 dp. The card's 40 dp top inner padding keeps its text
 * 6 dp below the image.
 */
@Composable
fun ScoreHeader(
    loading: Boolean,
    scorePercent: Int,
    starsImageRes: Int,
    modifier: Modifier
) {
    val palette = LocalSpeaklyColors.current.aiLevelTest
    // Formatted on every pass, even while loading with the fallback 0, but the placeholder string
    // is shown instead until loading ends.
    val scoreText = getString(R.string.percent_value, scorePercent)
    val scorePlaceholder = getString(R.string.ai_level_test_score_placeholder)
    // The spinner slot shrinks from 36 dp to 0 when loading ends, so the card gets shorter
    // smoothly instead of jumping.
    val spinnerHeight by animateDpAsState(
        targetValue = if (loading) 36.dp else 0.dp,
        animationSpec = tween(durationMillis = 400),
        label = "spinnerSlotHeight"
    )
    val spinnerAlpha by animateFloatAsState(
        targetValue = if (loading) 1f else 0f,
        animationSpec = tween(durationMillis = 400),
        label = "spinnerAlpha"
    )
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        Box(
            modifier = Modifier
                .padding(top = 52.dp)
                .width(290.dp)
                .clip(RoundedCornerShape(25.dp))
                .background(palette.studyArea)
                .border(
                    width = 2.dp,
                    color = palette.learningFocus,
                    shape = RoundedCornerShape(25.dp)
                )
                .padding(start = 16.dp, end = 16.dp, top = 40.dp, bottom = 12.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = getString(R.string.ai_level_test_score_value),
                    color = palette.studyText,
                    fontSize = 18.sp,
                    fontFamily = getSecondaryFontFamily(),
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp
                )
                Spacer(modifier = Modifier.height(10.dp))
                Crossfade(
                    targetState = loading,
                    animationSpec = tween(durationMillis = 400),
                    label = "scoreValue",
                    modifier = Modifier.fillMaxWidth()
                ) { isLoading ->
                    Text(
                        text = if (isLoading) scorePlaceholder else scoreText,
                        color = palette.studyText,
                        fontSize = 40.sp,
                        fontFamily = getSecondaryFontFamily(),
                        textAlign = TextAlign.Center,
                        lineHeight = 48.sp
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(spinnerHeight),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // The indicator stays composed during the collapse while its alpha fades, and
                    // is removed only once the animated height reaches exactly 0.
                    if (spinnerHeight > 0.dp) {
                        LoadingIndicator(
                            modifier = Modifier
                                .size(32.dp)
                                .alpha(spinnerAlpha)
                        )
                    }
                }
            }
        }

        // Keyed on the drawable id, so the change from stars_0 to the earned image on load
        // crossfades. It is drawn after the card so it lies on top of it.
        Crossfade(
            targetState = starsImageRes,
            animationSpec = tween(durationMillis = 400),
            label = "starsImage",
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(200.dp, 86.dp)
        ) { imageRes ->
            Image(
                painter = painterResource(imageRes),
                contentDescription = null
            )
        }
    }
}

/**
 * animateContentSize smooths the height change between the 24 dp shimmer bar and a title that may
 * wrap onto several lines.
 */
@Composable
fun Heading(
    loading: Boolean,
    text: String,
    modifier: Modifier
) {
    val palette = LocalSpeaklyColors.current.aiLevelTest
    Box(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = tween(durationMillis = 400)),
        contentAlignment = Alignment.Center
    ) {
        Crossfade(
            targetState = loading,
            animationSpec = tween(durationMillis = 400),
            label = "heading"
        ) { isLoading ->
            if (isLoading) {
                ShimmerPlaceholder(modifier = Modifier)
            } else {
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    color = palette.studyText,
                    fontSize = 18.sp,
                    fontFamily = getSecondaryFontFamily(),
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp
                )
            }
        }
    }
}

@Composable
fun ProblemList(
    loading: Boolean,
    problems: List<String>,
    modifier: Modifier
) {
    // Three blank strings stand in as placeholder rows while loading. Once loaded there is one row
    // per feedback entry, so empty feedback shows no rows at all.
    val items = if (loading) List(3) { "" } else problems
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Rows have no keys and are matched by position. The first rows crossfade from shimmer to
        // text, while rows beyond the three placeholders are first composed already loaded and
        // show their text directly.
        items.forEach { problem ->
            ProblemRow(problem = problem, loading = loading)
        }
    }
}

/**
 * A bullet plus a text cell that takes the remaining width. The cell crossfades from a shimmer bar
 * to the wrapped problem text and animates its height.
 */
@Composable
private fun ProblemRow(problem: String, loading: Boolean) {
    val palette = LocalSpeaklyColors.current.aiLevelTest
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        BulletIcon()
        Box(
            modifier = Modifier
                .weight(1f)
                .animateContentSize(animationSpec = tween(durationMillis = 400)),
            contentAlignment = Alignment.CenterStart
        ) {
            Crossfade(
                targetState = loading,
                animationSpec = tween(durationMillis = 400),
                label = "problemRow"
            ) { isLoading ->
                if (isLoading) {
                    ShimmerPlaceholder(modifier = Modifier)
                } else {
                    Text(
                        text = problem,
                        color = palette.exitOffer,
                        fontSize = 17.sp,
                        fontFamily = getQuaternaryFontFamily(),
                        lineHeight = 24.sp
                    )
                }
            }
        }
    }
}

/**
 * onPrimaryClick can only be reached through the variant card, so when there is no card (three
 * stars) no primary action appears at all.
 */
@Composable
internal fun ResultsContent(
    loading: Boolean,
    variant: ResultsVariant,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onDismiss: () -> Unit
) {
    val palette = LocalSpeaklyColors.current.aiLevelTest
    // The dismiss label is never faded. Only its color switches between two palette colors, so it
    // stays visible during loading while click handling is turned off.
    val dismissColor by animateColorAsState(
        targetValue = if (loading) palette.otherProducts else palette.learningJourney,
        animationSpec = tween(durationMillis = 400),
        label = "retakeColor"
    )
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The card and the spacer after it appear only when the variant has an almostThere card.
        variant.almostThere?.let { almostThere ->
            VariantCard(
                variant = almostThere,
                onClick = onPrimaryClick,
                enabled = !loading,
                modifier = FadeModifier(
                    Modifier.padding(horizontal = 16.dp),
                    visible = !loading
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        RetakeButton(
            modifier = FadeModifier(
                Modifier.padding(horizontal = 16.dp),
                visible = !loading
            ),
            onClick = onSecondaryClick,
            enabled = !loading
        )
        Spacer(modifier = Modifier.height(10.dp))
        ClickableLabel(
            text = getString(R.string.ai_level_test_got_it_button),
            color = dismissColor,
            onClick = onDismiss,
            enabled = !loading,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Stacks the score header, heading and problem list with fixed gaps and 16 dp side insets, passing
 * the same loading flag to each.
 */
@Composable
private fun ResultsBody(
    loading: Boolean,
    scorePercent: Int,
    title: String,
    feedback: List<String>,
    variant: ResultsVariant
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        ScoreHeader(
            loading = loading,
            scorePercent = scorePercent,
            starsImageRes = variant.starsImageRes,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.height(32.dp))
        Heading(
            loading = loading,
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        ProblemList(
            loading = loading,
            problems = feedback,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

/**
 * Clip comes before clickable so the press feedback is rounded. Padding comes after it, so the
 * touch area includes the padding. For example, 36 dp of content plus 4 dp above and below gives a
 * 44 dp tall target.
 */
@Composable
fun ClickableLabel(
    text: String,
    color: Color,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .height(36.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = color,
            fontSize = 15.sp,
            fontFamily = getPrimaryFontFamily(),
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
    }
}

/**
 * Same layout and touch area as ClickableLabel, but with a filled rounded background and a fixed
 * retake label.
 */
@Composable
fun RetakeButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean
) {
    val palette = LocalSpeaklyColors.current.aiLevelTest
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(palette.aiLeChat)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .height(36.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = getString(R.string.ai_level_test_retake_button),
            color = palette.todayDiscoveryScreen,
            fontSize = 15.sp,
            fontFamily = getPrimaryFontFamily(),
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
    }
}

/**
 * Two layouts depending on titleRes. With a title, the title sits beside the icon and the
 * description spans the full width below it. Without one, the description sits beside the icon.
 * Only the action row under the divider is clickable, not the whole card.
 */
@Composable
private fun VariantCard(
    variant: AlmostThereVariant,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    val palette = LocalSpeaklyColors.current.aiLevelTest
    val title = variant.titleRes
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(variant.cardBackground)
            .border(
                width = 1.dp,
                color = variant.cardBorder,
                shape = RoundedCornerShape(16.dp)
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconBadge(
                    iconRes = variant.iconRes,
                    iconBackground = variant.iconBackground,
                    iconHighlight = variant.iconHighlight
                )
                if (title != null) {
                    Text(
                        text = getString(title),
                        modifier = Modifier.weight(1f),
                        color = palette.onboardingTour,
                        fontSize = 18.sp,
                        fontFamily = getSecondaryFontFamily(),
                        lineHeight = 28.sp
                    )
                } else {
                    Text(
                        text = variant.description,
                        modifier = Modifier.weight(1f),
                        color = palette.exitOffer,
                        fontSize = 17.sp,
                        fontFamily = getQuaternaryFontFamily(),
                        lineHeight = 24.sp
                    )
                }
            }
            // The second condition on the same title value as the branch above, so the full-width
            // description appears only when the title has taken the place beside the icon.
            title?.let {
                Text(
                    text = variant.description,
                    modifier = Modifier.fillMaxWidth(),
                    color = palette.exitOffer,
                    fontSize = 17.sp,
                    fontFamily = getQuaternaryFontFamily(),
                    lineHeight = 24.sp
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(
            thickness = 1.dp,
            color = variant.cardBorder
        )
        // The click area covers only this bottom action row, and it is turned off while loading.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = getString(R.string.ai_level_test_almost_there_action),
                color = variant.reviewChapterColor,
                fontSize = 15.sp,
                fontFamily = getPrimaryFontFamily(),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * A 50 dp badge with a 3 dp frame in the palette color around a 44 dp inner area clipped to 9 dp
 * corners. Inside it, a round highlight starts 30 dp down and is cut off at the bottom by the
 * clip, leaving 14 dp visible. The icon spans 13 to 37 dp, so it overlaps the top of the
 * highlight.
 */
@Composable
private fun IconBadge(
    iconRes: Int,
    iconBackground: Color,
    iconHighlight: Color
) {
    val palette = LocalSpeaklyColors.current.aiLevelTest
    Box(
        modifier = Modifier
            .size(50.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(palette.liveSituation)
            .padding(3.dp)
            .clip(RoundedCornerShape(9.dp))
            .background(iconBackground)
    ) {
        Box(
            modifier = Modifier
                .size(width = 54.dp, height = 33.dp)
                .align(Alignment.TopCenter)
                .offset(y = 30.dp)
                .clip(CircleShape)
                .background(iconHighlight)
        )
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopCenter)
                .offset(y = 13.dp),
            tint = palette.paywall
        )
    }
}

/**
 * A rounded 24 dp bar with a shimmer drawn on it. Each instance remembers its own shimmer
 * transition state.
 */
@Composable
private fun ShimmerPlaceholder(modifier: Modifier) {
    val palette = LocalSpeaklyColors.current.aiLevelTest
    val shimmerState = rememberShimmerTransitionState()
    shimmer(
        modifier = modifier
            .fillMaxWidth()
            .height(24.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(palette.results),
        animProgress = shimmerState,
        color = palette.settings
    )
}

/**
 * A 24 dp tinted circle holding a 16 dp icon, used as the leading mark of every problem row.
 */
@Composable
private fun BulletIcon() {
    val palette = LocalSpeaklyColors.current.aiLevelTest
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(palette.bulletBackground),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_light_x),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = palette.studyReminder
        )
    }
}

/*
 * Renders the summary shown after an AI tutor session ends, built from a single
 * SessionCompletedData and three click callbacks. SessionCompletedContent stacks a fixed
 * close-button row, a scrollable middle made of the header card, the score gauges and the
 * collapsible feedback card, and a pinned action bar at the bottom. Every composable reads its
 * colors from LocalSpeaklyColors.current.myAiTutor, so that theme group must supply each color
 * name used here. The arc and the three bars each keep their own remembered animation state,
 * tweening from 0 toward score / 100 over 1000 ms. ExpandableSection holds the only user-driven
 * state, its expanded flag.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.stringResource
import com.dalrivan.speakly.core.speaklyui.animations.AnimationDefaults
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.bodyFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.titleFontFamily
import com.dalrivan.speakly.R

/**
 * Session completed screen.
 *
 * Shows:
 * - XP earned and correct answer count
 * - Overall score arc and animated score bars (Accuracy, Confidence, Grammar)
 * - Collapsible section with weaknesses, strengths and recommendations
 * - Two action buttons
 */
@Composable
fun SessionCompletedContent(
    paddingValues: PaddingValues,
    data: SessionCompletedData,
    onFirstActionClick: () -> Unit,
    onSecondActionClick: () -> Unit,
    onSessionsClick: () -> Unit,
) {
    val colors = LocalSpeaklyColors.current.myAiTutor

    // The outer Box paints the screen background over the whole area, including behind the insets,
    // because the inset padding is applied only to the content inside it.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(colors.screenBackground),
    ) {
        // Only the top inset is applied here. The bottom inset is handed to ShowActionButtons so
        // the action bar's background reaches the screen edge while its buttons stay above the
        // inset.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding()),
        ) {
            // The close row sits outside the scrolling column, so it stays visible while the
            // content below it scrolls.
            BulletCardHost(onSessionsClick = onSessionsClick)

            // Scrollable content
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
            ) {
                // The enclosing column takes weight(1f), which gives it all the height left
                // between the close row and the action bar and keeps the buttons pinned. This 8dp
                // gap separates the first card from the close row.
                Spacer(modifier = Modifier.height(8.dp))

                // === Session Content ===
                Column(
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    // Session header with XP and correct answers
                    SessionHeader(data = data)

                    // Score bars with arc
                    ScoreBars(data = data)

                    // Expandable section (weaknesses, strengths, recommendations)
                    ExpandableSection(data = data)
                }

                // Trailing space so the last card does not touch the action bar when scrolled to
                // the end.
                Spacer(modifier = Modifier.height(24.dp))
            }

            // Action buttons
            ShowActionButtons(
                onFirstClick = onFirstActionClick,
                onSecondClick = onSecondActionClick,
                bottomPadding = paddingValues.calculateBottomPadding(),
            )
        }
    }
}

/**
 * Top row holding only the close button, which calls onSessionsClick. clip is applied before
 * background and clickable, so both the fill and the press ripple follow the 10dp rounded corners.
 */
@Composable
private fun BulletCardHost(
    onSessionsClick: () -> Unit,
) {
    val colors = LocalSpeaklyColors.current.myAiTutor
    // Header
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // Close button - X icon
        Box(
            modifier =
                Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(colors.closeButtonBackground)
                    .clickable(onClick = onSessionsClick),
            contentAlignment = Alignment.Center,
        ) {
            // The icon has no content description, so the clickable box carries no spoken label.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = colors.closeIconTint,
            )
        }
    }
}

/**
 * Card with the completion title, the earned XP, a stacked illustration and the correct-answer
 * count, with a divider between the two parts.
 */
@Composable
private fun SessionHeader(data: SessionCompletedData) {
    val colors = LocalSpeaklyColors.current.myAiTutor

    // background comes before the paddings, so the rounded fill covers the padded area. Only a
    // start padding is set horizontally, so the illustration pushed right by SpaceBetween reaches
    // the card's right edge.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = colors.cardBackground,
                    shape = RoundedCornerShape(25.dp),
                ).padding(vertical = 20.dp)
                .padding(start = 16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The XP line is the number, a space, then the string resource. For example, xpEarned
            // 50 gives "50 " followed by that text.
            Column {
                // Header
                Text(
                    text = stringResource(R.string.ai_tutor_session_complete_title),
                    color = colors.headerTitleText,
                    fontSize = 31.sp,
                    fontFamily = titleFontFamily(),
                    lineHeight = 48.sp,
                )
                // Progress xp
                Text(
                    text = "${data.xpEarned} ${stringResource(R.string.ai_tutor_xp_earned)}",
                    color = colors.xpText,
                    fontSize = 22.sp,
                    fontFamily = titleFontFamily(),
                    lineHeight = 34.sp,
                )
            }

            // Box draws its children in declaration order: the shadow underneath, the letter image
            // over it and the small confetti on top. offset moves drawing without changing layout,
            // so the Box is still sized by the 87 by 96 dp shadow.
            Box(
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_confetti_shadow),
                    modifier =
                        Modifier
                            .size(87.dp, 96.dp)
                            .offset(y = (-10).dp),
                    contentDescription = null,
                )
                Image(
                    painter = painterResource(R.drawable.ic_letter_question),
                    modifier = Modifier.size(56.dp),
                    contentDescription = null,
                )
                // The confetti is moved 2dp down from the centre while the shadow is moved 10dp
                // up, so their centres sit 12dp apart.
                Image(
                    painter = painterResource(R.drawable.ic_confetti),
                    modifier =
                        Modifier
                            .size(20.dp, 17.dp)
                            .offset(y = 2.dp),
                    contentDescription = null,
                )
            }
        }

        // The divider has 16dp above it and 12dp below it.
        Spacer(modifier = Modifier.height(16.dp))

        HorizontalDivider(
            color = colors.dividerColor,
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Correct answers row
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Check badge
            Box(
                modifier =
                    Modifier
                        .size(32.dp)
                        .background(
                            color = colors.checkBadgeBackground,
                            shape = CircleShape,
                        ),
                contentAlignment = Alignment.Center,
            ) {
                // A 20dp icon inside the 32dp circle leaves a 6dp ring of badge color on each
                // side.
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = null,
                    tint = colors.checkIconTint,
                    modifier = Modifier.size(20.dp),
                )
            }
            // The count text is correctAnswers, a fixed "/4", a space and the string resource. For
            // example, correctAnswers 3 renders as "3/4 " plus that text.
            Spacer(modifier = Modifier.width(16.dp))
            // Correct answers count
            Text(
                text = "${data.correctAnswers}/4 ${stringResource(R.string.ai_tutor_session_completed_correct)}",
                color = colors.correctAnswersText,
                fontSize = 18.sp,
                fontFamily = bodyFontFamily(),
                lineHeight = 28.sp,
            )
        }
    }
}

/**
 * Centers the overall arc above the accuracy, confidence and grammar bars, with 24dp after the arc
 * and 20dp between bars. Each gauge is a separate call with its own remembered state and
 * animation.
 */
@Composable
private fun ScoreBars(data: SessionCompletedData) {
    val colors = LocalSpeaklyColors.current.myAiTutor

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Arc gauge for overall score
        ScoreArc(score = data.overallScore)

        Spacer(modifier = Modifier.height(24.dp))

        // Individual score bars
        ScoreBar(
            icon = R.drawable.ic_target,
            label = stringResource(R.string.ai_tutor_session_completed_accuracy_score),
            score = data.accuracyScore,
        )

        Spacer(modifier = Modifier.height(20.dp))

        ScoreBar(
            icon = R.drawable.ic_red_heart,
            label = stringResource(R.string.ai_tutor_session_completed_confidence_score),
            score = data.confidenceScore,
        )

        Spacer(modifier = Modifier.height(20.dp))

        ScoreBar(
            icon = R.drawable.ic_play_blue,
            label = stringResource(R.string.ai_tutor_session_completed_grammar_score),
            score = data.grammarScore,
        )
    }
}

@Composable
private fun ScoreArc(score: Int) {
    val colors = LocalSpeaklyColors.current.myAiTutor

    // The flag starts false, so the first target is 0 and the arc is drawn empty. Once the flag
    // becomes true, the target switches to score / 100 and the 1000 ms FastOutSlowIn tween runs
    // toward it; score 75 animates to 0.75. The flag is held with remember, not saved state, so it
    // returns to false if this composable leaves and re-enters composition.
    val isAnimationStarted = remember { mutableStateOf(false) }
    val animatedProgress =
        animateFloatAsState(
            targetValue = if (isAnimationStarted.value) score / 100f else 0f,
            animationSpec =
                tween(
                    durationMillis = 1000,
                    easing = FastOutSlowInEasing,
                ),
            label = "arcProgress",
        )

    // Starts the arc animation once
    LaunchedEffect(Unit, SessionCompletedScreenScoreArcClosure1x1(isAnimationStarted))

    // The value is read during composition, so each animation frame recomposes this function and
    // redraws the Canvas.
    val arcProgress = animatedProgress.value

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 270 by 135 dp is exactly half as tall as wide, matching the upper half of a 270 dp
        // circle. BottomCenter places the score text at the flat base of the arc.
        Box(
            modifier =
                Modifier
                    .width(270.dp)
                    .height(135.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Canvas(
                modifier =
                    Modifier
                        .width(270.dp)
                        .height(135.dp),
            ) {
                // The bounding rectangle is the canvas width by twice its height, a square
                // anchored top-left, so only its upper half falls inside the canvas. Angles run
                // clockwise from three o'clock, so starting at 180 and sweeping 180 traces from
                // the left end, over the top, to the right end. This first pass draws the full
                // background track.
                drawArc(
                    color = colors.actionBarBackground,
                    startAngle = 180f,
                    sweepAngle = 180f,
                    useCenter = false,
                    size = Size(size.width, size.height * 2),
                    style =
                        Stroke(
                            width = 40.dp.toPx(),
                            cap = StrokeCap.Round,
                        ),
                )
                // The progress pass sweeps 180 times the animated fraction over the track. With
                // score 75 it sweeps 135 degrees, ending at 315 on the circle. The 40dp stroke is
                // centered on the path, so half of it lies outside the arc rectangle, and the
                // round caps extend past both ends.
                drawArc(
                    color = colors.scoreValueText,
                    startAngle = 180f,
                    sweepAngle = 180f * arcProgress,
                    useCenter = false,
                    size = Size(size.width, size.height * 2),
                    style =
                        Stroke(
                            width = 40.dp.toPx(),
                            cap = StrokeCap.Round,
                        ),
                )
            }
            // A 4dp bottom padding lifts the number and label slightly above the arc's base line.
            Column(
                modifier =
                    Modifier
                        .padding(bottom = 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The raw score is shown at once, while the arc animates toward it.
                Text(
                    text = score.toString(),
                    color = colors.scoreValueText,
                    fontSize = 40.sp,
                    fontFamily = bodyFontFamily(),
                    lineHeight = 48.sp,
                )
                Text(
                    text = stringResource(R.string.ai_tutor_score),
                    color = colors.scoreLabelText,
                    fontSize = 22.sp,
                    fontFamily = bodyFontFamily(),
                    lineHeight = 34.sp,
                )
            }
        }
    }
}

/**
 * One labeled score row: icon and label on the left, the value over 100 on the right, and a
 * horizontal progress bar below.
 */
@Composable
private fun ScoreBar(
    icon: Int,
    label: String,
    score: Int,
) {
    val colors = LocalSpeaklyColors.current.myAiTutor
    // Uses the same start-from-zero pattern as ScoreArc. Each bar has its own state, so it tweens
    // on its own from 0 to score / 100 over 1000 ms.
    val isAnimationStarted = remember { mutableStateOf(false) }
    val animatedProgress =
        animateFloatAsState(
            targetValue = if (isAnimationStarted.value) score / 100f else 0f,
            animationSpec =
                tween(
                    durationMillis = 1000,
                    easing = FastOutSlowInEasing,
                ),
            label = "barProgress",
        )

    // Starts the bar animation once
    LaunchedEffect(Unit, SessionCompletedScreenScoreBarClosure1x1(isAnimationStarted))

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Color.Unspecified disables tinting, so the drawable keeps its own colors.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier.size(24.dp),
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = label,
                    color = colors.scoreBarLabelText,
                    fontSize = 18.sp,
                    fontFamily = bodyFontFamily(),
                    lineHeight = 28.sp,
                )
            }

            // The value, the slash and the fixed 100 are separate Text calls. This lets the value
            // use scoreBarValueText while the slash and the maximum share scoreBarMaxText.
            Row {
                Text(
                    text = "$score",
                    color = colors.scoreBarValueText,
                    fontSize = 15.sp,
                    fontFamily = bodyFontFamily(),
                    lineHeight = 24.sp,
                )
                Text(
                    text = "/",
                    color = colors.scoreBarMaxText,
                    fontSize = 15.sp,
                    fontFamily = bodyFontFamily(),
                    lineHeight = 24.sp,
                )
                Text(
                    text = "100",
                    color = colors.scoreBarMaxText,
                    fontSize = 15.sp,
                    fontFamily = bodyFontFamily(),
                    lineHeight = 24.sp,
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        // Track and fill are both 8dp high with a 30dp corner radius, more than half the height,
        // so both ends are fully rounded.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(
                        color = colors.scoreBarTrack,
                        shape = RoundedCornerShape(30.dp),
                    ),
        ) {
            // fillMaxWidth takes the animated fraction of the track's width; score 60 ends at 60
            // percent. At the start the fraction is 0 and the fill has no width.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(animatedProgress.value)
                        .height(8.dp)
                        .background(
                            color = colors.scoreBarProgress,
                            shape = RoundedCornerShape(30.dp),
                        ),
            )
        }
    }
}

// ==================== Expandable Section ====================
@Composable
private fun ExpandableSection(data: SessionCompletedData) {
    // Card whose header row toggles the visibility of three bullet cards for weaknesses, strengths
    // and recommendations.
    val colors = LocalSpeaklyColors.current.myAiTutor
    // Starts true, so the section is open on first display. It is held with remember only, so it
    // returns to open if the composable is recreated.
    val isExpanded = remember { mutableStateOf(true) }
    // The arrow rotates to 180 degrees while expanded and 0 when collapsed, over the same 300 ms
    // as the content's expand and shrink, so it turns in step with the content. The up-arrow
    // drawable therefore points down when the section is open.
    val arrowRotation =
        animateFloatAsState(
            targetValue = if (isExpanded.value) 180f else 0f,
            animationSpec = tween(durationMillis = 300),
            label = "arrowRotation",
        )

    // Padding after background keeps the 16dp inset inside the rounded card fill.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = colors.cardBackground,
                    shape = RoundedCornerShape(20.dp),
                ).padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // Header
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // The whole header row is the toggle target. The remembered interaction
                        // source with a null indication means the tap shows no ripple.
                        isExpanded.value = !isExpanded.value
                    },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.ai_tutor_session_completed_title_expandable),
                color = colors.expandableTitleText,
                fontSize = 18.sp,
                fontFamily = bodyFontFamily(),
                lineHeight = 28.sp,
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_up),
                contentDescription = null,
                tint = colors.expandableArrowTint,
                modifier =
                    Modifier
                        .size(24.dp)
                        .rotate(arrowRotation.value),
            )
        }

        // Animated expandable content
        AnimatedVisibility(
            visible = isExpanded.value,
            enter =
                expandVertically(
                    animationSpec = tween(durationMillis = 300),
                ),
            exit =
                shrinkVertically(
                    animationSpec = tween(durationMillis = 300),
                ),
        ) {
            // When collapsed, AnimatedVisibility removes this content from composition after the
            // shrink finishes. The three cards are spaced 24dp apart.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                // Weaknesses Section
                BulletCard(
                    title = stringResource(R.string.ai_tutor_session_completed_weaknesses_title),
                    bullets = data.thingsToImprove,
                    containerColor = colors.weaknessesCardBackground,
                    iconBackground = colors.weaknessesIconBackground,
                    iconRes = R.drawable.ic_statues_init,
                )

                // Strengths Section
                BulletCard(
                    title = stringResource(R.string.ai_tutor_session_completed_strengths_title_expandable),
                    bullets = data.thingsDoneWell,
                    containerColor = colors.strengthsCardBackground,
                    iconBackground = colors.strengthsIconBackground,
                    iconRes = R.drawable.ic_strengths,
                )

                // Recommended Next Session Section
                BulletCard(
                    title = stringResource(R.string.ai_tutor_session_completed_recommended_title_expandable),
                    bullets = data.recommendations,
                    containerColor = colors.strengthsIconBackground,
                    iconBackground = colors.bulletCardTitleText,
                    iconRes = R.drawable.ic_recomment,
                )
            }
        }
    }
}

/**
 * Colored card with an icon tile and a title, followed by one row per string in bullets, in list
 * order. An empty list leaves just the header and the 16dp gap below it.
 */
@Composable
private fun BulletCard(
    title: String,
    bullets: List<String>,
    containerColor: Color,
    iconBackground: Color,
    iconRes: Int,
) {
    val colors = LocalSpeaklyColors.current.myAiTutor
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = containerColor,
                    shape = RoundedCornerShape(16.dp),
                ).padding(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // clip comes first, so the icon background and the 3dp white border both follow the
            // 12dp rounded corners.
            Box(
                modifier =
                    Modifier
                        .size(50.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(iconBackground)
                        .border(3.dp, Color.White, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // The 24dp icon is centered in the 50dp tile, and the Unspecified tint keeps the
                // drawable's colors.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified,
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = title,
                color = colors.bulletCardTitleText,
                fontSize = 18.sp,
                fontFamily = titleFontFamily(),
                lineHeight = 28.sp,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Each row uses Row's default top alignment, so when a long bullet wraps onto several
        // lines the bullet mark stays beside the first line.
        bullets.forEach { bullet ->
            Row(
                modifier =
                    Modifier
                        .padding(start = 8.dp, bottom = 4.dp),
            ) {
                // The Unicode bullet mark is drawn in the same color and size as the bullet text.
                Text(
                    text = "\u2022",
                    color = colors.bulletText,
                    fontSize = 15.sp,
                    fontFamily = bodyFontFamily(),
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = bullet,
                    color = colors.bulletText,
                    fontSize = 15.sp,
                    fontFamily = bodyFontFamily(),
                    lineHeight = 24.sp,
                )
            }
        }
    }
}

/**
 * Bottom action bar with a filled primary button and a text-only secondary button, each forwarding
 * its click to the matching callback.
 */
@Composable
private fun ShowActionButtons(
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    bottomPadding: Dp,
) {
    val colors = LocalSpeaklyColors.current.myAiTutor
    // The bar background is drawn before the paddings, so it fills the bottom inset passed in as
    // bottomPadding while the buttons stay above it.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(colors.actionBarBackground)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = bottomPadding),
    ) {
        // The 44dp primary button gives its rounded shape to background only, so the clickable
        // area is the full rectangle.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(
                        color = colors.primaryButtonBackground,
                        shape = RoundedCornerShape(10.dp),
                    ).clickable {
                        onFirstClick.invoke()
                    },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.ai_tutor_session_completed_first_action),
                color = colors.primaryButtonText,
                fontSize = 15.sp,
                fontFamily = titleFontFamily(),
                textAlign = TextAlign.Center,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The 38dp secondary button has no fill. clip comes before clickable, so its press ripple
        // is bounded by the 10dp rounded corners.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(38.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable {
                        onSecondClick.invoke()
                    },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.ai_tutor_session_completed_second_action),
                color = colors.secondaryButtonText,
                fontSize = 15.sp,
                fontFamily = titleFontFamily(),
                textAlign = TextAlign.Center,
            )
        }

        // A 4dp gap between the secondary button and the bottom inset padding.
        Spacer(modifier = Modifier.height(4.dp))
    }
}

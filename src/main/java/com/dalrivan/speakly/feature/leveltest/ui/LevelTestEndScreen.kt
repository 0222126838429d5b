/*
 * Builds the level-test results screen: a score card with an animated percentage ring, the level
 * name and a word count, a footer of three processing steps, and a bottom button that starts
 * studying. LevelTestEndScreen owns a set of boolean reveal flags, hands them to a launched
 * effect, and reads them to drive fades, a progress animation and button color transitions.
 * LevelScoreCard and ProcessingIndicator keep no state beyond their own animations and render only
 * what the parent passes in. Tapping the info icon, once enabled, opens a words-info bottom sheet
 * whose data is loaded from the view model each time it is shown.
 */
package com.dalrivan.speakly.feature.leveltest.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getPluralString
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevels
import com.dalrivan.speakly.core.speaklymodel.WordsInfoData
import com.dalrivan.speakly.core.speaklyui.composables.WordsInfoBottomSheet
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.feature.leveltest.LevelTestEndViewModel
import com.dalrivan.speakly.R

/**
 * Collects the level list and reads the test values from the model, then stages the screen's
 * reveal through the flags below. Each flag starts false, so on first composition the percentage
 * is hidden, the footer is hidden and the button is disabled.
 */
@Composable
fun LevelTestEndScreen(values: PaddingValues, model: LevelTestEndViewModel) {
    val colors = LocalSpeaklyColors.current.levelTest
    val levels by model.levels.collectAsStateWithLifecycle()
    val wordCount = model.levelCount
    // Each flag gates one piece of the reveal. showProcessing starts the percentage animation and
    // shows the number, and showLevel and showWordCount fade in the card's lower lines. showFooter
    // reveals the footer, and showItem1, showItem2 and showItem3 tick its steps. showButton
    // enables both the button and the info icon.
    val showProcessing = remember { mutableStateOf(false) }
    val showLevel = remember { mutableStateOf(false) }
    val showWordCount = remember { mutableStateOf(false) }
    val showFooter = remember { mutableStateOf(false) }
    val showItem1 = remember { mutableStateOf(false) }
    val showItem2 = remember { mutableStateOf(false) }
    val showItem3 = remember { mutableStateOf(false) }
    val showButton = remember { mutableStateOf(false) }
    // Not part of the reveal sequence: it is set only by the info icon's click and is read at the
    // end of this function to show the bottom sheet.
    val showWordsInfo = remember { mutableStateOf(false) }

    // Keyed on Unit, so the block runs once when the screen enters composition and is not
    // restarted on recomposition. The remembered closure object is the effect's suspend block, and
    // it receives every reveal flag except showWordsInfo.
    LaunchedEffect(
        Unit,
        remember {
            LevelTestEndScreenLevelTestEndScreenClosure1x1(
                showProcessing,
                showLevel,
                showWordCount,
                showFooter,
                showItem1,
                showItem2,
                showItem3,
                showButton
            )
        }
    )

    // The ring's value animates from 0 to levelCount / 100 once showProcessing turns true, and the
    // duration grows with the target. For a levelCount of 50 the target is 0.5 and the tween lasts
    // 50 * 2000 / 100 + 1000 = 2000 ms; for 80 it lasts 2600 ms.
    val progress by animateFloatAsState(
        targetValue = if (showProcessing.value) wordCount / 100f else 0f,
        animationSpec = tween(
            durationMillis = (wordCount * 2000f / 100f + 1000f).toInt(),
            easing = FastOutSlowInEasing
        ),
        label = "progressAnimation"
    )
    // All three button colors flip on showButton with the same 500 ms tween, so container, text
    // and outline change together. While hidden, the button is a transparent outlined shape; once
    // shown, the outline fades out as the filled container fades in.
    val buttonBg by animateColorAsState(
        targetValue = if (showButton.value) colors.buttonEnabledContainer else Color.Transparent,
        animationSpec = tween(500),
        label = "buttonContainerColor"
    )
    
    val buttonText by animateColorAsState(
        targetValue = if (showButton.value) colors.buttonEnabledContent else colors.buttonDisabledContent,
        animationSpec = tween(500),
        label = "buttonContentColor"
    )
    
    val buttonBorder by animateColorAsState(
        targetValue = if (showButton.value) Color.Transparent else colors.buttonBorder,
        animationSpec = tween(500),
        label = "buttonBorderColor"
    )

    // Resolves a string resource id for the level that matches model.testResult, but only after
    // the level list has loaded successfully. While the list is loading, after a failure, or when
    // findBy finds no match, the value stays 0, which LevelScoreCard treats as no text.
    val level = (levels as? Resource.Success)?.data?.let {
        SpeaklyLevels.findBy(model.testResult, it)?.resources?.nameResId
    } ?: 0

    // The inner column takes all the space left over through weight(1f) and scrolls on its own, so
    // the button and the bottom spacer stay pinned below it on small screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalSpeaklyColors.current.general.defaultBackground)
            .padding(values)
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(56.dp))
            Text(
                text = getString2(R.string.results),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                fontFamily = secondaryFontFamily,
                fontSize = 15.sp,
                color = colors.title
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The flags map positionally onto show1 (percentage), show2 (level name) and show3
            // (word count). The word-count line shows model.testResult, while the ring's
            // percentage comes from levelCount. The info icon becomes clickable only once
            // showButton is true, and its click only raises showWordsInfo.
            LevelScoreCard(
                progress,
                showProcessing.value,
                showLevel.value,
                showWordCount.value,
                level,
                model.testResult,
                showButton.value,
                { showWordsInfo.value = true }
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The whole footer fades in at once on showFooter. After that, each of the three rows
            // swaps its spinner for a check on its own, when its item flag turns true.
            AnimatedVisibility(
                visible = showFooter.value,
                enter = fadeIn(tween(500))
            ) {
                Column {
                    ProcessingIndicator(getString2(R.string.words_in_level), showItem1.value)
                    ProcessingIndicator(getString2(R.string.wordbank_completely_personalized), showItem2.value)
                    ProcessingIndicator(getString2(R.string.you_have_your_wordbank_and_g), showItem3.value)
                }
            }
        }
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .height(48.dp)
                .border(
                    width = 2.dp,
                    color = buttonBorder,
                    shape = RoundedCornerShape(10.dp)
                ),
            onClick = remember(model) {
                // Remembered per model, so the many recompositions driven by the animations reuse
                // the same click handler instead of building a new one on each pass.
                LevelTestEndScreenLevelTestEndScreenClosure2x2x1(model)
            },
            enabled = showButton.value,
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonBg,
                contentColor = buttonText,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = colors.buttonDisabledContent
            )
        ) {
            Text(
                text = getString2(R.string.start_studying),
                modifier = Modifier,
                fontFamily = secondaryFontFamily,
                fontSize = 14.sp
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }

    // This branch enters composition each time the flag becomes true, so the LaunchedEffect inside
    // it starts again and reloads the words info on every opening, not only the first.
    if (showWordsInfo.value) {
        LaunchedEffect(Unit) {
            model.loadWordsInfoData()
        }
        // The sheet receives the showWordsInfo state itself, the model's words-info state, a
        // lambda that calls loadWordsInfoData again, and an empty lambda.
        WordsInfoBottomSheet(
            showWordsInfo,
            model.wordsInfo.collectAsStateWithLifecycle() as MutableState<Resource<WordsInfoData>>,
            { model.loadWordsInfoData() },
            {}
        )
    }
}

/**
 * Draws one footer row: a 24 dp slot that cross-fades over 300 ms from a spinner to a completed
 * icon when isCompleted turns true, followed by the label. Because the slot has a fixed size, the
 * text does not shift during the swap.
 */
@Composable
fun ProcessingIndicator(text: String, isCompleted: Boolean) {
    val colors = LocalSpeaklyColors.current.levelTest
    Row(
        modifier = Modifier.padding(start = 48.dp, end = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Crossfade(
            targetState = isCompleted,
            modifier = Modifier.size(24.dp),
            animationSpec = tween(300),
            label = "processingIcon"
        ) { completed ->
            if (completed) {
                Icon(
                    painter = painterResource(R.drawable.ic_lottie_level_result_completed),
                    tint = colors.completedIcon,
                    contentDescription = null
                )
            } else {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = colors.processingSpinner
                )
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = text,
            fontFamily = secondaryFontFamily,
            fontSize = 15.sp,
            color = colors.processingText
        )
    }
}

/**
 * Draws the result card: a dashed ring between two side images with the percentage inside,
 * followed by the level name and a word count with an info button. progress is the parent's
 * animated value, and it is read both for the number and for the ring gradient, so both update as
 * it animates.
 */
@Composable
fun LevelScoreCard(
    progress: Float,
    show1: Boolean,
    show2: Boolean,
    show3: Boolean,
    id: Int,
    quantity: Int,
    infoEnabled: Boolean,
    onInfoClick: () -> Unit
) {
    val colors = LocalSpeaklyColors.current.levelTest
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(30.dp))
            .background(colors.cardBackground),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 135 dp track circle is stacked under the row and centred with it. Because the
            // row is symmetric (66 + 15 + 150 + 15 + 66 = 312 dp, with the ring box centred at 156
            // dp), the track sits concentrically inside the 150 dp ring box.
            Box(
                modifier = Modifier.padding(top = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(135.dp)
                        .clip(CircleShape)
                        .background(colors.ringTrack)
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.img_leaf_end_screen_left),
                        contentDescription = null,
                        modifier = Modifier.size(width = 66.dp, height = 107.dp)
                    )
                    Spacer(modifier = Modifier.width(15.dp))
                    Box(
                        modifier = Modifier
                            .size(150.dp)
                            .drawBehind {
                                // The stroke width is in pixels, not dp, and the dash array draws
                                // 10 px on and 10 px off, starting at phase 0.
                                val stroke = Stroke(
                                    width = 2f,
                                    pathEffect = PathEffect.dashPathEffect(
                                        floatArrayOf(10f, 10f),
                                        phase = 0f
                                    )
                                )
                                val center = Offset(x = size.width / 2, y = size.height / 2)
                                // The radius is half the smaller side, so the stroke's centre line
                                // runs along the box edge and half of its width falls outside the
                                // 150 dp square.
                                val radius = size.minDimension / 2

                                // The gradient runs from ringStart at the centre, with its alpha
                                // set to the current progress, to ringEnd at the radius. The ring
                                // is drawn again with each new progress value, so the centre color
                                // becomes more opaque as the value rises.
                                val gradient = Brush.radialGradient(
                                    colors = listOf(
                                        colors.ringStart.copy(alpha = progress),
                                        colors.ringEnd,
                                    ),
                                    center = center,
                                    radius = radius
                                )
                                
                                drawCircle(
                                    radius = radius,
                                    brush = gradient,
                                    style = stroke
                                )
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            AnimatedVisibility(
                                visible = show1,
                                enter = fadeIn(tween(500))
                            ) {
                                // Shows the percentage truncated to a whole number, so a progress
                                // of 0.456 displays 45%. The text is absent from layout until
                                // show1 turns true, but the fixed 150 dp box keeps the ring from
                                // resizing when it appears.
                                Text(
                                    text = "${(progress * 100).toInt()}%",
                                    fontFamily = primaryFontFamily,
                                    fontSize = 32.sp,
                                    color = colors.levelText
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.width(15.dp))
                    Image(
                        painter = painterResource(R.drawable.img_level_end_screen_right),
                        contentDescription = null,
                        modifier = Modifier.size(width = 66.dp, height = 107.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
            // Fades with graphicsLayer alpha rather than AnimatedVisibility, so the level name and
            // the word-count row hold their space from the start. As a result, the card height
            // does not jump when they fade in over 500 ms.
            val alpha by animateFloatAsState(
                targetValue = if (show2) 1f else 0f,
                animationSpec = tween(
                    durationMillis = 500
                ), label = "levelAlpha"
            )
            // An id of 0 means no level was resolved, so an empty string is shown instead of
            // looking up resource 0.
            Text(
                text = if (id != 0) getString2(id) else "",
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .graphicsLayer { this.alpha = alpha },
                textAlign = TextAlign.Center,
                fontFamily = primaryFontFamily,
                fontSize = 20.sp,
                color = colors.levelText
            )
            Spacer(modifier = Modifier.height(4.dp))
            val alpha1 by animateFloatAsState(
                targetValue = if (show3) 1f else 0f,
                animationSpec = tween(
                    durationMillis = 500
                ), label = "wordCountAlpha"
            )
            Row(
                modifier = Modifier.graphicsLayer { this.alpha = alpha1 },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = getPluralString(R.plurals.word_count, quantity, quantity),
                    fontFamily = secondaryFontFamily,
                    fontSize = 15.sp,
                    color = colors.wordCountText
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A 20 dp round info button. indication = null removes the press effect, and
                // enabled = infoEnabled ignores taps until the parent turns it on.
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .background(colors.infoButtonBackground)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = infoEnabled,
                            onClick = onInfoClick
                        ), contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.size(12.dp),
                        painter = painterResource(R.drawable.ic_alert_info_circle),
                        tint = colors.infoIconTint, contentDescription = null
                    )
                }
            }
        }
    }
}

/*
 * Builds the classroom screen's collapsing header: scrolling content sits under a panel of streak,
 * word, chapter and level figures that slides upward, and a language flag in the top-end corner
 * shrinks as the panel collapses. CollapsingToolbarScreen owns the shared state: offset (the value
 * Header reports through onTabChanged), minOffset, the collapsed height in pixels, the list state,
 * a job holder and a user-scrolling flag. It hands this state to a nested scroll connection and to
 * several effects, and it places Header at y = minOffset - offset. Header paints the background
 * and measures HeaderStats with a policy that gets minOffset and onTabChanged. HeaderStats only
 * reads ClassroomData, sets the sheet flags and calls the tap callbacks.
 */
@file:JvmName("ClassroomHeaderKt")

package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.dalrivan.speakly.core.androidutils.defaultLetterSpacing
import com.dalrivan.speakly.core.androidutils.getPluralString
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.screenWidthDp
import com.dalrivan.speakly.core.speaklyui.composables.speaklyProgressIndicator
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.classroom.ClassroomData
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.classroom.WordsHeaderData
import java.util.Locale
import kotlinx.coroutines.Job

/**
 * Screen with a collapsing header above scrollable content.
 *
 * The header follows the scroll state of the content through a nested scroll connection.
 *
 * @param data ClassroomData containing course information.
 * @param model ClassroomViewModel providing additional functionality and callbacks.
 * @param content Main content of the screen, given the list state, the density and the current value of minOffset.
 */
@Composable
fun CollapsingToolbarScreen(
    data: ClassroomData,
    showWordsInfoSheet: MutableState<Boolean>,
    showStreakInfoSheet: MutableState<Boolean>,
    model: ClassroomViewModel,
    content: @Composable (LazyListState, Density, Float) -> Unit,
) {
    val density = LocalDensity.current
    // The collapsed height, 56 dp in pixels, is recomputed only when density changes; at density
    // 2.75 it is 154 px. The flag box below uses the same 56 dp.
    val minHeight = remember(density) { with(density) { 56.dp.toPx() } }
    // Header is drawn at y = minOffset - offset. Equal values leave it in place, and each pixel
    // that minOffset falls below offset moves it up by one pixel.
    val offset = remember { mutableFloatStateOf(0f) }
    val minOffset = remember { mutableFloatStateOf(0f) }
    // The nested scroll connection and the listState-keyed effect below receive these same two
    // holders, so a change made by one is seen by the other.
    val job = remember { mutableStateOf<Job?>(null) }
    val userScrolling = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // This effect is keyed on listState only, so it starts once per list state instead of on every
    // recomposition.
    LaunchedEffect(listState, ClassroomHeaderCollapsingToolbarScreenClosure1x1(listState, model))
    // derivedStateOf means readers are notified only when the list crosses item index 0, not on
    // every scroll pixel.
    val started = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // This is the fraction between collapsed and full. With minHeight 154, offset 454 and
    // minOffset 304 it gives 150 / 300 = 0.5, and values of minOffset below minHeight clamp to 0.
    // With both offsets at their initial 0 it gives -154 / -154 = 1.
    val offsetState = remember { derivedStateOf { ((minOffset.floatValue - minHeight) / (offset.floatValue - minHeight)).coerceIn(0f, 1f) } }

    // offset.floatValue is a key, so every new reported value cancels the running block and starts
    // a fresh one.
    LaunchedEffect(
        offset.floatValue,
        ClassroomHeaderCollapsingToolbarScreenClosure2x1(offset, model, minHeight, listState, minOffset)
    )
    // As above, each change of minOffset restarts this block.
    LaunchedEffect(minOffset.floatValue, ClassroomHeaderCollapsingToolbarScreenClosure3x1(model, minOffset))

    // Keyed on minHeight, so the connection is rebuilt when the collapsed height changes; the state
    // holders it captures are themselves remembered and never replaced.
    val nestedScrollConnection = remember(minHeight) {
        ClassroomHeaderCollapsingToolbarScreenNestedScrollConnectionClosure1x1(
            offset, minHeight, userScrolling, job, started, minOffset
        )
    }

    // This effect gets the same userScrolling, job, offset and minOffset holders as the nested
    // scroll connection, plus the composition's coroutine scope, which outlives any single run of
    // this effect.
    LaunchedEffect(
        listState,
        ClassroomHeaderCollapsingToolbarScreenClosure4x1(listState, userScrolling, scope, job, offset, minHeight, minOffset)
    )
    // Keyed on Unit, so it runs once for as long as this composable stays in composition.
    LaunchedEffect(Unit, ClassroomHeaderCollapsingToolbarScreenClosure5x1(model, offset, listState, minOffset))

    // Because nestedScroll sits on the parent box, the connection is offered the scroll deltas of
    // scrollables inside content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
    ) {
        // Content is emitted first, so the header and the flag box that follow, with zIndex 1 and
        // 2, draw over it.
        content(listState, density, minOffset.floatValue)
        // onTabChanged ignores a value equal to offset. If the header is fully shown (minOffset ==
        // offset, say 400) and 450 arrives, both become 450, so the header stays fully shown. If
        // minOffset was 200, only offset becomes 450, and the header moves to y = -250 px.
        Header(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = with(density) { (minOffset.floatValue - offset.floatValue).toDp() })
                .zIndex(1f),
            minHeight = minHeight,
            offset = minOffset.floatValue,
            onTabChanged = { h -> if (offset.floatValue != h) { if (minOffset.floatValue == offset.floatValue) minOffset.floatValue = h; offset.floatValue = h } },
            data = data,
            showWordsInfoSheet = showWordsInfoSheet,
            showStreakInfoSheet = showStreakInfoSheet,
            onChapterClick = { model.trackElementTap("chapter_arrow"); model.navigator.navigateToLearningJourney() },
            onStreakTap = { model.trackElementTap("streak") },
        )
        // This 56 dp strip matches the collapsed height and has zIndex 2, so the flag stays above
        // the header inside the part that remains visible.
        Box(
            modifier = Modifier
                .height(56.dp)
                .align(Alignment.TopEnd)
                .padding(end = 16.dp)
                .zIndex(2f)
        ) {
            // A fraction of 1 gives 32×24 dp, 0.5 gives 28×21 dp and 0 gives 24×18 dp; both sides
            // scale together, keeping a 4:3 shape. The remember is keyed on offsetState.value, so
            // a new derived state is built whenever the fraction changes.
            val flagWidth = remember(offsetState.value) { derivedStateOf { (24 + 8 * offsetState.value).dp } }
            val flagHeight = remember(offsetState.value) { derivedStateOf { (18 + 6 * offsetState.value).dp } }
            // A tap, with no ripple, records "flag" before navigating to languages and
            // subscriptions.
            Image(
                painter = painterResource(id = data.speaklyLanguage.resources.flagIcon),
                contentDescription = "",
                modifier = Modifier
                    .size(flagWidth.value, flagHeight.value)
                    .align(Alignment.CenterEnd)
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        onClick = { model.trackElementTap("flag"); model.navigator.navigateToLanguagesAndSubscriptions() }
                    ),
            )
        }
    }
}

/**
 * Composable function representing the header section of the CollapsingToolbarScreen.
 *
 * Draws the header background and lays out the statistics section with a custom measure policy.
 *
 * @param modifier Modifier representing the layout modifier for the header.
 * @param onChapterClick Callback passed on to the statistics section.
 * @param onStreakTap Callback passed on to the statistics section.
 */
@Composable
fun Header(
    modifier: Modifier,
    offset: Float,
    minHeight: Float,
    onTabChanged: (Float) -> Unit,
    data: ClassroomData,
    showWordsInfoSheet: MutableState<Boolean>,
    showStreakInfoSheet: MutableState<Boolean>,
    onChapterClick: () -> Unit,
    onStreakTap: () -> Unit,
) {
    // The same colour is drawn behind the whole layout and used as the background of HeaderStats,
    // so any area of the layout outside the stats shows the same colour.
    val backgroundColor = LocalSpeaklyColors.current.classroom.backgroundStart
    // The measure policy receives minOffset as offset and the onTabChanged callback, which is its
    // only route for sending a value back to CollapsingToolbarScreen's offset state.
    Layout(
        content = {
            HeaderStats(data, showWordsInfoSheet, showStreakInfoSheet, onChapterClick, onStreakTap)
        },
        modifier = modifier
            .drawBehind {
                drawRect(color = backgroundColor)
            },
        measurePolicy = ClassroomHeaderHeaderClosure4x1(onTabChanged, minHeight, offset),
    )
}

/**
 * Composable function representing the statistics section of the header.
 *
 * This function displays course-related statistics such as streaks, words, chapter progress
 * and level, with clickable elements for additional information.
 *
 * @param data ClassroomData containing course information.
 */
@Composable
fun HeaderStats(
    data: ClassroomData,
    showWordsInfoSheet: MutableState<Boolean>,
    showStreakInfoSheet: MutableState<Boolean>,
    onChapterClick: () -> Unit,
    onStreakTap: () -> Unit,
) {
    val userJourneyData = data.userJourney
    // backgroundStart fills the panel, titleText colours the numbers, subtitleText colours the
    // labels and progressTrack fills the level pill.
    val colors = LocalSpeaklyColors.current.classroom
    val onPrimaryColor = colors.backgroundStart
    val colorHeaderTextLevel1 = colors.titleText
    val colorHeaderTextLevel2 = colors.subtitleText
    val colorHeaderTextLevel3 = colors.progressTrack

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(onPrimaryColor)
    ) {
        Column {
            Spacer(modifier = Modifier.height(16.dp))
            // The two halves have equal weight. The streak block is aligned to the end with 16 dp
            // end padding, and the words block to the start with 32 dp start padding, so both sit
            // close to the centre line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    // With no ripple, a tap first calls onStreakTap, which records "streak" in the
                    // caller, then opens the streak sheet by setting the shared flag. Resetting
                    // the flag is left to whoever owns it.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 16.dp)
                            .clickable(
                                interactionSource = null,
                                indication = null,
                                onClick = { onStreakTap(); showStreakInfoSheet.value = true }
                            )
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            val wordsData = data.wordsHeaderData
                            val chapterData = data.chapterData
                            // The same streak count drives the number, the plural form and the
                            // progress step.
                            val text = userJourneyData.streaks
                            Text(
                                text = text.toString(),
                                color = colorHeaderTextLevel1,
                                fontSize = 15.sp,
                                fontFamily = getPrimaryFontFamily(),
                                letterSpacing = defaultLetterSpacing(),
                            )
                            // The count picks the plural form, and uppercase(Locale.ROOT) keeps
                            // the casing independent of the device locale. The -4 dp offset pulls
                            // the label up toward the number.
                            Text(
                                modifier = Modifier.offset(y = (-4).dp),
                                text = getPluralString(
                                    R.plurals.streaks,
                                    text,
                                ).uppercase(Locale.ROOT),
                                color = colorHeaderTextLevel2,
                                fontSize = 11.sp,
                                fontFamily = getPrimaryFontFamily(),
                                letterSpacing = defaultLetterSpacing(),
                            )
                            Box(
                                modifier = Modifier.offset(y = (-1).dp)
                            ) {
                                // totalSteps 7 sets the bar's maximum, so the streak is shown against
                                // seven steps.
                                speaklyProgressIndicator(
                                    barHeight = 87f,
                                    completedMarkSize = 4f,
                                    totalSteps = 7,
                                    currentStep = text,
                                )
                                // The flame overlaps the right end of the streak bar, nudged 6 dp
                                // right and 8 dp up.
                                Image(
                                    painter = painterResource(id = R.drawable.streak_flame),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .offset(6.dp, (-8).dp)
                                )
                            }
                        }
                    }
                }
                Box(modifier = Modifier.weight(1f)) {
                    // Unlike the streak block, this tap only sets the words sheet flag and calls
                    // no tracking callback.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 32.dp)
                            .clickable(
                                interactionSource = null,
                                indication = null,
                                onClick = { showWordsInfoSheet.value = true }
                            )
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The total count drives both the number and the choice of plural
                            // label.
                            val text = userJourneyData.total
                            Text(
                                text = text.toString(),
                                color = colorHeaderTextLevel1,
                                fontSize = 15.sp,
                                fontFamily = getPrimaryFontFamily(),
                                letterSpacing = defaultLetterSpacing(),
                            )
                            Text(
                                modifier = Modifier.offset(y = (-4).dp),
                                text = getPluralString(
                                    R.plurals.vocabularies,
                                    text,
                                ).uppercase(Locale.ROOT),
                                color = colorHeaderTextLevel2,
                                fontSize = 11.sp,
                                fontFamily = getPrimaryFontFamily(),
                                letterSpacing = defaultLetterSpacing(),
                            )
                        }
                    }
                }

            }
            Spacer(modifier = Modifier.height(3.dp))
            val chapterData = data.chapterData
            val wordsData = data.wordsHeaderData
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            ) {
                // barHeight is the screen width minus the 16 dp padding on each side, so a 360 dp
                // screen gives 328.
                speaklyProgressIndicator(
                    completedMarkSize = 8f,
                    totalSteps = chapterData.max,
                    currentStep = chapterData.progress,
                    barHeight = (screenWidthDp() - 32.dp).value
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The row is 24 dp tall and holds a clickable group on the left, with the words text
            // taking the remaining width.
            Row(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .height(24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The chapter text, level pill and icon form one tap target with no ripple. In
                // CollapsingToolbarScreen, onChapterClick records "chapter_arrow" and opens the
                // learning journey.
                Row(
                    modifier = Modifier
                        .height(24.dp)
                        .clickable(
                            interactionSource = null,
                            indication = null,
                            onClick = onChapterClick
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(16.dp))
                    // For chapter 3 of 12, the text is the chapter string followed by " 3/12".
                    Text(
                        text = getString2(R.string.chapter) + " " + chapterData.chapterNumber + "/" + chapterData.chapterCount,
                        color = colorHeaderTextLevel2,
                        fontSize = 13.sp,
                        fontFamily = getPrimaryFontFamily(),
                        letterSpacing = defaultLetterSpacing(),
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                    // clip comes before background, so the fill is rounded. A 30 dp radius is more
                    // than half of this small height, which makes both ends fully round.
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(30.dp))
                            .background(colorHeaderTextLevel3)
                            .padding(horizontal = 4.dp)
                    ) {
                        // The 0.5 dp top spacer and 1.5 dp bottom spacer give uneven vertical
                        // spacing around the level name.
                        Spacer(modifier = Modifier.height(0.5.dp))

                        Text(
                            text = getString2(data.speaklyLevel.resources.nameResId),
                            color = colorHeaderTextLevel2,
                            fontSize = 11.sp,
                            fontFamily = getSecondaryFontFamily(),
                            letterSpacing = defaultLetterSpacing(),
                        )
                        Spacer(modifier = Modifier.height(1.5.dp))
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    Image(
                        painter = painterResource(id = R.drawable.words),
                        modifier = Modifier.wrapContentHeight(),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                }
                // This when is an expression with only is-branches, so the compiler requires it to
                // cover every WordsHeaderData subtype; a new subtype will not compile until a
                // branch is added here. For WordsHeaderLeft, count both selects the plural form
                // and fills the format argument.
                val headerString = when (wordsData) {
                    is WordsHeaderData.WordsHeaderLeft -> {
                        val text = wordsData.count
                        getPluralString(
                            R.plurals.chapter_info,
                            text,
                            text
                        )
                    }

                    is WordsHeaderData.CourseFinished -> {
                        getString2(R.string.course_finished)
                    }
                }
                // weight(1f) takes the width left over after the clickable group, and
                // TextAlign.End puts the string at the right, just inside the row's 16 dp end
                // padding. A 24 dp height with wrapContentHeight centres the text vertically.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .height(24.dp)
                        .wrapContentHeight(),
                    text = headerString,
                    color = colorHeaderTextLevel2,
                    textAlign = TextAlign.End,
                    fontSize = 13.sp,
                    fontFamily = getQuinaryFontFamily(),
                    letterSpacing = defaultLetterSpacing(),
                )
            }
            // The 16 dp bottom spacer matches the one at the top of the column.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/*
 * Lays out one learning-journey section as a column with fixed dp coordinates: a title, three
 * collapsible sublevels whose chapter cells sit at offsets from JourneyPositions, a start icon, a
 * trophy, and a curved progress path drawn behind them. JourneyMainSection keeps each sublevel's
 * open flag in saveable state. Closing a sublevel animates a shift that pulls every later element
 * up, and the same cumulative shifts go to DrawProgressBackground so the arc ends follow the moved
 * elements. Fades hide a closed sublevel's cells and arcs, and the section's height shrinks by the
 * total shift. Every child is placed in one Box by its top padding, so the y values here are
 * absolute dp from the section top.
 */
@file:JvmName("JourneyMainSectionKt")
@file:JvmMultifileClass

package com.dalrivan.speakly.feature.learningjourney.ui

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.feature.learningjourney.JourneyChapterUi
import com.dalrivan.speakly.feature.learningjourney.JourneyMainSectionUi
import com.dalrivan.speakly.feature.learningjourney.JourneySublevelUi
import com.dalrivan.speakly.R

/**
 * Places content at a given absolute y inside the section's Box, centred horizontally at its top
 * edge.
 */
@Composable
private fun PaddedBox(
    topPadding: Dp,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding),
        contentAlignment = Alignment.TopCenter,
        content = { content() }
    )
}

@Composable
private fun AnimatedVisibilityBlock(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    // The transition state is created once from the first value, so the first composition shows
    // the content without animating. Assigning targetState on every recomposition makes later
    // changes of visible run the fade in or out.
    val visibleState = remember { MutableTransitionState(visible) }
    visibleState.targetState = visible

    AnimatedVisibility(
        visibleState = visibleState,
        enter = fadeIn(),
        exit = fadeOut(),
        content = { content() }
    )
}

@Composable
private fun FractionPositioned(
    topPadding: Dp,
    fraction: Float,
    content: @Composable () -> Unit
) {    // Top padding + Custom layout with width fraction
    // Full width with top padding, then hands horizontal placement to a measure policy built from
    // fraction.
    Layout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding),
        content = {
            content()
        },
        measurePolicy = remember(fraction) {
            // Keyed on fraction, so a new measure policy is built only when the fraction changes.
            JourneyMainSectionFractionPositionedClosure1x1(fraction)
        }
    )
}

/**
 * Draws the progress path of a section: one arc between each pair of neighbouring points
 * (start icon, chapter rows of every sublevel, trophy), shifted and faded with its sublevel.
 */
@Composable
private fun DrawProgressBackground(
    lockedIndex: Int?,
    splitOnBottom: Int?,
    splitOnTop: Int?,
    alphas: FloatArray,
    shiftPx: FloatArray,
    totalShift: Float,
    bottom: Dp
) {
    val colors = localSpeaklyColors.current.learningJourney
    val activeColor: Color = colors.button_secondary
    val unActiveColor: Color = colors.line_inactive

    // Ten unshifted y positions in dp: the start icon centre (205), then three points per
    // sublevel, then the trophy centre (1609). Consecutive pairs give the nine arcs. They match
    // the positions logged in JourneyMainSection.
    val rowYDp = floatArrayOf(
        205f,
        JourneyPositions.centerOffsets[0] + 30f,
        JourneyPositions.bottomOffsets[0] + 30f,
        JourneyPositions.topOffsets[1] + 20f,
        JourneyPositions.centerOffsets[1] + 30f,
        JourneyPositions.bottomOffsets[1] + 30f,
        JourneyPositions.topOffsets[2] + 20f,
        JourneyPositions.centerOffsets[2] + 30f,
        JourneyPositions.bottomOffsets[2] + 30f,
        1609f
    )
    // One flag per arc (nine). A true flag bends the arc to the left of centre, a false flag to
    // the right, so the path zigzags.
    val startsUp = booleanArrayOf(true, false, true, false, true, false, true, false, true)

    // every point moves with its sublevel, the trophy with the whole section
    val selfShiftPx = FloatArray(rowYDp.size) { i ->
        if (i >= 9) {
            // Index 9 is the trophy, which rises by the sum of all three sublevel shifts.
            totalShift
        } else {
            // Points 0–2 take shiftPx[0], points 3–5 take shiftPx[1] and points 6–8 take
            // shiftPx[2]. An index past the array falls back to no shift.
            val section = i / 3
            if (section >= 0 && section < shiftPx.size) shiftPx[section]
            else 0f
        }
    }
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(bottom)
    ) {
        val centerX = size.width / 2f
        // With a 400 px wide canvas, centerX is 200 and bend is 100, so the control points sit at
        // x = 100 or x = 300.
        val bend = size.width / 4f
        val strokeWidth = 2.dp.toPx()
        for (i in 0 until rowYDp.size - 1) {
            val fromY = (rowYDp[i] - selfShiftPx[i]).dp.toPx()
            val toY = (rowYDp[i + 1] - selfShiftPx[i + 1]).dp.toPx()
            val sideX = if (startsUp[i]) centerX - bend else centerX + bend
            val path = Path().apply {
                moveTo(centerX, fromY)
                // Both control points share sideX, so the curve leaves and enters horizontally at
                // centerX. At its midpoint it is three quarters of bend off centre: 75 px for bend
                // 100.
                cubicTo(sideX, fromY, sideX, toY, centerX, toY)
            }
            // Arcs 0–2 fade with sublevel I, 3–5 with II and 6–8 with III. A missing alpha means
            // fully opaque.
            val alpha = alphas.getOrElse(i / 3) { 1f }
            // Every arc from lockedIndex onward is drawn in the inactive colour. A null index
            // leaves all arcs active.
            val locked = lockedIndex != null && i >= lockedIndex
            drawPath(
                path = path,
                color = (if (locked) unActiveColor else activeColor).copy(alpha = alpha),
                style = Stroke(width = strokeWidth)
            )
            // a split arc is active only up to its middle from one side
            val middleY = (fromY + toY) / 2f
            // The clip is a full-width band above middleY, so only the upper half of the arc is
            // repainted in the active colour over the first stroke.
            if (i == splitOnTop) {
                clipRect(bottom = middleY) {
                    drawPath(path = path, color = activeColor.copy(alpha = alpha), style = Stroke(width = strokeWidth))
                }
            }
            // The mirror case: only the lower half, from middleY down, is repainted active.
            if (i == splitOnBottom) {
                clipRect(top = middleY) {
                    drawPath(path = path, color = activeColor.copy(alpha = alpha), style = Stroke(width = strokeWidth))
                }
            }
        }
    }
}

@Composable
fun JourneyMainSection(
    ui: JourneyMainSectionUi,
    onChapterClick: (JourneySublevelUi, JourneyChapterUi) -> Unit,
    onSubSectionClick: (JourneySublevelUi, JourneyChapterUi, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = localSpeaklyColors.current.learningJourney
    // Open state of every sublevel
    val isOpen = rememberSaveable(
        ui.titleRes,
        saver = listSaver<SnapshotStateList<Boolean>, Boolean>(
            save = { it.toList() },
            restore = { it.toMutableStateList() }
        )
    ) { ui.sublevels.map { it.isOpen }.toMutableStateList() }
    // A sublevel missing from the list counts as open, so it adds no shift and stays fully
    // visible.
    val subIOpen = isOpen.getOrElse(0) { true }
    val subIIOpen = isOpen.getOrElse(1) { true }
    val subIIIOpen = isOpen.getOrElse(2) { true }

    // Pixel shifts (closed subs pull the content up)
    val topPx = JourneyPositions.topOffsets
    val baseDiffOPen = 84
    val subI_shift = topPx[1] - topPx[0] - baseDiffOPen
    val subII_shift = topPx[2] - topPx[1] - baseDiffOPen
    // 1674 serves as the unshifted section height. With all three sublevels closed, the height
    // becomes 1674 minus the three shifts, which equals topPx[0] + 252.
    val subIII_shift = 1674 - topPx[2] - baseDiffOPen
    // Each shift animates between 0 (open) and its full value (closed), so elements slide rather
    // than jump.
    val rawStates = listOf(
        animateFloatAsState(
            targetValue = if (subIOpen) 0f else subI_shift.toFloat(),
            label = "subI_shift"
        ),
        animateFloatAsState(
            targetValue = if (subIIOpen) 0f else subII_shift.toFloat(),
            label = "subII_shift"
        ),
        animateFloatAsState(
            targetValue = if (subIIIOpen) 0f else subIII_shift.toFloat(),
            label = "subIII_shift"
        )

    )

    val listSectionTranslatable = floatArrayOf(
        0f,
        rawStates[0].value,
        rawStates[0].value + rawStates[1].value,
    )

    val translateSumFloat = rawStates[0].value + rawStates[1].value + rawStates[2].value
    // Clamped at zero so the Box height can never be negative.
    val newSectionIncludeTrophy = (1674f - translateSumFloat).let { if (it < 0f) 0f else it }

    // Runs once per titleRes and only logs the unshifted centre y of each element, along with its
    // distance from the previous one.
    remember(ui.titleRes) {
        val segments = listOf(
            "title       " to 40f,

            "label_Bg_I  " to (topPx[0] + 20f),
            "start_icon  " to 205f,
            "row1_Bg_I   " to (JourneyPositions.centerOffsets[0] + 30f),
            "row2_Bg_I   " to (JourneyPositions.bottomOffsets[0] + 30f),

            "label_Bg_II " to (topPx[1] + 20f),
            "row1_Bg_II  " to (JourneyPositions.centerOffsets[1] + 30f),
            "row2_Bg_II  " to (JourneyPositions.bottomOffsets[1] + 30f),

            "label_Bg_III" to (topPx[2] + 20f),
            "row1_Bg_III " to (JourneyPositions.centerOffsets[2] + 30f),
            "row2_Bg_III " to (JourneyPositions.bottomOffsets[2] + 30f),
            "trophy      " to 1564f + 45f
        )

        Log.d("LJ_LAYOUT", "section #${ui.titleRes} element CENTER positions:")
        segments.forEachIndexed { i, seg ->
            val (name, y) = seg

            if (i == 0) {
                Log.d("LJ_LAYOUT", "  [$i] $name center=$y")
            } else {
                val (_, yPrev) = segments[i - 1]
                val delta = y - yPrev
                Log.d("LJ_LAYOUT", "  [$i] $name center=$y  Δ=$delta")
            }
        }
    }

    // Children overlap in this Box and are positioned only by top padding. Its animated height
    // makes the following content move up as sublevels close.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(newSectionIncludeTrophy.dp)
    ) {
        Text(
            text = getString(ui.titleRes),
            color = colors.title,
            fontSize = 22.sp,
            fontFamily = getPrimaryFontFamily(),
            modifier = Modifier.fillMaxWidth()
                .padding(top = 24.dp)
                .height(32.dp),
            textAlign = TextAlign.Center
        )

        // Alpha goes to 0 when a sublevel is closed. It fades that sublevel's three arcs in
        // DrawProgressBackground.
        val rawAlphas = listOf(
            animateFloatAsState(
                targetValue = if (subIOpen) 1f else 0f,
                label = "subI_alpha"
            ),
            animateFloatAsState(
                targetValue = if (subIIOpen) 1f else 0f,
                label = "subII_alpha"
            ),
            animateFloatAsState(
                targetValue = if (subIIIOpen) 1f else 0f,
                label = "subIII_alpha"
            )
        )

        // Drawn before the titles, cells and icons, so the path sits underneath them.
        DrawProgressBackground(
            lockedIndex = ui.lockedArcStartIndex,
            splitOnBottom = ui.splitOnBottomArcIndex,
            splitOnTop = ui.splitOnTopArcIndex,
            alphas = floatArrayOf(
                rawAlphas[0].value,
                rawAlphas[1].value,
                rawAlphas[2].value
            ),
            shiftPx = listSectionTranslatable,
            totalShift = translateSumFloat,
            bottom = newSectionIncludeTrophy.dp
        )

        ui.sublevels.forEachIndexed { idx, sub ->
            val shift = listSectionTranslatable.getOrElse(idx) { 0f }
            // Each sublevel moves up by the total shift of the sublevels above it.
            val yTop = topPx[idx] - shift
            val isSublevelOpen = isOpen.getOrElse(idx) { true }
            // Writing to the state list triggers recomposition and the shift, alpha and visibility
            // animations. The flag is saved with the list across configuration changes.
            val toggleOpen = { isOpen[idx] = !isOpen[idx] }

            PaddedBox(
                topPadding = yTop.dp,
                content = {
                    Text(
                        text = getString(sub.titleRes),
                        color = colors.title,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = toggleOpen)
                    )
                }
            )
            // Even sublevels put the first chapter at 0.714 and the second at 0.286; odd ones swap
            // them. Chapters 0 and 1 share the yCenter top and differ only in this fraction.
            val fractions = if (idx % 2 == 0) Pair(0.714f, 0.286f) else Pair(0.286f, 0.714f)
            // The third chapter goes lower, at yBottom, with fraction 0.5.
            val yCenter = JourneyPositions.centerOffsets[idx] - shift
            val yBottom = JourneyPositions.bottomOffsets[idx] - shift

            // Row 1
            sub.chapters.getOrNull(0)?.let { ch ->
                FractionPositioned(
                    topPadding = yCenter.toFloat().dp,
                    fraction = fractions.first,
                    content = {
                        AnimatedVisibilityBlock(visible = isSublevelOpen) {
                            // The cell starts the test or opens its result; a locked chapter takes
                            // no tap.
                            chapterCell(ch, sub.titleRes, { _, c -> onChapterClick(sub, c) }, { _, c, _ -> onSubSectionClick(sub, c, isSublevelOpen) })
                        }
                    }
                )
            }

            // Row 2
            sub.chapters.getOrNull(1)?.let { ch1 ->
                FractionPositioned(
                    topPadding = yCenter.toFloat().dp,
                    fraction = fractions.second,
                    content = {
                        AnimatedVisibilityBlock(visible = isSublevelOpen) {
                            // Each adapter drops the cell's first argument and passes the current
                            // sublevel instead. onSubSectionClick also gets the open flag captured
                            // at this composition.
                            chapterCell(ch1, sub.titleRes, { _, c -> onChapterClick(sub, c) }, { _, c, _ -> onSubSectionClick(sub, c, isSublevelOpen) })
                        }
                    }
                )
            }

            // Row 3
            sub.chapters.getOrNull(2)?.let { ch2 ->
                FractionPositioned(
                    topPadding = yBottom.toFloat().dp,
                    fraction = 0.5f,
                    content = {
                        AnimatedVisibilityBlock(visible = isSublevelOpen) {
                            chapterCell(ch2, sub.titleRes, { _, c -> onChapterClick(sub, c) }, { _, c, _ -> onSubSectionClick(sub, c, isSublevelOpen) })
                        }
                    }
                )
            }
        }

        // Top 164 plus half the 82 dp icon puts its centre at 205, the first point of the path.
        // listSectionTranslatable[0] is always 0, so the icon never moves.
        PaddedBox(
            topPadding = 164f.dp - listSectionTranslatable[0].dp,
            content = {
                AnimatedVisibilityBlock(
                    visible = subIOpen,
                    content = {
                        SectionIcon(iconRes = R.drawable.ic_lj_section_travel)
                    }
                )
            }
        )

        // The trophy appears only when sublevel III is closed, and it moves with the total
        // shift of all three sublevels.
        PaddedBox(
            topPadding = 1568f.dp - translateSumFloat.dp,
            content = {
                AnimatedVisibilityBlock(
                    visible = !subIIIOpen,
                    content = {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // The icon is 82 dp tall, so its centre sits at 1568 + 41 = 1609 minus
                            // the total shift, matching the path's last point. The label takes the
                            // third sublevel's title, so at least three sublevels must exist.
                            TrophyIconPreview()
                            Text(
                                text = getString(ui.sublevels[2].titleRes),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                )

            }
        )
    }
}

/**
 * Two filled concentric circles (82 and 61 dp) behind a 32 dp icon, all centred in the Box.
 */
@Composable
private fun SectionIcon(iconRes: Int) {
    val colors = localSpeaklyColors.current.learningJourney
    Box(
        modifier = Modifier.size(82.dp),
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier
                .size(82.dp)
        ) {
            // Without a radius, drawCircle fills the whole canvas: half its smaller side, centred.
            drawCircle(color = colors.gold_light_10_op)
        }
        Canvas(
            modifier = Modifier
                .size(61.dp)
        ) {
            drawCircle(color = colors.gold_light_20_op)
        }
        // Color.Unspecified leaves the drawable's own colours untinted.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color.Unspecified,
        )
    }
}

/** Trophy icon + ring */
@Composable
private fun TrophyIconPreview() {
    // Same rings as SectionIcon, but the trophy drawable is tinted with the theme's trophy colour.
    val colors = localSpeaklyColors.current.learningJourney
    Box(
        modifier = Modifier.size(82.dp),
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier
                .size(82.dp)
        ) {
            drawCircle(color = colors.gold_light_10_op)
        }
        Canvas(
            modifier = Modifier
                .size(61.dp)
        ) {
            drawCircle(color = colors.gold_light_20_op)
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_lj_section_trophy),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = colors.trophy_tint
        )
    }
}

/*
 * Shows the skip-recording sheet for the study area's speak card and wires its three choices to
 * the view model. The section measures the available width in pixels and passes it to the sheet
 * with the shared visible flag and the callbacks. The sheet keeps its own offset, measured height
 * and shown flag. It hands all of them, with the flag, to an effect that reruns each time the flag
 * changes. Nothing is drawn until that effect sets the shown flag, so opening and closing go
 * through it, not through the flag alone.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlin.math.roundToInt

/**
 * The speak card's "can't record? skip" sheet, open while [visible] holds true (the card's skip action sets it):
 * skipping for now puts speaking aside for 30 minutes, skipping forever stops this card for good; either closes it.
 */
@Composable
internal fun StudyAreaSkipRecordingSection(viewModel: StudyAreaViewModel, visible: MutableState<Boolean>) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // The callbacks clear the flag in different orders: skip for now clears it before calling
        // the view model, while skip forever calls the view model first and then clears it. Cancel
        // and a scrim tap only clear it. The width is constraints.maxWidth, the widest this box
        // may be, in pixels.
        SkipRecordingInitialBottomSheet(
            visible,
            constraints.maxWidth.toFloat(),
            { visible.value = false; viewModel.onSkipEventTriggered() },
            { viewModel.onSkipForever(); visible.value = false },
            { visible.value = false },
        )
    }
}

/** The sheet itself: it slides up from the bottom over a scrim (a tap on the scrim dismisses it); [width] is in pixels. */
@Composable
fun SkipRecordingInitialBottomSheet(
    visible: MutableState<Boolean>,
    width: Float,
    onSkipClick: () -> Unit,
    onSkipForeverClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The vertical offset starts at 1000, so the sheet is first placed 1000 px below its resting
    // spot. heightPx takes the measured sheet height from onSizeChanged, and both go to the effect
    // block with the visible flag.
    val offset = remember { Animatable(1000f) }
    val heightPx = remember { mutableIntStateOf(0) }
    val skipRecordingState = remember { mutableStateOf(false) }
    LaunchedEffect(visible.value, block = StudyAreaScreenSkipRecordingInitialBottomSheetClosure2x1(visible, offset, heightPx, skipRecordingState))
    // Returns before drawing the scrim or the sheet while the shown flag is false. Only the effect
    // block can set that flag, since it is held here and passed nowhere else.
    if (!skipRecordingState.value) return
    val colors = LocalSpeaklyColors.current.studyArea.speakCard
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).clickable(onClick = onDismiss)) {
        // widthIn caps the column at the measured width, converted from pixels to dp, and
        // fillMaxWidth then fills up to that cap. The offset comes before the background, so the
        // rounded panel moves with the offset. onSizeChanged reports a height that the offset does
        // not change.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .widthIn(max = with(LocalDensity.current) { width.toDp() })
                .fillMaxWidth()
                .offset { IntOffset(0, offset.value.roundToInt()) }
                .onSizeChanged { heightPx.intValue = it.height }
                .background(LocalSpeaklyColors.current.studyArea.cardBackground, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .pointerInput(Unit) { detectTapGestures {} } // a tap on the sheet itself does not reach the scrim
                .padding(16.dp),
        ) {
            Text(
                stringResource(R.string.study_area_skip_recording_title),
                color = colors.topText,
                fontSize = 18.sp,
                fontFamily = getPrimaryFontFamily(),
                modifier = Modifier.padding(bottom = 12.dp),
            )
            SkipRecordingOption(stringResource(R.string.study_area_skip_recording_for_now), colors.skipClockBackground, colors.skipText, onSkipClick)
            SkipRecordingOption(stringResource(R.string.study_area_skip_recording_forever), colors.skipCardsBackground, colors.skipText, onSkipForeverClick)
            SkipRecordingOption(stringResource(R.string.study_area_skip_recording_cancel), Color.Transparent, colors.skipText, onDismiss)
        }
    }
}

/**
 * One full-width choice. The outer 4 dp padding lies outside the background and the click area,
 * leaving a gap between rows that a tap does not reach. The inner 14 dp padding makes the tap
 * target taller than the text.
 */
@Composable
private fun SkipRecordingOption(text: String, background: Color, textColor: Color, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .background(background, RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = textColor, fontSize = 15.sp, fontFamily = getPrimaryFontFamily())
    }
}

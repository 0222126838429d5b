/*
 * Renders a draggable floating tutor button whose position is saved and restored through a
 * position manager obtained from Hilt, with a fading hint bubble placed on the side of the button
 * that faces the screen. While the user drags, the live position is kept in local state. On
 * release it is clamped to the available area and saved. The saved value then comes back through
 * positionFlow, and that is what ends the drag state. Docking side, the measured hint width and
 * the clicked flag together decide where the Row is offset and which bubble, if any, is shown.
 */
package com.dalrivan.speakly.myaitutor.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.nativePaint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.stringResource
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.myaitutor.di.MyAiTutorEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

/**
 * Draggable AI tutor button with an optional hint bubble shown on the side that faces the screen.
 *
 * @param onClick Called when user taps the button.
 */
@Composable
fun MyAiTutorButton(
    maxWidth: Float,
    maxHeight: Float,
    horizontalInset: Float,
    verticalInset: Float,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // Wrapped in remember so the entry point lookup runs once per composition instead of on every
    // recomposition.
    val positionManager = remember {
        EntryPointAccessors.fromApplication(context.applicationContext, MyAiTutorEntryPoint::class.java)
            .myAiTutorPositionManager
    }
    // Unlike isDragInProgress, this stays true after the finger lifts until the saved position
    // arrives. That stops the restore effect from snapping the button back to the old saved
    // position.
    val isDragging = remember { mutableStateOf(false) }
    val isDragInProgress = remember { mutableStateOf(false) }
    val isHintVisible = remember { mutableStateOf(false) }
    // The pointerInput(Unit) blocks are never restarted, so they read the bounds through these
    // holders to see the latest values.
    val latestMaxWidth = rememberUpdatedState(maxWidth)
    val latestMaxHeight = rememberUpdatedState(maxHeight)
    val latestHorizontalInset = rememberUpdatedState(horizontalInset)
    val latestVerticalInset = rememberUpdatedState(verticalInset)

    // Holds null until the first emission, and the placement effect then falls back to the default
    // corner.
    val positionState = positionManager.positionFlow.collectAsStateWithLifecycle(initialValue = null)

    val clickedState = positionManager.clickedFlow.collectAsStateWithLifecycle(initialValue = false)

    val buttonSizePx = with(density) { 56.dp.toPx() }
    val verticalPaddingPx = with(density) { 72.dp.toPx() }
    val horizontalPaddingPx = with(density) { 16.dp.toPx() }

    // Despite the name, this holds the live position of the button. The drag handler moves it and
    // the placement effect resets it.
    val positionAtDragStartRef = remember { mutableStateOf<Offset?>(null) }
    // Holds the measured hint bubble width in px. When the bubble sits left of the button, the Row
    // is shifted left by this much so the button itself stays at position.x.
    val dragWorldXOffsetPxRef = remember { mutableIntStateOf(0) }
    // Holds null until the first placement, and rendering treats null as docked right.
    val isDockedRight = remember { mutableStateOf<Boolean?>(null) }
    val hintSetupDoneRef = remember { mutableStateOf(false) }
    val premiumLabelSetupDoneRef = remember { mutableStateOf(false) }
    val hintAlphaTarget = remember { mutableFloatStateOf(0f) }

    // Eases the hint between hidden and shown over 300 ms whenever the target changes.
    val hintAlpha = animateFloatAsState(hintAlphaTarget.floatValue, tween(300), label = "hintAlpha")

    // Clears local placement and hint state when the button leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            isDragging.value = false
            isHintVisible.value = false
            positionAtDragStartRef.value = null
            isDockedRight.value = null
            hintSetupDoneRef.value = false
            premiumLabelSetupDoneRef.value = false
            hintAlphaTarget.floatValue = 0f
        }
    }

    // Once the button has been clicked, the hint fades out for good.
    LaunchedEffect(clickedState.value) {
        if (clickedState.value) {
            hintAlphaTarget.floatValue = 0f
        }
    }

    // Fades the hint in only when setup is done, the premium label is not set up, and the button
    // has not been clicked.
    LaunchedEffect(hintSetupDoneRef.value, premiumLabelSetupDoneRef.value, clickedState.value) {
        if (hintSetupDoneRef.value && !premiumLabelSetupDoneRef.value && !clickedState.value) {
            hintAlphaTarget.floatValue = 1f
        }
    }

    LaunchedEffect(positionState.value) {
        // A new saved position arrives after onDragEnd saves it, so the drag is treated as
        // finished here, unless another drag is already under way.
        if (!isDragInProgress.value) isDragging.value = false
    }

    LaunchedEffect(maxWidth, maxHeight, positionState.value, isDragging.value) {
        // Restores the saved position or places the button in the bottom end corner
        if (isDragging.value) return@LaunchedEffect
        // Example with density 3: the button is 168 px and the horizontal padding is 48 px. With
        // maxWidth 1080 and inset 0, that gives x = 1080 − 168 − 48 = 864, and y = maxHeight − 216
        // − 168.
        val start = positionState.value?.let { Offset(it.x, it.y) } ?: Offset(
            maxWidth - buttonSizePx - horizontalPaddingPx - horizontalInset,
            maxHeight - verticalPaddingPx - buttonSizePx,
        )
        positionAtDragStartRef.value = start
        // Docks right when the button centre is in the right half. In the example above, 864 + 84
        // = 948 ≥ 540.
        isDockedRight.value = start.x + buttonSizePx / 2f >= maxWidth / 2f
        hintSetupDoneRef.value = !premiumLabelSetupDoneRef.value
        isHintVisible.value = false
    }

    LaunchedEffect(
        positionAtDragStartRef.value,
        hintSetupDoneRef.value,
        isHintVisible.value,
        clickedState.value,
    ) {
        // Keeps the hint on the side of the screen that has room for it
        if (clickedState.value || !hintSetupDoneRef.value || isHintVisible.value) return@LaunchedEffect
        val position = positionAtDragStartRef.value ?: return@LaunchedEffect
        // Recomputes the side from the current position so the bubble flips as the button crosses
        // the middle of the screen.
        isDockedRight.value = position.x + buttonSizePx / 2f >= maxWidth / 2f
    }

    // Nothing is drawn until a first position exists.
    val position = positionAtDragStartRef.value ?: return
    val dockedRight = isDockedRight.value ?: true

    Row(
        modifier = Modifier.offset(
            x = if (dockedRight && !clickedState.value) {
                // Shifts by the bubble width only when the left bubble is actually shown.
                // Otherwise the Row starts at the button.
                with(density) { (position.x - dragWorldXOffsetPxRef.intValue).toDp() }
            } else {
                with(density) { position.x.toDp() }
            },
            y = with(density) { position.y.toDp() },
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (dockedRight && !clickedState.value) {
            leftHintBubble(
                onPositioned = { width -> dragWorldXOffsetPxRef.intValue = width },
                hintAlpha = hintAlpha.value,
            )
        }
        Box(
            modifier = Modifier
                .size(56.dp)
                .pointerInput(Unit) {
                    // Calls onClick at once and persists the clicked flag asynchronously. When
                    // that flag comes back it hides the hint.
                    detectTapGestures(
                        onTap = {
                            onClick()
                            scope.launch { positionManager.markButtonAsClicked() }
                        },
                    )
                }
                .pointerInput(Unit) {
                    // Kept in a separate pointerInput from taps so tap and drag detection run
                    // independently on the same 56 dp box.
                    detectDragGestures(
                        onDragStart = {
                            isDragging.value = true
                            isDragInProgress.value = true
                        },
                        onDragCancel = {
                            isDragInProgress.value = false
                            isDragging.value = false
                        },
                        onDragEnd = {
                            isDragInProgress.value = false
                            val current = positionAtDragStartRef.value ?: return@detectDragGestures
                            // Keeps the button inside the available area
                            val clamped = Offset(
                                current.x
                                    .coerceAtMost(latestMaxWidth.value - buttonSizePx - latestHorizontalInset.value)
                                    .coerceAtLeast(latestHorizontalInset.value),
                                current.y
                                    .coerceAtMost(latestMaxHeight.value - buttonSizePx - latestVerticalInset.value)
                                    .coerceAtLeast(0f),
                            )
                            positionAtDragStartRef.value = clamped
                            // A position equal to the saved one is not emitted again, so the drag
                            // ends here.
                            if (positionState.value == MyAiTutorButtonManager.ButtonPosition(clamped.x, clamped.y)) {
                                isDragging.value = false
                            }
                            scope.launch { positionManager.saveButtonPosition(clamped.x, clamped.y) }
                        },
                    ) { change, dragAmount ->
                        change.consume()
                        // Each drag event adds its pixel delta to the live position. No clamping
                        // happens until release.
                        val current = positionAtDragStartRef.value ?: return@detectDragGestures
                        positionAtDragStartRef.value = current + dragAmount
                    }
                },
        ) {
            // The background is declared first so the avatar draws on top of it.
            tutorButtonBackground()
            tutorAvatarIcon()
        }
        if (!dockedRight && !clickedState.value) {
            rightHintBubble(
                onPositioned = { width -> dragWorldXOffsetPxRef.intValue = width },
                hintAlpha = hintAlpha.value,
            )
        }
    }
}

@Composable
fun BoxScope.tutorAvatarIcon() {
    // The 44 dp avatar is centred inside the 56 dp circle, leaving a thin gradient ring.
    Image(
        painter = painterResource(R.drawable.ic_button_avatar),
        contentDescription = null,
        modifier = Modifier
            .size(44.dp)
            .align(Alignment.Center),
    )
}

@Composable
fun BoxScope.tutorButtonBackground() {
    // Fills the button with a radial gradient clipped to a circle.
    Box(
        modifier = Modifier
            .size(56.dp)
            .clip(CircleShape)
            .background(
                Brush.radialGradient(
                    listOf(
                        LocalSpeaklyColors.current.myAiTutor.gradientStart,
                        LocalSpeaklyColors.current.myAiTutor.gradientEnd,
                    ),
                    radius = 76f,
                ),
            )
            .align(Alignment.Center),
    )
}

@Composable
fun leftHintBubble(
    onPositioned: (Int) -> Unit,
    hintAlpha: Float,
) {
    // Shared by the shadow Spacer and the caret Icon so the shadow has exactly the icon's size and
    // scale.
    val triangleModifier = Modifier
        .width(20.dp)
        .height(25.dp)
        .scale(0.75f, 0.75f)

    // Reports the bubble's full width on every layout. MyAiTutorButton uses it to offset the Row.
    Box(
        modifier = Modifier.onGloballyPositioned { onPositioned(it.size.width) },
        contentAlignment = Alignment.CenterEnd,
    ) {
        // Aligned CenterEnd, so it lies under the caret at the right end of the Row and supplies
        // its shadow.
        Spacer(triangleModifier.hintShadow(LeftTriangleIconShape(), hintAlpha, 3f))
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 9 dp offset slides the card under the caret. zIndex 1 keeps it below the caret's
            // 2.
            Box(
                modifier = Modifier
                    .offset(x = 9.dp)
                    .zIndex(1f)
                    .hintShadow(RoundedCornerShape(10.dp), hintAlpha, 6f, 3f)
                    .graphicsLayer {
                        // Alpha is applied after hintShadow in the chain, so the shadow fades
                        // through its own alpha argument, not this layer.
                        alpha = hintAlpha
                    }
                    .background(
                        color = LocalSpeaklyColors.current.myAiTutor.cardBackground,
                        shape = RoundedCornerShape(10.dp),
                    )
                    .padding(6.dp),
            ) {
                val textColor = LocalSpeaklyColors.current.myAiTutor.textPrimary
                Text(
                    text = stringResource(R.string.tutor_hint_text),
                    color = textColor,
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 13.sp,
                    modifier = Modifier.padding(horizontal = 12.dp),
                )
            }
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left_caret),
                contentDescription = null,
                tint = LocalSpeaklyColors.current.myAiTutor.warn,
                modifier = triangleModifier
                    .zIndex(2f)
                    .graphicsLayer {
                        alpha = hintAlpha
                    },
            )
        }
    }
}

/**
 * The mirror of leftHintBubble, placed right of the button with the caret first.
 */
@Composable
fun rightHintBubble(
    onPositioned: (Int) -> Unit,
    hintAlpha: Float,
) {
    val triangleModifier = Modifier
        .width(20.dp)
        .height(25.dp)
        .scale(0.75f, 0.75f)

    Box(
        modifier = Modifier.onGloballyPositioned { onPositioned(it.size.width) },
        contentAlignment = Alignment.CenterStart,
    ) {
        // Aligned CenterStart, under the caret at the left end.
        Spacer(triangleModifier.hintShadow(RightTriangleIconShape(), hintAlpha, 3f))
        Row(
            modifier = Modifier.graphicsLayer {
                alpha = hintAlpha
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Same arrow as the left hint, mirrored
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left_caret),
                contentDescription = null,
                tint = LocalSpeaklyColors.current.myAiTutor.warn,
                modifier = triangleModifier
                    .graphicsLayer(rotationY = 180f)
                    .zIndex(2f),
            )
            Box(
                modifier = Modifier
                    .offset(x = (-9).dp)
                    .zIndex(1f)
                    .hintShadow(RoundedCornerShape(10.dp), hintAlpha, 6f, 3f)
                    .background(
                        color = LocalSpeaklyColors.current.myAiTutor.cardBackground,
                        shape = RoundedCornerShape(10.dp),
                    )
                    .padding(6.dp),
            ) {
                val textColor = LocalSpeaklyColors.current.myAiTutor.textPrimary
                Text(
                    text = stringResource(R.string.tutor_hint_text),
                    color = textColor,
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 13.sp,
                    modifier = Modifier.padding(horizontal = 12.dp),
                )
            }
        }
    }
}

/**
 * Draws a soft shadow of [shape] behind the content, faded by [alpha].
 */
fun Modifier.hintShadow(
    shape: Shape,
    alpha: Float,
    blurRadius: Float,
    offsetY: Float = 2f,
    shadowColor: Color = Color.Black.copy(alpha = 0.25f),
): Modifier = drawBehind {
    // Scales the shadow's own alpha by the fade. The default 0.25 at hint alpha 0.5 gives 0.125.
    val color = shadowColor.copy(alpha = shadowColor.alpha * alpha)
    val paint = Paint()
    paint.nativePaint.apply {
        // A transparent fill means only the shadow layer is visible, not the shape itself.
        this.color = android.graphics.Color.TRANSPARENT
        // Blur and vertical offset are given in dp and converted to px with the draw density.
        setShadowLayer(blurRadius.dp.toPx(), 0f, offsetY.dp.toPx(), color.toArgb())
    }
    // The outline is built at the size of the modified element, so the shadow follows the
    // element's bounds.
    val outline = shape.createOutline(size, layoutDirection, this)
    drawIntoCanvas { canvas -> canvas.drawOutline(outline, paint) }
}

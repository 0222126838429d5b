/*
 * Shows a filter popup as a full-window dialog whose sheet sits just below an anchor rectangle,
 * fading and scaling in and out. CommunityFiltersPopup copies the caller's isVisible flag into its
 * own state and animates alpha and scale in. Every sheet button and every back-press or
 * outside-tap dismissal goes through one dismiss routine, which plays the exit animation before
 * calling the matching callback. configureDialogWindow removes the dialog window's dim and inset
 * handling so offsets in window pixels line up with the anchor. FilterSheet and FilterOption draw
 * the sheet content, and CloseButton is a separate round icon badge with a small indicator dot.
 */
package com.dalrivan.speakly.feature.community.ui.main

import android.os.Build
import android.view.Window
import android.view.WindowManager

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.core.view.WindowCompat

import com.dalrivan.speakly.core.androidutils.defaultLetterSpacing
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.theme.AccentColor
import com.dalrivan.speakly.core.speaklyui.theme.FilterIconColor
import com.dalrivan.speakly.core.speaklyui.theme.IndicatorDotColor
import com.dalrivan.speakly.core.speaklyui.theme.OnAccentColor
import com.dalrivan.speakly.core.speaklyui.theme.OutlineColor
import com.dalrivan.speakly.core.speaklyui.theme.PopupCloseButtonColor
import com.dalrivan.speakly.core.speaklyui.theme.PopupSheetColor
import com.dalrivan.speakly.core.speaklyui.theme.PrimaryTextColor
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.feature.community.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Because of the early return, the animation values and the dismissed flag leave composition
 * whenever the popup is hidden, so each new showing starts again from transparent, 10% enlarged
 * and not dismissed. Setting isVisible to false from outside removes the popup at once, with no
 * exit animation. After a dismissal hides the popup, it reappears only once isVisible changes,
 * because the effect that copies it is keyed on that value.
 */
@Composable
internal fun CommunityFiltersPopup(
    isVisible: Boolean,
    anchor: Rect,
    onFirstOptionClick: () -> Unit,
    onSecondOptionClick: () -> Unit,
    onCloseClick: () -> Unit,
    onApplyClick: () -> Unit
) {
    // Starts false and is only updated by the effect after composition, so the popup appears one
    // frame after isVisible turns true.
    var isVisibleInternal by remember { mutableStateOf(false) }
    LaunchedEffect(isVisible) {
        isVisibleInternal = isVisible
    }

    if (!isVisibleInternal) return

    val scope = rememberCoroutineScope()
    // The sheet starts 10% larger and fully transparent, then settles to its natural size and full
    // opacity.
    val scale = remember { Animatable(1.1F) }
    val alpha = remember { Animatable(0F) }
    var isDismissed by remember { mutableStateOf(false) }

    // Keyed on Unit, so the entry animation runs once each time the popup enters composition;
    // alpha and scale animate at the same time over 400 ms.
    LaunchedEffect(Unit) {
        launch {
            alpha.animateTo(1F, tween(durationMillis = 400))
        }
        launch {
            scale.animateTo(1F, tween(durationMillis = 400))
        }
    }

    // Plays the exit animation once, hides the popup and then runs the given callback
    val dismissBlock: (() -> Unit) -> Unit = { onDismissed ->
        if (!isDismissed) {
            // Set before anything is launched, so a second tap during the exit animation is
            // ignored and only the first callback runs.
            isDismissed = true
            scope.launch {
                launch { alpha.animateTo(0F, tween(durationMillis = 400)) }
                launch { scale.animateTo(1.1F, tween(durationMillis = 400)) }
                // The popup is removed after 200 ms, halfway through the 400 ms tweens, so only
                // the first part of the fade and scale is seen. onDismissed runs in the same step,
                // right after the popup is hidden.
                delay(200)
                isVisibleInternal = false
                onDismissed()
            }
        }
    }

    val windowInfo = LocalWindowInfo.current
    // A back press or a tap outside the sheet plays the same exit animation and then calls
    // onApplyClick.
    Dialog(
        onDismissRequest = { dismissBlock(onApplyClick) },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
            securePolicy = SecureFlagPolicy.Inherit,
        ),
    ) {
        val view = LocalView.current

        SideEffect {
            // Runs after every successful recomposition, so the window settings are applied again
            // each time. If the view's parent is not a DialogWindowProvider, the safe cast gives
            // null and nothing is changed.
            configureDialogWindow((view.parent as? DialogWindowProvider)?.window, windowInfo)
        }

        val screenWidth = with(LocalDensity.current) {
            windowInfo.containerSize.width.toDp()
        }
        // For example, a 400 dp wide container gives a sheet about 378 dp wide and a left offset
        // of about 11 dp, which centres the sheet horizontally.
        val sheetWidth = screenWidth * 0.94502617801F
        // The anchor's bottom edge, in pixels, becomes the sheet's top. This only lines up because
        // the dialog window covers the whole container from its top-left corner, so the anchor
        // must use those same coordinates.
        val sheetTopY = with(LocalDensity.current) {
            anchor.bottom.toDp()
        }
        val sheetLeft = (screenWidth - sheetWidth) / 2

        Box(
            modifier = Modifier
                .offset(x = sheetLeft, y = sheetTopY)
                .width(sheetWidth)
                .graphicsLayer {
                    scaleX = scale.value
                    scaleY = scale.value
                    this.alpha = alpha.value
                    // Scaling from the top centre keeps the sheet's top edge pinned to the anchor
                    // while it shrinks or grows.
                    transformOrigin = TransformOrigin(0.5F, 0F)
                }
        ) {
            FilterSheet(
                onFirstOptionClick = { dismissBlock(onFirstOptionClick) },
                onSecondOptionClick = { dismissBlock(onSecondOptionClick) },
                onCloseClick = { dismissBlock(onCloseClick) },
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Does nothing for a null window. Removing the dim drops the dark backdrop, and the two layout
 * flags let the window extend under the system bars.
 */
fun configureDialogWindow(window: Window?, sizeInfo: WindowInfo) {
    window?.let { win ->
        win.setDimAmount(0F)
        win.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        win.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        // containerSize is in pixels, the same unit setLayout expects, so the dialog covers
        // exactly the container area.
        val size = sizeInfo.containerSize
        win.setLayout(size.width, size.height)
        win.setWindowAnimations(-1)
        WindowCompat.setDecorFitsSystemWindows(win, false)
        // setNavigationBarContrastEnforced only exists from API 29, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            win.setNavigationBarContrastEnforced(false)
        }
    }
}

@Composable
fun FilterSheet(
    onFirstOptionClick: () -> Unit,
    onSecondOptionClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier,
) {
    // The 24 dp clip rounds the whole sheet, so the image header and the solid bottom section
    // share the same outer corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
    ) {
        // Image section
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.94502616F)
        ) {
            // FillBounds stretches the drawable to the box, ignoring its own proportions.
            Image(
                painter = painterResource(R.drawable.bg_community_btn_info),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            // The padding comes before the size, so the 40 dp button sits 16 dp in from the
            // top-right corner. The clip comes before the background and clickable, so both the
            // fill and the ripple keep the 10 dp corners.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
                    .size(40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        color = PopupCloseButtonColor,
                        shape = RectangleShape
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onCloseClick
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = PrimaryTextColor
                )
            }
        }

        // The solid lower section of the sheet: the heading group and the option group are spaced
        // 24 dp apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = PopupSheetColor,
                    shape = RectangleShape
                )
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The clip and background come before the padding, so the accent pill also covers
                // the 6 dp side padding around the badge text.
                Text(
                    text = getString(R.string.community_ads_filter_badge),
                    fontFamily = secondaryFontFamily,
                    fontSize = 12.sp,
                    lineHeight = 20.sp,
                    color = OnAccentColor,
                    letterSpacing = defaultLetterSpacing(),
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(
                            color = AccentColor,
                            shape = RectangleShape
                        )
                        .padding(horizontal = 6.dp)
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = getString(R.string.community_ads_filter_title),
                        fontFamily = primaryFontFamily,
                        fontSize = 20.sp,
                        lineHeight = 28.sp,
                        color = PrimaryTextColor,
                        textAlign = TextAlign.Center,
                        letterSpacing = defaultLetterSpacing(),
                        modifier = Modifier.fillMaxWidth()
                    )

                    Text(
                        text = getString(R.string.community_ads_filter_subtitle),
                        fontFamily = secondaryFontFamily,
                        fontSize = 15.sp,
                        lineHeight = 24.sp,
                        color = PrimaryTextColor,
                        textAlign = TextAlign.Center,
                        letterSpacing = defaultLetterSpacing(),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The filled accent row is wired to onFirstOptionClick and the outlined row below
                // it to onSecondOptionClick. The popup wraps both in its dismiss routine.
                FilterOption(
                    text = getString(R.string.community_ads_filter_option_buddies),
                    textColor = OnAccentColor,
                    onClick = onFirstOptionClick,
                    modifier = Modifier.background(
                        color = AccentColor,
                        shape = RoundedCornerShape(12.dp)
                    )
                )
                FilterOption(
                    text = getString(R.string.community_ads_close),
                    textColor = PrimaryTextColor,
                    onClick = onSecondOptionClick,
                    modifier = Modifier.border(
                        width = 1.dp,
                        color = OutlineColor,
                        shape = RoundedCornerShape(12.dp)
                    )
                )
            }
        }
    }
}

/**
 * Draws a 44 dp circle filled with OnAccentColor and a 2 dp accent ring, with a search icon in the
 * centre and a small dot near the top-right.
 */
@Composable
fun CloseButton(
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .size(44.dp)
            .background(
                color = OnAccentColor,
                shape = CircleShape
            )
            .border(
                width = 2.dp,
                color = AccentColor,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_community_search),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = FilterIconColor
        )

        // A 10 dp circle with a 1 dp outline. The 2 dp padding after the border shrinks the filled
        // dot to 6 dp, leaving a 1 dp gap inside the outline.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 6.dp, end = 6.dp)
                .size(10.dp)
                .clip(CircleShape)
                .border(
                    width = 1.dp,
                    color = OnAccentColor,
                    shape = CircleShape
                )
                .padding(2.dp)
                .background(
                    color = IndicatorDotColor,
                    shape = CircleShape
                )
        )
    }
}

/**
 * The full-width, 48 dp size comes before the caller's modifier, so size modifiers passed in
 * cannot change it. The 12 dp clip keeps the ripple inside the rounded corners, and the caller
 * supplies only the fill or the outline.
 */
@Composable
fun FilterOption(
    text: String,
    textColor: Color,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .then(modifier)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            fontFamily = primaryFontFamily,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            color = textColor,
            letterSpacing = defaultLetterSpacing()
        )
    }
}

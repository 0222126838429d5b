/*
 * Shows a three-slide community welcome carousel: a full-screen HorizontalPager draws each entry
 * of pages, and a sliding page indicator, a continue button and a skip button float above it in
 * one Box. On entry the screen queues every page image into Coil's singleton loader and starts
 * effects keyed on the view model, the pager state and the drag state. Both buttons go through
 * WelcomeSlideAction. It logs a screen-view event with the current 1-based slide number and
 * whether the user skipped, then runs the caller's callback.
 */
package com.dalrivan.speakly.feature.community.ui

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import com.dalrivan.speakly.core.androidutils.defaultLetterSpacing
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.composables.SkipButton
import com.dalrivan.speakly.core.speaklyui.theme.SkipButtonBackground
import com.dalrivan.speakly.core.speaklyui.theme.SkipButtonContent
import com.dalrivan.speakly.core.speaklyui.theme.WelcomeAccent
import com.dalrivan.speakly.core.speaklyui.theme.WelcomeOnAccent
import com.dalrivan.speakly.core.speaklyui.theme.WelcomePageAltBackground
import com.dalrivan.speakly.core.speaklyui.theme.WelcomePageBackground
import com.dalrivan.speakly.core.speaklyui.theme.appFontFamily
import com.dalrivan.speakly.feature.community.R

/**
 * Order here is the slide order. The pager count, the number of indicator segments and the 1-based
 * slide number sent to tracking all come from this list's size and indices. Two entries crop to
 * full width, and the middle one fits and is centred.
 */
@JvmField
val pages = listOf(
    CommunityPage(
        R.drawable.community_welcome_page_1,
        R.string.community_welcome_page_1_title,
        R.string.community_welcome_page_1_subtitle,
        WelcomePageBackground,
        ContentScale.Crop,
        ImageFill.FullPage,
        0.665f
    ),
    CommunityPage(
        R.drawable.community_welcome_page_2,
        R.string.community_welcome_page_2_title,
        R.string.community_welcome_page_2_subtitle,
        WelcomePageBackground,
        ContentScale.Fit,
        ImageFill.BoundedByChrome,
        1.0f
    ),
    CommunityPage(
        R.drawable.community_welcome_page_3,
        R.string.community_welcome_page_3_title,
        R.string.community_welcome_page_3_subtitle,
        WelcomePageAltBackground,
        ContentScale.Crop,
        ImageFill.FullPage,
        0.653f
    ),
)

/**
 * Fixed dp sizes shared by the indicator drawing and the bottom-stack height sums in
 * CommunityWelcomeScreen.
 */
val indicatorSize = 16.dp
val indicatorSpacing = 4.dp
val indicatorHeight = 4.dp
val titleHeight = 56.dp
val pagerBottomPadding = 72.dp
val spacingTiny = 8.dp
val indicatorGap = 16.dp
val horizontalPadding = 16.dp
val spacingLarge = 24.dp
val buttonRowHeight = 44.dp
val spacingSmall = 12.dp

/**
 * Builds a click handler but does not run it. The tracking call reads state.currentPage when the
 * handler fires, not when it is built, so a remembered handler still reports the slide on screen;
 * page index 0 is sent as "1". Tracking comes before action, so the event is logged before the
 * callback does anything.
 */
fun WelcomeSlideAction(
    viewModel: CommunityOverviewViewModel,
    state: PagerState,
    action: () -> Unit,
    isSkipped: Boolean,
): () -> Unit = {
    viewModel.screenViewTracker.trackCommunityWelcomePageScreenViewEvent(
        page = (state.currentPage + 1).toString(),
        isSkipped = isSkipped
    )
    action()
}

@Composable
fun CommunityWelcomeScreen(
    contentPadding: PaddingValues,
    onSkipClick: () -> Unit,
    onContinueClick: () -> Unit,
    viewModel: CommunityOverviewViewModel = hiltViewModel(),
) {
    // The page count is read from pages through the lambda, so the pager always matches the list;
    // the carousel starts on the first slide with no partial offset.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f
    ) { pages.size }

    val topPadding = contentPadding.calculateTopPadding()
    // Context is read here during composition because the LaunchedEffect coroutine body cannot
    // read composition locals.
    val imagePreloadContext = LocalContext.current

    // Warm the image cache so page images are ready before they are swiped to
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the requests are queued once each time the screen enters composition.
        // enqueue returns without waiting, so the pages draw while images load.
        val loader = SingletonImageLoader.get(imagePreloadContext)
        pages.forEach { page ->
            loader.enqueue(
                ImageRequest.Builder(imagePreloadContext)
                    .data(page.imageRes)
                    .build()
            )
        }
    }

    // Keyed on Unit, so this body, built from the view model, runs once for the life of this
    // composition.
    LaunchedEffect(Unit, CommunityWelcomeScreenCommunityWelcomeScreenClosure2x1(viewModel))

    // Cancelled and relaunched only if a different PagerState is supplied.
    LaunchedEffect(pagerState, CommunityWelcomeScreenCommunityWelcomeScreenClosure3x1(pagerState, viewModel))

    // This is true while the user drags the pager, and the effect below is keyed on its value, so
    // it is cancelled and relaunched each time a drag starts or ends.
    val isDragged = pagerState.interactionSource.collectIsDraggedAsState()
    LaunchedEffect(
        pagerState,
        isDragged.value,
        CommunityWelcomeScreenCommunityWelcomeScreenClosure4x1(pagerState, isDragged)
    )

    // Space kept under the indicator. With no bottom inset it sums to 12+44+24+72+16+56+16 =
    // 240dp, so the indicator sits 240dp above the bottom edge and rises by whatever inset the
    // caller passes.
    val bottomContentHeight = spacingSmall + contentPadding.calculateBottomPadding() + buttonRowHeight + spacingLarge + pagerBottomPadding + horizontalPadding + titleHeight + indicatorGap
    // Button area: 24+44+12 = 80dp plus the bottom inset, passed to each page.
    val bottomContentHeightForImage = spacingLarge + buttonRowHeight + spacingSmall + contentPadding.calculateBottomPadding()

    Box(modifier = Modifier.fillMaxSize()) {
        // Declared first, so the indicator and buttons declared after it are drawn on top of the
        // pages.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
        ) { page ->
            renderPage(
                page = pages[page],
                topOffset = topPadding,
                bottomContentHeight = bottomContentHeight,
                bottomContentHeightForImage = bottomContentHeightForImage
            )
        }

        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = bottomContentHeight),
            contentAlignment = Alignment.Center
        ) {
            PageIndicator(
                state = pagerState
            )
        }

        // Keeps the continue button 12dp above the bottom inset and 16dp in from each side.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = spacingSmall + contentPadding.calculateBottomPadding())
        ) {
            ContinueButton(
                remember(viewModel, pagerState, onContinueClick) {
                    WelcomeSlideAction(viewModel, pagerState, onContinueClick, false)
                }
            )
        }

        // Pins the skip button to the top-right corner, 8dp below the top content padding.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = topPadding + 8.dp, end = 16.dp)
        ) {
            SkipButton(
                backgroundColor = SkipButtonBackground,
                textColor = SkipButtonContent,
                onClick = remember(viewModel, pagerState, onSkipClick) {
                    // Passes true, so the event carries COMMUNITY_INTRO_CLOSE instead of
                    // COMMUNITY_INTRO_EXPLORE.
                    WelcomeSlideAction(viewModel, pagerState, onSkipClick, true)
                }
            )
        }
    }
}

/**
 * Full-width rounded button. clip comes before background and clickable, so both the fill and the
 * ripple keep the 12dp corners. padding comes after clickable, so the padded area also takes
 * touches.
 */
@Composable
fun ContinueButton(onClick: () -> Unit) {
    // Remembered so the same interaction source, and with it the ripple state, survives
    // recomposition.
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(WelcomeAccent)
            .clickable(
                interactionSource,
                indication = ripple(color = WelcomeOnAccent),
                onClick = onClick
            )
            .padding(
                horizontal = 24.dp,
                vertical = 12.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = getString(R.string.community_continue_btn_title),
            color = WelcomeOnAccent,
            fontSize = 16.sp,
            fontFamily = appFontFamily(),
            letterSpacing = defaultLetterSpacing(),
            lineHeight = 20.sp
        )
    }
}

/**
 * Draws a fixed track of dim segments with one full-colour highlight laid over it. The highlight
 * moves by pixel offset rather than by recolouring segments, so it slides smoothly during a swipe.
 */
@Composable
fun PageIndicator(state: PagerState) {
    Box(
        modifier = Modifier
            .size(
                width = indicatorSize * pages.size.toFloat() + indicatorSpacing * (pages.size.toFloat() - 1),
                height = indicatorHeight
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(indicatorSpacing),
            verticalAlignment = Alignment.Top
        ) {
            pages.indices.forEach { _ ->
                Box(
                    modifier = Modifier
                        .size(width = indicatorSize, height = indicatorHeight)
                        .clip(RoundedCornerShape(16.dp))
                        .background(WelcomeAccent.copy(alpha = 0.2f))
                )
            }
        }
        // Highlight slides along the track following the pager position
        Box(
            modifier = Modifier
                .offset {
                    // Reading pager state inside the offset lambda defers it to the placement
                    // phase, so dragging moves the highlight without recomposing this composable.
                    val currentPage = state.currentPage
                    val offsetFraction = state.currentPageOffsetFraction
                    // Example: currentPage 1 with fraction 0.5 gives 1.5 × 20dp = 30dp, halfway
                    // between the second and third segments. toInt drops the fractional pixel.
                    val offsetPx = (currentPage + offsetFraction) * (indicatorSize + indicatorSpacing).toPx()
                    IntOffset(offsetPx.toInt(), 0)
                }
                .size(width = indicatorSize, height = indicatorHeight)
                .clip(RoundedCornerShape(16.dp))
                .background(WelcomeAccent)
        )
    }
}

/**
 * Fills one pager page with the page's background colour and draws its image at the top. The image
 * height is a share of the height this page is given.
 */
@Composable
@JvmName("renderPage")
fun renderPage(
    page: CommunityPage,
    topOffset: Dp,
    bottomContentHeight: Dp,
    bottomContentHeightForImage: Dp,
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(color = page.backgroundColor, shape = RectangleShape)
    ) {
        val screenH = maxHeight
        // Example: a maxHeight of 800dp with ratio 0.665 gives a 532dp image, while ratio 1.0 uses
        // the whole height.
        val imageH = screenH * page.imageScreenRatio
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Spacer(modifier = Modifier.height(0.dp))
            when (page.imageFill) {
                // Stretched to full width at that height. With Crop the image covers the box and
                // its overflow is cut.
                ImageFill.FullPage -> {
                    Image(
                        painter = painterResource(id = page.imageRes),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(imageH),
                        contentScale = page.contentScale
                    )
                }
                // Only the height is fixed, so the width comes from the painter's own proportions
                // and the image is centred. With Fit nothing is cropped.
                ImageFill.BoundedByChrome -> {
                    Image(
                        painter = painterResource(id = page.imageRes),
                        contentDescription = null,
                        modifier = Modifier
                            .height(imageH)
                            .align(alignment = Alignment.CenterHorizontally),
                        contentScale = page.contentScale
                    )
                }
            }
            Spacer(modifier = Modifier.fillMaxWidth())
        }
    }
}

/** Records leaving the welcome slides at [page] (1-based): closed by skip, or on to explore. */
fun ScreenViewTracker.trackCommunityWelcomePageScreenViewEvent(page: String, isSkipped: Boolean) =
    trackWithPairs(
        ScreenView.CommunityOnboarding,
        if (isSkipped) ScreenAction.COMMUNITY_INTRO_CLOSE else ScreenAction.COMMUNITY_INTRO_EXPLORE,
        "slide_index" to page,
    )

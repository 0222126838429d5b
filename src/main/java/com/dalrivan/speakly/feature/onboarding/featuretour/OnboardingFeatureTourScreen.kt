/*
 * Renders an onboarding feature tour in Jetpack Compose: a pager of slide titles that the user
 * swipes horizontally, with a row of dots and a stack of slide images animating from the same
 * PagerState's current page and offset fraction. The top-level composable reads the slides and a
 * trial offer flag from the view model. It routes the system back press, the close button and the
 * primary button to closeTour, passing the slide showing at that moment. Drawing is layered inside
 * one Box, and two shared spacing values keep the title band in each pager page aligned with the
 * dots in a separate overlaid column.
 */
package com.dalrivan.speakly.feature.onboarding.featuretour

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.snapshotFlow
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.OnboardingTourColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.feature.onboarding.R
import kotlin.math.abs

/**
 * Adds up to 68dp, which clears the 40dp close button placed 16dp below the top inset and leaves a
 * 12dp gap before the title band.
 */
val ScreenHeaderSpacing = 40.dp + 16.dp + 12.dp

/**
 * Adds up to 156dp: the 68dp header, the 72dp title box in SlideTitle and a 16dp gap. This puts
 * the dots just under the title text even though they sit in a different column from the pager.
 */
val DotsSpacing = ScreenHeaderSpacing + 72.dp + 16.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnboardingFeatureTourScreen(
    values: PaddingValues,
    viewModel: OnboardingFeatureTourViewModel
) {
    val colors = currentSpeaklyColors().onboardingTour
    val slides = viewModel.slides
    // The page count is a lambda over slides.size, so the pager always has exactly one page per
    // slide.
    val pagerState = rememberPagerState(pageCount = { slides.size })
    // Reads pagerState.currentPage during composition, so this value recomposes as the page
    // changes. The slides list must not be empty, because the pager starts at page 0.
    val currentSlide = slides[pagerState.currentPage]

    // Collects only while the lifecycle is at least STARTED, and feeds the Boolean that picks the
    // button label.
    val trialOfferState by viewModel.trialOfferState.collectAsStateWithLifecycle()

    // track page changes: a view per page the pager settles on, and the change with its direction
    LaunchedEffect(pagerState, block = OnboardingFeatureTourScreenOnboardingFeatureTourScreenClosure1x1(pagerState, viewModel, slides))

    // Consumes the system back press while this screen is composed, so back goes through the view
    // model like the two buttons do.
    BackHandler { viewModel.closeTour(currentSlide) }
    // Children draw in declaration order: gradient, background image, content, and finally the
    // close button, which lands on top of everything.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
    ) {
        // bottom gradient overlay
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(624.dp)
                .background(
                    brush = Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.17f to colors.gradientOverlay.copy(0.76f),
                        1f to colors.gradientOverlay.copy(0.76f)
                    )
                )
        )

        // background image
        Image(
            painter = painterResource(id = R.drawable.bg_onboarding),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .offset(y = 10.dp),
            contentScale = ContentScale.FillWidth
        )

        // layer 1
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = values.calculateTopPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // title header
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // Only the titles are real pager pages; the dots and images in the sibling Column
                // are drawn over the pager and follow pagerState rather than being paged
                // themselves.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize()
                ) { page -> SlideTitle(slide = slides[page]) }

                // GroupBox - indicators + images
                Column(
                    Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The 156dp spacer starts the dots directly below each page's 72dp title box.
                    Spacer(modifier = Modifier.height(DotsSpacing))
                    // dots as indicators
                    PageIndicators(state = pagerState, modifier = Modifier.align(Alignment.CenterHorizontally))
                    // slide images
                    SlideImages(list = slides, state = pagerState, Modifier.fillMaxWidth().weight(1f))
                }
            }

            // bottom section
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(
                        top = 16.dp,
                        bottom = values.calculateBottomPadding() + 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // label
                Text(
                    text = getString(R.string.no_commitment),
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.noCommitmentText,
                    fontSize = 14.sp,
                    fontFamily = getQuinaryFontFamily(),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )

                // spacing
                Spacer(modifier = Modifier.height(12.dp))

                // primary button
                Button(
                    onClick = { viewModel.closeTour(currentSlide) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.ctaBackground,
                        contentColor = colors.ctaText
                    )
                ) { renderTourToggleLabel(colors, trialOfferState) }
            }
        }

        // close button
        BackButton(
            modifier = Modifier
                .padding(top = values.calculateTopPadding() + 16.dp)
                .padding(start = 16.dp),
            onClick = { viewModel.closeTour(currentSlide) }
        )
    }
}

/**
 * Draws a 40dp rounded square that runs onClick when tapped. Because indication is null, the tap
 * shows no ripple, and the remembered interaction source lives across recompositions.
 */
@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier) {
    val tour = currentSpeaklyColors().onboardingTour
    Box(
        modifier = modifier
            .size(40.dp)
            .background(
                color = tour.closeButtonBackground,
                shape = RoundedCornerShape(10.dp)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The 24dp icon is centred in the 40dp box, leaving 8dp on each side.
        Icon(
            painter = painterResource(R.drawable.baseline_arrow_back_24),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = tour.closeButtonIcon
        )
    }
}

/**
 * Draws one dot per page. Each dot's width and colour grow with how close its index is to the
 * pager's fractional position.
 */
@Composable
fun PageIndicators(state: PagerState, modifier: Modifier) {
    val tour = currentSpeaklyColors().onboardingTour
    Row(
        modifier = modifier.height(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // currentPageOffsetFraction lies between -0.5 and 0.5, so pageOffset is the continuous
        // scroll position, for example 1.25 when a quarter of the way from page 1 towards page 2.
        val pageOffset = state.currentPage + state.currentPageOffsetFraction
        // With pageOffset 1.25, the closeness is 1 - |index - pageOffset| clamped to 0..1. Dot 1
        // gets 0.75, giving 8 + 12 = 20dp and a colour 75% of the way to active. Dot 2 gets 0.25,
        // giving 12dp. Dot 0 clamps to 0, giving 8dp and the inactive colour.
        repeat(state.pageCount) { index ->
            val width = 8.dp + (16.dp * (1f - abs(index - pageOffset)).coerceIn(0f, 1f))
            // The 32dp corner radius is more than half the 8dp height, so each dot is a pill
            // whatever its width.
            Box(
                modifier = Modifier
                    .width(width)
                    .height(8.dp)
                    .clip(androidx.compose.foundation.shape.RoundedCornerShape(32.dp))
                    .background(
                        lerp(
                            tour.dotInactive,
                            tour.dotActive,
                            (1f - abs(index - pageOffset)).coerceIn(0f, 1f)
                        )
                    )
            )
        }
    }
}

/**
 * Stacks every slide image in one Box and slides each one diagonally according to its distance
 * from the current scroll position. Images more than about one page away move outside the clipped
 * box and are hidden.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SlideImages(list: List<OnboardingFeatureTourSlide>, state: PagerState, modifier: Modifier) {
    // Translations in graphicsLayer are in pixels, so the dp distances are converted with the
    // current density.
    val density: Density = LocalDensity.current

    // One page of distance moves an image 204dp sideways and 91dp down.
    val maxTranslateX = density.run { 204f.dp.toPx() }
    val maxTranslateY = density.run { 91f.dp.toPx() }

    // clipToBounds hides the images that have been shifted off the box.
    Box(
        modifier = modifier.clipToBounds()
    ) {
        // Images are drawn in list order, so among images with equal zIndex the later ones cover
        // the earlier ones. The zIndex below raises only the current page's image above the rest.
        list.forEachIndexed { index, onboardingFeatureTourSlide ->
            Image(
                painter = painterResource(onboardingFeatureTourSlide.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = 24.dp)
                    .width(210.dp)
                    .height(438.dp)
                    .zIndex(if (index == state.currentPage) 1f else 0f)
                    .graphicsLayer {
                        // For currentPage 0 and a fraction of 0.3, image 0 gets -0.3 (about -61dp
                        // in x and -27dp in y) and image 1 gets 0.7 (about 143dp and 64dp).
                        // Reading the pager state inside this block only invalidates the layer,
                        // not composition.
                        val offset = (index - state.currentPage) - state.currentPageOffsetFraction
                        translationX = maxTranslateX * offset
                        translationY = maxTranslateY * offset
                    },
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

/**
 * Used as each pager page's content. Its 68dp spacer and 72dp title box are the same amounts that
 * DotsSpacing adds up, so the title always ends where the dots begin.
 */
@Composable
fun SlideTitle(slide: OnboardingFeatureTourSlide) {
    val tour = currentSpeaklyColors().onboardingTour

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(ScreenHeaderSpacing))

        // slide title
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Two lines at a 36sp line height fill the 72dp box exactly at the default font scale.
            // maxLines stops a third line from being drawn.
            Text(
                text = getString(slide.titleRes),
                modifier = Modifier.fillMaxWidth(),
                color = tour.title,
                fontSize = 28.sp,
                fontFamily = getPrimaryFontFamily(),
                textAlign = TextAlign.Center,
                lineHeight = 36.sp,
                maxLines = 2
            )
        }
    }
}

/** The primary button's label: the trial offer's wording while the user can start a free trial. */
@Composable
private fun renderTourToggleLabel(colors: OnboardingTourColors, hasTrialOffer: Boolean) {
    // Only the string resource changes between the two labels; the size, font family and colour
    // stay the same, and the colour matches the button's contentColor.
    Text(
        text = getString2(if (hasTrialOffer) R.string.onboarding_tour_cta_trial else R.string.onboarding_tour_cta_continue),
        color = colors.ctaText,
        fontSize = 16.sp,
        fontFamily = getPrimaryFontFamily(),
    )
}

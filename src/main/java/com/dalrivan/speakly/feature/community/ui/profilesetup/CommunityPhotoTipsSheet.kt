/*
 * Shows a full-screen bottom sheet that steps through photo tips, each page pairing a title, two
 * side-by-side example images (a green-bordered one and a red-bordered one, each with a badge) and
 * a description. CommunityPhotoTipsSheet owns the shared sheet state, pager state and coroutine
 * scope, and hands plain values and callbacks to the smaller composables below. Pages change only
 * through the bottom button, which advances the pager until the last page and then hides the
 * sheet. The close button uses the same animated hide before onDismiss runs.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.colorBackground
import com.dalrivan.speakly.core.speaklyui.theme.colorButtonPrimaryBackground
import com.dalrivan.speakly.core.speaklyui.theme.colorButtonSecondaryBackground
import com.dalrivan.speakly.core.speaklyui.theme.colorIndicatorActive
import com.dalrivan.speakly.core.speaklyui.theme.colorIndicatorInactive
import com.dalrivan.speakly.core.speaklyui.theme.colorNegative
import com.dalrivan.speakly.core.speaklyui.theme.colorPositive
import com.dalrivan.speakly.core.speaklyui.theme.colorTextPrimary
import com.dalrivan.speakly.core.speaklyui.theme.colorTextSecondary
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.quinaryFontFamily
import com.dalrivan.speakly.feature.community.R

import kotlinx.coroutines.launch

/**
 * Page order here is the order the pager shows. The list's size and lastIndex drive the page
 * count, the indicator dots and the last-page check, so adding or removing an entry needs no other
 * change.
 */
internal val photoTipPages = listOf(
    PhotoTipPage(
        R.string.photo_tips_hero_title,
        R.string.photo_tips_hero_description,
        R.drawable.img_photo_tip_good_hero,
        R.drawable.img_photo_tip_bad_busy
    ),
    PhotoTipPage(
        R.string.photo_tips_eyes_title,
        R.string.photo_tips_eyes_description,
        R.drawable.img_photo_tip_good_eyes,
        R.drawable.img_photo_tip_bad_eyes
    ),
    PhotoTipPage(
        R.string.photo_tips_expression_title,
        R.string.photo_tips_expression_description,
        R.drawable.img_photo_tip_good_expression,
        R.drawable.img_photo_tip_bad_expression
    ),
    PhotoTipPage(
        R.string.photo_tips_lighting_title,
        R.string.photo_tips_lighting_description,
        R.drawable.img_photo_tip_good_lighting,
        R.drawable.img_photo_tip_bad_lighting
    )
)

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun CommunityPhotoTipsSheet(
    onDismiss: () -> Unit
) {
    // Skipping the partially expanded state makes the sheet open straight to full height, which
    // the fillMaxSize content below relies on.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The page count is read through a lambda, so it always matches photoTipPages; with four
    // entries the pages are 0 to 3.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { photoTipPages.size })
    val coroutineScope = rememberCoroutineScope()
    // Animates the sheet away before reporting the dismissal.
    val hideSheet: () -> Unit = remember(coroutineScope, sheetState, onDismiss) {
        {
            // The hide runs in the composition's scope, so leaving the composition cancels it.
            coroutineScope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                onDismiss()
            }
        }
    }

    // Dismissals that the sheet itself requests go straight to onDismiss rather than through
    // hideSheet. dragHandle = null draws no handle above the content.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 38.dp, topEnd = 38.dp),
        containerColor = colorBackground,
        dragHandle = null
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorBackground)
                .statusBarsPadding()
        ) {
            // This is re-read whenever currentPage changes; with four pages it is true only on
            // index 3, which switches both the button label and its action.
            val isLastPage = pagerState.currentPage == photoTipPages.lastIndex

            // The close button sits in the top 72dp that the pager leaves free through its top
            // padding.
            Box(modifier = Modifier.align(Alignment.TopEnd)) {
                closeButton(onClick = hideSheet)
            }

            // userScrollEnabled = false blocks swiping, so the action button is the only way
            // forward and there is no way back. The 160dp bottom padding keeps page content clear
            // of the overlaid bottom column, which is 24 + 8 + 24 + 48 + 24 = 128dp tall plus the
            // navigation bar inset.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 72.dp, bottom = 160.dp),
                userScrollEnabled = false
            ) { page ->
                photoTipPageContent(page = photoTipPages[page])
            }

            // Declared after the pager, so it draws on top of it, and its own background hides
            // anything beneath it.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .background(colorBackground)
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // spacedBy with no alignment packs the dots at the start of the full-width row.
                pageIndicator(
                    count = photoTipPages.size,
                    selectedIndex = pagerState.currentPage,
                    modifier = Modifier.fillMaxWidth()
                )

                actionButton(
                    text = getString2(
                        if (isLastPage) {
                            R.string.photo_tips_add_photos
                        } else {
                            R.string.photo_tips_continue
                        }),
                    onClick = {
                        if (isLastPage) {
                            hideSheet()
                        } else {
                            // The scroll target is currentPage + 1. It never passes lastIndex,
                            // because this branch runs only when the current page is not the last
                            // one.
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * The 16dp padding comes before size, so it adds space outside the 40dp tappable square rather
 * than shrinking it. The icon has no content description.
 */
@Composable
fun closeButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .size(40.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(colorButtonSecondaryBackground)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_round_close_new_24),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorTextSecondary
        )
    }
}

/**
 * Draws count dots of 8dp with 8dp gaps; an index equal to selectedIndex gets the active color, so
 * a selectedIndex outside 0 until count highlights none.
 */
@Composable
fun pageIndicator(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(
                        if (index == selectedIndex) {
                            colorIndicatorActive
                        } else {
                            colorIndicatorInactive
                        }
                    )
            )
        }
    }
}

/**
 * The column scrolls vertically, so long titles or descriptions stay reachable inside the pager's
 * padded page area.
 */
@Composable
fun photoTipPageContent(page: PhotoTipPage) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = getString2(page.titleRes),
            modifier = Modifier.fillMaxWidth(),
            color = colorTextPrimary,
            fontFamily = primaryFontFamily,
            fontSize = 28.sp,
            lineHeight = 36.sp,
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center,
            minLines = 2
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Both images get weight 1f, so each takes half of the width left after the 16dp gap: on a
        // 360dp-wide row, each is (360 - 32 - 16) / 2 = 156dp wide once the 16dp side padding is
        // removed.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            photoTipImage(
                imageRes = page.goodImageRes,
                good = true,
                modifier = Modifier.weight(1f)
            )
            photoTipImage(
                imageRes = page.badImageRes,
                good = false,
                modifier = Modifier.weight(1f)
            )
        }

        // The badges hang 20dp below the image row without taking layout space, so this 24dp gap
        // keeps them 4dp clear of the description.
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = getString2(page.descriptionRes),
            modifier = Modifier.fillMaxWidth(),
            color = colorTextSecondary,
            fontFamily = quinaryFontFamily,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * fillMaxWidth and the fixed height are applied after the caller's modifier, so a caller can add
 * to the button's size constraints but not loosen them.
 */
@Composable
fun actionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(buttonHeight)
            .clip(RoundedCornerShape(12.dp))
            .background(colorButtonPrimaryBackground)
            .clickable(
                onClick = onClick,
                indication = ripple(color = colorBackground),
                interactionSource = remember { MutableInteractionSource() }
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = colorBackground,
            fontFamily = primaryFontFamily,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * aspectRatio(1f) makes each image square at whatever width the weight gives it.
 */
@Composable
fun photoTipImage(
    imageRes: Int,
    good: Boolean,
    modifier: Modifier
) {
    // The good flag picks both this border color and the badge drawable, so the two always agree.
    val borderColor = if (good) colorPositive else colorNegative
    Box(
        modifier = modifier
            .aspectRatio(1f)
    ) {
        // The border is drawn inside the box's bounds, and padding by the same width keeps the
        // image from covering it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(cornerRadius))
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = RoundedCornerShape(cornerRadius)
                )
                .padding(borderWidth)
        ) {
            // The inner corner radius is 24 - 3 = 21dp, so the cropped image's corners follow the
            // inner edge of the 3dp border.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(cornerRadius - borderWidth)),
                contentScale = ContentScale.Crop
            )
        }

        // The badge hangs half below the image's bottom edge.
        Image(
            painter = painterResource(
                id = if (good) {
                    R.drawable.ic_vector_photo_tip_badge_good
                } else {
                    R.drawable.ic_vector_photo_tip_badge_bad
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = badgeSize / 2f)
                .size(badgeSize)
        )
    }
}

/**
 * Shared by photoTipImage's border, padding and clipping, so changing either radius or width keeps
 * the image's inner clip in step.
 */
private val cornerRadius = 24.dp
private val borderWidth = 3.dp
/**
 * photoTipImage uses half of this as the badge's downward offset, so a larger badge hangs further
 * into the gap below the images.
 */
private val badgeSize = 40.dp
/**
 * Fixed height of the action button, which the 160dp bottom padding of the pager has to clear.
 */
private val buttonHeight = 48.dp

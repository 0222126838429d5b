/*
 * Extension helpers on LearningJourneyFragment that size the chapters list, the level tiles and
 * the levels bottom sheet from the screen height and fixed dp margins. They also drive the sheet's
 * state. setProperHeightOfLevelSheet waits for layout, caps the sheet height, and then picks one
 * of two states. It uses a content-fitting expanded sheet or a half-expanded sheet whose ratio
 * comes from the space available. The chosen state is reported through setLevelIndex.
 */
package com.dalrivan.speakly.features.classroom.view

import androidx.core.view.OneShotPreDrawListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.screenSize
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSizeDefaulted
import androidx.core.view.updatePaddingRelative
import kotlin.math.min
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR

/**
 * Acts only when force is true and the sheet is expanded or half-expanded. With force false
 * nothing happens, and a collapsed or hidden sheet is left as it is.
 */
internal fun LearningJourneyFragment.collapseSheet(force: Boolean) {
    if (force &&
        (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
                || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED)
    ) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }
}

internal fun LearningJourneyFragment.updateLevelItemWidth() {
    val width = min(binding.rvChapters.width, resources.getDimensionPixelSize(SpeaklyViewR.dimen.max_levels_width))
    // Subtracts 12dp on each side and three 8dp gaps, then divides by three with integer division.
    // At 3x density a 1080px width gives (1080 - 36 - 36 - 72) / 3 = 312px per tile.
    val itemWidth = (width - dpToPx(12) - dpToPx(12) - dpToPx(8) * 3) / 3
    levelsAdapter.setItemWidth(itemWidth)
}

internal fun LearningJourneyFragment.applyChaptersBottomPadding() {
    // Bottom padding is the screen height minus the top padding and 142dp (130 + 12). For example,
    // a 2400px screen with 100px top padding at 3x density gives 2400 - 100 - 426 = 1874px.
    binding.rvChapters.updatePaddingRelative(bottom = screenSize().y - binding.rvChapters.paddingTop - (
            dpToPx(130)
                    + dpToPx(12)
            ))
}

internal fun LearningJourneyFragment.setProperHeightOfLevelSheet() {
    // Posting and then waiting for one pre-draw pass delays the measuring until layout has given
    // levels and rvLevels real heights. Read earlier, those heights would still be zero.
    binding.chapters.post {
        OneShotPreDrawListener.add(binding.chapters) {
            // screen height minus the top padding and the space kept free below the sheet
            val maxHeight = screenSize().y - binding.rvChapters.paddingTop - dpToPx(130) * 3 - dpToPx(12) * 2 - dpToPx(24)
            bottomSheetBehavior.setMaxHeight(maxHeight)

            // actual height of levels
            val levelsHeight = binding.levels.height
            // Content height is the levels list height plus a fixed 32dp (28 + 4).
            val recyclerViewHeight = dpToPx(28) + dpToPx(4) + binding.rvLevels.height

            // available height on a full expanded sheet
            val maxHeightOfExpandedSheet = screenSize().y - binding.rvChapters.paddingTop - dpToPx(130) - dpToPx(12) - dpToPx(20)
            // Content taller than a levels container that exceeds the expanded space: the
            // half-expanded ratio is derived from the container height.
            if (recyclerViewHeight > levelsHeight && levelsHeight > maxHeightOfExpandedSheet) {
                // The ratio is the share of the container height that fits. For example, 1500px
                // available over a 2000px container gives 0.75.
                val expandedRatio = (maxHeightOfExpandedSheet / binding.levels.height.toFloat())
                bottomSheetBehavior.setHalfExpandedRatio(expandedRatio)
                // BottomSheetBehavior only uses the half-expanded ratio and state when
                // fitToContents is false, so this must be off before switching to
                // STATE_HALF_EXPANDED.
                bottomSheetBehavior.setFitToContents(false)

                // make sure the sheet get expanded
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                setLevelIndex(BottomSheetBehavior.STATE_HALF_EXPANDED)
            } else {
                // Otherwise the container is first resized to exactly the content height, so the
                // expanded sheet matches the list.
                binding.levels.setLayoutSizeDefaulted(height = recyclerViewHeight)

                // is sheet fully showing in an expanded size or it needs
                // to be scrolled?
                val needsScroll = recyclerViewHeight > maxHeightOfExpandedSheet
                if (needsScroll) {
                    // For example, 1800px of content with 1500px available gives a ratio of about
                    // 0.83.
                    val expandedRatio = (maxHeightOfExpandedSheet / recyclerViewHeight.toFloat())
                    bottomSheetBehavior.setHalfExpandedRatio(expandedRatio)
                    bottomSheetBehavior.setFitToContents(false)

                    // make sure the sheet get expanded
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                    setLevelIndex(BottomSheetBehavior.STATE_HALF_EXPANDED)
                } else {
                    // The content fits in the available space, so the sheet wraps its content and
                    // opens fully.
                    bottomSheetBehavior.setFitToContents(true)
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    setLevelIndex(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
    }
}

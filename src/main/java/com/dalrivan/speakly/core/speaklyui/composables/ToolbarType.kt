/*
 * Defines a closed set of toolbar variants, each carrying only the data its toolbar layout needs.
 * A `when` over ToolbarType can cover every variant without an else branch. StudyArea holds
 * MutableState flags that whoever builds it shares with the toolbar.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

sealed class ToolbarType {
    object Empty : ToolbarType()
    data class Title(val title: String) : ToolbarType()
    data class BoldTitle(val title: String) : ToolbarType()

    /**
     * PageIndicator's `segmentCount` and `indicatorFullWidth` describe the segmented bar.
     * `indicatorActivePosition` selects which segment gets the active color.
     */
    data class PageIndicator(
        val segmentCount: Int,
        val segmentActiveColor: Color,
        val segmentInactiveColor: Color,
        val indicatorFullWidth: Dp,
        val indicatorActivePosition: Int
    ) : ToolbarType()

    data class DedicatedBackButton(
        val title: String
    ) : ToolbarType()

    data class MyAiTutor(
        val title: String
    ) : ToolbarType()

    /**
     * The two MutableState fields are shared references, so a write from either side recomposes
     * every composable that reads them.
     */
    data class StudyArea(
        val toolbarData: StudyAreaToolbarData,
        val showDailyPointsState: MutableState<Boolean>,
        val showWordsInfoState: MutableState<Boolean>,
        val animatedFlameIconTint: Color?,
        val animatedWordsBackgroundColor: Color?,
        val animatedWordsTextColor: Color?,
    ) : ToolbarType()
}

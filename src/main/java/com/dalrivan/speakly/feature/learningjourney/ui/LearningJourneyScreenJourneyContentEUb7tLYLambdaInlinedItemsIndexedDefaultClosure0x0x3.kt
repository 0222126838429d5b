/*
 * Draws one section row of the journey list for a given index: a 12 dp divider above every row
 * except the first, then JourneyMainSection for items[index]. Chapter taps are passed up as the
 * sublevel's title resource and the chapter's number in its sublevel. Sub-section taps also pass
 * the chapter's level test percentage.
 */
package com.dalrivan.speakly.feature.learningjourney.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalrivan.speakly.core.speaklyui.theme.LearningJourneyColors
import com.dalrivan.speakly.feature.learningjourney.JourneyMainSectionUi

import java.util.ArrayList

class LearningJourneyScreenJourneyContentEUb7tLYLambdaInlinedItemsIndexedDefaultClosure0x0x3(
    val items: ArrayList<JourneyMainSectionUi>,
    val colors: LearningJourneyColors,
    val onSectionClick: (Int, Int) -> Unit,
    val onLessonClick: (Int, Int, Int) -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Divider between sections
        if (index > 0) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(colors.sectionDivider)
            )
        }
        // The third sub-section argument is ignored. A chapter whose levelTestPercentage is null
        // reaches onLessonClick as (titleRes, numberInSublevel, 0).
        JourneyMainSection(
            ui = item,
            onChapterClick = { sublevel, chapter -> onSectionClick(sublevel.titleRes, chapter.numberInSublevel) },
            onSubSectionClick = { sublevel, chapter, _ ->
                onLessonClick(sublevel.titleRes, chapter.numberInSublevel, chapter.levelTestPercentage ?: 0)
            }
        )
    }
}

/*
 * Mirrors the view model's milestone chapter into local state and shows the chapter popup from it.
 * Visibility follows chapter, while the popup's content reads shownChapter, which the closure
 * keyed on chapter receives along with it. While shownChapter is null, nothing is drawn inside the
 * animation. Close and continue wrappers are remembered per view model, so recomposition keeps the
 * same callbacks.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import com.dalrivan.speakly.feature.studypopups.chaptermilestone.ChapterMilestoneUi

/**
 * The chapter milestone popup over the screen while the view model holds a chapter number (the
 * chapter body of MilestonePopupContent); the shown number keeps its last value
 * while the popup animates out.
 */
@Composable
internal fun StudyAreaChapterMilestoneSection(values: PaddingValues, viewModel: StudyAreaViewModel) {
    val milestoneChapter by viewModel.chapterMilestoneFlow.collectAsStateWithLifecycle()
    val chapter = remember { mutableStateOf<Int?>(null) }
    val shownChapter = remember { mutableStateOf<Int?>(null) }
    // Keyed on the collected value, so each new chapter, or null, is copied in as soon as it
    // changes.
    LaunchedEffect(milestoneChapter) { chapter.value = milestoneChapter }
    LaunchedEffect(chapter.value, block = StudyAreaScreenStudyAreaScreenClosure25x1(chapter, shownChapter))
    AnimatedVisibility(visible = chapter.value != null) {
        shownChapter.value?.let {
            ChapterMilestoneUi(
                chapterNum = it,
                paddingValues = values,
                bottomPadding = values.calculateBottomPadding(),
                onClose = remember(viewModel) { StudyAreaScreenStudyAreaScreenClosure26x1x1x1(viewModel) },
                onContinue = remember(viewModel) { StudyAreaScreenStudyAreaScreenClosure26x1x2x1(viewModel) },
            )
        }
    }
}

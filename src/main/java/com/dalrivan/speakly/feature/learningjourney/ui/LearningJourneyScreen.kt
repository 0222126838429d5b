/*
 * Renders the learning journey screen from the view model's UI state. A toolbar sits below the top
 * inset, then a crossfade switches between a spinner, an error with retry, or the section list,
 * depending on the Resource. Section and lesson taps write a start or result dialog model into the
 * view model's mutable UI state through copy, and dismissing sets that field back to null. Each
 * dialog keeps its last non-null model in remembered state, so it stays composed with data while
 * its visible flag goes false.
 */
package com.dalrivan.speakly.feature.learningjourney.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyData
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyViewModel
import com.dalrivan.speakly.feature.learningjourney.TestResultDialogUi
import com.dalrivan.speakly.feature.learningjourney.TestStartDialogUi

/**
 * Each section row is drawn by
 * LearningJourneyScreenJourneyContentEUb7tLYLambdaInlinedItemsIndexedDefaultClosure0x0x3, and a
 * trailing spacer of height padding lets the last section scroll clear of the bottom inset.
 */
@Composable
fun JourneyContent(
    data: LearningJourneyData,
    padding: Dp,
    onListeningExercisesFooterClick: () -> Unit,
    onLiveSituationsFooterClick: () -> Unit,
    onSectionClick: (Int, Int) -> Unit,
    onLessonClick: (Int, Int, Int) -> Unit,
) {
    val colors = localSpeaklyColors.current.learningJourney
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // A copy of data.mainSections that both item helpers index by position, so the item count
        // and every lookup read the same list.
        val sections = ArrayList(data.mainSections)
        // The content-type helper returns null for every index, so all rows share one content
        // type. No key is passed, so rows are identified by position.
        items(
            count = sections.size,
            contentType = LearningJourneyScreenJourneyContentEUb7tLYLambdaInlinedItemsIndexedDefaultClosure0x0x2(sections),
            itemContent = { index ->
                LearningJourneyScreenJourneyContentEUb7tLYLambdaInlinedItemsIndexedDefaultClosure0x0x3(
                    sections,
                    colors,
                    onSectionClick,
                    onLessonClick
                ).invoke(this, index)
            }
        )
        item {
            Spacer(modifier = Modifier.height(padding))
        }
    }
}

/**
 * The clip comes before the background and clickable modifiers, so both the fill and the touch
 * feedback follow the rounded corners. The padding comes after clickable, so the padded area is
 * tappable too.
 */
@Composable
fun JourneyError(onRetryClick: () -> Unit) {
    val colors = localSpeaklyColors.current.learningJourney
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = getString2(R.string.learning_journey_screen_7f140292),
                color = colors.errorText,
                fontSize = 16.sp,
                fontFamily = primaryFontFamily,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(12.dp))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(colors.retryButtonBackground)
                    .clickable(onClick = onRetryClick)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                Text(
                    text = getString2(R.string.learning_journey_screen_7f1407cc),
                    color = colors.retryButtonText,
                    fontSize = 14.sp,
                    fontFamily = primaryFontFamily
                )
            }
        }
    }
}

/**
 * Shown for both Loading and Idle, so the screen has a spinner before the first load starts.
 */
@Composable
fun JourneyLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * The top inset from values pads the toolbar, and the bottom inset is handed to the list as its
 * trailing spacer height.
 */
@Composable
fun LearningJourneyScreen(
    values: PaddingValues,
    model: LearningJourneyViewModel,
) {
    val colors = localSpeaklyColors.current.learningJourney
    // Collection pauses while the lifecycle is below STARTED. Every read of uiState.value below
    // recomposes when the state changes.
    val uiState = model.uiState.collectAsStateWithLifecycle()

    Column(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.toolbarBackground)
                .padding(top = values.calculateTopPadding())
        ) {
            LearningJourneyToolbar(onClick = model.navigator::close)
        }
        // The animation runs only when the resource value changes.
        Crossfade(
            uiState.value.resource,
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background),
            label = "LearningJourneyResource"
        ) { resource ->
            when (resource) {
                // Retry calls loadJourney again. Section taps open the start dialog and lesson
                // taps open the result dialog, each by replacing mutableUiState with a copy that
                // sets one dialog field.
                Resource.Loading, Resource.Idle -> JourneyLoading()
                is Resource.Error -> JourneyError(onRetryClick = model::loadJourney)
                is Resource.Success -> JourneyContent(
                    data = resource.data,
                    padding = values.calculateBottomPadding(),
                    onListeningExercisesFooterClick = model::onListeningExercisesFooterClick,
                    onLiveSituationsFooterClick = model::onLiveSituationsFooterClick,
                    onSectionClick = { sublevelTitleRes, chapterNumber ->
                        model.mutableUiState.value = model.mutableUiState.value.copy(
                            testStartDialog = TestStartDialogUi(sublevelTitleRes, chapterNumber)
                        )
                    },
                    onLessonClick = { sublevelTitleRes, chapterNumber, percentage ->
                        model.mutableUiState.value = model.mutableUiState.value.copy(
                            testResultDialog = TestResultDialogUi(sublevelTitleRes, chapterNumber, percentage)
                        )
                    }
                )
            }
        }
    }
    // Keeps the last dialog data so the dialog can still show it while closing
    val testStartDialogModel = remember { mutableStateOf<TestStartDialogUi?>(null) }
    // The effect restarts whenever testStartDialog changes but copies only non-null values. After
    // the first open the remembered model never returns to null, so TestStartDialog stays composed
    // and showDialog alone decides whether it is shown.
    LaunchedEffect(uiState.value.testStartDialog) {
        uiState.value.testStartDialog?.also { testStartDialogModel.value = it }
    }
    // Nothing is composed here until the first section tap. Dismissing only clears testStartDialog
    // in the UI state.
    testStartDialogModel.value?.let { data ->
        TestStartDialog(
            showDialog = uiState.value.testStartDialog != null,
            dialogUi = data,
            onDismiss = { model.mutableUiState.value = model.mutableUiState.value.copy(testStartDialog = null) },
            onConfirm = model::onTestStartDialogConfirm
        )
    }
    val testResultDialogModel = remember { mutableStateOf<TestResultDialogUi?>(null) }
    // Restarts whenever testResultDialog changes, with uiState and testResultDialogModel handed to
    // the effect block.
    LaunchedEffect(
        uiState.value.testResultDialog,
        LearningJourneyScreenLearningJourneyScreenClosure5x1(uiState, testResultDialogModel)
    )
    // visible is true only while testResultDialog is non-null. Dismiss clears that field, and
    // continue goes to onTestResultDialogRetake.
    testResultDialogModel.value?.let { data ->
        TestResultDialog(
            visible = uiState.value.testResultDialog != null,
            ui = data,
            onDismiss = { model.mutableUiState.value = model.mutableUiState.value.copy(testResultDialog = null) },
            onContinue = model::onTestResultDialogRetake
        )
    }
}

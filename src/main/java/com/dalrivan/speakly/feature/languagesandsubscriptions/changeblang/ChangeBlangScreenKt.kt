/*
 * Draws the screen for changing the blang. On first composition it hands the view model a list of
 * localized language names and asks it to load blangs. It then shows a toolbar and the blangs from
 * blangsFlow in a lazy list: a title, a subtitle, one row per blang and an info row. Picking a row
 * calls selectBlang, and selectionFlow then drives two fading overlays: a progress overlay while
 * the change is sent and an error panel whose retry calls onOkErrorButtonClick.
 */
@file:JvmName("ChangeBlangScreenKt")

package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.ResourceContent
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyui.composables.ErrorContent
import com.dalrivan.speakly.core.speaklyui.composables.toolbar
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.quinaryFontFamily

@Composable
internal fun ChangeBlangScreen(
    paddingValues: PaddingValues,
    viewModel: ChangeBlangViewModel
) {
    // The list is rebuilt on every recomposition, with one pair per SpeaklyLanguage entry in
    // entries order, pairing its code with its name from the string resources; three entries give
    // three pairs.
    val list = SpeaklyLanguage.entries.mapTo(ArrayList()) {
        Pair(it.code, getString2(it.resources.nameResource))
    }
    // Keyed on Unit, so this runs once when the screen enters composition and not on
    // recomposition; the names are assigned before loadBlangs is called.
    LaunchedEffect(Unit) {
        viewModel.localizedLanguageNames = list
        viewModel.loadBlangs()
    }
    // Both flows are collected only while the lifecycle is at least started; blangsState feeds the
    // list and updatingBlangState feeds the overlays below.
    val blangsState = viewModel.blangsFlow.collectAsStateWithLifecycle()
    val updatingBlangState = viewModel.selectionFlow.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalSpeaklyColors.current.general.defaultBackground, RectangleShape)
            .padding(paddingValues = paddingValues),
    ) {
        viewModel.toolbar()
        // Renders the blangs resource and draws its data through ChangeBlangScreenContent; the
        // other slots are passed null.
        ResourceContent(
            blangsState,
            null,
            { data ->
                ChangeBlangScreenContent(data, viewModel)
            },
            null,
            null
        )
    }
    // Shown only while a selection is being sent; it fades in over 250 ms and out over 175 ms.
    AnimatedVisibility(
        visible = updatingBlangState.value is Resource.Loading,
        enter = fadeIn(tween(250)),
        exit = fadeOut(tween(175))
    ) {
        ProgressOverlayContent(paddingValues = paddingValues)
    }
    // Shown only when the selection state is an error, with the same fade timings as the progress
    // overlay.
    AnimatedVisibility(
        visible = updatingBlangState.value is Resource.Error,
        enter = fadeIn(tween(250)),
        exit = fadeOut(tween(175))
    ) {
        viewModel.Error(paddingValues = paddingValues)
    }
}

@Composable
internal fun ChangeBlangScreenContent(
    data: ChangeBlangViewModel.BlangsData?,
    viewModel: ChangeBlangViewModel
) {
    // Rows come in a fixed order: title, subtitle, one row per blang, then the info row; the 16 dp
    // bottom padding adds space after the last row.
    LazyColumn(contentPadding = PaddingValues(bottom = 16.dp)) {
        item { ChangeBlangTitle() }
        item { ChangeBlangSubtitle() }
        // Null data or null blangs gives an empty copy, so only the three fixed rows show; the
        // copy is an ArrayList because both row closures take one.
        val blangs = ArrayList(data?.blangs.orEmpty())
        items(
            count = blangs.size,
            contentType = ChangeBlangScreenChangeBlangScreenContentLambdaInlinedItemsDefaultClosure0x0x3(blangs),
            itemContent = ChangeBlangScreenChangeBlangScreenContentLambdaInlinedItemsDefaultClosure0x0x4(blangs, viewModel)
        )
        item { ChangeBlangInfo() }
    }
}

@Composable
internal fun ChangeBlangViewModel.toolbar() {
    // This calls the shared toolbar overload rather than this extension, since the argument lists
    // differ; its back action runs navigateBack.
    toolbar(ToolbarType.Empty, { navigateBack() })
}

@Composable
internal fun ChangeBlangInfo() {
    // Spacers of 16, 16 and 24 dp frame the icon and the text; a weight of 1 makes the text take
    // all the width that the spacers and the icon leave.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Spacer(Modifier.width(16.dp))
        Image(painterResource(R.drawable.change_blang_screen_7f08021c), contentDescription = null)
        Spacer(Modifier.width(16.dp))
        Text(
            text = getString2(R.string.change_blang_screen_7f1400d0),
            modifier = Modifier.weight(1f),
            color = LocalSpeaklyColors.current.changeLanguage.changeBlangHintText,
            fontSize = 13.sp,
            fontFamily = primaryFontFamily,
            lineHeight = 18.sp
        )
        Spacer(Modifier.width(24.dp))
    }
}

@Composable
internal fun ChangeBlangSubtitle() {
    Text(
        text = getString2(R.string.change_blang_screen_7f1400d1),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalSpeaklyColors.current.changeLanguage.changeBlangSubtitle,
        fontSize = 15.sp,
        fontFamily = primaryFontFamily
    )
}

@Composable
internal fun ChangeBlangTitle() {
    Text(
        text = getString2(R.string.change_blang_screen_7f1400d2),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalSpeaklyColors.current.changeLanguage.changeBlangTitle,
        fontSize = 22.sp,
        fontFamily = quinaryFontFamily
    )
}

/**
 * The background is drawn before the padding, so it covers the whole area, while the padding only
 * moves the centred progress indicator inward.
 */
@Composable
internal fun ProgressOverlayContent(paddingValues: PaddingValues) {
    // Full-size overlay that takes the taps while the change is sent
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalSpeaklyColors.current.las.background, RectangleShape)
            .clickable {}
            .padding(paddingValues)
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = LocalSpeaklyColors.current.las.progressIndicator,
        )
    }
}

@Composable
internal fun ChangeBlangViewModel.Error(paddingValues: PaddingValues) {
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // Collects selectionFlow again to give ErrorContent the current resource, with a generic
        // message from the string resources; retry runs onOkErrorButtonClick.
        ErrorContent(
            modifier = Modifier.align(Alignment.BottomCenter),
            resource = selectionFlow.collectAsStateWithLifecycle().value,
            genericMessage = getString2(R.string.choose_level_item),
            onRetry = { onOkErrorButtonClick() },
        )
    }
}

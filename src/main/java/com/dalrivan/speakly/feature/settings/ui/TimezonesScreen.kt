/*
 * Shows a settings screen that lists timezones from the view model's state, marks the row whose
 * offset matches the current offset, and covers the screen with a dimmed layer and spinner while
 * an update is Loading. TimezonesScreen collects model.state and hands the timezone list to a
 * LazyColumn through three function objects, one each for keys, content types and row content. The
 * row content draws TimezoneRow plus a divider and sends taps to model.onTimezoneSelected. The
 * system back gesture and the toolbar back button both call model.onBackIconClick. The insets in
 * values become a top spacer and bottom list padding.
 */
package com.dalrivan.speakly.feature.settings.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType
import com.dalrivan.speakly.core.speaklyui.composables.toolbar
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.settings.model.TimezoneItem
import com.dalrivan.speakly.feature.settings.viewmodel.TimezonesViewModel

/**
 * Draws one 48.dp-high tappable row; the 56.dp start padding is the same inset the dividers
 * between rows use, so text and dividers line up.
 */
@Composable
fun TimezoneRow(
    item: TimezoneItem,
    selected: Boolean,
    onClick: () -> Unit
) {
    val colors = localSpeaklyColors.current.settings
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(onClick = onClick)
            .padding(start = 56.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the name all width left after the optional icon, which pushes the check
        // icon to the row's end.
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            color = if (selected) colors.selectedTimezoneText else colors.timezoneText,
            fontSize = 15.sp,
            fontFamily = secondaryFontFamily
        )
        // The spacer and icon are added only for the selected row, so unselected rows give their
        // full width to the text.
        if (selected) {
            Spacer(modifier = Modifier.width(12.dp))
            Icon(
                painter = painterResource(id = R.drawable.timezones_screen_7f08014e),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colors.selectedTimezoneIcon
            )
        }
    }
}

@Composable
fun TimezonesScreen(
    values: PaddingValues,
    model: TimezonesViewModel
) {
    val colors = localSpeaklyColors.current.settings
    val backgroundColor = colors.background
    // Lifecycle-aware collection stops reading the flow while the screen is below STARTED, and
    // each new state recomposes the list and the overlay.
    val dropDownUiState = model.state.collectAsStateWithLifecycle()
    // Only the Loading state of updateState shows the overlay; any other state hides it.
    val isUpdating = dropDownUiState.value.updateState is Resource.Loading

    // Routes the system back gesture to the same handler as the toolbar's back arrow, so both
    // leave the screen the same way.
    BackHandler(onBack = model::onBackIconClick)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Top inset is applied as a spacer above the toolbar rather than as padding on the
            // Box, so the background still fills behind the status bar.
            Spacer(modifier = Modifier.height(values.calculateTopPadding()))
            toolbar(
                type = ToolbarType.BoldTitle(
                    title = getString2(R.string.options_timezone_title)
                ),
                onBack = model::onBackIconClick
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = PaddingValues(bottom = values.calculateBottomPadding())
            ) {
                // Read inside the LazyColumn content so a new state with a different list rebuilds
                // the items.
                val timezones = dropDownUiState.value.timezones
                items(
                    count = timezones.size,
                    key = TimezonesScreenTimezonesScreenLambdaInlinedItemsIndexedDefaultClosure1x0x1x0x1(
                        { _, item -> item.name },
                        timezones
                    ),
                    contentType = TimezonesScreenTimezonesScreenLambdaInlinedItemsIndexedDefaultClosure1x0x1x0x2(timezones),
                    itemContent = TimezonesScreenTimezonesScreenLambdaInlinedItemsIndexedDefaultClosure1x0x1x0x3(
                        timezones,
                        dropDownUiState,
                        model,
                        colors
                    )
                )
            }
        }
        // Placed after the Column inside the Box, so it draws over the toolbar and list at 70% of
        // the background's opacity.
        if (isUpdating) {
            // Dims the content while the timezone update is in progress
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor.copy(alpha = 0.7f))
                    .clickable(enabled = false, onClick = {}),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(modifier = Modifier.size(40.dp))
            }
        }
    }
}

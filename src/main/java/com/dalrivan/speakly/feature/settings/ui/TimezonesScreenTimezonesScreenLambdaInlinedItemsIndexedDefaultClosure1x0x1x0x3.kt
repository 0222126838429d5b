/*
 * Builds the content for each timezone row in the LazyColumn from the list, the state holder, the
 * view model and the colors. Each call draws one TimezoneRow and, when more rows follow, a
 * divider.
 */
package com.dalrivan.speakly.feature.settings.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklyui.theme.SettingsColors
import com.dalrivan.speakly.feature.settings.model.TimezoneItem
import com.dalrivan.speakly.feature.settings.viewmodel.TimezonesUiState
import com.dalrivan.speakly.feature.settings.viewmodel.TimezonesViewModel

/**
 * A row is selected when its offset equals currentOffset in the latest state, not by name, so rows
 * that share an offset all show the check; a tap passes the item to onTimezoneSelected.
 */
fun TimezonesScreenTimezonesScreenLambdaInlinedItemsIndexedDefaultClosure1x0x1x0x3(
    items: List<TimezoneItem>,
    selectedId: State<TimezonesUiState>,
    viewModel: TimezonesViewModel,
    colors: SettingsColors
): @Composable LazyItemScope.(Int) -> Unit = { index ->
            val item = items[index]
            val selectedItemId = selectedId.value
            val selected = item.offset == selectedItemId.currentOffset
            TimezoneRow(
                item = item,
                selected = selected,
                onClick = { viewModel.onTimezoneSelected(item) }
            )
            if (index != selectedId.value.timezones.lastIndex) {
                // Skipped at the last index of the state's current timezones list, so with 3 items
                // dividers follow indices 0 and 1 only.
                Divider(
                    modifier = Modifier.padding(
                        start = 56.dp,
                        end = 16.dp
                    ),
                    thickness = 1.dp,
                    color = colors.divider
                )
            }
        }

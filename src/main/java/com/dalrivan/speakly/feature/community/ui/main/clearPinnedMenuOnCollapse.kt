package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableState

private suspend fun clearPinnedMenuOnCollapse(expandedState: MutableState<Boolean>, pinnedMenuState: MutableState<Boolean>) {
    // The pinned menu is closed once collapsed; an expanded state leaves it untouched.
    if (!expandedState.value) {
        pinnedMenuState.value = false
    }
}

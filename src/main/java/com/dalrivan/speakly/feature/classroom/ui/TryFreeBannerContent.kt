/*
 * Shows the try-free banner as a lazy list item, wrapped in a Box that applies the caller's
 * modifier. The banner's upgrade click goes to the view model's paywall navigation.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

@Composable
fun LazyItemScope.TryFreeBannerContent(
    modifier: Modifier,
    viewModel: ClassroomViewModel,
    visibleState: MutableState<Boolean?>,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Companion.a,
    ) {
        // The visibility state has three values. Null and true both enable the banner, and only an
        // explicit false disables it.
        TryFreeBanner(
            onUpgradeClick = viewModel::goToPaywallFromTryFree,
            enabled = visibleState.value != false,
        )
    }
}

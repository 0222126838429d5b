/*
 * Shows a modal bottom sheet for picking a country calling code from a scrollable list.
 * CountryCodeBottomSheet hosts the sheet and its close action. CountryCodeSheetContent stacks a
 * header with a close button above a lazy list, and CountryCodeItem draws each row, highlighting
 * the current code. Tapping a row only reports the item through onSelect; the sheet stays up until
 * onDismiss runs, either from a swipe or outside tap or after the close button's hide animation.
 * While the sheet content is composed, ViewLifecycleEffect restyles the hosting Activity's system
 * bars.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.compose.ui.platform.LocalDensity
import android.app.Activity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat

import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.composables.RoundIconButton
import com.dalrivan.speakly.core.speaklyui.composables.lazyListScrollbar
import com.dalrivan.speakly.core.speaklyui.theme.*
import com.dalrivan.speakly.feature.community.R

import kotlinx.coroutines.launch

/**
 * Owns the sheet state and a coroutine scope tied to this composition. Selecting a row does not
 * close the sheet, so closing relies on the caller no longer showing it once onDismiss fires.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryCodeBottomSheet(
    list: List<CountryCode>,
    code: CountryCode,
    onDismiss: () -> Unit,
    onSelect: (CountryCode) -> Unit,
) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 38.dp, topEnd = 38.dp),
        containerColor = sheetContainerColor,
        dragHandle = { DragHandle() },
    ) {
        // Placed inside the sheet content so the system bar styling is applied each time that
        // content recomposes.
        ViewLifecycleEffect()
        // The close button launches the sheet's hide animation, and invokeOnCompletion then calls
        // onDismiss. That handler runs whether hide finishes, fails or is cancelled, so the caller
        // is told in every case.
        CountryCodeSheetContent(
            list = list,
            code = code,
            onClose = {
                scope.launch(block = CountryCodeBottomSheetCountryCodeBottomSheetCloseClosure(sheetState))
                    .invokeOnCompletion { onDismiss() }
            },
            onSelect = onSelect,
        )
    }
}

/**
 * Stateless body of the sheet: the header, then a list filling the remaining height.
 */
@Composable
fun CountryCodeSheetContent(
    list: List<CountryCode>,
    code: CountryCode,
    onClose: () -> Unit,
    onSelect: (CountryCode) -> Unit,
) {
    val listState = rememberLazyListState()
    // Read on each recomposition, so the target alpha flips as soon as a drag or fling starts or
    // stops.
    val isScrolling = listState.isScrollInProgress
    // Fades the scrollbar in over 100 ms when scrolling begins and out over 600 ms after it ends.
    // If the target changes partway through, the animation continues from the current alpha.
    val scrollbarAlpha by animateFloatAsState(
        targetValue = if (isScrolling) 1f else 0f,
        animationSpec = tween(
            durationMillis = if (isScrolling) 100 else 600,
            delayMillis = 0,
        ),
        label = "scrollbarAlpha",
    )
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        SheetHeader(onClose = onClose)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .lazyListScrollbar(
                    state = listState,
                    color = Color(0xFFE2E3E3),
                    thickness = with(LocalDensity.current) { 4.dp.toPx() },
                    alphaProvider = { scrollbarAlpha },
                ),
            state = listState,
            contentPadding = PaddingValues(16.dp),
        ) {
            // Rows are keyed by item.code, so codes must be unique in the list, because LazyColumn
            // rejects duplicate keys. The content type is null for every row, so all rows share
            // one type.
            items(
                count = list.size,
                key = CountryCodeBottomSheetCountryCodeSheetContentLambdaInlinedItemsDefaultClosure1x1x0x2(
                    { item -> item.code },
                    list,
                ),
                contentType = CountryCodeBottomSheetCountryCodeSheetContentLambdaInlinedItemsDefaultClosure1x1x0x3(list),
                itemContent = { index ->
                    val item = list[index]
                    // Selection is matched by code, not object equality.
                    CountryCodeItem(item = item, isSelected = item.code == code.code) { onSelect(item) }
                },
            )
        }
    }
}

/**
 * One tappable row: flag, then a name taking the spare width, then the dial code. Selection tints
 * both the background and the dial code.
 */
@Composable
fun CountryCodeItem(
    item: CountryCode,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    val containerColor =
        if (isSelected) selectedItemBackground else Color.Transparent

    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(
                color = containerColor,
                shape = RectangleShape
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipped and bordered with the same 8 dp radius, so the border follows the flag's rounded
        // corners.
        FlagImage(
            item.flag,
            modifier =
            Modifier
                .size(width = 34.dp, height = 24.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, borderColor, RoundedCornerShape(8.dp))
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives a long name the free space to wrap in, keeping the dial code at the
        // row's end.
        Text(
            text = item.name,
            fontSize = 16.sp,
            fontFamily = secondaryFontFamily,
            lineHeight = 24.sp,
            letterSpacing = zeroSp(),
            color = primaryTextColor,
            modifier = Modifier.weight(1f),
        )
        Text(
            text = item.dialCode,
            fontSize = 16.sp,
            fontFamily = secondaryFontFamily,
            lineHeight = 24.sp,
            letterSpacing = zeroSp(),
            color = if (!isSelected) dialCodeColor else selectedDialCodeColor,
        )
    }
}

/**
 * After each successful recomposition of its caller, applies theme colours and light-icon flags to
 * the system bars of the Activity behind the current view.
 */
@Composable
fun ViewLifecycleEffect() {
    val view = LocalView.current
    SideEffect {
        // If the view's context is not an Activity, for example a ContextWrapper, nothing is
        // changed.
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        // The direct colour setters are deprecated; each suppression covers only its one
        // assignment.
        @Suppress("DEPRECATION")
        run {
            window.statusBarColor = statusBarColor.toArgb()
        }
        @Suppress("DEPRECATION")
        run {
            window.navigationBarColor = navigationBarColor.toArgb()
        }
        // The insets controller sets icon contrast, where true asks for dark icons suited to a
        // light bar background.
        val controller = WindowCompat.getInsetsController(window, view)
        controller.isAppearanceLightStatusBars = isAppearanceLightStatusBars
        controller.isAppearanceLightNavigationBars = isAppearanceLightNavigationBars
    }
}

/**
 * A centred 36 by 5 dp pill; with 5 dp of padding above and 6 dp below, the handle area is 16 dp
 * tall.
 */
@Composable
fun DragHandle() {
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(top = 5.dp, bottom = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        val handleColor = Color(0xFFD9D9D9)
        Box(
            modifier =
            Modifier
                .size(width = 36.dp, height = 5.dp)
                .clip(shape = RoundedCornerShape(10.dp))
                .background(color = handleColor, shape = RectangleShape)
        )
    }
}

/**
 * A 44 dp header with the close button at the start edge.
 */
@Composable
fun SheetHeader(onClose: () -> Unit) {
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 16.dp),
    ) {
        // Box overlays its children, so the title is centred on the whole header width, not on the
        // space beside the button.
        RoundIconButton(
            modifier = Modifier.align(Alignment.CenterStart),
            backgroundColor = buttonContainerColor,
            contentColor = buttonContentColor,
            onClick = onClose,
        )
        Text(
            text = getString2(R.string.label_country_code),
            fontSize = 20.sp,
            lineHeight = 28.sp,
            letterSpacing = zeroSp(),
            fontFamily = primaryFontFamily,
            color = primaryTextColor,
            textAlign = TextAlign.Center,
            modifier = Modifier.Companion.align(Alignment.Center),
        )
    }
}

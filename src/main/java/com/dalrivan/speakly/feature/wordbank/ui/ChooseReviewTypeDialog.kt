/*
 * Shows a modal bottom sheet that offers two review modes as tappable rows. Tapping a row launches
 * a coroutine in the composition's scope that first hides the sheet through the shared sheet state
 * and then calls that row's callback. Swiping the sheet away or tapping outside it calls onDismiss
 * instead.
 */
package com.dalrivan.speakly.feature.wordbank.ui

import com.dalrivan.speakly.core.speaklyui.theme.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.quinaryFontFamily
import com.dalrivan.speakly.R

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChooseReviewTypeBottomSheet(
    show: Boolean,
    onDismiss: () -> Unit,
    onSwipeClick: () -> Unit,
    onTypeClick: () -> Unit
) {
    // Returning early leaves the sheet state and scope out of composition, so each time show turns
    // true the sheet starts with fresh state.
    if (!show) return
    val colors = LocalSpeaklyColors.current.wordBank
    // The sheet and both row actions share this state, so hide() animates the same sheet that is
    // on screen.
    val sheetState = rememberModalBottomSheetState()
    // This scope is cancelled if the sheet leaves composition while hide() is running, and then
    // the row's callback never runs.
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = LocalSpeaklyColors.current.general.launch
    ) {
        // Swipe row: hides the sheet, then calls onSwipeClick; onDismiss is not called on this
        // path.
        reviewTypeItem(
            icon = R.drawable.ic_launcher_background,
            title = "Swipe game",
            description = "Swipe lorem ipsum.",
            onClick = {
                scope.launch(block = ChooseReviewTypeDialogChooseReviewTypeBottomSheetClosure2x1x2x1x1(sheetState, onSwipeClick))
            }
        )

        // Typing row: same hide-then-callback order, but it calls onTypeClick.
        reviewTypeItem(
            icon = R.drawable.ic_launcher_background,
            title = "Typing",
            description = "Choose either words or gifs to see on screen.",
            onClick = {
                scope.launch(block = ChooseReviewTypeDialogChooseReviewTypeBottomSheetClosure2x1x3x1x1(sheetState, onTypeClick))
            }
        )
    }
}

/**
 * A full-width row with an icon, a title over a description, and a trailing chevron; the whole row
 * calls onClick.
 */
@Composable
fun reviewTypeItem(icon: Int, title: String, description: String, onClick: () -> Unit) {
    val colors = LocalSpeaklyColors.current.wordBank
    // clickable comes before padding, so the tap area and ripple include the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image has a null content description, so accessibility services treat it as
        // decorative.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )

        Spacer(modifier = Modifier.width(16.dp))

        // Weight 1f gives the text column all the width left over, which keeps the chevron at the
        // right edge.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = title,
                color = colors.reviewTypeTitle,
                fontSize = 15.sp,
                fontFamily = secondaryFontFamily
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = description,
                color = colors.reviewTypeDescription,
                fontSize = 13.sp,
                fontFamily = quinaryFontFamily
            )
        }

        Spacer(modifier = Modifier.width(16.dp))

        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.reviewTypeChevron
        )
    }
}

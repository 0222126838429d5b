/*
 * Shows the end-of-exercise bottom sheet, with a stat card and option rows styled from the theme's
 * wordBank palette. ListeningExerciseFinishDialog decides whether the sheet exists. It builds the
 * sheet state, a coroutine scope and the shape, and hands them with every callback to
 * FinishSheetContent, whose result becomes the sheet body. FinishStatCard and FinishOptionRow are
 * standalone rows that read the same palette from LocalSpeaklyColors on their own.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.localizedString
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.R

import unnamed.FinishSheetContent

/**
 * Finish bottom sheet, shown only while [visible] is true.
 * Word bank colors are taken from the current Speakly theme.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListeningExerciseFinishDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onContinueListening: () -> Unit,
    onShare: () -> Unit,
    onPracticeConversation: () -> Unit,
    onClose: () -> Unit
) {
    // The return comes before the remember calls, so hiding the dialog drops the sheet from
    // composition together with its remembered state and scope; showing it again starts from a
    // fresh state.
    if (!visible) return

    // The palette is read once here and passed on to FinishSheetContent, not read again inside it.
    val wordBank = LocalSpeaklyColors.current.wordBank
    // The same state instance drives ModalBottomSheet and goes to FinishSheetContent, so hiding
    // through it animates this exact sheet.
    val sheetState = rememberModalBottomSheetState()
    // The scope is bound to this composition, so coroutines started in it are cancelled once
    // visible turns false and the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Only the top corners are rounded because the sheet's bottom edge sits at the screen edge.
    val sheetShape = RoundedCornerShape(
        topStart = 25.dp,
        topEnd = 25.dp
    )

    // onDismiss is used both for swipe-down or scrim taps and inside the content alongside
    // onClose. dragHandle = null removes the default handle above the content.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = sheetShape,
        containerColor = LocalSpeaklyColors.current.base.background,
        dragHandle = null,
        content = FinishSheetContent(
            wordBank,
            coroutineScope,
            sheetState,
            onContinueListening,
            onShare,
            onPracticeConversation,
            onDismiss,
            onClose
        )
    )
}

/** Clickable XP card: trophy icon, title and bonus text, and a coin badge showing "+5". */
@Composable
fun FinishStatCard(
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The caller's modifier goes first, then the fixed layout. Clip comes before background and
    // clickable so the fill and the ripple stay inside the rounded corners. Padding comes after
    // clickable, so the whole 60dp row, padding included, is tappable.
    val wordBank = LocalSpeaklyColors.current.wordBank
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(wordBank.cardBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The 24dp icon centered in this 40dp tile leaves an 8dp margin on each side.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(wordBank.iconBackground),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(id = R.drawable.listening_finish_trophy_icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = wordBank.iconTint
            )
        }
        // The weight gives this column all the width left after the 40dp tile, the 38dp badge and
        // two 16dp gaps.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The offset moves only where the title is drawn, not its measured size, so the column
            // spacing is unchanged.
            Text(
                text = localizedString(R.string.listening_finish_xp_title),
                color = wordBank.titleColor,
                fontFamily = primaryFontFamily(),
                fontSize = 15.sp,
                lineHeight = 18.sp,
                modifier = Modifier.offset(y = 2.dp)
            )
            Text(
                text = localizedString(R.string.listening_finish_bonus),
                color = wordBank.subtitleColor,
                fontFamily = secondaryFontFamily(),
                fontSize = 13.sp,
                lineHeight = 16.sp
            )
        }
        // Later children of a Box draw on top, so the "+5" text sits over the coin image. The
        // value is fixed and not localized.
        Box(
            modifier = Modifier.size(38.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.listening_finish_coin_bg),
                contentDescription = null,
                modifier = Modifier.size(38.dp)
            )
            Text(
                text = "+5",
                color = wordBank.badgeTextColor,
                fontFamily = primaryFontFamily(),
                fontSize = 15.sp,
                modifier = Modifier.offset(y = 2.dp)
            )
        }
    }
}

/** Clickable option row: image, text and a trailing arrow icon. */
@Composable
fun FinishOptionRow(
    imageResId: Int,
    text: String,
    onClick: () -> Unit
) {
    val wordBank = LocalSpeaklyColors.current.wordBank
    // Clickable sits before padding, so the padded area responds to taps too. Without a clip, the
    // ripple fills the full rectangle.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = imageResId),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The weight pushes the arrow to the trailing edge, and long text wraps inside the
        // remaining width instead of pushing the arrow off screen.
        Text(
            text = text,
            color = wordBank.optionTextColor,
            fontFamily = secondaryFontFamily(),
            fontSize = 15.sp,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Icon(
            painter = painterResource(id = R.drawable.listening_finish_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = wordBank.optionIconTint
        )
    }
}

/*
 * Renders the screen for a deleted community profile, with a message card filling the space above
 * and a recover button pinned at the bottom. The button's state comes from the view model's
 * recovering flow. While that flow is true, the button is disabled and shows a spinner in place of
 * its label. A tap calls the view model's recover handler.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.buttonColor
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.screenBackground
import com.dalrivan.speakly.core.speaklyui.theme.textColor
import com.dalrivan.speakly.core.speaklyui.theme.textPrimary
import com.dalrivan.speakly.core.speaklyui.theme.secondaryTextColor
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.community.R

@Composable
fun CommunityProfileDeletedScreen(
    paddingValues: PaddingValues,
    viewModel: CommunityProfileDeletedViewModel,
) {
    // Collected with lifecycle awareness, so the value only updates while the screen's lifecycle
    // is at least started. It drives both whether the button is clickable and whether the spinner
    // shows.
    val recovering by viewModel.recoveringFlow.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(screenBackground)
            .padding(top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1f gives the card all the height left over after the button, which keeps the
        // button at the bottom. clipToBounds cuts off card text that does not fit on short
        // screens.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth().weight(1f).clipToBounds()) {
            ProfileDeletedCard()
        }
        // Remembered so the same interaction source survives recompositions and the ripple state
        // is kept.
        val recoverInteractionSource = remember { MutableInteractionSource() }
        // Modifier order matters here. The first background paints the whole full-width strip,
        // padding included. The padding then insets the button 16dp at the sides, 16dp above and
        // 8dp below. The 48dp height, rounded clip, button colour and click handling apply only to
        // that inset area, so the ripple and tap target are the rounded button alone.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(textColor)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 8.dp)
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(buttonColor)
                .clickable(
                    interactionSource = recoverInteractionSource,
                    indication = ripple(color = textColor),
                    enabled = !recovering,
                    onClick = viewModel::onRecoverClick,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Swaps the label for a 24dp spinner while recovering. The box keeps its fixed 48dp
            // height, so the button does not change size.
            if (recovering) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = textColor, strokeWidth = 2.dp)
            } else {
                Text(
                    text = getString(R.string.community_deleted_recover),
                    color = textColor,
                    fontSize = 16.sp,
                    fontFamily = getPrimaryFontFamily(),
                    letterSpacing = zeroSp(),
                    lineHeight = 24.sp,
                )
            }
        }
    }
}

/** The deleted-profile message above the recover button: title and hint. */
@Composable
private fun ProfileDeletedCard() {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp)) {
        Text(text = getString(R.string.community_deleted_title), color = textPrimary, fontSize = 24.sp, fontFamily = getPrimaryFontFamily())
        Text(
            text = getString(R.string.community_deleted_subtitle),
            color = secondaryTextColor,
            fontSize = 16.sp,
            fontFamily = getSecondaryFontFamily(),
            modifier = Modifier.padding(top = 8.dp),
        )
    }
}

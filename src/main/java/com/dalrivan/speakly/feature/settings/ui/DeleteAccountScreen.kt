/*
 * Shows the account-deletion confirmation: a toolbar, a scrollable block of explanatory text and a
 * bottom button that stays on screen. The system back gesture (through BackHandler) and the
 * toolbar back arrow both call viewModel.navigateBack(), and the button calls
 * viewModel.confirmDeleteAccount(). The outer Column stacks three parts: the toolbar, a weighted
 * scroll area that takes the leftover height, and a 76dp button bar. All colours come from the
 * settings group of currentSpeaklyColors().
 */
package com.dalrivan.speakly.feature.settings.ui

import com.dalrivan.speakly.R

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType
import com.dalrivan.speakly.core.speaklyui.composables.toolbar
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.quinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.feature.settings.viewmodel.DeleteAccountViewModel

/**
 * paddingValues is applied after background, so the background colour fills the full size and only
 * the content is inset.
 */
@Composable
fun DeleteAccountScreen(
    paddingValues: PaddingValues,
    viewModel: DeleteAccountViewModel,
) {
    val settingsColors = currentSpeaklyColors().settings
    val backgroundColor = settingsColors.backgroundColor
    // While this screen is composed, BackHandler takes the system back press, so back goes through
    // the view model instead of the default back behaviour.
    BackHandler { viewModel.navigateBack() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top
    ) {
        // The title string is empty.
        toolbar (
            type = ToolbarType.Title(""),
            onBack = { viewModel.navigateBack() }
        )

        // weight(1f) gives this column only the height left after the toolbar and the 76dp bar.
        // verticalScroll then lets long text scroll inside that space, so it does not push the
        // delete button off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = getString2(R.string.p_delete_account_header),
                color = settingsColors.textColor,
                fontSize = 22.sp,
                lineHeight = 28.sp,
                fontFamily = primaryFontFamily
            )

            Spacer(Modifier.height(16.dp))
            // The paragraph joins two resource strings with a space. The first string and the
            // space use primaryFontFamily and the second uses quinaryFontFamily. Because spans
            // cover every character, the secondaryFontFamily default is overridden throughout.
            Text(
                text = buildAnnotatedString {
                    val variantDesc = getString2(R.string.p_delete_account_alpha_description_variant)
                    val draftDesc = getString2(R.string.p_delete_account_alpha_description_draft)
                    withStyle(SpanStyle(fontFamily = primaryFontFamily)) {
                        append("$variantDesc ")
                    }
                    withStyle(SpanStyle(fontFamily = quinaryFontFamily)) {
                        append(draftDesc)
                    }
                },
                color = settingsColors.textColor,
                fontSize = 15.sp,
                fontFamily = secondaryFontFamily,
                lineHeight = 23.sp,
            )

            Spacer(Modifier.height(16.dp))
            // Uses the same two-span pattern as the paragraph above, but in secondaryTextColor.
            Text(
                text = buildAnnotatedString {
                    val variantDesc = getString2(R.string.p_delete_account_alpha_action_apologize_variant)
                    val draftDesc = getString2(R.string.p_delete_account_alpha_action_apologize_draft)
                    withStyle(SpanStyle(fontFamily = primaryFontFamily)) {
                        append("$variantDesc ")
                    }
                    withStyle(SpanStyle(fontFamily = quinaryFontFamily)) {
                        append(draftDesc)
                    }
                },
                color = settingsColors.secondaryTextColor,
                fontSize = 15.sp,
                fontFamily = secondaryFontFamily,
                lineHeight = 23.sp,
            )
        }

        // This bar sits outside the weighted scroll column, so it stays fixed at the bottom while
        // the text above scrolls.
        Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(76.dp)
                    .background(backgroundColor),
                contentAlignment = Alignment.Center
            ) {
                // Modifier order matters here: padding comes before clip, background and
                // clickable. The 16dp inset becomes an outer margin, the ripple is clipped to the
                // 10dp rounded corners, and taps in the margin do not trigger deletion.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(settingsColors.buttonColor)
                        .clickable { viewModel.confirmDeleteAccount() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = getString2(R.string.p_delete_account_button_delete),
                        color = settingsColors.buttonTextColor,
                        fontSize = 15.sp,
                        fontFamily = primaryFontFamily
                    )
                }
            }
    }
}

/*
 * Shows a full-screen form for writing and sending a community appeal, backed by a view model that
 * Hilt builds for the given appeal id. The screen holds no state of its own: it collects the text,
 * loading and failed flows and renders them, and it sends each edit back through onMessageChange.
 * Submit hides the keyboard and calls submit on the view model. Leaving the screen is driven from
 * outside: each item on the submitted events flow calls onSubmitted, and Cancel calls onCancel
 * directly.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.accentColor
import com.dalrivan.speakly.core.speaklyui.theme.errorColor
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.inputBorderColor
import com.dalrivan.speakly.core.speaklyui.theme.primaryTextColor
import com.dalrivan.speakly.core.speaklyui.theme.secondaryActionColor
import com.dalrivan.speakly.core.speaklyui.theme.secondaryTextColor
import com.dalrivan.speakly.core.speaklyui.theme.surfaceColor
import com.dalrivan.speakly.feature.community.R

/**
 * Only the top and bottom of scaffoldPadding are applied, so any start or end insets from the
 * scaffold are ignored here. appealId may be null and is passed to the factory unchanged.
 */
@Composable
fun CommunityAppealScreen(
    scaffoldPadding: PaddingValues,
    appealId: Long?,
    onCancel: Function0<Unit>,
    onSubmitted: Function0<Unit>,
) {
    // With Hilt's assisted factory, the creation callback runs only when the view model is first
    // created for the current owner. A different appealId on a later recomposition therefore
    // reuses the existing instance instead of building a new one.
    val viewModel = hiltViewModel<CommunityAppealViewModel, CommunityAppealViewModel.Factory>(
        creationCallback = { factory ->
            factory.create(appealId = appealId)
        },
    )
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // reading each value through the delegate recomposes the screen when it changes.
    val text by viewModel.textFlow.collectAsStateWithLifecycle()
    val loading by viewModel.loadingFlow.collectAsStateWithLifecycle()
    val failed by viewModel.failedFlow.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so the collector starts once per entry into composition and keeps the
    // onSubmitted lambda captured at that time. It is cancelled when the screen leaves
    // composition.
    LaunchedEffect(Unit) {
        viewModel.submittedEventsFlow.collect {
            onSubmitted()
        }
    }

    // Reused below so the text field fills the whole bordered box, not just its text.
    val defaultModifier = Modifier.fillMaxSize()
    // The background comes before the padding so the surface colour also covers the scaffold
    // insets. imePadding then shrinks the content while the keyboard is open, so the weighted
    // spacer collapses and the buttons stay above the keyboard.
    val rootModifier = defaultModifier
        .background(color = surfaceColor, shape = RectangleShape)
        .padding(
            top = scaffoldPadding.calculateTopPadding(),
            bottom = scaffoldPadding.calculateBottomPadding(),
        )
        .imePadding()
        .padding(horizontal = 16.dp)

    Column(
        modifier = rootModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(height = 32.dp))

        // text
        Text(
            text = getString(R.string.dialog_community_appeal_title),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 24.sp,
            lineHeight = 32.sp,
            color = primaryTextColor,
            fontFamily = getPrimaryFontFamily(),
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(height = 12.dp))

        // text
        Text(
            text = getString(R.string.dialog_community_appeal_description),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            color = primaryTextColor,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
        )

        Spacer(modifier = Modifier.height(height = 4.dp))

        // text input
        val textStyle = TextStyle(
            fontSize = 15.sp,
            lineHeight = 24.sp,
            color = primaryTextColor,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
        )
        // The border is applied before the inner padding, so it sits on the outer edge and the
        // text is inset 16dp horizontally and 12dp vertically within a fixed 152dp height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 152.dp)
                .border(2.dp, inputBorderColor, RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            // The field shows only what textFlow emits. Each keystroke goes to onMessageChange and
            // appears once the view model publishes the new string. The decoration box draws the
            // bare field with no placeholder.
            BasicTextField(
                value = text,
                onValueChange = viewModel::onMessageChange,
                modifier = defaultModifier,
                textStyle = textStyle,
                cursorBrush = SolidColor(accentColor),
                decorationBox = { innerTextField ->
                    innerTextField()
                },
            )
        }

        // The counter below is computed from the current text on every recomposition. For example,
        // 37 characters shows "37/1000". This screen displays the limit but does not enforce it.
        Spacer(modifier = Modifier.height(height = 4.dp))

        // text
        Text(
            text = "${text.length}/1000",
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            color = secondaryTextColor,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
            textAlign = TextAlign.End,
        )

        // The weighted spacer takes all leftover height in the Column, pushing the error, submit
        // and cancel rows to the bottom. It shrinks to zero when the keyboard or the error message
        // uses up the space.
        Spacer(modifier = Modifier.weight(weight = 1f))

        // submission error
        if (failed) {
            // Present only while failedFlow is true, so this adds 8dp plus one text block above
            // the buttons and shifts them down by that much.
            Spacer(modifier = Modifier.height(height = 8.dp))
            Text(
                text = getString(R.string.dialog_community_appeal_submission_failed),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                color = errorColor,
                fontFamily = getSecondaryFontFamily(),
                letterSpacing = zeroSp(),
                textAlign = TextAlign.Center,
            )
        }

        Spacer(modifier = Modifier.height(height = 16.dp))

        // submit
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 48.dp)
                .clip(shape = RoundedCornerShape(12.dp))
                .background(color = accentColor, shape = RectangleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = surfaceColor),
                ) {
                    // The clickable stays enabled while loading, so this check stops repeated
                    // submits during a request. The keyboard is hidden first, which removes the
                    // ime padding before the result arrives.
                    if (!loading) {
                        keyboardController?.hide()
                        viewModel.submit()
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            // While loading, a 20dp spinner in the surface colour replaces the label, and the box
            // keeps its 48dp height so the layout does not jump.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(size = 20.dp),
                    color = surfaceColor,
                    strokeWidth = 2.dp,
                )
            } else {
                Text(
                    text = getString(R.string.dialog_community_appeal_submit),
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontFamily = getPrimaryFontFamily(),
                    letterSpacing = zeroSp(),
                    color = surfaceColor,
                )
            }
        }

        // The cancel row draws no background, only the ripple in the secondary action colour. Its
        // onCancel is not gated by loading, so it can be tapped during a submit.
        Spacer(modifier = Modifier.height(height = 12.dp))

        // cancel
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 48.dp)
                .clip(shape = RoundedCornerShape(12.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = secondaryActionColor),
                    onClick = onCancel,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = getString(R.string.cancel),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontFamily = getPrimaryFontFamily(),
                letterSpacing = zeroSp(),
                color = secondaryActionColor,
            )
        }

        // The bottom margin is kept below Cancel, inside the scaffold and ime padding.
        Spacer(modifier = Modifier.height(height = 16.dp))
    }
}

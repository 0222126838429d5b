/*
 * Shows a modal bottom sheet that lists conversation starter languages in a common group and a
 * remaining group, and reports the row the user taps. The top-level composable splits the list by
 * isCommon, draws its own handle and close button, and renders entries through LanguageOption
 * under SheetTitle headers. The close button and every row first hide the sheet through
 * animateHideThen, which launches the hide-then-run closure on the remembered scope, so their
 * callbacks fire only after the slide-out ends. A swipe or a tap outside the sheet goes straight
 * to onDismiss.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage
import com.dalrivan.speakly.core.speaklyui.theme.primaryTextColor
import com.dalrivan.speakly.core.speaklyui.theme.secondaryTextColor
import com.dalrivan.speakly.core.speaklyui.theme.sheetBackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.selectedOptionColor
import com.dalrivan.speakly.core.speaklyui.theme.sheetHandleColor
import com.dalrivan.speakly.feature.community.ui.onboarding.FlagImage
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationStarterLanguageSheet(
    currentCode: String?,
    languages: List<ConversationStarterLanguage>,
    currentId: Long?,
    onSelect: (ConversationStarterLanguage) -> Unit,
    onDismiss: () -> Unit,
) {
    // With skipPartiallyExpanded set to false, the sheet can rest half-expanded before it is
    // dragged fully open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val scope = rememberCoroutineScope()

    // Hides the sheet first and only then runs the given action.
    fun animateHideThen(block: () -> Unit) {
        // The closure suspends on sheetState.hide() and runs block only after that returns.
        // Because the scope comes from rememberCoroutineScope, leaving the composition cancels it,
        // and block then never runs.
        scope.launch(block = ConversationStarterLanguageSheetConversationStarterLanguageSheetAnimateHideThenClosure(sheetState, block))
    }

    // The two filters split languages into two disjoint sections and keep the input order. For
    // example, [en(common), fr, de(common)] gives common [en, de] and other [fr].
    val commonLanguages = languages.filter { it.isCommon }
    val otherLanguages = languages.filter { !it.isCommon }

    // dragHandle is null because a custom handle is drawn in the Box below. Swipe and outside-tap
    // dismissals call onDismiss directly, without the extra hide step.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 38.dp, topEnd = 38.dp),
        containerColor = sheetBackgroundColor,
        dragHandle = null,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.lg)
        ) {
            // The handle is centred and the close button is pinned to the end of the same Box, so
            // both share one row above the list.
            Box(Modifier.fillMaxWidth().padding(horizontal = Spacing.lg)) {
                Box(
                    Modifier
                        .align(Alignment.Center)
                        .padding(top = Spacing.md)
                        .width(48.dp)
                        .height(4.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(sheetHandleColor)
                )
                TopAppBarActionButton(
                    Modifier.align(Alignment.CenterEnd),
                    Icons.Outlined.Close
                ) {
                    animateHideThen(onDismiss)
                }
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = Spacing.md, vertical = Spacing.xs)
            ) {
                // The common header, its rows and the trailing spacer appear only when at least
                // one language is common. The "All languages" header is always shown, even when
                // the other list is empty.
                if (commonLanguages.isNotEmpty()) {
                    item { SheetTitle("Common language") }
                    // A common row is selected when its code matches currentCode ignoring case, so
                    // "EN" against "en" counts. These items have no key, so they are tracked by
                    // position.
                    items(commonLanguages) { language ->
                        LanguageOption(
                            language = language,
                            selected = language.code.equals(currentCode, ignoreCase = true),
                        ) {
                            // onDismiss runs before onSelect, and both run after the hide
                            // animation.
                            animateHideThen { onDismiss(); onSelect(language) }
                        }
                    }
                    item { Spacer(Modifier.height(Spacing.md)) }
                }

                item { SheetTitle("All languages") }

                // Other rows are selected by id instead of code and keyed by id, so LazyColumn
                // requires the ids in this list to be unique.
                items(otherLanguages, key = { item -> item.id }) { language ->
                    LanguageOption(
                        language = language,
                        selected = language.id == currentId,
                    ) {
                        animateHideThen { onDismiss(); onSelect(language) }
                    }
                }
            }
        }
    }
}

/**
 * One tappable language row showing a flag and a label.
 */
@Composable
private fun LanguageOption(
    language: ConversationStarterLanguage,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The first padding acts as an outer margin. The clip comes before background and clickable,
    // so both the selected highlight and the ripple keep the 12dp rounded shape. The last padding
    // adds 16dp of space inside the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 2.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(if (selected) selectedOptionColor else sheetBackgroundColor)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The flag is fixed at 34 by 24dp with 4dp rounded corners, whatever the size of the
        // source image.
        FlagImage(
            resId = getLanguageFlagRes(language.code),
            modifier = Modifier
                .size(
                    width = 34.dp,
                    height = 24.dp
                )
                .clip(RoundedCornerShape(4.dp)),
        )

        Text(
            text = getLanguageLabel(language.code, language.name),
            color = primaryTextColor,
            fontSize = 16.sp,
            fontFamily = secondaryFontFamily,
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
        )
    }
}

/**
 * Section header in the secondary text colour, inset 24dp horizontally and 8dp vertically.
 */
@Composable
private fun SheetTitle(
    text: String,
) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        color = secondaryTextColor,
        fontSize = 15.sp,
        fontFamily = secondaryFontFamily,
        letterSpacing = zeroSp(),
        lineHeight = 24.sp,
    )
}
